/*
 * Holds an immutable response with one optional endpoint value, which can be created only through
 * the nested Builder. Callers pass a lambda to the companion invoke, which applies it to a fresh
 * builder and calls build. The builder's constructors and build are internal but @PublishedApi, so
 * the inline copy can call them from caller code. copy seeds a builder with the current value,
 * applies the lambda and returns a new instance, leaving this one unchanged.
 */
package aws.sdk.kotlin.services.chimesdkidentity.model

class DescribeAppInstanceUserEndpointResponse private constructor(builder: Builder) {
    /**
     * The details of the endpoint for the `AppInstanceUser`.
     */
    val appInstanceUserEndpoint: aws.sdk.kotlin.services.chimesdkidentity.model.AppInstanceUserEndpoint? = builder.appInstanceUserEndpoint

    companion object {
        operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.chimesdkidentity.model.DescribeAppInstanceUserEndpointResponse = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("DescribeAppInstanceUserEndpointResponse(")
        append("appInstanceUserEndpoint=$appInstanceUserEndpoint")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null endpoint hashes to 0, so any two responses without an endpoint get the same hash
        // and are also equal.
        var result = appInstanceUserEndpoint?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Null or a different runtime class returns false here, before the cast below can throw.
        if (javaClass != other?.javaClass) return false

        other as DescribeAppInstanceUserEndpointResponse

        if (appInstanceUserEndpoint != other.appInstanceUserEndpoint) return false

        return true
    }

    /**
     * With the default empty lambda this returns a new instance equal to this one.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeAppInstanceUserEndpointResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        /**
         * The details of the endpoint for the `AppInstanceUser`.
         */
        var appInstanceUserEndpoint: aws.sdk.kotlin.services.chimesdkidentity.model.AppInstanceUserEndpoint? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.chimesdkidentity.model.DescribeAppInstanceUserEndpointResponse) : this() {
            this.appInstanceUserEndpoint = x.appInstanceUserEndpoint
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.chimesdkidentity.model.DescribeAppInstanceUserEndpointResponse = DescribeAppInstanceUserEndpointResponse(this)

        /**
         * The details of the endpoint for the `AppInstanceUser`.
         */
        fun appInstanceUserEndpoint(block: aws.sdk.kotlin.services.chimesdkidentity.model.AppInstanceUserEndpoint.Builder.() -> kotlin.Unit) {
            // Builds the endpoint through its own builder and replaces any value set earlier
            // rather than merging with it.
            this.appInstanceUserEndpoint = AppInstanceUserEndpoint.invoke(block)
        }

        // The only field is nullable, so there is nothing to fill in; it returns the same builder
        // so calls can chain.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
