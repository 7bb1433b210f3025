/*
 * Builds the JSON body for the retention-settings PUT: one top-level object whose only member,
 * AppInstanceRetentionSettings, is written by serializeAppInstanceRetentionSettingsDocument.
 */
package aws.sdk.kotlin.services.chimesdkidentity.transform

import aws.sdk.kotlin.services.chimesdkidentity.model.PutAppInstanceRetentionSettingsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePutAppInstanceRetentionSettingsOperationBody(
    context: ExecutionContext,
    input: PutAppInstanceRetentionSettingsRequest
): kotlin.ByteArray {
    val serializer = JsonSerializer()
    // These descriptors are built anew on every call, and the JSON name here fixes the member's
    // key in the output.
    val APPINSTANCERETENTIONSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AppInstanceRetentionSettings"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPINSTANCERETENTIONSETTINGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null appInstanceRetentionSettings writes no member, so the body becomes an object with
        // no keys rather than one holding a null field.
        input.appInstanceRetentionSettings?.let { field(APPINSTANCERETENTIONSETTINGS_DESCRIPTOR, it, ::serializeAppInstanceRetentionSettingsDocument) }
    }

    return serializer.toByteArray()
}
