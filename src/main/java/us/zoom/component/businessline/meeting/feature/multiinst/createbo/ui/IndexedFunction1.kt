/*
 * Stands in for several one-argument callbacks chosen by kind: kind 0 passes the receiver string
 * and the argument to applyText, and other kinds add to the argument list.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui

import r3.j0_2
import v1.g_2

/** One-argument callback whose target is selected by [kind]. */
class IndexedFunction1(receiver: Any?, kind: Int) : (Any?) -> Any? {
    @JvmField
    val kind: Int = kind

    @JvmField
    val receiver: Any? = receiver

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> ZmCreateBOElementUIKt.applyText(receiver as String, arg as j0_2)
            else -> {
                val state = receiver as g_2
                @Suppress("UNCHECKED_CAST")
                val list = arg as MutableList<Any?>
                val added: Boolean
                // Appends the a value of W.d() only when it is non-null; otherwise the list stays
                // unchanged and false is returned.
                if (state.W.d() != null) {
                    val item = state.W.d()
                    list.add(item!!.a)
                    added = true
                } else {
                    added = false
                }
                added
            }
        }
    }
}
