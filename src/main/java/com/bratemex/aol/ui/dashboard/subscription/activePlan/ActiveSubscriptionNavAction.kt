/*
 * Works as a no-argument action whose behaviour is picked by `caseIndex`. Case 0 moves from
 * `ActivePlanFragment` to plan selection with no arguments. The other indices cast the target and
 * return what a static member of its class returns.
 */
package com.bratemex.aol.ui.dashboard.subscription.activePlan

import androidx.navigation.Navigation
import com.bratemex.aol.R
import us.zoom.component.businessline.meeting.feature.transcription.status.ZmTranscriptionStatusManager
import us.zoom.proguard.mk1
import us.zoom.proguard.qe6

class ActiveSubscriptionNavAction(
    val target: Any,
    val caseIndex: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val navController = Navigation.findNavController((target as ActivePlanFragment).requireView())
                val currentEntry = navController.currentBackStackEntry
                // Guarded like plan selection in `ActiveSubscriptionFragment`: it navigates only
                // when the current destination is `ActiveSubscriptionClick`, otherwise it does
                // nothing.
                if (currentEntry != null && currentEntry.destination.id == R.id.ActiveSubscriptionClick) {
                    navController.navigate(R.id.activeSubscriptionToSubscriptionPlan, null, null)
                }
                Unit
            }
            1 -> ZmTranscriptionStatusManager.h(target as ZmTranscriptionStatusManager)
            2 -> mk1.I(target as mk1)
            else -> qe6.o(target as qe6)
        }
    }
}
