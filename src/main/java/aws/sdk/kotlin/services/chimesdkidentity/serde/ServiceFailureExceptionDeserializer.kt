/*
 * Builds a ServiceFailureException from an error answer: a fresh builder is filled from the body
 * when one came back, then checked by correctErrors and built.
 */
package aws.sdk.kotlin.services.chimesdkidentity.serde

import aws.sdk.kotlin.services.chimesdkidentity.model.ServiceFailureException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ServiceFailureExceptionDeserializer : HttpDeserializer.NonStreaming<ServiceFailureException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServiceFailureException {
        val builder = ServiceFailureException.Builder()
        if (payload != null) {
            deserializeServiceFailureExceptionError(builder, payload)
        }
        // correctErrors runs after any body has been parsed and before build, so it sees the
        // fields as read. Moving it ahead of the parse would leave it working on empty fields.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Reads the Code and Message of a ServiceFailureException error body.
 */
internal fun deserializeServiceFailureExceptionError(builder: ServiceFailureException.Builder, payload: ByteArray) {
    deserializeErrorDocument(payload, { builder.code = it }, { builder.message = it })
}
