/*
 * Picks a callback action by kind. Kind 0 renders the active-subscription fragment from a status
 * string, and kind 2 stores a rebuilt state on an f2 holder. Kinds 1, 3, 4 and any other kind
 * forward the value to a helper on the target. Kind 0 shares the fragment's isPlanHandled flag
 * with ActivePlanResponseHandler3. Whichever of the two runs first does the rendering, and the
 * other then does nothing.
 */
package com.bratemex.aol.ui.dashboard.subscription.activePlan

import android.content.res.Configuration

import com.bratemex.aol.model.subscriptionplan.OttSubscriptionSnapshot
import com.bratemex.aol.model.subscriptionplan.OttSubscriptionState
import com.belrozo.videobox.fragment.ZmContactDetailEditFragment

import app.delegates.f2
import app.delegates.y

import kotlin.jvm.functions.Function1

import us.zoom.component.businessline.meeting.layout.common.page.ZmMeetingTipPage

import us.zoom.proguard.ev1
import us.zoom.proguard.gm0
import us.zoom.proguard.mm7

class ActiveSubscriptionCallback(val target: Any, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any {
        return when (kind) {
            0 -> {
                val fragment = target as ActiveSubscriptionFragment
                val status = value as String?
                if (!fragment.isPlanHandled) {
                    fragment.isPlanHandled = true
                    fragment.onPlanResolved()
                    // The comparison ignores case. A null status does not equal "0", so null goes
                    // to renderActivePlan. Only "0" shows the no-active-OTT snapshot.
                    if (status.equals("0", true)) {
                        fragment.renderOttSnapshot(OttSubscriptionSnapshot(OttSubscriptionState.NO_ACTIVE_OTT))
                    } else {
                        fragment.renderActivePlan()
                    }
                }
                Unit
            }
            1 -> ZmContactDetailEditFragment.V(target as ZmContactDetailEditFragment, value as Boolean?)
            2 -> {
                val holder = target as f2
                val current = holder.c.a
                // The Boolean value goes into one argument of y.b, together with the current
                // holder.c.a. The result is wrapped by holder.b and stored back into holder.c.
                holder.c = holder.b(y.b(current, null, null, null, null, null, value as Boolean?, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, 33554399))
                Unit
            }
            3 -> us.zoom.android.navigation.r.i(target as Configuration, value as ev1)
            4 -> ZmMeetingTipPage.N(target as gm0, value as Boolean?)
            else -> mm7.A(target as mm7, value as Int?)
        }
    }

}
