/*
 * Wraps several unrelated handler calls as one single-argument function. The selector fixed at
 * construction picks the handler, and the stored target and the call argument are cast to the
 * types that handler expects.
 */
package com.zoho.desk.asap.asap_tickets.databinders

import androidx.fragment.app.Fragment
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.common.utils.ASAPDispatcherGroup
import model.Item
import app.delegates.ItemState
import us.zoom.component.clientbase.uicore.compose.ZmAbsFragmentComposePage
import us.zoom.feature.videoeffects.ui.avatar.Zm3DAvatarPage
import us.zoom.proguard.AvatarState
import us.zoom.proguard.Event
import us.zoom.proguard.SafeTransaction
import us.zoom.zphone.zpbx.ui.history.PhonePBXHistoryNewFragment

/**
 * Single-argument callback that dispatches to one of several handlers chosen by [selector].
 */
class DelegatingFunction1(val target: Any, val selector: Int) : Function1<Any?, Any?> {
    /**
     * A target or argument of the wrong type for the chosen selector throws ClassCastException.
     * Any selector outside 0 to 3 falls to the last branch.
     */
    override fun invoke(o: Any?): Any? = when (selector) {
        0 -> TicketDetailsBinder.onTicketFieldsFetchFailed(target as ASAPDispatcherGroup, o as ZDPortalException)
        1 -> {
            val state = target as ItemState
            val item = o as Item
            // Replaces the whole state with one built from a copy of the current data with the
            // item swapped, instead of changing the current data in place.
            state.current = state.createState(state.current.data.copy(item = item))
            // Returns Unit so this branch, like the others, gives the when expression a value.
            Unit
        }
        2 -> ZmAbsFragmentComposePage.runAddFragment(target as Fragment, o as SafeTransaction)
        3 -> Zm3DAvatarPage.handleAvatarState(target as Zm3DAvatarPage, o as AvatarState)
        else -> PhonePBXHistoryNewFragment.handleEvent(target as PhonePBXHistoryNewFragment, o as Event)
    }
}
