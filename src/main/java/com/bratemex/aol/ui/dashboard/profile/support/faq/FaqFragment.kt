/*
 * Shows the support FAQ: it starts a load of the inner configuration on the view model's scope,
 * then observes formResponse and hands the first FAQ entry's data to renderList when that entry is
 * allowed.
 */
package com.bratemex.aol.ui.dashboard.profile.support.faq

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.viewModelScope
import com.bratemex.aol.ui.dashboard.profile.support.model.SupportViewModel
import com.bratemex.aol.utils.AppUtils
import app.faq.ui.renderList
import support.subscription.ActivePlanFetcher
import kotlinx.coroutines.launch
import app.launcher.BaseComposeFragment

class FaqFragment : BaseComposeFragment<SupportViewModel>() {

    /**
     * Set only in onViewModelReady; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SupportViewModel

    @Composable
    override fun DrawContent() {
        val context = requireContext()
        val innerKeys = AppUtils.getMasterData(context).result?.configInnerDeveloper

        // Loads the inner JSON configuration into the form response
        LaunchedEffect(innerKeys) {
            // Running in viewModelScope, not the effect's own scope, this job outlives the
            // composable; a new innerKeys value starts another.
            viewModel.viewModelScope.launch {
                // innerKeys is the inner config's address; a failed load leaves formState null and no
                // list is drawn.
                ActivePlanFetcher(viewModel, innerKeys.toString()).fetch()
            }
        }

        val formState by viewModel.formResponse.observeAsState()
        // Only the first form's first FAQ entry counts: it needs non-empty data and isAllow
        // exactly 1, so 0 or null draws nothing.
        formState?.form?.firstOrNull()?.faq?.let { faqList ->
            if (faqList.isNotEmpty() && !faqList[0]?.data.isNullOrEmpty()) {
                val faqData = faqList[0]?.data!!
                val allow = faqList[0]?.isAllow

                if (allow == 1) {
                    renderList(faqData)
                }
            }
        }
    }

    override fun onViewModelReady(viewModel: SupportViewModel) {
        this.viewModel = viewModel
    }

    override fun getViewModelClass() = SupportViewModel::class.java
}
