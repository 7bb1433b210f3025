/*
 * Defines an immutable value with no fields. The companion's invoke runs a block on a fresh
 * Builder and builds it, and copy does the same starting from an existing instance. Because there
 * is no state, every instance prints, compares and hashes alike.
 */
package aws.sdk.kotlin.services.chimesdkidentity.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How long an app instance keeps its data; no operation here sends or reads its fields.
 */
class AppInstanceRetentionSettings private constructor(builder: Builder) {
    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): AppInstanceRetentionSettings = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AppInstanceRetentionSettings(")
        append(")")
    }

    /**
     * Hashes only the class, so every instance shares one hash, which agrees with equals.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        // Past the class check there is nothing left to compare, so any two instances of this
        // class are equal.
        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): AppInstanceRetentionSettings = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AppInstanceRetentionSettings) : this() {
        }

        @PublishedApi
        internal fun build(): AppInstanceRetentionSettings = AppInstanceRetentionSettings(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
