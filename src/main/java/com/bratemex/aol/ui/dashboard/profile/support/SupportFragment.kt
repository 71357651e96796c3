package com.bratemex.aol.ui.dashboard.profile.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import app.launcher.BaseComposeFragment
import app.support.SupportScreen
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.ui.dashboard.profile.support.model.SupportViewModel
import support.subscription.SupportSubscriptionState

/**
 * The support screen (profile's "Support"): its menu of help pages, with the cancel option while
 * the user's active plan is a recurring one.
 */
class SupportFragment : BaseComposeFragment<SupportViewModel>() {
    lateinit var viewModel: SupportViewModel

    override fun getViewModelClass(): Class<SupportViewModel> = SupportViewModel::class.java

    override fun onViewModelReady(viewModel: SupportViewModel) {
        this.viewModel = viewModel
    }

    @Composable
    override fun DrawContent() {
        val state by viewModel.planState.observeAsState(SupportSubscriptionState())
        LaunchedEffect(Unit) { viewModel.loadActivePlan(PrefManager(requireContext()).getPrefData("token").orEmpty()) }
        SupportScreen(this, state)
    }
}
