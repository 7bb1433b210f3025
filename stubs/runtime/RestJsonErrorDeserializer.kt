// Stand-in for the imported runtime: only the members that this library calls.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the error code and message of a restJson1 error answer. The code comes from the
 * X-Amzn-ErrorType header, else from the body's code or __type, cut to the part after '#' and
 * before ':'; the message from the body's message or Message. A body that is not a JSON object
 * throws.
 */
object RestJsonErrorDeserializer {
    private val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("code"))
    private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("__type"))
    private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    private val MESSAGE_UPPER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CODE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(MESSAGE_UPPER_DESCRIPTOR)
    }

    fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        var bodyCode: String? = null
        var message: String? = null
        if (payload != null && payload.isNotEmpty()) {
            JsonDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
                loop@while (true) {
                    when (findNextFieldIndex()) {
                        CODE_DESCRIPTOR.index, TYPE_DESCRIPTOR.index -> bodyCode = deserializeString()
                        MESSAGE_DESCRIPTOR.index, MESSAGE_UPPER_DESCRIPTOR.index -> message = deserializeString()
                        null -> break@loop
                        else -> skipValue()
                    }
                }
            }
        }
        val code = headers["X-Amzn-ErrorType"] ?: bodyCode
        return ErrorDetails(code?.substringAfter('#')?.substringBefore(':'), message)
    }
}
