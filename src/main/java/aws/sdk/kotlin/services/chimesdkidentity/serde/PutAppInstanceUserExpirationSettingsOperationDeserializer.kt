/*
 * Turns the HTTP reply of the PutAppInstanceUserExpirationSettings call into a response object or
 * a thrown exception. The deserializer class checks the status first. A non-success status goes to
 * throwPutAppInstanceUserExpirationSettingsError, which never returns. A success reply has its
 * JSON body read by deserializePutAppInstanceUserExpirationSettingsOperationBody into a response
 * builder. The error path reads the error code from the headers and payload and picks a matching
 * exception type.
 */
package aws.sdk.kotlin.services.chimesdkidentity.serde

import aws.sdk.kotlin.services.chimesdkidentity.model.ChimeSdkIdentityException
import aws.sdk.kotlin.services.chimesdkidentity.model.PutAppInstanceUserExpirationSettingsResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class PutAppInstanceUserExpirationSettingsOperationDeserializer : HttpDeserializer.NonStreaming<PutAppInstanceUserExpirationSettingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutAppInstanceUserExpirationSettingsResponse {
        val response = call.response
        // The error function returns Nothing, so for a non-success status the builder below is
        // never created.
        if (!response.status.isSuccess()) throwPutAppInstanceUserExpirationSettingsError(context, call, payload)

        val builder = PutAppInstanceUserExpirationSettingsResponse.Builder()
        // A null payload leaves every builder field unset rather than failing.
        if (payload != null) {
            deserializePutAppInstanceUserExpirationSettingsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwPutAppInstanceUserExpirationSettingsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call has its response replaced by the payload-bearing one, and this copy is what
    // the exception deserializers and the parse-failure metadata receive.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = ChimeSdkIdentityException("Failed to parse response as 'restJson1' error", ex)
        err.setAseErrorMetadata(wrappedCall.response)
        throw err
    }

    // Any code not listed here falls to the generic exception built from the parsed message.
    val err = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceFailureException" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedClientException" -> UnauthorizedClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottledClientException" -> ThrottledClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ChimeSdkIdentityException(errorDetails.message)
    }
    // Metadata is attached after the switch so that every branch, specific or generic, gets the
    // same response and error details.
    err.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw err
}

internal fun deserializePutAppInstanceUserExpirationSettingsOperationBody(builder: PutAppInstanceUserExpirationSettingsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val APPINSTANCEUSERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AppInstanceUserArn"))
    val EXPIRATIONSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ExpirationSettings"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPINSTANCEUSERARN_DESCRIPTOR)
        field(EXPIRATIONSETTINGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null at the end of the JSON object. A key matching
            // neither descriptor is skipped: for example, {"AppInstanceUserArn":"a","Other":1}
            // sets appInstanceUserArn to "a" and passes over Other through skipValue.
            when (findNextFieldIndex()) {
                APPINSTANCEUSERARN_DESCRIPTOR.index -> builder.appInstanceUserArn = deserializeString()
                EXPIRATIONSETTINGS_DESCRIPTOR.index -> builder.expirationSettings = deserializeExpirationSettingsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
