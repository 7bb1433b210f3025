/*
 * Turns the HTTP reply of the RegisterAppInstanceUserEndpoint call into a response or a thrown
 * exception. The deserializer class sends a non-success status to
 * throwRegisterAppInstanceUserEndpointError, which never returns. Otherwise,
 * deserializeRegisterAppInstanceUserEndpointOperationBody fills the builder with the user ARN and
 * endpoint ID read from the JSON body. The error path parses the code from the headers and payload
 * and maps it to an exception type.
 */
package aws.sdk.kotlin.services.chimesdkidentity.serde

import aws.sdk.kotlin.services.chimesdkidentity.model.ChimeSdkIdentityException
import aws.sdk.kotlin.services.chimesdkidentity.model.RegisterAppInstanceUserEndpointResponse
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

class RegisterAppInstanceUserEndpointOperationDeserializer : HttpDeserializer.NonStreaming<RegisterAppInstanceUserEndpointResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RegisterAppInstanceUserEndpointResponse {
        val response = call.response
        // Because the error function returns Nothing, control reaches the builder only on a
        // success status.
        if (!response.status.isSuccess()) throwRegisterAppInstanceUserEndpointError(context, call, payload)

        val builder = RegisterAppInstanceUserEndpointResponse.Builder()
        // With no payload, the response is built with both fields unset.
        if (payload != null) {
            deserializeRegisterAppInstanceUserEndpointOperationBody(builder, payload)
        }
        // correctErrors runs before build on both the payload and the no-payload paths.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwRegisterAppInstanceUserEndpointError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // The code is read from the original response headers and the raw payload, while the wrapped
    // call built above is what the exception deserializers receive.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (err: Exception) {
        // A body that is not valid restJson1 error content is reported as a generic exception
        // wrapping the parse failure, with metadata from the response and no error details.
        throw ChimeSdkIdentityException("Failed to parse response as 'restJson1' error", err)
            .also { it.setAseErrorMetadata(wrappedCall.response, null) }
    }
    // Each listed code gets its own deserializer, and any other code becomes a generic exception
    // carrying only the parsed message.
    val ex = when (errorDetails.code) {
        "ResourceLimitExceededException" -> ResourceLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceFailureException" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedClientException" -> UnauthorizedClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottledClientException" -> ThrottledClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ChimeSdkIdentityException(errorDetails.message)
    }
    // Metadata is set on whichever exception was chosen before it is thrown, so the generic
    // fallback gets the same response and error details as the specific ones.
    throw ex
        .also { it.setAseErrorMetadata(wrappedResponse, errorDetails) }
}

internal fun deserializeRegisterAppInstanceUserEndpointOperationBody(builder: RegisterAppInstanceUserEndpointResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val APPINSTANCEUSERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AppInstanceUserArn"))
    val ENDPOINTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EndpointId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPINSTANCEUSERARN_DESCRIPTOR)
        field(ENDPOINTID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The loop stops when findNextFieldIndex returns null at the end of the object.
            // Unknown keys are skipped, so {"EndpointId":"e","X":true} sets only endpointId.
            when (findNextFieldIndex()) {
                APPINSTANCEUSERARN_DESCRIPTOR.index -> builder.appInstanceUserArn = deserializeString()
                ENDPOINTID_DESCRIPTOR.index -> builder.endpointId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
