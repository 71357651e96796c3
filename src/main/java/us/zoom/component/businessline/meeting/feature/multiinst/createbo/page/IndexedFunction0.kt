/*
 * Stands in for several no-argument callbacks: invoke picks a target by kind and casts the one
 * captured receiver to that target's type, so a receiver that does not match its kind throws
 * ClassCastException.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page

import us.zoom.proguard.CreateBoFunctionHelper
import us.zoom.zmsg.fragment.MMCommonMsgFragment
import v0.t1_2

/** No-argument callback whose target is selected by [kind]. */
class IndexedFunction0(receiver: Any?, kind: Int) : () -> Any? {
    @JvmField
    val kind: Int = kind

    @JvmField
    val receiver: Any? = receiver

    override fun invoke(): Any? {
        return when (kind) {
            0 -> ZmCreateBOPage.onBottomPanelDismissed(receiver as ZmCreateBOPage)
            1 -> CreateBoFunctionHelper.provideValue(receiver as CreateBoFunctionHelper)
            2 -> MMCommonMsgFragment.provideValue(receiver as MMCommonMsgFragment)
            else -> {
                val state = receiver as t1_2
                // Returns true when any of the three checks holds; once one is true, the later
                // checks are skipped.
                state.d.value != state.a.a() ||
                    state.g.b() != Long.MIN_VALUE ||
                    (state.h.value as Boolean)
            }
        }
    }
}
