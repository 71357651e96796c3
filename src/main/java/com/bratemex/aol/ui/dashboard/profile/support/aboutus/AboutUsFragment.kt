/*
 * The about-us text comes from formResponse. On first composition, an ActivePlanFetcher is started
 * with the view model and the master data's configInnerDeveloper value. The first website entry's
 * company about-us HTML is parsed into styled text.
 */
package com.bratemex.aol.ui.dashboard.profile.support.aboutus

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.text.HtmlCompat
import aboutus.AboutUsContent
import app.launcher.BaseComposeFragment
import com.bratemex.aol.ui.dashboard.profile.support.model.SupportViewModel
import com.bratemex.aol.utils.AppUtils
import support.subscription.ActivePlanFetcher

/** About us (support's "About Us"): the company's about-us text from the site's inner config. */
class AboutUsFragment : BaseComposeFragment<SupportViewModel>() {
    lateinit var viewModel: SupportViewModel

    override fun getViewModelClass(): Class<SupportViewModel> = SupportViewModel::class.java

    override fun onViewModelReady(viewModel: SupportViewModel) {
        this.viewModel = viewModel
    }

    @Composable
    override fun DrawContent() {
        val inner by viewModel.formResponse.observeAsState()
        LaunchedEffect(Unit) {
            ActivePlanFetcher(viewModel, AppUtils.getMasterData(requireContext()).result?.configInnerDeveloper.toString()).fetch()
        }
        // Any missing level in the chain yields null.
        val text = inner?.website?.firstOrNull()?.footerMenu?.company?.aboutUs?.text
        // Null text passes through to AboutUsContent unparsed.
        AboutUsContent(text?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }, this)
    }
}
