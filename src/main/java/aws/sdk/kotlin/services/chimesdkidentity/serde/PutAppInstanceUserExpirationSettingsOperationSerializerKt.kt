package aws.sdk.kotlin.services.chimesdkidentity.serde

import aws.sdk.kotlin.services.chimesdkidentity.model.PutAppInstanceUserExpirationSettingsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePutAppInstanceUserExpirationSettingsOperationBody(context: ExecutionContext, input: PutAppInstanceUserExpirationSettingsRequest): ByteArray {
    val serializer = JsonSerializer()
    // Only ExpirationSettings goes in the body. The ARN is sent in the URL path instead.
    val EXPIRATIONSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ExpirationSettings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXPIRATIONSETTINGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null expirationSettings writes no field, so the body is an empty JSON object.
        input.expirationSettings?.let { field(EXPIRATIONSETTINGS_DESCRIPTOR, it) { it1 -> serializeExpirationSettingsDocument(this, it1) } }
    }

    return serializer.toByteArray()
}
