/*
 * Holds the result of an UpdateAppInstanceBot call, a single optional bot ARN, as an immutable
 * value made through a Builder. Invoke or copy runs a block on a Builder, and build hands it to
 * the private constructor. Unlike the request, toString prints the ARN in full, and equals and
 * hashCode use only that field.
 */
package aws.sdk.kotlin.services.chimesdkidentity.model

/**
 * The response for the UpdateAppInstanceBot operation.
 */
public class UpdateAppInstanceBotResponse private constructor(builder: Builder) {
    /**
     * The ARN of the AppInstance's AppInstanceBot.
     */
    public val appInstanceBotArn: kotlin.String? = builder.appInstanceBotArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.chimesdkidentity.model.UpdateAppInstanceBotResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString { 
        append("UpdateAppInstanceBotResponse(")
        append("appInstanceBotArn=$appInstanceBotArn")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is just the ARN's hash, or 0 when it is null, so two responses without an ARN
        // hash alike and compare equal.
        var result = appInstanceBotArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateAppInstanceBotResponse

        if (appInstanceBotArn != other.appInstanceBotArn) return false

        return true
    }

    /**
     * Preloads the Builder with the current ARN, so calling copy with no block gives an equal but
     * separate object.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.chimesdkidentity.model.UpdateAppInstanceBotResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The ARN of the AppInstance's AppInstanceBot.
         */
        public var appInstanceBotArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.chimesdkidentity.model.UpdateAppInstanceBotResponse) : this() {
            this.appInstanceBotArn = x.appInstanceBotArn
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.chimesdkidentity.model.UpdateAppInstanceBotResponse = UpdateAppInstanceBotResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
