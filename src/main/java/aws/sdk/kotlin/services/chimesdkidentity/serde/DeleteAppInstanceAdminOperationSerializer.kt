/*
 * Builds an HTTP DELETE request with no body to the path
 * app-instances/{appInstanceArn}/admins/{appInstanceAdminArn}. Both ARNs are bound to the URI, so
 * the serializer checks both for null before building the path. Each ARN becomes its own path
 * segment between the fixed literals.
 */
package aws.sdk.kotlin.services.chimesdkidentity.serde

import aws.sdk.kotlin.services.chimesdkidentity.model.DeleteAppInstanceAdminRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteAppInstanceAdminOperationSerializer : HttpSerializer.NonStreaming<DeleteAppInstanceAdminRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteAppInstanceAdminRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        // require throws IllegalArgumentException before any path segment is added. It also
        // smart-casts each ARN to non-null for the encode calls below.
        require(input.appInstanceArn != null) { "appInstanceArn is bound to the URI and must not be null" }
        require(input.appInstanceAdminArn != null) { "appInstanceAdminArn is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("app-instances"))
            // The ARN values use SmithyLabel encoding, while the fixed literal segments use Path
            // encoding.
            add(PercentEncoding.SmithyLabel.encode(input.appInstanceArn))
            add(PercentEncoding.Path.encode("admins"))
            add(PercentEncoding.SmithyLabel.encode(input.appInstanceAdminArn))
        }
        return builder
    }
}
