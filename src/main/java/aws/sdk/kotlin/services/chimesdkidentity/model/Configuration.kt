/*
 * Defines an immutable value with no fields, made through a Builder by invoke or copy. Since there
 * is no state, every instance prints, compares and hashes the same.
 */
package aws.sdk.kotlin.services.chimesdkidentity.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The configuration of a bot; no operation here sends or reads its fields.
 */
class Configuration private constructor(builder: Builder) {
    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): Configuration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Configuration(")
        append(")")
    }

    /**
     * Hashes only the class, so every instance shares one hash, which agrees with equals.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        // Any two instances of this class are equal because no fields exist to differ.
        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): Configuration = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Configuration) : this() {
        }

        @PublishedApi
        internal fun build(): Configuration = Configuration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
