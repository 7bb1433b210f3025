/*
 * Holds the user ARN and expiration settings returned from an app-instance user expiration update,
 * in an immutable object that can only be built through its nested Builder. Field values move from
 * a Builder lambda, through build, into the private constructor. hashCode and equals both cover
 * exactly these two fields, so two responses with the same ARN and settings act as the same map
 * key.
 */
package aws.sdk.kotlin.services.chimesdkidentity.model

import aws.smithy.kotlin.runtime.SdkDsl

class PutAppInstanceUserExpirationSettingsResponse private constructor(builder: Builder) {
    public val appInstanceUserArn: String? = builder.appInstanceUserArn
    public val expirationSettings: aws.sdk.kotlin.services.chimesdkidentity.model.ExpirationSettings? = builder.expirationSettings

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.chimesdkidentity.model.PutAppInstanceUserExpirationSettingsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutAppInstanceUserExpirationSettingsResponse(")
        append("appInstanceUserArn=$appInstanceUserArn,")
        append("expirationSettings=$expirationSettings)")
    }

    /**
     * Example: with an ARN whose hash is h and no settings, the result is 31 * h + 0.
     */
    override fun hashCode(): Int {
        var result = appInstanceUserArn?.hashCode() ?: 0
        result = 31 * result + (expirationSettings?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutAppInstanceUserExpirationSettingsResponse

        if (appInstanceUserArn != other.appInstanceUserArn) return false
        if (expirationSettings != other.expirationSettings) return false

        return true
    }

    /**
     * Keeps the unchanged fields from this instance; setting a field to null in the block clears
     * it in the result.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.chimesdkidentity.model.PutAppInstanceUserExpirationSettingsResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var appInstanceUserArn: String? = null
        var expirationSettings: ExpirationSettings? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutAppInstanceUserExpirationSettingsResponse) : this() {
            this.appInstanceUserArn = x.appInstanceUserArn
            this.expirationSettings = x.expirationSettings
        }

        @PublishedApi
        internal fun build(): PutAppInstanceUserExpirationSettingsResponse = PutAppInstanceUserExpirationSettingsResponse(this)

        // Builds the nested value at once, so it reflects the block only as it stood at this call.
        fun expirationSettings(block: ExpirationSettings.Builder.() -> kotlin.Unit) {
            this.expirationSettings = ExpirationSettings.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
