package aws.sdk.kotlin.services.chimesdkidentity.serde

import aws.sdk.kotlin.services.chimesdkidentity.model.RegisterAppInstanceUserEndpointResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RegisterAppInstanceUserEndpointOperationDeserializer : HttpDeserializer.NonStreaming<RegisterAppInstanceUserEndpointResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RegisterAppInstanceUserEndpointResponse {
        val response = call.response
        // The error helper returns Nothing, so failure statuses always throw here.
        if (!response.status.isSuccess()) throwRegisterAppInstanceUserEndpointError(context, call, payload)

        val builder = RegisterAppInstanceUserEndpointResponse.Builder()
        // A null payload leaves the response fields unset. correctErrors and build still run.
        if (payload != null) {
            deserializeRegisterAppInstanceUserEndpointOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
