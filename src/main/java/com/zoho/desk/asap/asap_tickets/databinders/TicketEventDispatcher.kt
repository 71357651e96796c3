/*
 * A function object that sends one argument to a handler chosen by tag, with target fixed at
 * construction. Tag 0 reports a sent draft thread to TicketConversationBinder, and tag 1 changes
 * an ItemState's reading progression. Tag 2 forwards a draft item to IMCommChatListFragment.i0,
 * and any other tag goes to EmergencyCallNewLocFragment.U.
 */
package com.zoho.desk.asap.asap_tickets.databinders

import com.belrozo.videobox.ptapp.ZMsgProtos
import com.zoho.desk.asap.asap_tickets.entities.TicketThreadEntity
import app.delegates.ItemState
import org.readium.r2.navigator.preferences.ReadingProgression
import us.zoom.proguard.a20_2
import us.zoom.zimmsg.teamchat.chatlist.IMCommChatListFragment
import us.zoom.zphone.zpbx.ui.emergencycall.EmergencyCallNewLocFragment

class TicketEventDispatcher(
    private val target: Any,
    private val tag: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // A target or p1 of the wrong type throws ClassCastException at that tag's cast.
        return when (tag) {
            0 -> TicketConversationBinder.onSendDraftSucceeded(target as TicketConversationBinder, p1 as TicketThreadEntity)
            1 -> {
                val state = target as ItemState
                val newProgression = p1 as ReadingProgression?
                val preferences = state.current.preferences
                // current is replaced with a new state built from copied preferences in which only
                // progression changes. A null p1 writes a null progression into the copy.
                state.current = state.createState(preferences.copy(progression = newProgression))
                Unit
            }
            2 -> IMCommChatListFragment.i0(target as IMCommChatListFragment, p1 as ZMsgProtos.DraftItemInfo)
            else -> EmergencyCallNewLocFragment.U(target as EmergencyCallNewLocFragment, p1 as a20_2)
        }
    }
}
