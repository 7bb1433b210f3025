/*
 * Turns a PutAppInstanceRetentionSettingsRequest into an HTTP PUT request. The path carries the
 * app instance ARN, and the body is the JSON produced by
 * serializePutAppInstanceRetentionSettingsOperationBody.
 */
package aws.sdk.kotlin.services.chimesdkidentity.transform

import aws.sdk.kotlin.services.chimesdkidentity.model.PutAppInstanceRetentionSettingsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutAppInstanceRetentionSettingsOperationSerializer : HttpSerialize<PutAppInstanceRetentionSettingsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: PutAppInstanceRetentionSettingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // The ARN is label-encoded with greedy = false so that it stays within the one path
            // segment between app-instances and retention-settings.
            path = "/app-instances/${input.appInstanceArn.toString().encodeLabel(greedy = false)}/retention-settings"
        }

        // The body bytes come from a separate function, so the path and the body are built
        // independently from the same input.
        val serializedPayload = serializePutAppInstanceRetentionSettingsOperationBody(context, input)
        builder.body = ByteArrayContent(serializedPayload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already present on the headers untouched.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
