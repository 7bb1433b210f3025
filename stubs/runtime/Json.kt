// Stand-in for the imported runtime: only the members that this library calls.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonParseException
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream

/** The JSON member name of a field. */
data class JsonSerialName(val name: String) : FieldTrait

private val factory = JsonFactory()

private val SdkFieldDescriptor.serialName: String
    get() = (trait as JsonSerialName).name

/**
 * Writes one JSON document through jackson's streaming generator.
 */
class JsonSerializer : Serializer, StructSerializer, ListSerializer {
    private val out = ByteArrayOutputStream()
    private val generator = factory.createGenerator(out)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { generator.writeStartObject() }

    /**
     * Only string, Int, nested-struct and list-of-struct fields are written here, whereas the
     * runtime's JsonSerializer also writes other primitives, maps and nulls.
     */
    override fun field(descriptor: SdkFieldDescriptor, value: String) = generator.writeStringField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, value: Int) = generator.writeNumberField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
        generator.writeFieldName(descriptor.serialName)
        value.serialize(this)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        generator.writeArrayFieldStart(descriptor.serialName)
        block()
        generator.writeEndArray()
    }

    override fun serializeSdkSerializable(value: SdkSerializable) = value.serialize(this)

    override fun endStruct() = generator.writeEndObject()

    fun toByteArray(): ByteArray {
        generator.flush()
        return out.toByteArray()
    }
}

/**
 * Reads one JSON document through jackson's streaming parser; nested structs are read from the
 * same deserializer.
 */
class JsonDeserializer(payload: ByteArray) : Deserializer {
    private val parser: JsonParser = factory.createParser(payload)

    /**
     * Only a struct can be read at the top level, unlike the runtime's JsonDeserializer, which
     * also reads lists, maps and single values.
     */
    override fun beginStruct(descriptor: SdkObjectDescriptor): FieldIterator {
        val token = parser.nextToken()
        if (token != JsonToken.START_OBJECT) throw JsonParseException(parser, "expected a JSON object, found $token")
        return JsonFieldIterator(parser, descriptor)
    }
}

private class JsonFieldIterator(private val parser: JsonParser, private val descriptor: SdkObjectDescriptor) : FieldIterator {
    override fun findNextFieldIndex(): Int? = when (val token = parser.nextToken()) {
        JsonToken.END_OBJECT -> null
        JsonToken.FIELD_NAME -> descriptor.fields.firstOrNull { it.serialName == parser.currentName() }?.index ?: -1
        else -> throw JsonParseException(parser, "expected a field name, found $token")
    }

    override fun deserializeString(): String {
        val token = parser.nextToken()
        if (token != JsonToken.VALUE_STRING) throw JsonParseException(parser, "expected a string, found $token")
        return parser.text
    }

    override fun deserializeInt(): Int {
        val token = parser.nextToken()
        if (token != JsonToken.VALUE_NUMBER_INT) throw JsonParseException(parser, "expected an integer, found $token")
        return parser.intValue
    }

    override fun skipValue() {
        parser.nextToken()
        parser.skipChildren()
    }
}
