package io.ktor.openapi

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/** Any JSON value, as held by `example`, `examples`, `default`, `enum` and `const`. */
typealias GenericElement = JsonElement

/** Names the property whose value tells which schema of `oneOf` or `anyOf` applies. */
@Serializable
data class JsonSchemaDiscriminator(
    val propertyName: String,
    val mapping: Map<String, String>? = null,
)

/** A link to documentation kept outside the document. */
@Serializable
data class ExternalDocs(
    val url: String,
    val description: String? = null,
)

/** How a property is written as XML. */
@Serializable
data class Xml(
    val name: String? = null,
    val namespace: String? = null,
    val prefix: String? = null,
    val attribute: Boolean? = null,
    val wrapped: Boolean? = null,
) {
    companion object {
        val Serializer: KSerializer<Xml> get() = serializer()
    }
}
