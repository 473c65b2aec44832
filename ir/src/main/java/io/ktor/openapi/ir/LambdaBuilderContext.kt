package io.ktor.openapi.ir

import org.jetbrains.kotlin.ir.IrStatement
import org.jetbrains.kotlin.ir.expressions.IrBlockBody

/** Holds the [body] of the lambda being built, which `+statement` appends to. */
class LambdaBuilderContext(val body: IrBlockBody) {
    /** Appends [statement] after the statements already in [body]. */
    fun addStatement(statement: IrStatement) {
        body.statements.add(statement)
    }
}
