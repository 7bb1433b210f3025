package aws.sdk.kotlin.services.chimesdkidentity.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base of every error that this service answers; its error metadata holds the code, the message
 * and the HTTP response.
 */
open class ChimeSdkIdentityException(message: String?, cause: Throwable?) : ServiceException(message, cause) {
    constructor(message: String?) : this(message, null)
}
