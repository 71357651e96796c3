package app.util.functions

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/* Selects the value held by the content of a DescriptionContentHandler. */
class NestedValueSelector(arity: Int) : Lambda<Any?>(arity), Function1<DescriptionContentHandler, Any?> {
    override fun invoke(p1: DescriptionContentHandler): Any? {
        // Reads the value through content, unlike ValueSelector, which returns the handler's own
        // value.
        return p1.content.value()
    }

    companion object {
        val SPAN_COUNT = NestedValueSelector(1)
    }
}
