/*
 * Builds the HTTP request that registers an endpoint for an app instance user. The serializer
 * class sets the method to POST and builds a three-segment path with the user ARN in the middle.
 * It then passes the same input and context to the private body function and attaches the
 * resulting JSON bytes. The body function declares six JSON fields. It writes optional ones only
 * when non-null, but always writes ClientRequestToken, using a token from the context's provider
 * when the caller gave none.
 */
package aws.sdk.kotlin.services.chimesdkidentity.serde

import aws.sdk.kotlin.services.chimesdkidentity.model.RegisterAppInstanceUserEndpointRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class RegisterAppInstanceUserEndpointOperationSerializer : HttpSerializer.NonStreaming<RegisterAppInstanceUserEndpointRequest> {
    override fun serialize(context: ExecutionContext, input: RegisterAppInstanceUserEndpointRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("app-instance-users"))
            // requireNotNull throws before any body is serialized, so a missing ARN fails the call
            // early. For example, an ARN "X" yields the path app-instance-users/X/endpoints, with
            // X label-encoded.
            add(PercentEncoding.SmithyLabel.encode(requireNotNull(input.appInstanceUserArn) { "appInstanceUserArn is bound to the URI and must not be null" }))
            add(PercentEncoding.Path.encode("endpoints"))
        }

        // The context is passed through because the body function reads the idempotency token
        // provider from it.
        val payload = serializeRegisterAppInstanceUserEndpointOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // setMissing keeps any Content-Type already set on the builder and adds application/json
        // only when none is present.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")

        return builder
    }
}
/**
 * The descriptors are local, so they are rebuilt on every call and shared by nothing else.
 */
private fun serializeRegisterAppInstanceUserEndpointOperationBody(context: ExecutionContext, input: RegisterAppInstanceUserEndpointRequest): ByteArray {
    val serializer = JsonSerializer()
    val ALLOWMESSAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("AllowMessages"))
    val CLIENTREQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientRequestToken"))
    val ENDPOINTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EndpointAttributes"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceArn"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    // The object descriptor lists the fields the struct may hold; which ones are written depends
    // on the null checks below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWMESSAGES_DESCRIPTOR)
        field(CLIENTREQUESTTOKEN_DESCRIPTOR)
        field(ENDPOINTATTRIBUTES_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RESOURCEARN_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Enum fields are written through their value string rather than the Kotlin enum itself.
        input.allowMessages?.also { field(ALLOWMESSAGES_DESCRIPTOR, it.value) }
        if (input.clientRequestToken != null) {
            field(CLIENTREQUESTTOKEN_DESCRIPTOR, input.clientRequestToken)
        } else {
            // No token supplied: generate one so the request stays idempotent
            field(CLIENTREQUESTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        }
        // The nested attributes struct is written by serializeEndpointAttributesDocument, passed
        // as a function reference.
        input.endpointAttributes?.also { field(ENDPOINTATTRIBUTES_DESCRIPTOR, it, ::serializeEndpointAttributesDocument) }
        input.name?.also { field(NAME_DESCRIPTOR, it) }
        input.resourceArn?.also { field(RESOURCEARN_DESCRIPTOR, it) }
        input.type?.also { field(TYPE_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
