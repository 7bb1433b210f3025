/*
 * Holds the input for removing an admin from an app instance: the admin's ARN and the instance's
 * ARN, both immutable and nullable. Values are set on a Builder through invoke or copy and read
 * once by the private constructor. toString prints both ARNs in full, and equals and hashCode
 * compare both.
 */
package aws.sdk.kotlin.services.chimesdkidentity.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of DeleteAppInstanceAdmin: the admin to remove from an app instance.
 */
class DeleteAppInstanceAdminRequest private constructor(builder: Builder) {
    /**
     * Nothing here checks that this ARN names a current admin of appInstanceArn.
     */
    val appInstanceAdminArn: String? = builder.appInstanceAdminArn
    val appInstanceArn: String? = builder.appInstanceArn

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteAppInstanceAdminRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteAppInstanceAdminRequest(")
        append("appInstanceAdminArn=$appInstanceAdminArn,")
        append("appInstanceArn=$appInstanceArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = appInstanceAdminArn?.hashCode() ?: 0
        // The admin ARN's hash, times 31, plus the instance ARN's hash, with null as 0. For
        // example, hashes of 1 and 2 give 33.
        result = 31 * result + (appInstanceArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteAppInstanceAdminRequest

        if (appInstanceAdminArn != other.appInstanceAdminArn) return false
        if (appInstanceArn != other.appInstanceArn) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteAppInstanceAdminRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var appInstanceAdminArn: String? = null
        var appInstanceArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteAppInstanceAdminRequest) : this() {
            // Both ARNs are carried over, so copy with an empty block returns an equal request.
            this.appInstanceAdminArn = x.appInstanceAdminArn
            this.appInstanceArn = x.appInstanceArn
        }

        @PublishedApi
        internal fun build(): DeleteAppInstanceAdminRequest = DeleteAppInstanceAdminRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
