/*
 * Tests JsonSchema serialization against the pet.json fixture, which is decoded when the test
 * class is created. Decoding must fill each kind of keyword, and re-encoding must give JSON equal
 * to the input. An unknown key and an element index past the descriptor must both be refused. A
 * decoder that reads elements in sequence must produce the same schema as Json's keyed decoding.
 */
package io.ktor.openapi

import io.ktor.openapi.AdditionalProperties.Allowed
import io.ktor.openapi.JsonSchema.SchemaType.Single
import io.ktor.openapi.JsonSchema.SchemaType.Union
import io.ktor.openapi.ReferenceOr.Reference
import io.ktor.openapi.ReferenceOr.Value
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.elementNames
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.modules.EmptySerializersModule
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

@OptIn(ExperimentalSerializationApi::class)
class JsonSchemaSerializerTest {
    private val text = javaClass.getResource("/pet.json")!!.readText()
    private val schema = Json.decodeFromString(JsonSchema.serializer(), text)

    @Test
    fun decodesEveryKindOfKeywordAndEncodesTheSameJson() {
        // Unwraps each property schema given in place and turns any Reference into null. That is
        // why `owner` is checked on the raw map instead.
        val properties = schema.properties!!.mapValues { (_, it) -> (it as? Value)?.value }
        assertEquals(Single("object"), schema.type)
        assertEquals(listOf("name", "kind"), schema.required)
        assertEquals(Union(listOf("array", "null")), properties["tags"]?.type)
        assertEquals(Reference("#/components/schemas/Owner"), schema.properties!!["owner"])
        assertEquals(Allowed(false), schema.additionalProperties)
        assertEquals(
            AdditionalProperties.Schema(Value(JsonSchema(type = Single("string")))),
            properties["metadata"]?.additionalProperties,
        )
        assertEquals(JsonSchemaDiscriminator("kind", mapOf("dog" to "#/components/schemas/Dog")), schema.discriminator)
        assertEquals(Xml(name = "tag", wrapped = true), properties["tags"]?.xml)
        assertEquals(ExternalDocs("https://example.com/docs/pets", "More about pets"), schema.externalDocs)
        assertEquals(JsonPrimitive("Rex"), properties["name"]?.example)
        assertEquals(listOf(JsonPrimitive("cat"), JsonPrimitive("dog")), properties["kind"]?.enum)
        assertEquals(JsonPrimitive(4), properties["legs"]?.const)
        assertEquals(listOf(0.5, 100.0, 0.5), properties["weight"]?.run { listOf(minimum, exclusiveMaximum, multipleOf) })
        // Joins name's length bounds with tags' item bounds, so the fixture must give minLength 1,
        // maxLength 40, minItems 0 and maxItems 5.
        assertEquals(listOf(1, 40, 0, 5), properties["name"]!!.run { listOf(minLength, maxLength) } + properties["tags"]!!.run { listOf(minItems, maxItems) })
        assertEquals(Triple("https://example.com/schemas/pet.json", "pet", true), Triple(schema.id, schema.anchor, schema.dynamicAnchor))

        val encoded = Json.encodeToString(JsonSchema.serializer(), schema)
        // The two sides are compared as parsed JsonElements, so key order and whitespace do not
        // matter. Any keyword added, dropped or written as null would fail the check.
        assertEquals(Json.parseToJsonElement(text), Json.parseToJsonElement(encoded))
    }

    @Test
    fun refusesMisspeltKey() {
        assertFailsWith<SerializationException> {
            // The default Json does not ignore unknown keys, so the key `maxLenght` makes decoding
            // fail.
            Json.decodeFromString(JsonSchema.serializer(), """{"type": "string", "maxLenght": 3}""")
        }
    }

    @Test
    fun sequentialDecodingFillsTheSamePropertiesAsKeyedDecoding() {
        // This exercises the sequential path of the deserializer, which reads all 40 elements in
        // order without asking for indexes.
        val decoder = SequentialDecoder(Json.parseToJsonElement(text).jsonObject)
        assertEquals(schema, JsonSchema.serializer().deserialize(decoder))
    }

    @Test
    fun indexOutsideTheDescriptorIsRefused() {
        val decoder = object : AbstractDecoder() {
            override val serializersModule = EmptySerializersModule()
            // Always returning 40, one past the last index 39, makes the deserializer meet an
            // index it does not know at its first step.
            override fun decodeElementIndex(descriptor: SerialDescriptor) = 40
        }
        val error = assertFailsWith<SerializationException> { JsonSchema.serializer().deserialize(decoder) }
        assertEquals("UnknownFieldException", error::class.simpleName)
    }

    /** Reads every element in index order from [input], by the element's name. */
    private class SequentialDecoder(private val input: JsonObject) : AbstractDecoder() {
        /**
         * Set in beginStructure from the descriptor's element names, so position n names keyword
         * n.
         */
        private lateinit var names: List<String>
        /**
         * The position of the next element. decodeNull and decodeSerializableValue each advance it
         * by one, while decodeNotNullMark only looks at it.
         */
        private var index = 0
        override val serializersModule = EmptySerializersModule()
        override fun beginStructure(descriptor: SerialDescriptor) = apply { names = descriptor.elementNames.toList() }
        /**
         * Returning true makes the deserializer skip decodeElementIndex, which is why that method
         * only throws.
         */
        override fun decodeSequentially() = true
        override fun decodeElementIndex(descriptor: SerialDescriptor) = error("elements are read in order")
        /**
         * For a nullable element, AbstractDecoder asks this first. If the fixture has the name as
         * a key, it calls decodeSerializableValue; otherwise it calls decodeNull.
         */
        override fun decodeNotNullMark() = names[index] in input
        override fun decodeNull(): Nothing? = null.also { index++ }
        /**
         * Each value that is present is decoded by the real Json from its fixture element, so
         * nested schemas, references and unions go through their own JSON serializers.
         */
        override fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>, previousValue: T?): T =
            Json.decodeFromJsonElement(deserializer, input.getValue(names[index++]))
    }
}
