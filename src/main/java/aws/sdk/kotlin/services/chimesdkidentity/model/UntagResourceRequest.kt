/*
 * Holds the inputs of an untag call as an immutable value made from a nested mutable Builder. The
 * companion invoke or copy fills a Builder through a block, and build hands it to the private
 * constructor, which reads each field once. Equality and hashing use both fields, while toString
 * hides the tag keys.
 */
package aws.sdk.kotlin.services.chimesdkidentity.model

public class UntagResourceRequest private constructor(builder: Builder) {
    public val resourceArn: kotlin.String? = builder.resourceArn
    public val tagKeys: List<kotlin.String>? = builder.tagKeys

    public companion object {
        /**
         * Creates an empty Builder, runs the block on it, then builds, so any field the block does
         * not set stays null.
         */
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.chimesdkidentity.model.UntagResourceRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString { 
        append("UntagResourceRequest(")
        append("resourceArn=$resourceArn,")
        append("tagKeys=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): Int {
        var result = resourceArn?.hashCode() ?: 0
        // Null fields count as 0, so with both fields null the hash is 0, and with only
        // resourceArn set to a string whose hash is h the result is 31 * h.
        result = 31 * result + (tagKeys?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UntagResourceRequest

        if (resourceArn != other.resourceArn) return false
        if (tagKeys != other.tagKeys) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.chimesdkidentity.model.UntagResourceRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The resource ARN.
         */
        public var resourceArn: kotlin.String? = null

        /**
         * The tag keys.
         */
        public var tagKeys: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.chimesdkidentity.model.UntagResourceRequest) : this() {
            this.resourceArn = x.resourceArn
            this.tagKeys = x.tagKeys
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.chimesdkidentity.model.UntagResourceRequest = UntagResourceRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
