/*
 * A function object that sends one argument to a handler chosen by tag, with target fixed at
 * construction. Tag 0 reports a failed ticket-field fetch, and tag 1 changes an ItemState's scale.
 * Tags 2 and 3 and the default forward to other static handlers.
 */
package com.zoho.desk.asap.asap_tickets.databinders

import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.common.utils.ASAPDispatcherGroup
import app.delegates.ItemState
import us.zoom.proguard.nr0
import us.zoom.proguard.qw6
import us.zoom.zimmsg.teamchat.chatlist.comm.IMChatListViewModel
import us.zoom.zphone.zpbx.ui.history.PhonePBXHistoryNewFragment

class TicketValueDispatcher(
    private val target: Any,
    private val tag: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (tag) {
            // The nullable cast lets a null exception pass through to the handler.
            0 -> TicketPropertiesBinder.onFetchTicketFieldsFailed(target as ASAPDispatcherGroup, p1 as ZDPortalException?)
            1 -> {
                val state = target as ItemState
                val newScale = p1 as Double?
                val preferences = state.current.preferences
                // Only scale changes in the copied preferences, and a null p1 stores a null scale
                // in the new state.
                state.current = state.createState(preferences.copy(scale = newScale))
                Unit
            }
            // Here target must be a String rather than an object.
            2 -> qw6.O(target as String, p1 as us.zoom.proguard.k0_2)
            // p1 must be a non-null Float for this cast to succeed.
            3 -> IMChatListViewModel.o(target as IMChatListViewModel, p1 as Float)
            else -> PhonePBXHistoryNewFragment.N0(target as PhonePBXHistoryNewFragment, p1 as nr0)
        }
    }
}
