/*
 * Turns a CreateAppInstanceUserRequest into an HTTP POST to the fixed path app-instance-users with
 * a JSON body. The serializer class sets the method and path, then passes the request to
 * serializeCreateAppInstanceUserOperationBody, which writes each non-null request field as a
 * member of one JSON object and returns the bytes. A missing client request token is filled from
 * the execution context's idempotency token provider, so the body carries a token in both cases.
 * Nested expiration settings and each tag are written by serializeExpirationSettingsDocument and
 * serializeTagDocument.
 */
package aws.sdk.kotlin.services.chimesdkidentity.serde

import aws.sdk.kotlin.services.chimesdkidentity.model.CreateAppInstanceUserRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds POST /app-instance-users with a JSON body.
 */
class CreateAppInstanceUserOperationSerializer : HttpSerializer.NonStreaming<CreateAppInstanceUserRequest> {
    /**
     * No input field is bound to the URL, so every call gets the same path and all request data
     * travels in the body.
     */
    override fun serialize(context: ExecutionContext, input: CreateAppInstanceUserRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("app-instance-users"))
        }

        val payload = serializeCreateAppInstanceUserOperationBody(context, input)
        // The serialized JSON bytes become the whole request body.
        builder.body = HttpBody.fromBytes(payload)
        // setMissing adds Content-Type only if the header is not already present, and only when
        // the body is not Empty.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")

        return builder
    }
}

/**
 * The descriptors are rebuilt on each call, and each JsonSerialName gives the exact JSON key
 * written for that field.
 */
internal fun serializeCreateAppInstanceUserOperationBody(context: ExecutionContext, input: CreateAppInstanceUserRequest): ByteArray {
    val serializer = JsonSerializer()
    val APPINSTANCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AppInstanceArn"))
    val APPINSTANCEUSERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AppInstanceUserId"))
    val CLIENTREQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientRequestToken"))
    val EXPIRATIONSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ExpirationSettings"))
    val METADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Metadata"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    // The object descriptor registers all seven field descriptors, so each field(...) call below
    // refers to a registered descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPINSTANCEARN_DESCRIPTOR)
        field(APPINSTANCEUSERID_DESCRIPTOR)
        field(CLIENTREQUESTTOKEN_DESCRIPTOR)
        field(EXPIRATIONSETTINGS_DESCRIPTOR)
        field(METADATA_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out of the JSON object entirely rather than written as null.
        input.appInstanceArn?.let { field(APPINSTANCEARN_DESCRIPTOR, it) }
        input.appInstanceUserId?.let { field(APPINSTANCEUSERID_DESCRIPTOR, it) }
        // If the caller gave a token, let writes it and yields non-null Unit, so the elvis branch
        // is skipped. If the token is null, the elvis writes a freshly generated token instead.
        input.clientRequestToken
            ?.let { field(CLIENTREQUESTTOKEN_DESCRIPTOR, it) }
            ?: field(CLIENTREQUESTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        // ExpirationSettings is a nested struct, so its contents are written by the referenced
        // document serializer.
        input.expirationSettings?.let { field(EXPIRATIONSETTINGS_DESCRIPTOR, it, ::serializeExpirationSettingsDocument) }
        input.metadata?.let { field(METADATA_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // Tags become a JSON array with one element per tag, in list order. An empty list still
        // writes an empty array, because only null skips the field.
        input.tags?.let { tags -> listField(TAGS_DESCRIPTOR) { tags.forEach { serializeSdkSerializable(it.asSdkSerializable(::serializeTagDocument)) } } }
    }
    // All fields are written to the serializer before its bytes are read here.
    return serializer.toByteArray()
}
