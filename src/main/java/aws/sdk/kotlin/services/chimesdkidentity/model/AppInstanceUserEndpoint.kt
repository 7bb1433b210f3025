/*
 * Holds an endpoint's user ARN and endpoint id as immutable, nullable values. Fields are set only
 * on a Builder: invoke applies a block to an empty Builder, and copy applies it to a Builder
 * preloaded from this instance. build passes the Builder to the private constructor, which reads
 * each field once. equals and hashCode cover both fields, so two endpoints with the same pair
 * behave as the same map key.
 */
package aws.sdk.kotlin.services.chimesdkidentity.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An endpoint of an AppInstanceUser.
 */
class AppInstanceUserEndpoint private constructor(builder: Builder) {
    val appInstanceUserArn: String? = builder.appInstanceUserArn
    val endpointId: String? = builder.endpointId

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): AppInstanceUserEndpoint = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AppInstanceUserEndpoint(")
        append("appInstanceUserArn=$appInstanceUserArn,")
        append("endpointId=$endpointId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = appInstanceUserArn?.hashCode() ?: 0
        // Combines the fields as 31*h1+h2, with null counting as 0. For example, both fields null
        // gives 0, and a null ARN with an id hashing to 5 gives 5.
        result = 31 * result + (endpointId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AppInstanceUserEndpoint

        if (appInstanceUserArn != other.appInstanceUserArn) return false
        if (endpointId != other.endpointId) return false

        return true
    }

    /**
     * With the default empty block, copy returns an equal but separate instance. A block changes
     * only the fields it sets.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): AppInstanceUserEndpoint = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var appInstanceUserArn: String? = null
        var endpointId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AppInstanceUserEndpoint) : this() {
            this.appInstanceUserArn = x.appInstanceUserArn
            this.endpointId = x.endpointId
        }

        @PublishedApi
        internal fun build(): AppInstanceUserEndpoint = AppInstanceUserEndpoint(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
