package io.ktor.openapi

import kotlinx.serialization.json.Json
import java.io.File

/** Decodes the JSON Schema document named by the first argument, then prints it as Kotlin and as JSON. */
fun main(args: Array<String>) {
    val schema = Json.decodeFromString(JsonSchema.serializer(), File(args[0]).readText())
    println(schema)
    println(Json.encodeToString(JsonSchema.serializer(), schema))
}
