package aws.sdk.kotlin.services.chimesdkidentity.serde

import aws.sdk.kotlin.services.chimesdkidentity.model.PutAppInstanceUserExpirationSettingsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutAppInstanceUserExpirationSettingsOperationDeserializer : HttpDeserializer.NonStreaming<PutAppInstanceUserExpirationSettingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutAppInstanceUserExpirationSettingsResponse {
        val response = call.response
        // The error helper returns Nothing, so a non-success status never reaches the builder and
        // always ends in an exception.
        if (!response.status.isSuccess()) throwPutAppInstanceUserExpirationSettingsError(context, call, payload)

        val builder = PutAppInstanceUserExpirationSettingsResponse.Builder()
        // A null payload skips body parsing and leaves every field unset. correctErrors and build
        // still run.
        if (payload != null) {
            deserializePutAppInstanceUserExpirationSettingsOperationBody(builder, payload)
        }
        // This runs on every success path, whether or not a body was read.
        builder.correctErrors()
        return builder.build()
    }
}
