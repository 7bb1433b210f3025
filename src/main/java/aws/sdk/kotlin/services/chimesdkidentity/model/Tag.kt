/*
 * Holds a label as an immutable, nullable key and value, set on a Builder through invoke or copy
 * and read once by the private constructor. toString hides both parts. equals and hashCode compare
 * both, so lists of tags compare element by element through them.
 */
package aws.sdk.kotlin.services.chimesdkidentity.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A key and a value that label a resource.
 */
class Tag private constructor(builder: Builder) {
    val key: String? = builder.key
    val value: String? = builder.value

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): Tag = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Tag(")
        // Both key and value are replaced by a marker, so printing a tag or a request holding tags
        // shows neither.
        append("key=*** Sensitive Data Redacted ***,")
        append("value=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): Int {
        var result = key?.hashCode() ?: 0
        // The key's hash times 31 plus the value's hash, with null as 0. For example, hashes of 1
        // and 0 give 31.
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Tag

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): Tag = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var key: String? = null
        var value: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Tag) : this() {
            // Both parts are carried over, so copy { value = "x" } keeps the key and changes only
            // the value.
            this.key = x.key
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): Tag = Tag(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
