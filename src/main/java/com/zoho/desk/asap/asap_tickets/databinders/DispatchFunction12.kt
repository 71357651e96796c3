/*
 * Routes one argument to one of six fixed actions chosen by caseIndex, casting target and p1 to
 * the types each action needs.
 */
package com.zoho.desk.asap.asap_tickets.databinders

import com.bratemex.aol.model.content.Content
import com.zoho.desk.asap.api.ZDPortalException
import org.readium.r2.navigator.preferences.TextAlign
import app.delegates.ItemState
import us.zoom.component.businessline.meeting.utils.ZmLoopExecutionUtil
import us.zoom.proguard.nr0
import us.zoom.proguard.u42
import us.zoom.proguard.vb5
import us.zoom.proguard.yb5
import us.zoom.zphone.zpbx.ui.history.PhonePBXHistoryNewFragment

class DispatchFunction12(
    private val target: Any,
    private val caseIndex: Int,
) : Function1<Any?, Any?> {
    /**
     * caseIndex values 0 through 4 pick their own branch, and any other value, negatives included,
     * falls to the last one. A target or p1 of the wrong type can throw ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> TicketDetailsBinder.onTicketResolutionFailed(target as TicketDetailsBinder, p1 as ZDPortalException)
        1 -> {
            with(target as ItemState) {
                val pref = p1 as TextAlign
                // Rebuilds the state from a copy of the current preferences with only textAlign
                // replaced; this branch yields Unit.
                state = buildState(state.preferences.copy(textAlign = pref))
            }
        }
        2 -> (target as (Content) -> Unit).invoke(p1 as Content)
        3 -> ZmLoopExecutionUtil.a_2.b(target as () -> Any?, p1 as Unit)
        4 -> yb5.b(target as vb5, p1 as u42)
        else -> PhonePBXHistoryNewFragment.W0(target as PhonePBXHistoryNewFragment, p1 as nr0)
    }
}
