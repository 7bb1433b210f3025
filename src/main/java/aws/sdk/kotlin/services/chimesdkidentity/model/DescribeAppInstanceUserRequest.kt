/*
 * Holds an immutable request carrying one nullable ARN string, built through the nested Builder in
 * the same way as the response types. invoke and copy both finish by calling build, and copy
 * starts its builder from the current ARN. Equality, hashing and toString all depend on that
 * single field.
 */
package aws.sdk.kotlin.services.chimesdkidentity.model

class DescribeAppInstanceUserRequest private constructor(builder: Builder) {
    /**
     * The ARN of the `AppInstanceUser` being described.
     */
    val appInstanceUserArn: kotlin.String? = builder.appInstanceUserArn

    companion object {
        operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.chimesdkidentity.model.DescribeAppInstanceUserRequest = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("DescribeAppInstanceUserRequest(")
        append("appInstanceUserArn=$appInstanceUserArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null ARN hashes to 0, so two requests with no ARN are equal and share a hash.
        var result = appInstanceUserArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeAppInstanceUserRequest

        if (appInstanceUserArn != other.appInstanceUserArn) return false

        return true
    }

    /**
     * The builder starts from this ARN, so a lambda that sets nothing yields an equal but separate
     * request.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeAppInstanceUserRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        /**
         * The ARN of the `AppInstanceUser` being described.
         */
        var appInstanceUserArn: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.chimesdkidentity.model.DescribeAppInstanceUserRequest) : this() {
            this.appInstanceUserArn = x.appInstanceUserArn
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.chimesdkidentity.model.DescribeAppInstanceUserRequest = DescribeAppInstanceUserRequest(this)

        // A null ARN is allowed at construction, so nothing is changed here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
