/*
 * Builds a ThrottledClientException from an error answer: the body, if any, is parsed into a new
 * builder, and that builder then builds the exception.
 */
package aws.sdk.kotlin.services.chimesdkidentity.serde

import aws.sdk.kotlin.services.chimesdkidentity.model.ThrottledClientException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ThrottledClientExceptionDeserializer : HttpDeserializer.NonStreaming<ThrottledClientException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ThrottledClientException {
        val builder = ThrottledClientException.Builder()
        if (payload != null) {
            // The payload is the body already read whole. A response with an empty body comes
            // through as null, so this branch is skipped.
            deserializeThrottledClientExceptionError(builder, payload)
        }
        builder.correctErrors()
        // Each call returns a new exception built from this call's builder.
        return builder.build()
    }
}

/**
 * Reads the Code and Message of a ThrottledClientException error body.
 */
internal fun deserializeThrottledClientExceptionError(builder: ThrottledClientException.Builder, payload: ByteArray) {
    deserializeErrorDocument(payload, { builder.code = it }, { builder.message = it })
}
