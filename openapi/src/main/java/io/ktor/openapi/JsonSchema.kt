/*
 * Models a JSON Schema as a data class of 40 nullable keywords, and serializes it by element index
 * in one fixed order shared by the property list, the internal constructor, `$childSerializers`
 * and the list built in the writer. A keyword added, removed or moved must change all four
 * together, or values reach the wrong serializer or descriptor element. Nested schemas are wrapped
 * in ReferenceOr, so any subschema may be given in place or as a `$ref`. Their serializers are
 * lazy because they are built from JsonSchema's own serializer. SchemaType, AdditionalProperties
 * and ReferenceOr use serializers that inspect the raw JsonElement, so this model decodes only
 * through kotlinx Json.
 */
package io.ktor.openapi

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonPrimitive

/**
 * A JSON Schema, one nullable property for each keyword, in the order of the elements of
 * `JsonSchema$$serializer`. A keyword left out of the input stays null and is not written back.
 */
@Suppress("DEPRECATION_ERROR")
@Serializable(with = `JsonSchema$$serializer`::class)
data class JsonSchema(
    val type: SchemaType? = null,
    val title: String? = null,
    val description: String? = null,
    val required: List<String>? = null,
    val allOf: List<ReferenceOr<JsonSchema>?>? = null,
    val oneOf: List<ReferenceOr<JsonSchema>?>? = null,
    val not: ReferenceOr<JsonSchema>? = null,
    val anyOf: List<ReferenceOr<JsonSchema>?>? = null,
    val properties: Map<String, ReferenceOr<JsonSchema>>? = null,
    val additionalProperties: AdditionalProperties? = null,
    val discriminator: JsonSchemaDiscriminator? = null,
    val readOnly: Boolean? = null,
    val writeOnly: Boolean? = null,
    val xml: Xml? = null,
    val externalDocs: ExternalDocs? = null,
    val example: GenericElement? = null,
    val examples: List<GenericElement>? = null,
    val deprecated: Boolean? = null,
    val maxProperties: Int? = null,
    val minProperties: Int? = null,
    val default: GenericElement? = null,
    val format: String? = null,
    val items: ReferenceOr<JsonSchema>? = null,
    val prefixItems: List<ReferenceOr<JsonSchema>>? = null,
    val maximum: Double? = null,
    val exclusiveMaximum: Double? = null,
    val minimum: Double? = null,
    val exclusiveMinimum: Double? = null,
    val maxLength: Int? = null,
    val minLength: Int? = null,
    val pattern: String? = null,
    val maxItems: Int? = null,
    val minItems: Int? = null,
    val uniqueItems: Boolean? = null,
    val enum: List<GenericElement>? = null,
    val const: GenericElement? = null,
    val multipleOf: Double? = null,
    val id: String? = null,
    val anchor: String? = null,
    val dynamicAnchor: Boolean? = null,
) {
    /**
     * Called by `deserialize` with the presence masks, the 40 values in descriptor order and a
     * trailing null. Every keyword defaults to null, so an absent one is already null and the
     * masks change nothing.
     */
    @Suppress("UNUSED_PARAMETER")
    internal constructor(
        mask0: Int,
        mask1: Int,
        type: SchemaType?,
        title: String?,
        description: String?,
        required: List<String>?,
        allOf: List<ReferenceOr<JsonSchema>?>?,
        oneOf: List<ReferenceOr<JsonSchema>?>?,
        not: ReferenceOr<JsonSchema>?,
        anyOf: List<ReferenceOr<JsonSchema>?>?,
        properties: Map<String, ReferenceOr<JsonSchema>>?,
        additionalProperties: AdditionalProperties?,
        discriminator: JsonSchemaDiscriminator?,
        readOnly: Boolean?,
        writeOnly: Boolean?,
        xml: Xml?,
        externalDocs: ExternalDocs?,
        example: GenericElement?,
        examples: List<GenericElement>?,
        deprecated: Boolean?,
        maxProperties: Int?,
        minProperties: Int?,
        default: GenericElement?,
        format: String?,
        items: ReferenceOr<JsonSchema>?,
        prefixItems: List<ReferenceOr<JsonSchema>>?,
        maximum: Double?,
        exclusiveMaximum: Double?,
        minimum: Double?,
        exclusiveMinimum: Double?,
        maxLength: Int?,
        minLength: Int?,
        pattern: String?,
        maxItems: Int?,
        minItems: Int?,
        uniqueItems: Boolean?,
        enum: List<GenericElement>?,
        const: GenericElement?,
        multipleOf: Double?,
        id: String?,
        anchor: String?,
        dynamicAnchor: Boolean?,
        marker: Any?,
    ) : this(
        type, title, description, required, allOf, oneOf, not, anyOf, properties, additionalProperties,
        discriminator, readOnly, writeOnly, xml, externalDocs, example, examples, deprecated, maxProperties,
        minProperties, default, format, items, prefixItems, maximum, exclusiveMaximum, minimum,
        exclusiveMinimum, maxLength, minLength, pattern, maxItems, minItems, uniqueItems, enum, const,
        multipleOf, id, anchor, dynamicAnchor,
    )

    /** The value of `type`: one JSON type name, or several when written as an array. */
    sealed interface SchemaType {
        // A bare type name, for example `"object"`.
        data class Single(val name: String) : SchemaType
        // An array of type names, for example `["array", "null"]`. It is kept apart from Single,
        // so a one-name array such as `["string"]` is written back as an array rather than as a
        // bare string.
        data class Union(val names: List<String>) : SchemaType

        /** Reads `"string"` or `["string", "null"]`, and writes each back in the form it came in. */
        object Serializer : KSerializer<SchemaType> {
            /**
             * The descriptor is JsonElement's, because the value may be either a string or an
             * array.
             */
            override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

            /**
             * Each case is written in the JSON form it was read from: Single as a string, and
             * Union as a string array that keeps its order.
             */
            override fun serialize(encoder: Encoder, value: SchemaType) = when (value) {
                is Single -> encoder.encodeString(value.name)
                is Union -> encoder.encodeSerializableValue(ListSerializer(String.serializer()), value.names)
            }

            /**
             * An array becomes a Union with its order and any duplicates kept. Anything else must
             * be a primitive, and `jsonPrimitive` throws for an object, as it does for an object
             * inside the array. `content` takes the text without quotes, so a number such as 3
             * would become Single("3").
             */
            override fun deserialize(decoder: Decoder): SchemaType =
                when (val element = (decoder as JsonDecoder).decodeJsonElement()) {
                    is JsonArray -> Union(element.map { it.jsonPrimitive.content })
                    else -> Single(element.jsonPrimitive.content)
                }
        }
    }

    // Holds the per-index serializers and the writer. Both are indexed 0 to 39 in the same order
    // as the keywords.
    companion object {
        /**
         * One shared lazy ReferenceOr wrapper around JsonSchema's own serializer. It is used
         * directly at indexes 6 (`not`) and 22 (`items`), and read inside the list and map lambdas
         * at 4, 5, 7, 8 and 23. It is forced only when one of those entries is first used, not
         * when the companion loads.
         */
        private val schema = lazy { ReferenceOr.Serializer(serializer()) }

        /** Entry `n` is the serializer of descriptor element `n`, lazy since a schema holds schemas. */
        val `$childSerializers`: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazyOf(SchemaType.Serializer),
            lazyOf(String.serializer()),
            lazyOf(String.serializer()),
            lazyOf(ListSerializer(String.serializer())),
            lazy { ListSerializer(schema.value.nullable) },
            lazy { ListSerializer(schema.value.nullable) },
            schema,
            lazy { ListSerializer(schema.value.nullable) },
            lazy { MapSerializer(String.serializer(), schema.value) },
            lazyOf(AdditionalProperties.Companion.Serializer),
            lazyOf(JsonSchemaDiscriminator.`$serializer`),
            lazyOf(Boolean.serializer()),
            lazyOf(Boolean.serializer()),
            lazyOf(Xml.Serializer),
            lazyOf(ExternalDocs.`$serializer`),
            lazyOf(JsonElement.serializer()),
            lazyOf(ListSerializer(JsonElement.serializer())),
            lazyOf(Boolean.serializer()),
            lazyOf(Int.serializer()),
            lazyOf(Int.serializer()),
            lazyOf(JsonElement.serializer()),
            lazyOf(String.serializer()),
            schema,
            lazy { ListSerializer(schema.value) },
            lazyOf(Double.serializer()),
            lazyOf(Double.serializer()),
            lazyOf(Double.serializer()),
            lazyOf(Double.serializer()),
            lazyOf(Int.serializer()),
            lazyOf(Int.serializer()),
            lazyOf(String.serializer()),
            lazyOf(Int.serializer()),
            lazyOf(Int.serializer()),
            lazyOf(Boolean.serializer()),
            lazyOf(ListSerializer(JsonElement.serializer())),
            lazyOf(JsonElement.serializer()),
            lazyOf(Double.serializer()),
            lazyOf(String.serializer()),
            lazyOf(String.serializer()),
            lazyOf(Boolean.serializer()),
        )

        /** Writes each keyword of [self] that is set, or that [output] asks for, at its index. */
        @OptIn(ExperimentalSerializationApi::class)
        @Suppress("UNCHECKED_CAST")
        internal fun `write$Self$ktor_openapi_schema`(self: JsonSchema, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // `with(self)` lets the list name the properties directly. Its order must match
            // `$childSerializers` entry for entry, because one index picks both the serializer and
            // the descriptor element.
            with(self) {
                // The list is rebuilt on each write. A position holds null exactly when that
                // keyword was left out of the input or not set.
                listOf(
                    type, title, description, required, allOf, oneOf, not, anyOf, properties, additionalProperties,
                    discriminator, readOnly, writeOnly, xml, externalDocs, example, examples, deprecated, maxProperties,
                    minProperties, default, format, items, prefixItems, maximum, exclusiveMaximum, minimum,
                    exclusiveMinimum, maxLength, minLength, pattern, maxItems, minItems, uniqueItems, enum, const,
                    multipleOf, id, anchor, dynamicAnchor,
                )
            }.forEachIndexed { index, value ->
                if (value != null || output.shouldEncodeElementDefault(serialDesc, index)) {
                    // For example, a schema with only `type` and `additionalProperties` set writes
                    // index 0 with SchemaType.Serializer and index 9 with AdditionalProperties'
                    // serializer. The other 38 are skipped unless the encoder asks for defaults.
                    // The unchecked cast holds only while entry n's serializer accepts the value
                    // at position n.
                    val serializer = `$childSerializers`[index].value as KSerializer<Any>
                    // The nullable variant is needed because a null value reaches this point when
                    // the encoder asks for defaults; it is then encoded as a null element.
                    output.encodeNullableSerializableElement(serialDesc, index, serializer, value)
                }
            }
        }
    }
}
