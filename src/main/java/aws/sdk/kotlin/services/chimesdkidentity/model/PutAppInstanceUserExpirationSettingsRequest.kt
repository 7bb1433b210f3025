/*
 * Carries the user ARN and expiration settings for an app-instance user expiration update as an
 * immutable value, built only through its Builder. invoke starts from an empty builder and copy
 * starts from an existing instance. Both apply the caller's block and call build, which passes the
 * builder to the private constructor that copies each field once.
 */
package aws.sdk.kotlin.services.chimesdkidentity.model

import aws.smithy.kotlin.runtime.SdkDsl

class PutAppInstanceUserExpirationSettingsRequest private constructor(builder: Builder) {
    public val appInstanceUserArn: String? = builder.appInstanceUserArn
    public val expirationSettings: aws.sdk.kotlin.services.chimesdkidentity.model.ExpirationSettings? = builder.expirationSettings

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.chimesdkidentity.model.PutAppInstanceUserExpirationSettingsRequest = Builder().apply(block).build()
    }

    /**
     * Prints both fields, showing null for unset ones, e.g.
     * PutAppInstanceUserExpirationSettingsRequest(appInstanceUserArn=null,expirationSettings=null).
     */
    override fun toString(): String = buildString {
        append("PutAppInstanceUserExpirationSettingsRequest(")
        append("appInstanceUserArn=$appInstanceUserArn,")
        append("expirationSettings=$expirationSettings)")
    }

    override fun hashCode(): Int {
        var result = appInstanceUserArn?.hashCode() ?: 0
        result = 31 * result + (expirationSettings?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class before the cast below, then compares the ARN and
        // the settings using their own equals.
        if (other == null || this::class != other::class) return false

        other as PutAppInstanceUserExpirationSettingsRequest

        if (appInstanceUserArn != other.appInstanceUserArn) return false
        if (expirationSettings != other.expirationSettings) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.chimesdkidentity.model.PutAppInstanceUserExpirationSettingsRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var appInstanceUserArn: String? = null
        var expirationSettings: ExpirationSettings? = null

        @PublishedApi
        internal constructor()

        // Used by copy; it is PublishedApi because the body of the public inline copy is placed
        // into callers' code.
        @PublishedApi
        internal constructor(x: PutAppInstanceUserExpirationSettingsRequest) : this() {
            this.appInstanceUserArn = x.appInstanceUserArn
            this.expirationSettings = x.expirationSettings
        }

        @PublishedApi
        internal fun build(): PutAppInstanceUserExpirationSettingsRequest = PutAppInstanceUserExpirationSettingsRequest(this)

        // Overwrites any earlier expirationSettings with a new object built from the block.
        fun expirationSettings(block: ExpirationSettings.Builder.() -> kotlin.Unit) {
            this.expirationSettings = ExpirationSettings.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
