/*
 * Holds an immutable summary of three optional strings: an ARN, metadata and a name. Instances are
 * made only through the nested Builder: the companion `invoke` runs a configuration block on a
 * fresh builder, and `copy` seeds a builder from an existing instance so that untouched fields
 * carry over. Equality and hashing use all three fields, while `toString` masks metadata and name.
 */
package aws.sdk.kotlin.services.chimesdkidentity.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The summary of the configuration.
 */
public class AppInstanceSummary private constructor(builder: Builder) {
    /**
     * The ARN of the `AppInstance`.
     */
    public val appInstanceArn: kotlin.String? = builder.appInstanceArn

    /**
     * The metadata of the `AppInstance`.
     */
    public val metadata: kotlin.String? = builder.metadata

    /**
     * The name of the `AppInstance`.
     */
    public val name: kotlin.String? = builder.name

    public companion object {
        /**
         * Starts from a builder whose fields are all null, so any field the block does not set
         * stays null in the result.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AppInstanceSummary = Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        append("AppInstanceSummary(")
        append("appInstanceArn=$appInstanceArn,")
        // Metadata and name are printed as a fixed mask instead of their values, so logging an
        // instance does not reveal them; only the ARN appears as-is.
        append("metadata=*** Sensitive Data Redacted ***,")
        append("name=*** Sensitive Data Redacted ***")
        append(")")
    }

    public override fun hashCode(): Int {
        // A null field adds 0 to the hash. With ARN and metadata null and a name hashing to h, the
        // result is 31*(31*0+0)+h = h.
        var result = appInstanceArn?.hashCode() ?: 0
        result = 31 * result + (metadata?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AppInstanceSummary

        if (appInstanceArn != other.appInstanceArn) return false
        if (metadata != other.metadata) return false
        if (name != other.name) return false

        return true
    }

    /**
     * With the default empty block the result equals the receiver; the block only overrides the
     * fields it assigns.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AppInstanceSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the `AppInstance`.
         */
        public var appInstanceArn: kotlin.String? = null

        /**
         * The metadata of the `AppInstance`.
         */
        public var metadata: kotlin.String? = null

        /**
         * The name of the `AppInstance`.
         */
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.chimesdkidentity.model.AppInstanceSummary) : this() {
            this.appInstanceArn = x.appInstanceArn
            this.metadata = x.metadata
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): AppInstanceSummary = AppInstanceSummary(this)

        internal fun correctErrors(): Builder {
            
            return this
        }
    }
}
