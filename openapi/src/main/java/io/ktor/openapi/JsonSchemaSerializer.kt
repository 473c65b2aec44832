/*
 * Converts `JsonSchema` values to and from any kotlinx.serialization format, treating a schema as
 * a structure of 40 optional elements whose names are JSON Schema keywords. The descriptor fixes
 * each element's index. `deserialize`, `childSerializers` and the `write$Self` call in `serialize`
 * all address elements by that same index, so the four must stay in step whenever an element is
 * added, removed or moved. Decoding collects each element into a nullable local and records which
 * indices were seen in two bit masks. It then passes the masks and all 40 values to a `JsonSchema`
 * constructor.
 */
@file:Suppress("DEPRECATION_ERROR", "INVISIBLE_REFERENCE")

package io.ktor.openapi

import kotlin.DeprecationLevel
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The opt-in is required because `GeneratedSerializer` and `PluginGeneratedSerialDescriptor` come
 * from the `kotlinx.serialization.internal` package, which is marked `InternalSerializationApi`.
 */
@OptIn(InternalSerializationApi::class)
@Deprecated("This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
object `JsonSchema$$serializer` : GeneratedSerializer<JsonSchema> {
    /**
     * Element indices follow the order of the `addElement` calls below, starting at 0. Every
     * element is optional, so a format accepts input that omits any of these keys.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("io.ktor.openapi.JsonSchema", this, 40).apply {
            // Index 0. `type` is decoded with `JsonSchema.SchemaType.Serializer` and sets bit 0 of
            // the first mask.
            addElement("type", isOptional = true)
            addElement("title", isOptional = true)
            addElement("description", isOptional = true)
            addElement("required", isOptional = true)

            // Combining
            addElement("allOf", isOptional = true)
            // Indices 4 to 7 (`allOf`, `oneOf`, `not`, `anyOf`) all take their serializers from
            // `JsonSchema.$childSerializers`.
            addElement("oneOf", isOptional = true)
            addElement("not", isOptional = true)
            addElement("anyOf", isOptional = true)

            // Object specific
            addElement("properties", isOptional = true)
            // Index 9. It uses `AdditionalProperties.Companion.Serializer` directly rather than an
            // entry of `$childSerializers`.
            addElement("additionalProperties", isOptional = true)
            addElement("discriminator", isOptional = true)

            addElement("readOnly", isOptional = true)
            addElement("writeOnly", isOptional = true)
            addElement("xml", isOptional = true)
            addElement("externalDocs", isOptional = true)
            addElement("example", isOptional = true)
            addElement("examples", isOptional = true)
            addElement("deprecated", isOptional = true)

            // Indices 18 and 19 are decoded as nullable `Int`.
            addElement("maxProperties", isOptional = true)
            addElement("minProperties", isOptional = true)

            // Index 20. Like `example`, `enum` and `const`, it holds a `GenericElement` taken from
            // `$childSerializers`.
            addElement("default", isOptional = true)

            addElement("format", isOptional = true)

            // Arrays
            addElement("items", isOptional = true)
            // Index 23, the last element before the four `Double` bounds at 24 to 27.
            addElement("prefixItems", isOptional = true)

            // Numerical
            addElement("maximum", isOptional = true)
            addElement("exclusiveMaximum", isOptional = true)
            addElement("minimum", isOptional = true)
            addElement("exclusiveMinimum", isOptional = true)

            // Strings
            addElement("maxLength", isOptional = true)
            // Indices 28 to 30 are the string constraints, decoded as `Int`, `Int` and `String`.
            addElement("minLength", isOptional = true)
            addElement("pattern", isOptional = true)

            // Arrays
            addElement("maxItems", isOptional = true)
            // Index 32 is the first element past bit 31, so its presence is recorded in the second
            // mask.
            addElement("minItems", isOptional = true)
            addElement("uniqueItems", isOptional = true)
            addElement("enum", isOptional = true)
            addElement("const", isOptional = true)
            // Index 36, decoded as a nullable `Double`.
            addElement("multipleOf", isOptional = true)

            // The backslash escapes the dollar sign, so the key is the literal text `$id` and not
            // a string template reading a variable named `id`. The same applies to the next two
            // elements.
            addElement("\$id", isOptional = true)
            addElement("\$anchor", isOptional = true)
            addElement("\$dynamicAnchor", isOptional = true)
        }

    /**
     * The structure must be opened before any element is written and closed after the last one.
     * The descriptor passed to `write$Self` is the same one used to open the structure, so element
     * indices match what `deserialize` expects.
     */
    override fun serialize(encoder: Encoder, value: JsonSchema) {
        val composite = encoder.beginStructure(descriptor)
        JsonSchema.`write$Self$ktor_openapi_schema`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }

    /**
     * Two decoding paths exist. If the format reports sequential decoding, all 40 elements are
     * read in index order. Otherwise, keys are pulled one at a time until `DECODE_DONE`, and each
     * index sets its own bit. Either way the masks and all locals go to the `JsonSchema`
     * constructor. Every element is read with `decodeNullableSerializableElement`, so an explicit
     * null and an absent key both leave the local null. Only the mask bit tells them apart.
     */
    override fun deserialize(decoder: Decoder): JsonSchema {
        // Bits of the elements that were present, for indices 0..31 and 32..39
        var mask0 = 0
        // `mask1` only ever uses its low eight bits, one for each of indices 32 to 39.
        var mask1 = 0
        // Every local starts as null, so an element never seen in the input reaches the
        // constructor as null with its mask bit clear.
        var type: JsonSchema.SchemaType? = null
        var title: String? = null
        var description: String? = null
        var required: List<String>? = null
        var allOf: List<ReferenceOr<JsonSchema>?>? = null
        var oneOf: List<ReferenceOr<JsonSchema>?>? = null
        var not: ReferenceOr<JsonSchema>? = null
        var anyOf: List<ReferenceOr<JsonSchema>?>? = null
        var properties: Map<String, ReferenceOr<JsonSchema>>? = null
        var additionalProperties: AdditionalProperties? = null
        var discriminator: JsonSchemaDiscriminator? = null
        var readOnly: Boolean? = null
        var writeOnly: Boolean? = null
        var xml: Xml? = null
        var externalDocs: ExternalDocs? = null
        var example: GenericElement? = null
        var examples: List<GenericElement>? = null
        var deprecated: Boolean? = null
        var maxProperties: Int? = null
        var minProperties: Int? = null

        var default: GenericElement? = null
        var format: String? = null

        var items: ReferenceOr<JsonSchema>? = null
        var prefixItems: List<ReferenceOr<JsonSchema>>? = null

        var maximum: Double? = null
        var exclusiveMaximum: Double? = null
        var minimum: Double? = null
        var exclusiveMinimum: Double? = null

        var maxLength: Int? = null
        var minLength: Int? = null
        var pattern: String? = null

        var maxItems: Int? = null
        var minItems: Int? = null
        var uniqueItems: Boolean? = null
        var enum: List<GenericElement>? = null
        var const: GenericElement? = null
        var multipleOf: Double? = null

        // `id`, `anchor` and `dynamicAnchor` receive the `$id`, `$anchor` and `$dynamicAnchor`
        // keys, at indices 37 to 39.
        var id: String? = null
        var anchor: String? = null
        var dynamicAnchor: Boolean? = null

        // The decoder returned here must be closed with `endStructure` after the last element, as
        // done just before the return.
        val composite = decoder.beginStructure(descriptor)
        // This is read once so every branch below uses the same table. Each entry is accessed
        // through `.value`, so it is a `Lazy` holder for a serializer.
        val childSerializers = JsonSchema.`$childSerializers`
        with(composite) {
            // A true result means the format promises every element in index order, so no index
            // lookup or `DECODE_DONE` check is made on this path.
            if (decodeSequentially()) {

                // The current value (null at this point) is passed as the previous value. This
                // argument matters only on the keyed path, where a format may combine repeated
                // keys.
                type = decodeNullableSerializableElement(descriptor, 0, JsonSchema.SchemaType.Serializer, type)

                title = decodeNullableSerializableElement(descriptor, 1, String.serializer(), title)
                description = decodeNullableSerializableElement(descriptor, 2, String.serializer(), description)
                // The `$childSerializers` entries do not carry the element's static type, so each
                // result is cast to the type of its local.
                required = decodeNullableSerializableElement(descriptor, 3, childSerializers[3].value, required) as List<String>?
                allOf = decodeNullableSerializableElement(descriptor, 4, childSerializers[4].value, allOf) as List<ReferenceOr<JsonSchema>?>?
                oneOf = decodeNullableSerializableElement(descriptor, 5, childSerializers[5].value, oneOf) as List<ReferenceOr<JsonSchema>?>?
                not = decodeNullableSerializableElement(descriptor, 6, childSerializers[6].value, not) as ReferenceOr<JsonSchema>?
                anyOf = decodeNullableSerializableElement(descriptor, 7, childSerializers[7].value, anyOf) as List<ReferenceOr<JsonSchema>?>?
                properties = decodeNullableSerializableElement(descriptor, 8, childSerializers[8].value, properties) as Map<String, ReferenceOr<JsonSchema>>?
                additionalProperties =
                    decodeNullableSerializableElement(descriptor, 9, AdditionalProperties.Companion.Serializer, additionalProperties)
                // Index 10 uses `JsonSchemaDiscriminator.$serializer`, and index 14 uses
                // `ExternalDocs.$serializer`, in the same way.
                discriminator =
                    decodeNullableSerializableElement(descriptor, 10, JsonSchemaDiscriminator.`$serializer`, discriminator)
                readOnly = decodeNullableSerializableElement(descriptor, 11, Boolean.serializer(), readOnly)
                writeOnly = decodeNullableSerializableElement(descriptor, 12, Boolean.serializer(), writeOnly)
                // Index 13 uses `Xml.Serializer` rather than a `$childSerializers`
                // entry.
                xml = decodeNullableSerializableElement(descriptor, 13, Xml.Serializer, xml)
                externalDocs = decodeNullableSerializableElement(descriptor, 14, ExternalDocs.`$serializer`, externalDocs)
                // Indices 15, 16, 20, 34 and 35 all produce `GenericElement` values or lists of
                // them through `$childSerializers`.
                example = decodeNullableSerializableElement(descriptor, 15, childSerializers[15].value, example) as GenericElement?
                examples = decodeNullableSerializableElement(descriptor, 16, childSerializers[16].value, examples) as List<GenericElement>?
                deprecated = decodeNullableSerializableElement(descriptor, 17, Boolean.serializer(), deprecated)
                // Count bounds on objects. An `Int` serializer rejects values outside the `Int`
                // range according to the format's own number handling.
                maxProperties = decodeNullableSerializableElement(descriptor, 18, Int.serializer(), maxProperties)
                minProperties = decodeNullableSerializableElement(descriptor, 19, Int.serializer(), minProperties)

                // Indices 22 and 23 also come from the table and are cast to
                // `ReferenceOr<JsonSchema>` and a list of it.
                default = decodeNullableSerializableElement(descriptor, 20, childSerializers[20].value, default) as GenericElement?
                format = decodeNullableSerializableElement(descriptor, 21, String.serializer(), format)
                items = decodeNullableSerializableElement(descriptor, 22, childSerializers[22].value, items) as ReferenceOr<JsonSchema>?
                prefixItems = decodeNullableSerializableElement(descriptor, 23, childSerializers[23].value, prefixItems) as List<ReferenceOr<JsonSchema>>?

                maximum = decodeNullableSerializableElement(descriptor, 24, Double.serializer(), maximum)
                // The four numeric bounds at 24 to 27 are decoded as `Double`, so an integer bound
                // in the input is read into a floating-point value.
                exclusiveMaximum = decodeNullableSerializableElement(descriptor, 25, Double.serializer(), exclusiveMaximum)
                minimum = decodeNullableSerializableElement(descriptor, 26, Double.serializer(), minimum)
                exclusiveMinimum = decodeNullableSerializableElement(descriptor, 27, Double.serializer(), exclusiveMinimum)

                // Indices 28 to 31 fill the top four bits of `mask0` on the keyed path.
                maxLength = decodeNullableSerializableElement(descriptor, 28, Int.serializer(), maxLength)
                minLength = decodeNullableSerializableElement(descriptor, 29, Int.serializer(), minLength)
                pattern = decodeNullableSerializableElement(descriptor, 30, String.serializer(), pattern)

                // Index 31 is the last element tracked by `mask0`.
                maxItems = decodeNullableSerializableElement(descriptor, 31, Int.serializer(), maxItems)
                // Index 32 is the first element tracked by `mask1`.
                minItems = decodeNullableSerializableElement(descriptor, 32, Int.serializer(), minItems)
                uniqueItems = decodeNullableSerializableElement(descriptor, 33, Boolean.serializer(), uniqueItems)
                enum =
                    decodeNullableSerializableElement(descriptor, 34, childSerializers[34].value, enum) as List<GenericElement>?
                const =
                    decodeNullableSerializableElement(descriptor, 35, childSerializers[35].value, const) as GenericElement?
                multipleOf = decodeNullableSerializableElement(descriptor, 36, Double.serializer(), multipleOf)

                // These last three indices map to bits 0x20, 0x40 and 0x80 of `mask1`.
                id = decodeNullableSerializableElement(descriptor, 37, String.serializer(), id)
                anchor = decodeNullableSerializableElement(descriptor, 38, String.serializer(), anchor)
                dynamicAnchor = decodeNullableSerializableElement(descriptor, 39, Boolean.serializer(), dynamicAnchor)

                // All 40 elements were read in order
                mask0 = -1
                // `-1` sets all 32 bits of `mask0` (indices 0 to 31), and `0xff` sets the eight
                // bits for indices 32 to 39. Together they mark all 40 elements as present.
                mask1 = 0xff

            } else {
                // This loop runs until the format reports `DECODE_DONE`. A key that appears twice
                // is decoded twice, with the value from the first read passed as the previous
                // value, and its mask bit is simply set again.
                while (true) {
                    // Any index that is neither `DECODE_DONE` nor 0 to 39 reaches the `else`
                    // branch and throws `UnknownFieldException` carrying that index.
                    when (val index = decodeElementIndex(descriptor)) {
                        // Breaking here leaves the masks with exactly the bits for the keys that
                        // appeared. For example, input with only `title` and `minItems` ends with
                        // `mask0 = 2` and `mask1 = 1`.
                        CompositeDecoder.DECODE_DONE -> break
                        // Some branches pass `index` and others pass a literal index. Both are the
                        // same number, since the branch matched on that value.
                        0 -> {
                            type =
                                decodeNullableSerializableElement(descriptor, index, JsonSchema.SchemaType.Serializer, type)
                            // Element `i` below 32 sets bit `i` of `mask0`, so index 0 sets 1 shl
                            // 0 = 1.
                            mask0 = mask0 or 1
                        }

                        // Index 1 sets 1 shl 1 = 2. Index 2 sets 4, and index 3 sets 8.
                        1 -> {
                            title = decodeNullableSerializableElement(descriptor, 1, String.serializer(), title)
                            mask0 = mask0 or 2
                        }
                        2 -> {
                            description = decodeNullableSerializableElement(descriptor, 2, String.serializer(), description)
                            mask0 = mask0 or 4
                        }
                        3 -> {
                            required = decodeNullableSerializableElement(descriptor, 3, childSerializers[3].value, required) as List<String>?
                            mask0 = mask0 or 8
                        }
                        4 -> {
                            allOf = decodeNullableSerializableElement(descriptor, 4, childSerializers[4].value, allOf) as List<ReferenceOr<JsonSchema>?>?
                            mask0 = mask0 or 0x10
                        }
                        5 -> {
                            oneOf = decodeNullableSerializableElement(descriptor, 5, childSerializers[5].value, oneOf) as List<ReferenceOr<JsonSchema>?>?
                            mask0 = mask0 or 0x20
                        }
                        6 -> {
                            not = decodeNullableSerializableElement(descriptor, 6, childSerializers[6].value, not) as ReferenceOr<JsonSchema>?
                            mask0 = mask0 or 0x40
                        }
                        7 -> {
                            anyOf = decodeNullableSerializableElement(descriptor, 7, childSerializers[7].value, anyOf) as List<ReferenceOr<JsonSchema>?>?
                            mask0 = mask0 or 0x80
                        }
                        8 -> {
                            properties =
                                decodeNullableSerializableElement(descriptor, 8, childSerializers[8].value, properties) as Map<String, ReferenceOr<JsonSchema>>?
                            mask0 = mask0 or 0x100
                        }
                        // Index 9 sets 1 shl 9 = 0x200 = 512.
                        9 -> {
                            additionalProperties =
                                decodeNullableSerializableElement(
                                    descriptor,
                                    9,
                                    AdditionalProperties.Companion.Serializer,
                                    additionalProperties
                                )
                            mask0 = mask0 or 0x200
                        }
                        10 -> {
                            discriminator =
                                decodeNullableSerializableElement(
                                    descriptor,
                                    10,
                                    JsonSchemaDiscriminator.`$serializer`,
                                    discriminator
                                )
                            mask0 = mask0 or 0x400
                        }
                        11 -> {
                            readOnly = decodeNullableSerializableElement(descriptor, 11, Boolean.serializer(), readOnly)
                            mask0 = mask0 or 0x800
                        }
                        12 -> {
                            writeOnly = decodeNullableSerializableElement(descriptor, 12, Boolean.serializer(), writeOnly)
                            mask0 = mask0 or 0x1000
                        }
                        13 -> {
                            xml = decodeNullableSerializableElement(descriptor, 13, Xml.Serializer, xml)
                            mask0 = mask0 or 0x2000
                        }
                        14 -> {
                            externalDocs =
                                decodeNullableSerializableElement(descriptor, 14, ExternalDocs.`$serializer`, externalDocs)
                            mask0 = mask0 or 0x4000
                        }
                        // Index 15 sets 1 shl 15 = 0x8000.
                        15 -> {
                            example =
                                decodeNullableSerializableElement(descriptor, index, childSerializers[15].value, example) as GenericElement?
                            mask0 = mask0 or 0x8000
                        }
                        16 -> {
                            examples =
                                decodeNullableSerializableElement(descriptor, index, childSerializers[16].value, examples) as List<GenericElement>?
                            mask0 = mask0 or 0x10000
                        }
                        17 -> {
                            deprecated = decodeNullableSerializableElement(descriptor, index, Boolean.serializer(), deprecated)
                            mask0 = mask0 or 0x20000
                        }
                        18 -> {
                            maxProperties = decodeNullableSerializableElement(descriptor, index, Int.serializer(), maxProperties)
                            mask0 = mask0 or 0x40000
                        }
                        19 -> {
                            minProperties = decodeNullableSerializableElement(descriptor, index, Int.serializer(), minProperties)
                            mask0 = mask0 or 0x80000
                        }
                        // Index 20 sets 1 shl 20 = 0x100000.
                        20 -> {
                            default = decodeNullableSerializableElement(descriptor, index, childSerializers[20].value, default) as GenericElement?
                            mask0 = mask0 or 0x100000
                        }
                        21 -> {
                            format = decodeNullableSerializableElement(descriptor, index, String.serializer(), format)
                            mask0 = mask0 or 0x200000
                        }
                        22 -> {
                            items = decodeNullableSerializableElement(descriptor, index, childSerializers[22].value, items) as ReferenceOr<JsonSchema>?
                            mask0 = mask0 or 0x400000
                        }
                        23 -> {
                            prefixItems = decodeNullableSerializableElement(descriptor, index, childSerializers[23].value, prefixItems) as List<ReferenceOr<JsonSchema>>?
                            mask0 = mask0 or 0x800000
                        }
                        24 -> {
                            maximum = decodeNullableSerializableElement(descriptor, index, Double.serializer(), maximum)
                            mask0 = mask0 or 0x1000000
                        }
                        25 -> {
                            exclusiveMaximum = decodeNullableSerializableElement(descriptor, index, Double.serializer(), exclusiveMaximum)
                            mask0 = mask0 or 0x2000000
                        }
                        26 -> {
                            minimum = decodeNullableSerializableElement(descriptor, index, Double.serializer(), minimum)
                            mask0 = mask0 or 0x4000000
                        }
                        27 -> {
                            exclusiveMinimum = decodeNullableSerializableElement(descriptor, index, Double.serializer(), exclusiveMinimum)
                            mask0 = mask0 or 0x8000000
                        }
                        28 -> {
                            maxLength = decodeNullableSerializableElement(descriptor, index, Int.serializer(), maxLength)
                            mask0 = mask0 or 0x10000000
                        }
                        29 -> {
                            minLength = decodeNullableSerializableElement(descriptor, index, Int.serializer(), minLength)
                            mask0 = mask0 or 0x20000000
                        }
                        30 -> {
                            pattern = decodeNullableSerializableElement(descriptor, index, String.serializer(), pattern)
                            mask0 = mask0 or 0x40000000
                        }
                        // Index 31 needs the sign bit. The literal `0x80000000` exceeds
                        // `Int.MAX_VALUE` and is therefore a `Long`, and `toInt()` keeps its low
                        // 32 bits, giving `Int.MIN_VALUE`.
                        31 -> {
                            maxItems = decodeNullableSerializableElement(descriptor, index, Int.serializer(), maxItems)
                            mask0 = mask0 or 0x80000000.toInt()
                        }
                        // From here on, element `i` sets bit `i - 32` of `mask1`. Index 32
                        // therefore sets 1 shl 0 = 1.
                        32 -> {
                            minItems = decodeNullableSerializableElement(descriptor, index, Int.serializer(), minItems)
                            mask1 = mask1 or 1
                        }
                        33 -> {
                            uniqueItems = decodeNullableSerializableElement(descriptor, index, Boolean.serializer(), uniqueItems)
                            mask1 = mask1 or 2
                        }
                        34 -> {
                            enum = decodeNullableSerializableElement(descriptor, index, childSerializers[34].value, enum) as List<GenericElement>?
                            mask1 = mask1 or 4
                        }
                        35 -> {
                            const = decodeNullableSerializableElement(descriptor, index, childSerializers[35].value, const) as GenericElement?
                            mask1 = mask1 or 8
                        }
                        36 -> {
                            multipleOf = decodeNullableSerializableElement(descriptor, index, Double.serializer(), multipleOf)
                            mask1 = mask1 or 0x10
                        }
                        37 -> {
                            id = decodeNullableSerializableElement(descriptor, index, String.serializer(), id)
                            mask1 = mask1 or 0x20
                        }
                        38 -> {
                            anchor = decodeNullableSerializableElement(descriptor, index, String.serializer(), anchor)
                            mask1 = mask1 or 0x40
                        }
                        // Index 39 sets 1 shl (39 - 32) = 0x80, the highest bit `mask1` uses.
                        39 -> {
                            dynamicAnchor = decodeNullableSerializableElement(descriptor, index, Boolean.serializer(), dynamicAnchor)
                            mask1 = mask1 or 0x80
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // This is reached on both paths, after the sequential reads or after the loop breaks on
        // `DECODE_DONE`.
        composite.endStructure(descriptor)
        // The arguments are both masks, then all 40 values in descriptor index order, then a
        // trailing null. Reordering any value here without matching the descriptor would store
        // keys in the wrong properties.
        return JsonSchema(
            mask0,
            mask1,
            type,
            title,
            description,
            required,
            allOf,
            oneOf,
            not,
            anyOf,
            properties,
            additionalProperties,
            discriminator,
            readOnly,
            writeOnly,
            xml,
            externalDocs,
            example,
            examples,
            deprecated,
            maxProperties,
            minProperties,
            default,
            format,
            items,
            prefixItems,
            maximum,
            exclusiveMaximum,
            minimum,
            exclusiveMinimum,
            maxLength,
            minLength,
            pattern,
            maxItems,
            minItems,
            uniqueItems,
            enum,
            const,
            multipleOf,
            id,
            anchor,
            dynamicAnchor,
            null
        )
    }

    /**
     * Entry `n` of this array must be the serializer for descriptor element `n`. Each one is
     * wrapped with `.nullable`, matching the nullable reads in `deserialize`. `$childSerializers`
     * entries are cast to `KSerializer<Any>` first because the `.nullable` extension accepts only
     * a serializer of a non-null type.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            JsonSchema.SchemaType.Serializer.nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            (JsonSchema.`$childSerializers`[3].value as KSerializer<Any>).nullable,
            (JsonSchema.`$childSerializers`[4].value as KSerializer<Any>).nullable,
            (JsonSchema.`$childSerializers`[5].value as KSerializer<Any>).nullable,
            (JsonSchema.`$childSerializers`[6].value as KSerializer<Any>).nullable,
            (JsonSchema.`$childSerializers`[7].value as KSerializer<Any>).nullable,
            (JsonSchema.`$childSerializers`[8].value as KSerializer<Any>).nullable,

            AdditionalProperties.Companion.Serializer.nullable,
            JsonSchemaDiscriminator.`$serializer`.nullable,
            Boolean.serializer().nullable,
            Boolean.serializer().nullable,
            // 13
            Xml.Serializer.nullable,
            ExternalDocs.`$serializer`.nullable,
            (JsonSchema.`$childSerializers`[15].value as KSerializer<Any>).nullable,
            (JsonSchema.`$childSerializers`[16].value as KSerializer<Any>).nullable,
            Boolean.serializer().nullable,
            Int.serializer().nullable,
            // 19
            Int.serializer().nullable,
            (JsonSchema.`$childSerializers`[20].value as KSerializer<Any>).nullable,
            String.serializer().nullable,
            (JsonSchema.`$childSerializers`[22].value as KSerializer<Any>).nullable,
            (JsonSchema.`$childSerializers`[23].value as KSerializer<Any>).nullable,
            // 24
            Double.serializer().nullable,
            Double.serializer().nullable,
            Double.serializer().nullable,
            Double.serializer().nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            Boolean.serializer().nullable,
            (JsonSchema.`$childSerializers`[34].value as KSerializer<Any>).nullable,
            (JsonSchema.`$childSerializers`[35].value as KSerializer<Any>).nullable,
            Double.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer().nullable,
        )
}
