/*
 * Routes one argument to a handler chosen by the type fixed at construction, casting the stored
 * param and the argument to what that branch needs. Type 0 reports a failed comment deletion to
 * TicketConversationBinder, and type 2 calls a static method on PhonePBXHistoryNewFragment. Any
 * other type passes the argument, which must be non-null, to a static method along with param.
 */
package com.zoho.desk.asap.asap_tickets.databinders

import androidx.compose.material3.d8_2
import com.zoho.desk.asap.api.ZDPortalException
import app.delegates.ItemState
import org.readium.r2.navigator.preferences.Spread
import org.readium.r2.shared.publication.c_2
import us.zoom.proguard.nr0
import us.zoom.zphone.zpbx.ui.history.PhonePBXHistoryNewFragment

// Forwards the argument to one of several handlers, selected by type.
internal class SwitchingTicketFunction(
    private val type: Int,
    private val param: Any
): (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> {
                TicketConversationBinder.onDeleteCommentFailed(
                    param as TicketConversationBinder,
                    p1 as ZDPortalException
                )
            }
            // Type 1 takes a copy of the item's current preferences with spread set to the
            // argument, passes it to withPreferences and stores the result as the new state; a
            // null argument gives a null spread.
            1 -> {
                val itemState = param as ItemState // cast param to ItemState
                val value = p1 as Spread? // cast to Spread
                val preferences = itemState.state.preferences

                itemState.state = itemState.withPreferences(preferences.copy(spread = value))
            }
            2 -> {
                PhonePBXHistoryNewFragment.C0(param as PhonePBXHistoryNewFragment, p1 as nr0)
            }
            else -> {
                val source = param as d8_2
                c_2.a_2.a(p1!!, source)
            }
        }
    }
}
