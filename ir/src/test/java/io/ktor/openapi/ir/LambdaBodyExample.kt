/*
 * Demonstrates that statements added with `+` inside a LambdaBuilderContext end up in the block
 * body it wraps, in the order they were written.
 */
package io.ktor.openapi.ir

import org.jetbrains.kotlin.ir.UNDEFINED_OFFSET
import org.jetbrains.kotlin.ir.builders.declarations.buildClass
import org.jetbrains.kotlin.ir.declarations.impl.IrFactoryImpl
import org.jetbrains.kotlin.ir.util.dump
import org.jetbrains.kotlin.name.Name

/** Builds a block body holding two local classes with `+` and prints it. */
fun main() {
    val body = IrFactoryImpl.createBlockBody(UNDEFINED_OFFSET, UNDEFINED_OFFSET)
    with(LambdaBuilderContext(body)) {
        +IrFactoryImpl.buildClass { name = Name.identifier("First") }
        +IrFactoryImpl.buildClass { name = Name.identifier("Second") }
    }
    // The dump shows First before Second, the order of the `+` calls.
    println(body.dump())
}
