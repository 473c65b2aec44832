package io.ktor.openapi.ir

import org.jetbrains.kotlin.ir.IrStatement

/**
 * Appends this statement to the lambda body being built in [context].
 * Compiles only where a LambdaBuilderContext is in scope as context.
 */
context(context: LambdaBuilderContext)
operator fun IrStatement.unaryPlus() {
    context.addStatement(this)
}
