/*
 * Defines the empty result of removing an admin: an immutable value with no fields, built through
 * invoke or copy on a Builder. Since there is no state, every instance prints the same text, is
 * equal to every other and has the same hash.
 */
package aws.sdk.kotlin.services.chimesdkidentity.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of DeleteAppInstanceAdmin, which has no fields.
 */
class DeleteAppInstanceAdminResponse private constructor(builder: Builder) {
    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteAppInstanceAdminResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteAppInstanceAdminResponse(")
        append(")")
    }

    /**
     * Hashes only the class, so all instances share one hash, which agrees with equals.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        // Once the class matches, there are no fields to compare, so the answer is always true.
        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteAppInstanceAdminResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteAppInstanceAdminResponse) : this() {
        }

        @PublishedApi
        internal fun build(): DeleteAppInstanceAdminResponse = DeleteAppInstanceAdminResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
