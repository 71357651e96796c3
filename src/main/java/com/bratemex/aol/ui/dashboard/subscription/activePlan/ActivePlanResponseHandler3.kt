/*
 * Turns a single-argument callback into an action chosen by kind. Kind 0 reads the value as an
 * active-plan response and renders the subscription fragment at most once. Any other kind passes
 * the target and value to a static helper on the target's fragment class.
 */
package com.bratemex.aol.ui.dashboard.subscription.activePlan

import androidx.fragment.app.Fragment

import com.bratemex.aol.model.subscriptionplan.ActivePlanResponse
import com.bratemex.aol.model.subscriptionplan.ottSubscriptionSnapshot
import com.belrozo.videobox.fragment.ZmContactDetailEditFragment

import kotlin.jvm.functions.Function1

import us.zoom.proguard.bg7

class ActivePlanResponseHandler3(val target: Fragment, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any {
        return when (kind) {
            0 -> {
                val fragment = target as ActiveSubscriptionFragment
                val response = value as ActivePlanResponse?
                if (!fragment.isPlanHandled && response?.result != null) {
                    fragment.isPlanHandled = true
                    fragment.onPlanResolved()
                    val snapshot = response.ottSubscriptionSnapshot()
                    // States 0 and 2 show the OTT snapshot, states 1 and 3 the active plan
                    when (snapshot.state.ordinal) {
                        0, 2 -> fragment.renderOttSnapshot(snapshot)
                        1, 3 -> fragment.renderActivePlan()
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                // Kind 0 always returns Unit, whether it rendered or not.
                Unit
            }
            else -> ZmContactDetailEditFragment.g0(target as ZmContactDetailEditFragment, value as bg7)
        }
    }

}
