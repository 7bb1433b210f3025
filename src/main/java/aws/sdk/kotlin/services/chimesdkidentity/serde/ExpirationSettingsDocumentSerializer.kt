/*
 * Writes ExpirationSettings as a nested JSON object inside a request body. serializeStruct emits
 * keys in the order the block calls field, so ExpirationCriterion comes before ExpirationDays. The
 * serde test compares the exact string and depends on that order.
 */
package aws.sdk.kotlin.services.chimesdkidentity.serde

import aws.sdk.kotlin.services.chimesdkidentity.model.ExpirationSettings
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Writes ExpirationSettings as a JSON object; a null field is left out.
 */
internal fun serializeExpirationSettingsDocument(serializer: Serializer, input: ExpirationSettings) {
    val EXPIRATIONCRITERION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ExpirationCriterion"))
    val EXPIRATIONDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ExpirationDays"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXPIRATIONCRITERION_DESCRIPTOR)
        field(EXPIRATIONDAYS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum's value is its wire string. For example, CREATED_TIMESTAMP with days 3 produces
        // {"ExpirationCriterion":"CREATED_TIMESTAMP","ExpirationDays":3}.
        input.expirationCriterion?.let { field(EXPIRATIONCRITERION_DESCRIPTOR, it.value) }
        input.expirationDays?.let { field(EXPIRATIONDAYS_DESCRIPTOR, it) }
    }
}
