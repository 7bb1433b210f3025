/*
 * Holds the input for registering a push endpoint for a user as seven immutable, nullable fields.
 * These are set on a Builder through invoke, copy or the endpointAttributes block helper, and read
 * once by the private constructor. toString hides the token and the name, while equals and
 * hashCode cover every field. Nothing here checks that required fields are present or that type
 * fits resourceArn.
 */
package aws.sdk.kotlin.services.chimesdkidentity.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of RegisterAppInstanceUserEndpoint: a push endpoint for a user.
 */
class RegisterAppInstanceUserEndpointRequest private constructor(builder: Builder) {
    val allowMessages: AllowMessages? = builder.allowMessages
    val appInstanceUserArn: String? = builder.appInstanceUserArn
    val clientRequestToken: String? = builder.clientRequestToken
    /**
     * Stored by reference, so a copied request shares the same attributes object.
     */
    val endpointAttributes: EndpointAttributes? = builder.endpointAttributes
    val name: String? = builder.name
    val resourceArn: String? = builder.resourceArn
    val type: AppInstanceUserEndpointType? = builder.type

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): RegisterAppInstanceUserEndpointRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RegisterAppInstanceUserEndpointRequest(")
        append("allowMessages=$allowMessages,")
        append("appInstanceUserArn=$appInstanceUserArn,")
        // Only the token and the name are replaced by a marker. The other five fields print in
        // full.
        append("clientRequestToken=*** Sensitive Data Redacted ***,")
        // endpointAttributes is printed through its own toString, so whether its device token
        // shows depends on that class.
        append("endpointAttributes=$endpointAttributes,")
        append("name=*** Sensitive Data Redacted ***,")
        append("resourceArn=$resourceArn,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        // The enums here hash by identity, so this hash can change between runs of the program
        // even for equal requests.
        var result = allowMessages?.hashCode() ?: 0
        result = 31 * result + (appInstanceUserArn?.hashCode() ?: 0)
        result = 31 * result + (clientRequestToken?.hashCode() ?: 0)
        // Uses EndpointAttributes.hashCode, so the request's hash is only as consistent with
        // equals as that class is.
        result = 31 * result + (endpointAttributes?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (resourceArn?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RegisterAppInstanceUserEndpointRequest

        if (allowMessages != other.allowMessages) return false
        if (appInstanceUserArn != other.appInstanceUserArn) return false
        if (clientRequestToken != other.clientRequestToken) return false
        // The comparison uses EndpointAttributes.equals, so two requests with separately built but
        // identical attributes are equal only if that class compares by value.
        if (endpointAttributes != other.endpointAttributes) return false
        if (name != other.name) return false
        if (resourceArn != other.resourceArn) return false
        if (type != other.type) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): RegisterAppInstanceUserEndpointRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var allowMessages: AllowMessages? = null
        var appInstanceUserArn: String? = null
        var clientRequestToken: String? = null
        var endpointAttributes: EndpointAttributes? = null
        var name: String? = null
        var resourceArn: String? = null
        var type: AppInstanceUserEndpointType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RegisterAppInstanceUserEndpointRequest) : this() {
            this.allowMessages = x.allowMessages
            this.appInstanceUserArn = x.appInstanceUserArn
            this.clientRequestToken = x.clientRequestToken
            // The reference is copied, so the copy and the original share one EndpointAttributes
            // object.
            this.endpointAttributes = x.endpointAttributes
            this.name = x.name
            this.resourceArn = x.resourceArn
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): RegisterAppInstanceUserEndpointRequest = RegisterAppInstanceUserEndpointRequest(this)

        // Replaces any earlier endpointAttributes with a new object built from the block.
        fun endpointAttributes(block: EndpointAttributes.Builder.() -> kotlin.Unit) {
            this.endpointAttributes = EndpointAttributes.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
