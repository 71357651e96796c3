/*
 * This screen lets the user cancel their active plan. On first composition it loads the active
 * plan with the stored token. From then on it renders whatever planState holds: the first active
 * OTT package, and the loading, cancelling and feedback flags. Each new feedback shows a toast.
 * Confirming runs cancelSubscription, which sets isCancelling and clears feedback synchronously on
 * the main thread, then hands the work to SubscriptionCanceller inside the view model's scope.
 */
package com.bratemex.aol.ui.dashboard.profile.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.launcher.BaseComposeFragment
import app.support.cancelConfirmation
import com.bratemex.aol.R
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.model.subscriptionplan.activeOttPackages
import com.bratemex.aol.model.subscriptionplan.isAppleInAppPurchase
import com.bratemex.aol.ui.dashboard.profile.support.model.SupportViewModel
import com.bratemex.aol.utils.ToastUtils
import kotlinx.coroutines.launch
import subscription.nonNullState
import support.subscription.SubscriptionCanceller
import support.subscription.SupportSubscriptionState

/**
 * The cancel-subscription screen (support's "cancel subscription"): the active plan's end date and,
 * for a plan paid in the app, a confirmation that cancels it through the server; a plan bought
 * through Apple shows the steps to cancel it there instead.
 */
class CancelSubscriptionFragment : BaseComposeFragment<SupportViewModel>() {
    /**
     * Assigned by onViewModelReady; DrawContent and cancelSubscription read it, so both must run
     * after that hook.
     */
    lateinit var viewModel: SupportViewModel

    override fun getViewModelClass(): Class<SupportViewModel> = SupportViewModel::class.java

    override fun onViewModelReady(viewModel: SupportViewModel) {
        this.viewModel = viewModel
    }

    @Composable
    override fun DrawContent() {
        // The default state is shown until planState first emits.
        val state by viewModel.planState.observeAsState(SupportSubscriptionState())
        // Keyed on Unit, this runs once each time the screen enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) { viewModel.loadActivePlan(PrefManager(requireContext()).getPrefData("token").orEmpty()) }
        // Keyed on feedback, so the effect restarts only when feedback changes. Because
        // cancelSubscription sets feedback to null first, a repeat of the same result still toasts
        // again.
        LaunchedEffect(state.feedback) {
            state.feedback?.let { feedback ->
                val text = if (feedback.isSuccess) getString(R.string.subscription_cancelled_successfully) else feedback.message
                ToastUtils.showCustomToast(requireActivity(), text, if (feedback.isSuccess) 0 else 1)
            }
        }
        // Null when no active OTT package exists; canConfirmCancellation is then false.
        val plan = state.activePlan.activeOttPackages().firstOrNull()
        // isManageMode is true only after a failed feedback; a null feedback gives false.
        cancelConfirmation(
            endDate = plan?.endDate.orEmpty(),
            isSubscribed = plan.isAppleInAppPurchase(),
            isUnsubscribing = state.isCancelling,
            isUnsubscribeMode = state.isLoading,
            isManageMode = state.feedback?.isSuccess == false,
            canConfirmCancellation = plan != null,
            onBack = { findNavController().popBackStack() },
            onConfirm = ::cancelSubscription,
        )
    }

    /** Cancels the active plan once: a second tap while the request runs sends nothing. */
    fun cancelSubscription() {
        // Reads the LiveData value directly rather than the composed state, so it sees a flag set
        // by a tap that has not recomposed yet.
        val current = nonNullState(viewModel.planState.value)
        if (current.isCancelling) return
        // Setting isCancelling before launching the request is what makes the guard above stop a
        // second tap.
        viewModel.planState.value = current.copy(isCancelling = true, feedback = null)
        val token = PrefManager(requireContext()).getPrefData("token").orEmpty()
        // viewModelScope ties the request to the view model, so leaving the screen's view does not
        // cancel it.
        viewModel.viewModelScope.launch { SubscriptionCanceller(viewModel, token).cancel() }
    }
}
