// Stand-in for the imported runtime: only the members that this library calls.
package aws.smithy.kotlin.runtime.client

import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.util.UUID

/**
 * Gives the token that makes a request idempotent when the caller gives none.
 */
fun interface IdempotencyTokenProvider {
    fun generateToken(): String
}

private val RandomTokenProvider = IdempotencyTokenProvider { UUID.randomUUID().toString() }

/**
 * The token provider of a call: a fresh random UUID each time.
 */
val ExecutionContext.idempotencyTokenProvider: IdempotencyTokenProvider
    get() = RandomTokenProvider
