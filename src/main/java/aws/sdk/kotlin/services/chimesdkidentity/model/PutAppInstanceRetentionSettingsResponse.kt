/*
 * Holds the two nullable values returned for an app-instance retention update as an immutable
 * object that can only be made through its nested Builder. A caller's lambda fills a Builder via
 * invoke or copy, and build hands that builder to the private constructor. Each property is read
 * from the builder once, so later builder changes leave objects already built untouched.
 */
package aws.sdk.kotlin.services.chimesdkidentity.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

class PutAppInstanceRetentionSettingsResponse private constructor(builder: Builder) {
    public val appInstanceRetentionSettings: aws.sdk.kotlin.services.chimesdkidentity.model.AppInstanceRetentionSettings? = builder.appInstanceRetentionSettings
    public val initiateDeletionTimestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.initiateDeletionTimestamp

    companion object {
        /**
         * Starts from an empty builder, so any field the block does not set stays null in the
         * result.
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.chimesdkidentity.model.PutAppInstanceRetentionSettingsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutAppInstanceRetentionSettingsResponse(")
        append("appInstanceRetentionSettings=$appInstanceRetentionSettings,")
        append("initiateDeletionTimestamp=$initiateDeletionTimestamp)")
    }

    /**
     * Null counts as 0 and the fields combine as 31 * first + second, so with both fields null the
     * hash is 0. It covers the same two fields as equals, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = appInstanceRetentionSettings?.hashCode() ?: 0
        result = 31 * result + (initiateDeletionTimestamp?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutAppInstanceRetentionSettingsResponse

        if (appInstanceRetentionSettings != other.appInstanceRetentionSettings) return false
        if (initiateDeletionTimestamp != other.initiateDeletionTimestamp) return false

        return true
    }

    /**
     * Seeds the builder from this object, so the block changes only what it touches; the default
     * empty block yields an equal but separate instance.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.chimesdkidentity.model.PutAppInstanceRetentionSettingsResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var appInstanceRetentionSettings: AppInstanceRetentionSettings? = null
        var initiateDeletionTimestamp: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutAppInstanceRetentionSettingsResponse) : this() {
            this.appInstanceRetentionSettings = x.appInstanceRetentionSettings
            this.initiateDeletionTimestamp = x.initiateDeletionTimestamp
        }

        @PublishedApi
        internal fun build(): PutAppInstanceRetentionSettingsResponse = PutAppInstanceRetentionSettingsResponse(this)

        // Replaces the whole field with a newly built value rather than editing the one already
        // assigned.
        fun appInstanceRetentionSettings(block: AppInstanceRetentionSettings.Builder.() -> kotlin.Unit) {
            this.appInstanceRetentionSettings = AppInstanceRetentionSettings.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
