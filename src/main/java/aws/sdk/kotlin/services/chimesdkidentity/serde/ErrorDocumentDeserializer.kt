/*
 * Holds the one parser for the Code and Message keys of error bodies. Each modeled exception
 * deserializer passes two lambdas that set its own builder's fields. This lets a single function
 * fill any of the exception builders without knowing their types. Setters run only for keys that
 * are present.
 */
package aws.sdk.kotlin.services.chimesdkidentity.serde

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the Code and Message of a modeled error body, which all of this service's errors share;
 * other keys are skipped.
 */
internal fun deserializeErrorDocument(payload: ByteArray, setCode: (String) -> Unit, setMessage: (String) -> Unit) {
    val deserializer = JsonDeserializer(payload)
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Code"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CODE_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
    }
    // An empty object {} calls neither setter, so the exception keeps its builder defaults.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each setter runs once per occurrence of its key, so a repeated key leaves the
                // last value set.
                CODE_DESCRIPTOR.index -> setCode(deserializeString())
                MESSAGE_DESCRIPTOR.index -> setMessage(deserializeString())
                // findNextFieldIndex returns null at the end of the object, which is the only way
                // out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
