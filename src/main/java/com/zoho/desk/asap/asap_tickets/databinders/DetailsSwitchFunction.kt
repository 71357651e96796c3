/*
 * Routes one callback argument to one of four actions, picked by switchingId, and casts target and
 * argument per branch. Branch 0 passes a fetched TicketResolution to TicketDetailsBinder. Branch 1
 * rebuilds an ItemState with a new column count. Every other id hands off to a static helper.
 */
package com.zoho.desk.asap.asap_tickets.databinders

import com.zoho.desk.asap.api.response.TicketResolution
import app.delegates.ItemState
import org.readium.r2.navigator.preferences.ColumnCount
import us.zoom.proguard.qw6
import us.zoom.proguard.s0_2
import us.zoom.proguard.vk_2
import us.zoom.zphone.zpbx.ui.history.PhonePBXHistoryNewFragment

/**
 * Callback that dispatches to one of several actions selected by [switchingId].
 */
class DetailsSwitchFunction(
    private val target: Any,
    private val switchingId: Int
) : Function1<Any?, Any> {
    override fun invoke(p0: Any?): Any {
        when (switchingId) {
            0 -> {
                return TicketDetailsBinder.onTicketResolutionFetched((target as TicketDetailsBinder), (p0 as TicketResolution))
            }
            1 -> {
                val oldEntry = (target as ItemState)
                // A null ColumnCount is accepted and copied into the preferences unchanged.
                val newCount = (p0 as ColumnCount?)
                val preferences = oldEntry.state.preferences
                // copy keeps every other preference. The state object is replaced through
                // createState rather than changed in place.
                oldEntry.state = oldEntry.createState(preferences.copy(columnCount = newCount))
                return Unit
            }
            2 -> {
                return qw6.q(target as String, p0 as s0_2)
            }
            else -> {
                return PhonePBXHistoryNewFragment.X(target as PhonePBXHistoryNewFragment, p0 as vk_2)
            }
        }
    }
}
