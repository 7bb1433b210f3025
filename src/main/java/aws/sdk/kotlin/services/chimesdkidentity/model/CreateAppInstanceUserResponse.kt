/*
 * Holds the created user's ARN as the only, nullable field of an immutable value. Instances are
 * built through invoke or copy on a Builder, whose one field the private constructor reads.
 * equals, hashCode and toString all rest on that ARN alone.
 */
package aws.sdk.kotlin.services.chimesdkidentity.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of CreateAppInstanceUser.
 */
class CreateAppInstanceUserResponse private constructor(builder: Builder) {
    /**
     * Null when the response carried no ARN. Callers that chain requests from it pass that null
     * on.
     */
    val appInstanceUserArn: String? = builder.appInstanceUserArn

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateAppInstanceUserResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateAppInstanceUserResponse(")
        append("appInstanceUserArn=$appInstanceUserArn")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the ARN's hash, or 0 when the ARN is null, so it matches equals on that
        // single field.
        var result = appInstanceUserArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateAppInstanceUserResponse

        if (appInstanceUserArn != other.appInstanceUserArn) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateAppInstanceUserResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var appInstanceUserArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateAppInstanceUserResponse) : this() {
            // A Builder made from a response starts with the same ARN, which the copy block can
            // then overwrite.
            this.appInstanceUserArn = x.appInstanceUserArn
        }

        @PublishedApi
        internal fun build(): CreateAppInstanceUserResponse = CreateAppInstanceUserResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
