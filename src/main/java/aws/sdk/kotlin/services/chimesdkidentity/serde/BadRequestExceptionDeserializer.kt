/*
 * Builds a BadRequestException from an error answer: deserialize hands the body, when there is
 * one, to the reader below, which writes the code and message into a fresh builder through two
 * setters, and the exception is then built from that builder.
 */
package aws.sdk.kotlin.services.chimesdkidentity.serde

import aws.sdk.kotlin.services.chimesdkidentity.model.BadRequestException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class BadRequestExceptionDeserializer : HttpDeserializer.NonStreaming<BadRequestException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BadRequestException {
        val builder = BadRequestException.Builder()
        // An answer with no body arrives as a null payload, so no parsing runs and the builder
        // keeps its defaults.
        if (payload != null) {
            deserializeBadRequestExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Reads the Code and Message of a BadRequestException error body.
 */
internal fun deserializeBadRequestExceptionError(builder: BadRequestException.Builder, payload: ByteArray) {
    deserializeErrorDocument(payload, { builder.code = it }, { builder.message = it })
}
