/*
 * Reads the expiration settings object nested inside a larger JSON body. It takes a Deserializer
 * already positioned at that object and returns a built ExpirationSettings, instead of filling a
 * caller's builder. The descriptors map the two known keys, and the loop reads fields in any order
 * until the object ends.
 */
package aws.sdk.kotlin.services.chimesdkidentity.serde

import aws.sdk.kotlin.services.chimesdkidentity.model.ExpirationCriterion
import aws.sdk.kotlin.services.chimesdkidentity.model.ExpirationSettings
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads an ExpirationSettings object at the deserializer's position; other keys are skipped.
 */
internal fun deserializeExpirationSettingsDocument(deserializer: Deserializer): ExpirationSettings {
    val builder = ExpirationSettings.Builder()
    val EXPIRATIONCRITERION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ExpirationCriterion"))
    val EXPIRATIONDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ExpirationDays"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXPIRATIONCRITERION_DESCRIPTOR)
        field(EXPIRATIONDAYS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The wire string goes through ExpirationCriterion.fromValue. For example,
                // "CREATED_TIMESTAMP" yields ExpirationCriterion.CREATED_TIMESTAMP, as the serde
                // test expects.
                EXPIRATIONCRITERION_DESCRIPTOR.index -> builder.expirationCriterion = ExpirationCriterion.fromValue(deserializeString())
                // A JSON number such as 9 is read as an Int into expirationDays.
                EXPIRATIONDAYS_DESCRIPTOR.index -> builder.expirationDays = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A key missing from the body leaves its field at the builder's default. correctErrors then
    // runs before build.
    builder.correctErrors()
    return builder.build()
}
