/*
 * Builds a ResourceLimitExceededException from an error response. The deserializer fills a fresh
 * builder from the body through the internal helper. The helper reads the code and message with
 * the shared error-document reader. The deserializer then calls correctErrors before build.
 */
package aws.sdk.kotlin.services.chimesdkidentity.serde

import aws.sdk.kotlin.services.chimesdkidentity.model.ResourceLimitExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ResourceLimitExceededExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceLimitExceededException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceLimitExceededException {
        val builder = ResourceLimitExceededException.Builder()
        call.response
        // With a null payload, code and message stay unset and only correctErrors touches the
        // builder.
        if (payload != null) {
            deserializeResourceLimitExceededExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Reads the Code and Message of a ResourceLimitExceededException error body.
 */
internal fun deserializeResourceLimitExceededExceptionError(builder: ResourceLimitExceededException.Builder, payload: ByteArray) {
    deserializeErrorDocument(payload, { builder.code = it }, { builder.message = it })
}
