/*
 * Carries the inputs of an UpdateAppInstanceBot call as an immutable value made from a mutable
 * Builder. The companion invoke starts from an empty Builder and copy starts from one preloaded
 * with this request's fields; either applies the caller's block before build hands the Builder to
 * the private constructor. The Builder can also take the configuration as a nested block. toString
 * shows the ARN and configuration but masks metadata and name, while equals and hashCode use all
 * four fields.
 */
package aws.sdk.kotlin.services.chimesdkidentity.model

/**
 * The input parameters for the UpdateAppInstanceBot operation.
 */
public class UpdateAppInstanceBotRequest private constructor(builder: Builder) {
    /**
     * The configuration for the bot update.
     */
    public val configuration: aws.sdk.kotlin.services.chimesdkidentity.model.Configuration? = builder.configuration

    /**
     * The ARN of the AppInstanceBot.
     */
    public val appInstanceBotArn: kotlin.String? = builder.appInstanceBotArn

    /**
     * The metadata of the AppInstanceBot.
     */
    public val metadata: kotlin.String? = builder.metadata

    /**
     * The name of the AppInstanceBot.
     */
    public val name: kotlin.String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.chimesdkidentity.model.UpdateAppInstanceBotRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString { 
        append("UpdateAppInstanceBotRequest(")
        append("appInstanceBotArn=$appInstanceBotArn,")
        append("configuration=$configuration,")
        // Metadata and name are replaced by a fixed marker, so their values are left out of this
        // string even when set, and a null value is masked the same way.
        append("metadata=*** Sensitive Data Redacted ***,")
        append("name=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): Int {
        // Fields fold in the order ARN, configuration, metadata, name, and each step multiplies by
        // 31 and adds the next hash, or 0 for null. With only name set, the result is that name's
        // hash alone, since the earlier zeros stay zero.
        var result = appInstanceBotArn?.hashCode() ?: 0
        result = 31 * result + (configuration?.hashCode() ?: 0)
        result = 31 * result + (metadata?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateAppInstanceBotRequest

        if (appInstanceBotArn != other.appInstanceBotArn) return false
        if (configuration != other.configuration) return false
        if (metadata != other.metadata) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Starts from a Builder holding this request's current values, so the block changes only the
     * fields it sets and this request stays as it was.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.chimesdkidentity.model.UpdateAppInstanceBotRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The configuration for the bot update.
         */
        public var configuration: aws.sdk.kotlin.services.chimesdkidentity.model.Configuration? = null

        /**
         * The ARN of the AppInstanceBot.
         */
        public var appInstanceBotArn: kotlin.String? = null

        /**
         * The metadata of the AppInstanceBot.
         */
        public var metadata: kotlin.String? = null

        /**
         * The name of the AppInstanceBot.
         */
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.chimesdkidentity.model.UpdateAppInstanceBotRequest) : this() {
            this.configuration = x.configuration
            this.appInstanceBotArn = x.appInstanceBotArn
            this.metadata = x.metadata
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.chimesdkidentity.model.UpdateAppInstanceBotRequest = UpdateAppInstanceBotRequest(this)

        // Replaces any earlier configuration with a new one built from the block through
        // Configuration's invoke, rather than editing the existing value.
        public fun configuration(block: aws.sdk.kotlin.services.chimesdkidentity.model.Configuration.Builder.() -> kotlin.Unit) {
            this.configuration = aws.sdk.kotlin.services.chimesdkidentity.model.Configuration.invoke(block)
        }

        internal fun correctErrors(): Builder = this
    }
}
