/*
 * Turns each typed identity request into an HTTP call and each HTTP answer back into a typed
 * response. Every public operation pairs its own serializer with its matching deserializer and
 * hands both to the private call helper. That helper serializes the input, sends it through the
 * client's single engine, reads the whole body and deserializes it. The engine is the only state
 * that calls share.
 */
package aws.sdk.kotlin.services.chimesdkidentity

import aws.sdk.kotlin.services.chimesdkidentity.model.CreateAppInstanceUserRequest
import aws.sdk.kotlin.services.chimesdkidentity.model.CreateAppInstanceUserResponse
import aws.sdk.kotlin.services.chimesdkidentity.model.DeleteAppInstanceAdminRequest
import aws.sdk.kotlin.services.chimesdkidentity.model.DeleteAppInstanceAdminResponse
import aws.sdk.kotlin.services.chimesdkidentity.model.PutAppInstanceUserExpirationSettingsRequest
import aws.sdk.kotlin.services.chimesdkidentity.model.PutAppInstanceUserExpirationSettingsResponse
import aws.sdk.kotlin.services.chimesdkidentity.model.RegisterAppInstanceUserEndpointRequest
import aws.sdk.kotlin.services.chimesdkidentity.model.RegisterAppInstanceUserEndpointResponse
import aws.sdk.kotlin.services.chimesdkidentity.serde.CreateAppInstanceUserOperationDeserializer
import aws.sdk.kotlin.services.chimesdkidentity.serde.CreateAppInstanceUserOperationSerializer
import aws.sdk.kotlin.services.chimesdkidentity.serde.DeleteAppInstanceAdminOperationDeserializer
import aws.sdk.kotlin.services.chimesdkidentity.serde.DeleteAppInstanceAdminOperationSerializer
import aws.sdk.kotlin.services.chimesdkidentity.serde.PutAppInstanceUserExpirationSettingsOperationDeserializer
import aws.sdk.kotlin.services.chimesdkidentity.serde.PutAppInstanceUserExpirationSettingsOperationSerializer
import aws.sdk.kotlin.services.chimesdkidentity.serde.RegisterAppInstanceUserEndpointOperationDeserializer
import aws.sdk.kotlin.services.chimesdkidentity.serde.RegisterAppInstanceUserEndpointOperationSerializer
import aws.smithy.kotlin.runtime.http.engine.HttpEngine
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

const val ServiceApiVersion: String = "2021-04-20"

/**
 * Calls the identity service at endpointUrl, such as "http://localhost:8080". An error answer
 * throws ChimeSdkIdentityException or one of its modeled subclasses.
 */
class DefaultChimeSdkIdentityClient(endpointUrl: String) {
    /**
     * Built once per client from endpointUrl, so every operation on this instance goes to the same
     * endpoint through the same engine.
     */
    private val engine = HttpEngine(endpointUrl)

    /** Creates a user in an app instance and answers its ARN. */
    suspend fun createAppInstanceUser(input: CreateAppInstanceUserRequest): CreateAppInstanceUserResponse =
        call(input, CreateAppInstanceUserOperationSerializer(), CreateAppInstanceUserOperationDeserializer())

    /** Sets a user's expiration settings, or clears them when none are given, and answers them as stored. */
    suspend fun putAppInstanceUserExpirationSettings(input: PutAppInstanceUserExpirationSettingsRequest): PutAppInstanceUserExpirationSettingsResponse =
        call(input, PutAppInstanceUserExpirationSettingsOperationSerializer(), PutAppInstanceUserExpirationSettingsOperationDeserializer())

    /** Registers a push endpoint for a user and answers its id. */
    suspend fun registerAppInstanceUserEndpoint(input: RegisterAppInstanceUserEndpointRequest): RegisterAppInstanceUserEndpointResponse =
        call(input, RegisterAppInstanceUserEndpointOperationSerializer(), RegisterAppInstanceUserEndpointOperationDeserializer())

    /** Removes an admin from an app instance. */
    suspend fun deleteAppInstanceAdmin(input: DeleteAppInstanceAdminRequest): DeleteAppInstanceAdminResponse =
        call(input, DeleteAppInstanceAdminOperationSerializer(), DeleteAppInstanceAdminOperationDeserializer())

    private fun <I, O> call(input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        // A fresh context per call keeps one operation's state out of the next. The same object
        // goes to both serializer and deserializer, so anything the serializer records can be read
        // back while decoding.
        val context = ExecutionContext()
        val httpCall = engine.send(serializer.serialize(context, input))
        // The deserializer receives the whole call, with its status and headers, along with the
        // body already read in full into memory.
        return deserializer.deserialize(context, httpCall, httpCall.response.body.readAll())
    }
}
