/*
 * Holds when a resource expires: a criterion naming the starting time and a count of days after
 * it, both immutable and nullable. The fields are set on a Builder through invoke, copy or a
 * request builder's expirationSettings block, and read once by the private constructor. equals and
 * hashCode compare both fields.
 */
package aws.sdk.kotlin.services.chimesdkidentity.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * When a resource expires: a number of days after the criterion's time.
 */
class ExpirationSettings private constructor(builder: Builder) {
    val expirationCriterion: ExpirationCriterion? = builder.expirationCriterion
    /**
     * No range is checked here, so zero, negative or null days build without error.
     */
    val expirationDays: Int? = builder.expirationDays

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): ExpirationSettings = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ExpirationSettings(")
        append("expirationCriterion=$expirationCriterion,")
        append("expirationDays=$expirationDays")
        append(")")
    }

    override fun hashCode(): Int {
        var result = expirationCriterion?.hashCode() ?: 0
        // An enum's hashCode is its identity hash, so this value can differ between runs even for
        // equal settings. It should therefore not be stored or compared across processes.
        result = 31 * result + (expirationDays?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExpirationSettings

        if (expirationCriterion != other.expirationCriterion) return false
        // Int? values compare by value, so two settings of 30 days with the same criterion are
        // equal.
        if (expirationDays != other.expirationDays) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): ExpirationSettings = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var expirationCriterion: ExpirationCriterion? = null
        var expirationDays: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ExpirationSettings) : this() {
            this.expirationCriterion = x.expirationCriterion
            // Both fields are carried over, so copy { expirationDays = 60 } keeps the criterion
            // and changes only the days.
            this.expirationDays = x.expirationDays
        }

        @PublishedApi
        internal fun build(): ExpirationSettings = ExpirationSettings(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
