package aws.sdk.kotlin.services.chimesdkidentity.model

/**
 * Response holder for one optional AppInstanceUser. Absent data stays null rather than being
 * defaulted.
 */
class DescribeAppInstanceUserResponse private constructor(builder: Builder) {
    /**
     * The details of the `AppInstanceUser`'s settings. For example, the capacity of the `AppInstanceUser` and the
     * metadata associated with the `AppInstanceUser`.
     */
    val appInstanceUser: aws.sdk.kotlin.services.chimesdkidentity.model.AppInstanceUser? = builder.appInstanceUser

    companion object {
        /**
         * Creates a fresh Builder, applies the block, then calls build(). Fields the block leaves
         * alone stay null.
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.chimesdkidentity.model.DescribeAppInstanceUserResponse = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("DescribeAppInstanceUserResponse(")
        // The nested value is rendered through its own toString, so what appears here depends on
        // that type.
        append("appInstanceUser=$appInstanceUser")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = appInstanceUser?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requiring the exact same class keeps equals symmetric.
        if (javaClass != other?.javaClass) return false

        other as DescribeAppInstanceUserResponse

        if (appInstanceUser != other.appInstanceUser) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeAppInstanceUserResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        /**
         * The details of the `AppInstanceUser`'s settings. For example, the capacity of the `AppInstanceUser` and the
         * metadata associated with the `AppInstanceUser`.
         */
        var appInstanceUser: aws.sdk.kotlin.services.chimesdkidentity.model.AppInstanceUser? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.chimesdkidentity.model.DescribeAppInstanceUserResponse) : this() {
            this.appInstanceUser = x.appInstanceUser
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.chimesdkidentity.model.DescribeAppInstanceUserResponse = DescribeAppInstanceUserResponse(this)

        /**
         * The details of the `AppInstanceUser`'s settings. For example, the capacity of the `AppInstanceUser` and the
         * metadata associated with the `AppInstanceUser`.
         */
        fun appInstanceUser(block: aws.sdk.kotlin.services.chimesdkidentity.model.AppInstanceUser.Builder.() -> kotlin.Unit) {
            // Builds a new AppInstanceUser from the block and overwrites the field. Earlier
            // settings on it are not kept.
            this.appInstanceUser = AppInstanceUser.invoke(block)
        }

        // Nothing to fill in, because the field is nullable.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
