/*
 * Writes the nested endpoint-attributes object of a request body. The descriptors fix the JSON key
 * names, and serializeStruct opens the object and writes each field in the order the block calls
 * field. The serializer must already be positioned where the object belongs.
 */
package aws.sdk.kotlin.services.chimesdkidentity.serde

import aws.sdk.kotlin.services.chimesdkidentity.model.EndpointAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Writes EndpointAttributes as a JSON object; DeviceToken always, VoipDeviceToken when set.
 */
internal fun serializeEndpointAttributesDocument(serializer: Serializer, input: EndpointAttributes) {
    // The serial name is the exact key written. For the client test's attributes, this yields
    // {"DeviceToken":"device"} with no VoipDeviceToken key.
    val DEVICETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeviceToken"))
    val VOIPDEVICETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VoipDeviceToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEVICETOKEN_DESCRIPTOR)
        field(VOIPDEVICETOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(DEVICETOKEN_DESCRIPTOR, input.deviceToken)
        input.voipDeviceToken?.let { field(VOIPDEVICETOKEN_DESCRIPTOR, it) }
    }
}
