/*
 * Stands in for two-value callbacks: kind 0 passes first and second to onItemSelected, and every
 * other kind passes them to runNavigation; each value is cast to its parameter type, so a mismatch
 * throws ClassCastException.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page

import kotlin.jvm.internal.Ref
import us.zoom.proguard.AvatarCreateRunner
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.navigation.FragmentNavExecutor

/** No-argument callback with two captured values, target selected by [kind]. */
class PairedFunction0(kind: Int, first: Any?, second: Any?) : () -> Any? {
    @JvmField
    val kind: Int = kind

    @JvmField
    val first: Any? = first

    @JvmField
    val second: Any? = second

    override fun invoke(): Any? {
        return when (kind) {
            0 -> ZmCreateBOPage.onItemSelected(first as ZmCreateBOPage, second as AvatarCreateRunner)
            else -> FragmentNavExecutor.runNavigation(first as ZMActivity, second as Ref.ObjectRef<*>)
        }
    }
}
