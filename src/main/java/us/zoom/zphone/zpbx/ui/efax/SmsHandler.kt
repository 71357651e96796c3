/*
 * Bound reference to PBXFaxHistoryFragment.handleSms as a function of Event<String>; invoke passes
 * each event unchanged to the stored fragment.
 */
package us.zoom.zphone.zpbx.ui.efax

import kotlin.jvm.internal.FunctionReferenceImpl
import us.zoom.proguard.Event

class SmsHandler(
    private val fragment: PBXFaxHistoryFragment
) : FunctionReferenceImpl(1, fragment, PBXFaxHistoryFragment::class.java, "handleSms", "handleSms(Lus/zoom/zmsg/eventbus/Event;)V", 0), Function1<Event<String>, Unit> {
    override fun invoke(p1: Event<String>) {
        fragment.handleSms(p1)
    }
}
