/*
 * Function reference bound to a PageHandler receiver. Invoking it forwards the argument, null
 * included, to handle and returns Unit.
 */
package app.util.functions

import app.page.PageHandler
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.AdaptedFunctionReference

/* Adapted function reference that forwards its argument to the bound PageHandler. */
class FunctionReferenceAdapter(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), Function1<DescriptionContentHandler?, Unit> {

    override fun invoke(p1: DescriptionContentHandler?) {
        // A receiver of any other type throws ClassCastException at call time.
        val pageHandler = receiver as PageHandler
        pageHandler.handle(p1)
    }
}
