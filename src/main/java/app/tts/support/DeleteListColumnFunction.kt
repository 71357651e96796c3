/*
 * Three unrelated callbacks share this class, and the variant number picks one. Variant 0
 * type-checks an Int and returns the captured value. Variant 1 passes the captured list and the
 * argument to a helper. Every other variant adds lazy-list rows.
 */
package app.tts.support

import b2.q4_2
import com.bratemex.aol.model.delete.DeleteList
import deletelist.DeleteTypeItem
import us.zoom.proguard.xv6

class DeleteListColumnFunction(val captured: Any?, val variant: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                p1 as Int
                return captured
            }

            1 -> return xv6.d(captured as ArrayList<*>, p1 as r3.j0_2)
            else -> {
                val state = captured as q4_2
                val scope = p1 as LazyListScope
                val value = state.value as DeleteList?
                if (value != null) {
                    val result = value.result
                    if (result?.type != null && !value.result.type.isEmpty()) {
                        val size = value.result.type.size
                        val content = DeleteTypeItem(value)
                        // Adds one row per entry of the result's type list, and each row is built
                        // from the whole DeleteList. A null state value, or a null or empty type
                        // list, adds nothing.
                        LazyListScope.addItems(scope, size, null, j2.f_2(1013256889, true, content), 6)
                    }
                }
                return Unit
            }
        }
    }
}
