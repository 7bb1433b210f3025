// Stand-in for the imported runtime: only the members that this library calls.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpResponse

/** The error code and message that an error answer carries. */
data class ErrorDetails(val code: String?, val message: String?)

/** The same response with payload, already read, as its body. */
fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = copy(body = payload?.let(HttpBody::fromBytes) ?: HttpBody.Empty)

/** Stores the answer's error code, message and response in the exception's error metadata. */
fun ServiceException.setAseErrorMetadata(response: HttpResponse, errorDetails: ErrorDetails? = null) {
    errorMetadata.errorCode = errorDetails?.code
    errorMetadata.errorMessage = errorDetails?.message
    errorMetadata.response = response
}
