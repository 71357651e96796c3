/*
 * Processes an active-plan response in four steps. It logs the first package as a "user_plan"
 * analytics event, stores the response on the fragment, sets loading and UI state from whether any
 * package is OTT, and saves the subscriber flag to preferences.
 */
package com.bratemex.aol.ui.dashboard.subscription.activePlan

import com.bratemex.aol.analytics.AnalyticsLogger
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.model.subscriptionplan.ActivePlanResponse

class ActivePlanResponseHandler2(private val fragment: ActivePlanFragment) : (ActivePlanResponse?) -> Unit {

    override fun invoke(response: ActivePlanResponse?) {
        // Analytics failures are caught and printed, so they never stop the state updates below.
        try {
            fragment.analytics.apply {
                // getOrNull(0) gives null for an empty package list instead of throwing.
                AnalyticsLogger.trackEvent(
                    this,
                    "user_plan",
                    planName = response?.result?.packagesList?.getOrNull(0)?.title,
                    packageType = response?.result?.packagesList?.getOrNull(0)?.packageType,

                    )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        fragment.selectedPlanState.value = response

        // True when at least one package has mode "OTT", in any letter case; a null response or
        // list gives false.
        val isOtt = response?.result?.packagesList?.any { it?.packageMode.equals("OTT", ignoreCase = true) } ?: false
        // loadingState mirrors isOtt, so it stays true only when there is OTT content to show.
        fragment.viewModel.loadingState.value = isOtt

        val uiState = if (isOtt) ActivePlanUiState.CONTENT else ActivePlanUiState.EMPTY
        fragment.uiState.value = uiState

        PrefManager(fragment.requireContext()).apply {
            // isSubscriber may be null when the response or its result is null, and that null is
            // what gets stored.
            setPrefData("user_subscribe", response?.result?.isSubscriber)
        }
    }
}
