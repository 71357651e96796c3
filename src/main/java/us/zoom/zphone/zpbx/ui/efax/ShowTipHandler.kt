/*
 * Bound reference to PBXFaxHistoryFragment.handleShowTipOnUI as a function of Event<String>; each
 * invoke forwards the event unchanged to the stored fragment.
 */
package us.zoom.zphone.zpbx.ui.efax

import kotlin.jvm.internal.FunctionReferenceImpl
import us.zoom.proguard.Event

class ShowTipHandler(
    private val fragment: PBXFaxHistoryFragment
) : FunctionReferenceImpl(1, fragment, PBXFaxHistoryFragment::class.java, "handleShowTipOnUI", "handleShowTipOnUI(Lus/zoom/zmsg/eventbus/Event;)V", 0), Function1<Event<String>, Unit> {
    override fun invoke(p1: Event<String>) {
        fragment.handleShowTipOnUI(p1)
    }
}
