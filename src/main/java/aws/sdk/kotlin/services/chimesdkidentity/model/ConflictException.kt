package aws.sdk.kotlin.services.chimesdkidentity.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Answered when the call clashes with the resource as it stands, such as a user id already taken.
 */
class ConflictException private constructor(builder: Builder) : ChimeSdkIdentityException(builder.message) {
    val code: String? = builder.code

    @SdkDsl
    class Builder {
        var code: String? = null
        var message: String? = null

        internal fun build(): ConflictException = ConflictException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
