/*
 * Bound reference to PBXFaxHistoryFragment.handleShowIvFilter as a Boolean-to-Unit function;
 * invoke forwards the flag unchanged to the stored fragment.
 */
package us.zoom.zphone.zpbx.ui.efax

import kotlin.jvm.internal.FunctionReferenceImpl

class ShowIvFilterHandler(
    private val fragment: PBXFaxHistoryFragment
) : FunctionReferenceImpl(1, fragment, PBXFaxHistoryFragment::class.java, "handleShowIvFilter", "handleShowIvFilter(Z)V", 0), Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        fragment.handleShowIvFilter(p1)
    }
}
