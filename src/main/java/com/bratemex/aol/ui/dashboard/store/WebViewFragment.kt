/*
 * Hosts a Compose screen backed by WebViewModel. Nothing happens when the view model is ready, and
 * each draw turns loading off and renders WebViewClients for the host activity.
 */
package com.bratemex.aol.ui.dashboard.store

import androidx.compose.runtime.Composable
import com.bratemex.aol.ui.login.external_browser.WebViewModel
import app.launcher.BaseComposeFragment
import forgotpassword.WebViewClients

class WebViewFragment : BaseComposeFragment<WebViewModel>() {

    override fun getViewModelClass(): Class<WebViewModel> = WebViewModel::class.java
    override fun onViewModelReady(viewModel: WebViewModel) {

    }

    @Composable
    override fun DrawContent() {
        setLoading(false)
        WebViewClients(requireActivity(), null)
    }
}
