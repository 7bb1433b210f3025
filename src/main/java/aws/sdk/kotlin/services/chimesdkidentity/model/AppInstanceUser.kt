/*
 * Holds an immutable view of an app instance user: ARN, creation and last-update instants,
 * expiration settings, metadata and name, all optional. Values flow one way, from the mutable
 * Builder into the private constructor, and the instance never changes after that. The companion
 * `invoke` and `copy` both run a configuration block on a builder and then call `build`. `copy`
 * first loads the receiver's values, so only the fields the block assigns differ. The Builder's
 * `expirationSettings` block overload builds the nested settings object through that type's own
 * builder and stores it in the same property.
 */
package aws.sdk.kotlin.services.chimesdkidentity.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

/**
 * Represents the `AppInstanceUser` data structure.
 */
public class AppInstanceUser private constructor(builder: Builder) {
    /**
     * The ARN of the `AppInstanceUser`.
     */
    public val appInstanceUserArn: kotlin.String? = builder.appInstanceUserArn

    /**
     * The timestamp of the `AppInstanceUser` creation.
     */
    public val createdTimestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.createdTimestamp

    /**
     * The expiration settings of the `AppInstanceUser`.
     */
    public val expirationSettings: aws.sdk.kotlin.services.chimesdkidentity.model.ExpirationSettings? = builder.expirationSettings

    /**
     * The timestamp of the most recent update to an `AppInstanceUser`.
     */
    public val lastUpdatedTimestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUpdatedTimestamp

    /**
     * The `AppInstanceUser` metadata.
     */
    public val metadata: kotlin.String? = builder.metadata

    /**
     * The name of the `AppInstanceUser`.
     */
    public val name: kotlin.String? = builder.name

    public companion object {
        /**
         * Every field starts as null, so an empty block yields an instance whose six properties
         * are all null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AppInstanceUser = Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        append("AppInstanceUser(")
        append("appInstanceUserArn=$appInstanceUserArn,")
        append("createdTimestamp=$createdTimestamp,")
        append("expirationSettings=$expirationSettings,")
        append("lastUpdatedTimestamp=$lastUpdatedTimestamp,")
        // Metadata and name are replaced by a fixed mask. The other four fields print through
        // their own `toString`, so nested expiration settings appear however that type renders
        // itself.
        append("metadata=*** Sensitive Data Redacted ***,")
        append("name=*** Sensitive Data Redacted ***")
        append(")")
    }

    public override fun hashCode(): Int {
        // Folds the six fields in declaration order with multiplier 31, and a null field adds 0.
        // If only `name` is set and hashes to h, every earlier step yields 0 and the result is h.
        var result = appInstanceUserArn?.hashCode() ?: 0
        result = 31 * result + (createdTimestamp?.hashCode() ?: 0)
        result = 31 * result + (expirationSettings?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedTimestamp?.hashCode() ?: 0)
        result = 31 * result + (metadata?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes rather than using `is`, so only two `AppInstanceUser` objects
        // can be equal. After that check, the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as AppInstanceUser

        if (appInstanceUserArn != other.appInstanceUserArn) return false
        if (createdTimestamp != other.createdTimestamp) return false
        if (expirationSettings != other.expirationSettings) return false
        if (lastUpdatedTimestamp != other.lastUpdatedTimestamp) return false
        if (metadata != other.metadata) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Any field the block leaves alone keeps the receiver's value. This includes the nested
     * expiration settings object, which is passed by reference rather than rebuilt.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AppInstanceUser = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the `AppInstanceUser`.
         */
        public var appInstanceUserArn: kotlin.String? = null

        /**
         * The timestamp of the `AppInstanceUser` creation.
         */
        public var createdTimestamp: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The expiration settings of the `AppInstanceUser`.
         */
        public var expirationSettings: aws.sdk.kotlin.services.chimesdkidentity.model.ExpirationSettings? = null

        /**
         * The timestamp of the most recent update to an `AppInstanceUser`.
         */
        public var lastUpdatedTimestamp: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The `AppInstanceUser` metadata.
         */
        public var metadata: kotlin.String? = null

        /**
         * The name of the `AppInstanceUser`.
         */
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.chimesdkidentity.model.AppInstanceUser) : this() {
            this.appInstanceUserArn = x.appInstanceUserArn
            this.createdTimestamp = x.createdTimestamp
            this.expirationSettings = x.expirationSettings
            this.lastUpdatedTimestamp = x.lastUpdatedTimestamp
            this.metadata = x.metadata
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): AppInstanceUser = AppInstanceUser(this)

        @OptIn(ExperimentalContracts::class)
        public inline fun expirationSettings(block: aws.sdk.kotlin.services.chimesdkidentity.model.ExpirationSettings.Builder.() -> kotlin.Unit) {
            contract {
                // The contract tells the compiler that the block runs exactly once, here, so the
                // caller can initialise `val` locals inside it and the compiler treats them as
                // definitely assigned.
                callsInPlace(block, InvocationKind.EXACTLY_ONCE)
            }
            this.expirationSettings = aws.sdk.kotlin.services.chimesdkidentity.model.ExpirationSettings.invoke(block)
        }

        // Returns this same builder unchanged, since the body alters no field.
        internal fun correctErrors(): Builder {
            
            return this
        }
    }
}
