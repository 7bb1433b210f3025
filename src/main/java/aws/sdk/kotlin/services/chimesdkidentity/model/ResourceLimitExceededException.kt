package aws.sdk.kotlin.services.chimesdkidentity.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Answered when a call would pass a limit on how many resources there may be.
 */
class ResourceLimitExceededException private constructor(builder: Builder) : ChimeSdkIdentityException(builder.message) {
    val code: String? = builder.code

    @SdkDsl
    class Builder {
        var code: String? = null
        var message: String? = null

        internal fun build(): ResourceLimitExceededException = ResourceLimitExceededException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
