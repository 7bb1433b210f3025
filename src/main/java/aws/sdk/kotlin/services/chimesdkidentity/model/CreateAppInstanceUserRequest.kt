/*
 * Holds the input for creating a user in an app instance as seven immutable, nullable fields.
 * These are filled on a Builder through invoke, or through copy starting from an existing request,
 * and read once by the private constructor. toString hides four fields, while equals and hashCode
 * cover all seven. No field is checked for presence here, so a request with every field null still
 * builds.
 */
package aws.sdk.kotlin.services.chimesdkidentity.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of CreateAppInstanceUser: the user to create in an app instance.
 */
class CreateAppInstanceUserRequest private constructor(builder: Builder) {
    val appInstanceArn: String? = builder.appInstanceArn
    val appInstanceUserId: String? = builder.appInstanceUserId
    /**
     * The token takes part in equals and hashCode, so two requests that differ only in token are
     * unequal.
     */
    val clientRequestToken: String? = builder.clientRequestToken
    val expirationSettings: ExpirationSettings? = builder.expirationSettings
    val metadata: String? = builder.metadata
    val name: String? = builder.name
    /**
     * The list is stored as given, not copied.
     */
    val tags: List<Tag>? = builder.tags

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateAppInstanceUserRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateAppInstanceUserRequest(")
        append("appInstanceArn=$appInstanceArn,")
        append("appInstanceUserId=$appInstanceUserId,")
        // A fixed marker stands in for the token, metadata, name and tags, so printing a request
        // hides them. The ARN, the id and the expiration settings are still printed.
        append("clientRequestToken=*** Sensitive Data Redacted ***,")
        append("expirationSettings=$expirationSettings,")
        append("metadata=*** Sensitive Data Redacted ***,")
        append("name=*** Sensitive Data Redacted ***,")
        append("tags=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): Int {
        var result = appInstanceArn?.hashCode() ?: 0
        result = 31 * result + (appInstanceUserId?.hashCode() ?: 0)
        // Each step multiplies the running hash by 31 and adds the next field's hash, with 0 for
        // null. For example, only appInstanceArn set, hashing to 2, gives 2*31^6 after the six
        // further steps.
        result = 31 * result + (clientRequestToken?.hashCode() ?: 0)
        result = 31 * result + (expirationSettings?.hashCode() ?: 0)
        result = 31 * result + (metadata?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateAppInstanceUserRequest

        if (appInstanceArn != other.appInstanceArn) return false
        if (appInstanceUserId != other.appInstanceUserId) return false
        if (clientRequestToken != other.clientRequestToken) return false
        if (expirationSettings != other.expirationSettings) return false
        if (metadata != other.metadata) return false
        if (name != other.name) return false
        // Tag lists compare element by element in order through Tag.equals, so the same tags in
        // another order make the requests unequal.
        if (tags != other.tags) return false

        return true
    }

    /**
     * The new Builder takes this request's references, so the copy shares the same tags list and
     * ExpirationSettings objects.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateAppInstanceUserRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var appInstanceArn: String? = null
        var appInstanceUserId: String? = null
        var clientRequestToken: String? = null
        var expirationSettings: ExpirationSettings? = null
        var metadata: String? = null
        var name: String? = null
        var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateAppInstanceUserRequest) : this() {
            this.appInstanceArn = x.appInstanceArn
            this.appInstanceUserId = x.appInstanceUserId
            this.clientRequestToken = x.clientRequestToken
            this.expirationSettings = x.expirationSettings
            this.metadata = x.metadata
            this.name = x.name
            // The reference is copied, so the original and the copy hold one list.
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateAppInstanceUserRequest = CreateAppInstanceUserRequest(this)

        // Replaces any earlier expirationSettings with a new object built from the block.
        fun expirationSettings(block: ExpirationSettings.Builder.() -> kotlin.Unit) {
            this.expirationSettings = ExpirationSettings.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
