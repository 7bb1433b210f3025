/*
 * Builds a ConflictException from an error answer by filling a builder from the body and then
 * constructing the exception from it.
 */
package aws.sdk.kotlin.services.chimesdkidentity.serde

import aws.sdk.kotlin.services.chimesdkidentity.model.ConflictException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ConflictExceptionDeserializer : HttpDeserializer.NonStreaming<ConflictException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ConflictException {
        val builder = ConflictException.Builder()
        if (payload != null) {
            deserializeConflictExceptionError(builder, payload)
        }
        // ConflictException's correctErrors returns the builder unchanged, so a missing code or
        // message reaches the exception as null. The built exception takes message as its
        // Throwable message and code as its code field.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Reads the Code and Message of a ConflictException error body.
 */
internal fun deserializeConflictExceptionError(builder: ConflictException.Builder, payload: ByteArray) {
    deserializeErrorDocument(payload, { builder.code = it }, { builder.message = it })
}
