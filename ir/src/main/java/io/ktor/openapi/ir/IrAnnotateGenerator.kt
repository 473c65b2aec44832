package io.ktor.openapi.ir

import org.jetbrains.kotlin.ir.IrStatement

/** Appends this statement to the lambda body being built in [context]. */
context(context: LambdaBuilderContext)
/**
 * Compiles only where a LambdaBuilderContext is in scope as context.
 */
operator fun IrStatement.unaryPlus() {
    context.addStatement(this)
}
