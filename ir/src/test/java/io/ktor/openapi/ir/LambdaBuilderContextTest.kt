/*
 * Checks that `+` inside a LambdaBuilderContext appends statements to the wrapped block body, in
 * call order.
 */
package io.ktor.openapi.ir

import org.jetbrains.kotlin.ir.IrStatement
import org.jetbrains.kotlin.ir.UNDEFINED_OFFSET
import org.jetbrains.kotlin.ir.builders.declarations.buildClass
import org.jetbrains.kotlin.ir.declarations.impl.IrFactoryImpl
import org.jetbrains.kotlin.name.Name
import kotlin.test.Test
import kotlin.test.assertEquals

class LambdaBuilderContextTest {
    @Test
    fun unaryPlusAppendsStatementsInOrder() {
        val body = IrFactoryImpl.createBlockBody(UNDEFINED_OFFSET, UNDEFINED_OFFSET)
        val first = IrFactoryImpl.buildClass { name = Name.identifier("First") }
        val second = IrFactoryImpl.buildClass { name = Name.identifier("Second") }
        with(LambdaBuilderContext(body)) {
            +first
            +second
        }
        // Comparing the whole list, not just its size, shows both that nothing else was added and
        // that first comes before second.
        assertEquals(listOf<IrStatement>(first, second), body.statements)
    }
}
