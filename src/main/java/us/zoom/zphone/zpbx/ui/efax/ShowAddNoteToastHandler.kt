/*
 * Bound reference to PBXFaxHistoryFragment.handleShowAddNoteToast as a function of Event<String>,
 * so the handler can go where a one-argument function is needed; invoke just delegates.
 */
package us.zoom.zphone.zpbx.ui.efax

import kotlin.jvm.internal.FunctionReferenceImpl
import us.zoom.proguard.Event

class ShowAddNoteToastHandler(
    private val fragment: PBXFaxHistoryFragment
) : FunctionReferenceImpl(1, fragment, PBXFaxHistoryFragment::class.java, "handleShowAddNoteToast", "handleShowAddNoteToast(Lus/zoom/zmsg/eventbus/Event;)V", 0), Function1<Event<String>, Unit> {
    override fun invoke(p1: Event<String>) {
        fragment.handleShowAddNoteToast(p1)
    }
}
