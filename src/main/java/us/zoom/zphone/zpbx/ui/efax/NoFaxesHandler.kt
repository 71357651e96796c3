/*
 * Bound reference to PBXFaxHistoryFragment.handleNoFaxes as a Boolean-to-Unit function; invoke
 * passes the flag straight to the stored fragment.
 */
package us.zoom.zphone.zpbx.ui.efax

import kotlin.jvm.internal.FunctionReferenceImpl

class NoFaxesHandler(
    private val fragment: PBXFaxHistoryFragment
) : FunctionReferenceImpl(1, fragment, PBXFaxHistoryFragment::class.java, "handleNoFaxes", "handleNoFaxes(Z)V", 0), Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        fragment.handleNoFaxes(p1)
    }
}
