/*
 * Bound reference to PBXFaxHistoryFragment.handlePickSip as a function taking an Event of
 * PickSipInfo; invoke hands each event straight to the stored fragment.
 */
package us.zoom.zphone.zpbx.ui.efax

import kotlin.jvm.internal.FunctionReferenceImpl
import us.zoom.proguard.Event
import us.zoom.proguard.PickSipInfo

class PickSipHandler(
    private val fragment: PBXFaxHistoryFragment
) : FunctionReferenceImpl(1, fragment, PBXFaxHistoryFragment::class.java, "handlePickSip", "handlePickSip(Lus/zoom/zmsg/eventbus/Event;)V", 0), Function1<Event<PickSipInfo>, Unit> {
    override fun invoke(p1: Event<PickSipInfo>) {
        fragment.handlePickSip(p1)
    }
}
