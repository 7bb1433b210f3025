/*
 * Builds the HTTP request for PutAppInstanceUserExpirationSettings: a PUT whose path carries the
 * user ARN and whose JSON body carries only the expiration settings. The serializer class sets the
 * method and URL, then calls serializePutAppInstanceUserExpirationSettingsOperationBody for the
 * body bytes, and adds a JSON content type when a body is present.
 */
package aws.sdk.kotlin.services.chimesdkidentity.serde

import aws.sdk.kotlin.services.chimesdkidentity.model.PutAppInstanceUserExpirationSettingsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class PutAppInstanceUserExpirationSettingsOperationSerializer : HttpSerializer.NonStreaming<PutAppInstanceUserExpirationSettingsRequest> {
    override fun serialize(context: ExecutionContext, input: PutAppInstanceUserExpirationSettingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT

        builder.url {
            // A null ARN fails here with IllegalArgumentException before any path segment is
            // added, since the path cannot be formed without it.
            require(input.appInstanceUserArn != null) { "appInstanceUserArn is bound to the URI and must not be null" }
            // The path comes out as app-instance-users/{encoded ARN}/expiration-settings. The ARN
            // uses label encoding, while the fixed words use plain path encoding.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("app-instance-users"))
                add(PercentEncoding.SmithyLabel.encode(input.appInstanceUserArn))
                add(PercentEncoding.Path.encode("expiration-settings"))
            }
        }

        val payload = serializePutAppInstanceUserExpirationSettingsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only when the body is not HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

internal fun serializePutAppInstanceUserExpirationSettingsOperationBody(context: ExecutionContext, input: PutAppInstanceUserExpirationSettingsRequest): ByteArray {
    val serializer = JsonSerializer()
    val EXPIRATIONSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ExpirationSettings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXPIRATIONSETTINGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The ARN is not written here because it travels in the URI. When expirationSettings is
        // null, no field is written and the struct is serialized with no members.
        input.expirationSettings?.let { field(EXPIRATIONSETTINGS_DESCRIPTOR, it) { settings -> serializeExpirationSettingsDocument(this, settings) } }
    }

    return serializer.toByteArray()
}
