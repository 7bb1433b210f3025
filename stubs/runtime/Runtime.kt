// Stand-in for the imported runtime: only the members that this library calls.
package aws.smithy.kotlin.runtime

import aws.smithy.kotlin.runtime.http.HttpResponse

/**
 * Marks the model builders, so that a nested builder block cannot set the fields of the outer one.
 */
@DslMarker
annotation class SdkDsl

/**
 * What the service said about a failed call: its error code, its message and the HTTP response.
 */
class ErrorMetadata {
    var errorCode: String? = null
    var errorMessage: String? = null
    var response: HttpResponse? = null
}

/**
 * Base of the exceptions that stand for an error answer of a service.
 */
open class ServiceException(message: String?, cause: Throwable?) : RuntimeException(message, cause) {
    val errorMetadata: ErrorMetadata = ErrorMetadata()
}
