/*
 * Calls one of five handlers, chosen by the integer tag fixed at construction, with a single
 * argument. Each branch casts target and the argument to the types it expects, so a wrong type
 * throws ClassCastException. Every tag above 3 falls to the last branch.
 */
package app.dialog

import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.asap_tickets.databinders.TicketDetailsBinder
import session.SessionStore
import us.zoom.prism.colorpicker.ZMPrismColorPickerView
import us.zoom.proguard.ChatEvent
import us.zoom.proguard.ChatPresenter
import us.zoom.zphone.zpbx.ui.history.PhonePBXHistoryNewFragment

class ActionDispatcher(
    private val target: Any,
    private val tag: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (tag) {
            0 -> ZMPrismColorPickerView.handleThumbColorChange(target as ZMPrismColorPickerView, p1 as Int)
            1 -> TicketDetailsBinder.onCloseTicketFailed(target as TicketDetailsBinder, p1 as ZDPortalException)
            2 -> {
                val chat = target as SessionStore
                val isAgentTyping = p1 as Boolean
                // Replaces the whole current state with a copy in which only showUnreadIndicator
                // changes to the incoming flag. Every other field keeps its previous value.
                chat.current = chat.withState(
                    chat.current.value.copy(
                        showUnreadIndicator = isAgentTyping
                    )
                )
                Unit
            }
            3 -> ChatPresenter.onChatEvent(target as String, p1 as ChatEvent)
            else -> PhonePBXHistoryNewFragment.onFlagChanged(target as PhonePBXHistoryNewFragment, p1 as Boolean)
        }
    }
}
