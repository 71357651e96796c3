/*
 * Single-argument lambda that returns the value property of a DescriptionContentHandler.
 * SPAN_COUNT holds one shared instance with arity 1.
 */
package app.util.functions

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/* Selects the value of a DescriptionContentHandler. */
class ValueSelector(arity: Int): Lambda<Any?>(arity), Function1<DescriptionContentHandler, Any?> {
    override fun invoke(p1: DescriptionContentHandler): Any? {
        return p1.value
    }

    companion object {
        val SPAN_COUNT = ValueSelector(1)
    }
}
