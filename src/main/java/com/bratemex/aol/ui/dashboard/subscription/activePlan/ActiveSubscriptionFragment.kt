/*
 * Hosts the My Plans screen as a tabbed pager, and registers itself with `HostRegistry` so other
 * parts can finish its activity. An ordinary entry builds the tabs at once. An entry from
 * stacking, or from splash but not from profile, first fetches the active plan with the saved
 * token. It then sends the user either to plan selection or to the tabs, based on the OTT
 * subscription state. Flags come from the shared `SubscriptionActivity.pendingBundle`, and this
 * class clears the stacking flag there once it has been used.
 */
package com.bratemex.aol.ui.dashboard.subscription.activePlan

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.navigation.Navigation
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import app.databinding.TabsBaseBinding
import app.host.HostRegistry
import app.launcher.BaseFragment
import app.subscription.plans.PlanPagerAdapter
import com.bratemex.aol.R
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.model.subscriptionplan.OttSubscriptionSnapshot
import com.bratemex.aol.model.subscriptionplan.OttSubscriptionState
import com.bratemex.aol.model.subscriptionplan.ottSubscriptionSnapshot
import com.bratemex.aol.ui.dashboard.subscription.activity.SubscriptionActivity
import com.bratemex.aol.ui.dashboard.subscription.model.ActiveSubscriptionViewModel
import com.bratemex.aol.ui.dashboard.subscription.transaction_history.TransactionHistory
import com.bratemex.aol.utils.ToastUtils

class ActiveSubscriptionFragment : BaseFragment<ViewDataBinding, ViewModel>(), View.OnClickListener,
    HostRegistry.Listener {

    override fun getLayoutId(): Int = R.layout.fragment_active_subscription

    override fun getScreenName(): String = getString(R.string.MyPlans)
    override fun setViewModel(viewModel: ViewModel) {
        this.viewModel = viewModel as ActiveSubscriptionViewModel
    }

    override fun getViewModelClass(): Class<ActiveSubscriptionViewModel> {
        return ActiveSubscriptionViewModel::class.java
    }

    override fun setBinding(binding: ViewDataBinding) {
        this.binding = binding as TabsBaseBinding
    }

    lateinit var viewModel: ActiveSubscriptionViewModel
    lateinit var binding: TabsBaseBinding

    var from: String? = null

    var stackingHandled = false
    /**
     * -----------------------------
     * ACTIVITY STARTUP
     * -----------------------------
     */
    override fun onViewReady() {
        // Makes this fragment the receiver of `finishHost`, replacing any earlier listener.
        HostRegistry.getInstance().listener = this

        Firebase.analytics
        val pending = SubscriptionActivity.pendingBundle

        if (pending.containsKey("from")) {
            from = pending.getString("from")
        }
        val isFromStacking: Boolean = pending.getBoolean("isFromStacking", false)
        val isFromProfile = pending.getBoolean("isFromProfile",false)
        // A splash source counts only when the user did not come from profile.
        val fromSplash = from == "splash" && !isFromProfile
        // The common path: no network call and no progress dialog.
        if (!isFromStacking && !fromSplash) {
            setupTabs()
            return
        }

        // Cleared in the shared bundle so a later view creation does not route by stacking again.
        pending.putBoolean("isFromStacking", false)
        // Dismissed in both the success and the error observer, so either outcome closes it.
        showProgressDialog()

        // Routes by the current OTT subscription state
        viewModel.activePlanLiveData.observe(viewLifecycleOwner) { response ->
            val snapshot = response.ottSubscriptionSnapshot()
            dismissProgressDialog()
            // Without an OTT plan, or with a non-recurring one, the user goes to plan selection.
            // With a recurring or unknown active plan, the tabs are shown.
            when (snapshot.state) {
                OttSubscriptionState.NO_ACTIVE_OTT,
                OttSubscriptionState.ACTIVE_NON_RECURRING_OTT -> navigateToPlanSelection(snapshot)

                OttSubscriptionState.ACTIVE_RECURRING_OTT,
                OttSubscriptionState.UNKNOWN_ACTIVE_OTT -> setupTabs()
            }
        }

        // On error the message is shown and the tabs are still built, so the screen is never left
        // empty.
        viewModel.stringLiveData.observe(viewLifecycleOwner) { error ->
            dismissProgressDialog()
            showToast(error.toString())
            setupTabs()
        }

        // Both observers are attached before this call. Whichever LiveData emits decides the
        // screen.
        viewModel.fetchActivePlan("", PrefManager(requireContext()).getPrefData("token"))
    }

    /**
     * -----------------------------
     * UI SETUP
     * -----------------------------
     */
    fun setupTabs() {
        // Wires the title click, the toolbar, a fixed-mode tab strip and the pager adapter, then
        // links the tabs to the pages.
        binding.apply {

            titleView.setOnClickListener(this@ActiveSubscriptionFragment)

            val toolbar = transactionHistoryButton.toolbar
            val title = transactionHistoryButton.toolbarActionText
            setupToolbarForActivity(this@ActiveSubscriptionFragment, toolbar, title,
                R.string.MyPlans,from)

            tabLayout.tabMode = TabLayout.MODE_FIXED
            viewPager.adapter = PlanPagerAdapter(this@ActiveSubscriptionFragment)

            // With autoRefresh true, the mediator rebuilds the tabs when the adapter's data
            // changes.
            TabLayoutMediator(
                tabLayout,
                viewPager,
                true,
                ActiveTabConfigurer(this@ActiveSubscriptionFragment)
            ).attach()
        }
    }

    /**
     * -----------------------------
     * NAVIGATION
     * -----------------------------
     */
    fun navigateToPlanSelection(snapshot: OttSubscriptionSnapshot) {
        val navController = Navigation.findNavController(requireView())
        val currentEntry = navController.currentBackStackEntry

        // Navigates only while this screen is the current destination. This stops a second
        // emission, or a call after leaving, from firing an action that does not exist from
        // another destination.
        if (currentEntry != null && currentEntry.destination.id == R.id.ActiveSubscriptionClick) {

            val bundle = Bundle().apply {
                // True only for `ACTIVE_NON_RECURRING_OTT`. `NO_ACTIVE_OTT` passes false.
                putBoolean(
                    "requiresStackingConfirmation",
                    snapshot.state == OttSubscriptionState.ACTIVE_NON_RECURRING_OTT
                )
                // May be null when the snapshot has no active plan.
                putString(
                    "activePlanName",
                    snapshot.activePlan?.title
                )
            }

            navController.navigate(
                R.id.activeSubscriptionToSubscriptionPlan,
                bundle,
                null
            )
        }
    }

    /**
     * -----------------------------
     * CLICK HANDLING
     * -----------------------------
     */
    override fun onClick(v: View?) {
        // Only a click on the transaction history button's id opens the history screen. Other
        // views registered here do nothing.
        if (v?.id == R.id.btTransactionHistory) {
            startActivity(Intent(context, TransactionHistory::class.java))
        }
    }

    /**
     * -----------------------------
     * HOST FINISH
     * -----------------------------
     */
    override fun finishHost() {
        // Called through `HostRegistry` and closes the whole host activity.
        activity?.finish()
    }

    private fun showToast(message: String) {
        ToastUtils.showCustomToast(requireActivity(), message, 0)
    }

    /**
     * -----------------------------
     * TOOLBAR BACK BUTTON
     * -----------------------------
     */
    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home finishes the activity instead of popping the back stack. Other items are left to
        // default handling.
        if (item.itemId == android.R.id.home) {
            activity?.finish()
            return true
        }
        return false
    }
}
