/*
 * Holds endpoint attributes with a required device token and an optional VoIP token. build hands
 * the builder to the private constructor, which rejects a null deviceToken. correctErrors can be
 * called before build to replace a missing deviceToken with an empty string, so construction then
 * succeeds. toString masks both tokens, while equality and hashing still use their real values.
 */
package aws.sdk.kotlin.services.chimesdkidentity.model

class EndpointAttributes private constructor(builder: Builder) {
    /**
     * Unique identifier representing a messaging device such as an app.
     */
    val deviceToken: kotlin.String = requireNotNull(builder.deviceToken) { "A non-null value must be provided for deviceToken" }

    /**
     * Unique identifier representing a messaging device such as an app.
     */
    val voipDeviceToken: kotlin.String? = builder.voipDeviceToken

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.chimesdkidentity.model.EndpointAttributes = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("EndpointAttributes(")
        // Both tokens are masked whether or not they are set, so logging an instance never prints
        // them.
        append("deviceToken=*** Sensitive Data Redacted ***,")
        append("voipDeviceToken=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = deviceToken.hashCode()
        // Combines the two hashes with multiplier 31, so the order of fields counts; with
        // voipDeviceToken null the result is 31 times the deviceToken hash.
        result = 31 * result + (voipDeviceToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EndpointAttributes

        if (deviceToken != other.deviceToken) return false
        if (voipDeviceToken != other.voipDeviceToken) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): EndpointAttributes = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        /**
         * Unique identifier representing a messaging device such as an app.
         */
        var deviceToken: kotlin.String? = null
        /**
         * Unique identifier representing a messaging device such as an app.
         */
        var voipDeviceToken: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.chimesdkidentity.model.EndpointAttributes) : this() {
            this.deviceToken = x.deviceToken
            this.voipDeviceToken = x.voipDeviceToken
        }

        // Throws IllegalArgumentException if deviceToken is still null at this point.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.chimesdkidentity.model.EndpointAttributes = EndpointAttributes(this)

        internal fun correctErrors(): Builder {
            // An empty string passes the non-null check at construction, so build succeeds after
            // this runs.
            if (deviceToken == null) deviceToken = ""
            return this
        }
    }
}
