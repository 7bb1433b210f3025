/*
 * Converts the HTTP response of PutAppInstanceUserExpirationSettings into its response model. A
 * failed status goes to the error handler; otherwise any body is parsed into a builder, which is
 * then corrected and built.
 */
package aws.sdk.kotlin.services.chimesdkidentity.transform

import aws.sdk.kotlin.services.chimesdkidentity.model.PutAppInstanceUserExpirationSettingsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutAppInstanceUserExpirationSettingsOperationDeserializer : HttpDeserialize<PutAppInstanceUserExpirationSettingsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): PutAppInstanceUserExpirationSettingsResponse {
        val response = call.response
        // The status is checked before the body is read, so error payloads are left to the error
        // handler.
        if (!response.status.isSuccess()) throwPutAppInstanceUserExpirationSettingsError(context, call)
        val builder = PutAppInstanceUserExpirationSettingsResponse.Builder()

        val payload = response.body.readAll()
        // With no payload, the builder keeps its initial values and still reaches correctErrors
        // and build.
        if (payload != null) {
            deserializePutAppInstanceUserExpirationSettingsOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
