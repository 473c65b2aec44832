/*
 * Models the `additionalProperties` keyword as either a boolean or a schema, with a serializer
 * that works only with kotlinx Json and picks the case from the raw element. Decoding reads one
 * JsonElement and tries it as a boolean; anything else goes to a ReferenceOr serializer, so the
 * schema may itself be a `$ref`. Encoding writes a bare boolean or hands the schema to that same
 * serializer.
 */
package io.ktor.openapi

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull

/** The `additionalProperties` keyword: `true`, `false`, or the schema that extra properties follow. */
sealed interface AdditionalProperties {
    data class Allowed(val value: Boolean) : AdditionalProperties
    data class Schema(val schema: ReferenceOr<JsonSchema>) : AdditionalProperties

    companion object {
        /**
         * Created on first use, so loading this companion does not need JsonSchema's serializer to
         * be built yet.
         */
        private val schemaSerializer by lazy { ReferenceOr.Serializer(JsonSchema.serializer()) }

        /** Reads a boolean as [Allowed] and anything else as a [Schema], and writes each back. */
        object Serializer : KSerializer<AdditionalProperties> {
            override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

            override fun serialize(encoder: Encoder, value: AdditionalProperties) = when (value) {
                is Allowed -> encoder.encodeBoolean(value.value)
                is Schema -> encoder.encodeSerializableValue(schemaSerializer, value.schema)
            }

            override fun deserialize(decoder: Decoder): AdditionalProperties {
                // The cast throws for any decoder that is not a JsonDecoder.
                val json = decoder as JsonDecoder
                val element = json.decodeJsonElement()
                // For example, `true` becomes Allowed(true). An object or array fails the safe
                // cast, and a primitive whose content does not read as a boolean gives null; both
                // then go to Schema.
                val allowed = (element as? JsonPrimitive)?.booleanOrNull
                return if (allowed != null) Allowed(allowed)
                else Schema(json.json.decodeFromJsonElement(schemaSerializer, element))
            }
        }
    }
}
