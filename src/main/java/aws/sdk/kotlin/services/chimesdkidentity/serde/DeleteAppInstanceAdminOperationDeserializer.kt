/*
 * Reads the HTTP response of the DeleteAppInstanceAdmin operation. On a success status nothing is
 * read from the payload, and deserialize returns an empty DeleteAppInstanceAdminResponse. Any
 * other status goes to throwDeleteAppInstanceAdminError, which never returns. That function parses
 * the restJson1 error details and maps the error code to a modeled exception deserializer. Unknown
 * codes fall back to ChimeSdkIdentityException with the reported message, and error metadata is
 * attached before the throw.
 */
package aws.sdk.kotlin.services.chimesdkidentity.serde

import aws.sdk.kotlin.services.chimesdkidentity.model.ChimeSdkIdentityException
import aws.sdk.kotlin.services.chimesdkidentity.model.DeleteAppInstanceAdminResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAppInstanceAdminOperationDeserializer : HttpDeserializer.NonStreaming<DeleteAppInstanceAdminResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteAppInstanceAdminResponse {
        val response = call.response
        // The error function's return type is Nothing, so the lines below run only for success
        // statuses.
        if (!response.status.isSuccess()) throwDeleteAppInstanceAdminError(context, call, payload)
        val builder = DeleteAppInstanceAdminResponse.Builder()
        // On success the payload is ignored, and the builder gets no values from the response.
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDeleteAppInstanceAdminError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The raw payload is attached to the response so the error deserializers below, which receive
    // wrappedCall, can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A payload that cannot be parsed as a restJson1 error becomes a ChimeSdkIdentityException
    // with the parse failure as its cause. Its metadata is set from the response with null error
    // details.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw ChimeSdkIdentityException("Failed to parse response as 'restJson1' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    // map the reported error code to its modeled exception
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

    // Metadata from the response and the parsed details is attached to whichever exception was
    // chosen, including the fallback, before it is thrown.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
