/*
 * Builds a ForbiddenException from an error answer in two steps: the body, if present, is parsed
 * into a builder, and that builder then builds the exception.
 */
package aws.sdk.kotlin.services.chimesdkidentity.serde

import aws.sdk.kotlin.services.chimesdkidentity.model.ForbiddenException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ForbiddenExceptionDeserializer : HttpDeserializer.NonStreaming<ForbiddenException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ForbiddenException {
        val builder = ForbiddenException.Builder()
        if (payload != null) {
            deserializeForbiddenExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Reads the Code and Message of a ForbiddenException error body.
 */
internal fun deserializeForbiddenExceptionError(builder: ForbiddenException.Builder, payload: ByteArray) {
    // Each lambda only stores the string it receives on the builder, so the parse and the
    // exception share no other state.
    deserializeErrorDocument(payload, { builder.code = it }, { builder.message = it })
}
