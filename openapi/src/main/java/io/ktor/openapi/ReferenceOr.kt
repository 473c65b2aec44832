/*
 * Wraps a value that may be given in place or as a `$ref` pointer, with a serializer that works
 * only with kotlinx Json and chooses the case by looking for a `$ref` key in the raw element.
 * Reference is a ReferenceOr<Nothing>, so through the `out` variance one Reference fits any
 * ReferenceOr<T>. Encoding writes a Reference back as a one-key object, and a Value through the
 * wrapped serializer.
 */
package io.ktor.openapi

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive

/** Either a reference, `{"$ref": "#/components/schemas/Pet"}`, or a value of [T] given in place. */
sealed interface ReferenceOr<out T> {
    data class Reference(val ref: String) : ReferenceOr<Nothing>
    data class Value<T>(val value: T) : ReferenceOr<T>

    /** Reads an object holding `$ref` as a [Reference], and anything else with [valueSerializer]. */
    class Serializer<T>(private val valueSerializer: KSerializer<T>) : KSerializer<ReferenceOr<T>> {
        override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

        override fun serialize(encoder: Encoder, value: ReferenceOr<T>) = when (value) {
            is Reference -> encoder.encodeSerializableValue(
                JsonObject.serializer(), JsonObject(mapOf(REF to JsonPrimitive(value.ref)))
            )
            is Value -> encoder.encodeSerializableValue(valueSerializer, value.value)
        }

        override fun deserialize(decoder: Decoder): ReferenceOr<T> {
            val json = decoder as JsonDecoder
            val element = json.decodeJsonElement()
            // Any object with a `$ref` key becomes a Reference, and its other keys are dropped.
            // For example, `{"$ref": "#/a", "type": "x"}` reads as Reference("#/a").
            // `jsonPrimitive` throws if `$ref` holds an object or array.
            val ref = (element as? JsonObject)?.get(REF)
            return if (ref != null) Reference(ref.jsonPrimitive.content)
            else Value(json.json.decodeFromJsonElement(valueSerializer, element))
        }
    }

    private companion object {
        /**
         * Escaped so the string is the literal `$ref` and not a template.
         */
        const val REF = "\$ref"
    }
}
