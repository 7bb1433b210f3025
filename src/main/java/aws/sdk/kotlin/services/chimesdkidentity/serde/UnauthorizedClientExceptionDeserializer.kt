/*
 * Builds an UnauthorizedClientException from an error answer, filling a fresh builder from the
 * body and then building the exception from it.
 */
package aws.sdk.kotlin.services.chimesdkidentity.serde

import aws.sdk.kotlin.services.chimesdkidentity.model.UnauthorizedClientException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UnauthorizedClientExceptionDeserializer : HttpDeserializer.NonStreaming<UnauthorizedClientException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UnauthorizedClientException {
        val builder = UnauthorizedClientException.Builder()
        if (payload != null) {
            deserializeUnauthorizedClientExceptionError(builder, payload)
        }
        // Runs whether or not a body was parsed, so the fields are corrected on the bodiless path
        // as well.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Reads the Code and Message of a UnauthorizedClientException error body.
 */
internal fun deserializeUnauthorizedClientExceptionError(builder: UnauthorizedClientException.Builder, payload: ByteArray) {
    // The two lambdas write to code and message on this builder, which the caller's deserialize
    // then builds into the exception.
    deserializeErrorDocument(payload, { builder.code = it }, { builder.message = it })
}
