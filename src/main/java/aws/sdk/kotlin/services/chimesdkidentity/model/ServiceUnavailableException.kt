/*
 * Carries the service's error code next to its message. The Builder holds both, and the message
 * goes to the shared base exception at construction.
 */
package aws.sdk.kotlin.services.chimesdkidentity.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Answered when the service cannot take calls for now.
 */
class ServiceUnavailableException private constructor(builder: Builder) : ChimeSdkIdentityException(builder.message) {
    val code: String? = builder.code

    @SdkDsl
    class Builder {
        var code: String? = null
        var message: String? = null

        /**
         * build is internal, so only this module can create the exception.
         */
        internal fun build(): ServiceUnavailableException = ServiceUnavailableException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
