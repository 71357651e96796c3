/*
 * Function object routed by caseId. Case 0 handles an active-plan response for the prime plan
 * screen: it logs the first package, stores the response, sets processingState from whether any
 * package is PRIME, and saves the subscriber flag. Case 1 and the default cast their inputs and
 * forward them to static calls. A target or argument of the wrong type for the chosen case throws
 * ClassCastException.
 */
package com.bratemex.aol.ui.dashboard.subscription.activePlan

import com.bratemex.aol.analytics.AnalyticsLogger
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.model.subscriptionplan.ActivePlanResponse
import us.zoom.component.sdk.meetingsdk.sink.meeting.ZmMeetingUISink
import us.zoom.proguard.dm0
import us.zoom.proguard.qg_2
import us.zoom.proguard.ui2
import us.zoom.proguard.vo2

class PrimePlanDispatcher(private val target: Any, private val caseId: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (caseId) {
        0 -> {
            val fragment = target as ActivePlanFragment2
            val response = p1 as ActivePlanResponse?

            try {
                // Reading analytics and logging sit inside the try, so a failure there only prints
                // a stack trace.
                val firebaseAnalytics = fragment.firebaseAnalytics
                AnalyticsLogger.trackEvent(
                    firebaseAnalytics, "user_plan",
                    planName = response?.result?.packagesList?.getOrNull(0)?.title,
                    packageType = response?.result?.packagesList?.getOrNull(0)?.packageType
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // This stored response is what PackageListContent reads to build its items.
            fragment.planResponse.value = response
            // A null response or package list gives false.
            val isPrime = response?.result?.packagesList?.any { it?.packageMode.equals("PRIME", ignoreCase = true) } ?: false
            fragment.viewModel.processingState.value = isPrime

            // Unlike the OTT handler, this case sets no UI state value.
            PrefManager(fragment.requireContext()).setPrefData("user_subscribe", response?.result?.isSubscriber)
            // Case 0 returns Unit.
            Unit
        }

        1 -> {
            val location = target as qg_2
            val navScope = p1 as dm0
            // Returns qg_2.d's result.
            qg_2.d(location, navScope)
        }

        else -> {
            // Any caseId other than 0 or 1 lands here.
            val meetingInfo = target as ui2
            val callback = p1 as vo2
            ZmMeetingUISink.E(meetingInfo, callback)
        }
    }
}
