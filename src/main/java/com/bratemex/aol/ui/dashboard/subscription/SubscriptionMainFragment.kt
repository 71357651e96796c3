/*
 * Decides once where the subscription flow starts and then acts as an exit point. On its first
 * view creation it reads the shared pending bundle and the saved login flag, then navigates to
 * rental, to the active plan, or to plan selection. When the user comes back to this destination,
 * the view is created again on the same fragment instance, so `subscriptionRouted` is already true
 * and the host activity is finished instead.
 */
package com.bratemex.aol.ui.dashboard.subscription

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.navigation.Navigation
import app.databinding.ViewStubBaseBinding
import app.launcher.BaseFragment
import com.bratemex.aol.R
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.ui.dashboard.subscription.activity.SubscriptionActivity
import com.bratemex.aol.ui.dashboard.subscription.model.SubscriptionViewModel

class SubscriptionMainFragment : BaseFragment<ViewDataBinding, ViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.subcription_main_fragment
    }

    override fun getScreenName(): String {
        return "Subscription"
    }

    override fun setViewModel(viewModel: ViewModel) {
        viewModel as SubscriptionViewModel
    }

    override fun getViewModelClass(): Class<SubscriptionViewModel> {
            return SubscriptionViewModel::class.java
        }

    override fun setBinding(binding: ViewDataBinding) {
        binding as ViewStubBaseBinding
    }


    /**
     * Per-instance flag separating the first view creation (route) from any later one (finish).
     */
    var subscriptionRouted = false

    override fun onViewReady() {



        // Check if it comes from Rental
        val pending = SubscriptionActivity.pendingBundle
        // A missing key reads the same as false, so only an explicit true sends the user to
        // rental.
        val isRental = if (pending.containsKey("subscriptionType")) {
            pending.getBoolean("subscriptionType", false)
        } else false

        if (!subscriptionRouted) {
            subscriptionRouted = true
            val navController = Navigation.findNavController(requireView())

            if (isRental) {
                navController.navigate(R.id.subscriptionToRental,null,null)
            } else {
                // A true login flag leads to the active plan screen. A false one leads to plan
                // selection.
                if(  PrefManager(requireContext()).getLogin(
                        "login")
                ) {
                    navController.navigate(R.id.subscriptionToActivePlan, null, null)
                } else {
                    navController.navigate(R.id.subscriptionPlan, null, null)
                }
            }
        } else {
            // Finish after returning from subscriptionPlan / rental
            activity?.finish()
        }
    }
}
