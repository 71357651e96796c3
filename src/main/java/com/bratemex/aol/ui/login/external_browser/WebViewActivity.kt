/*
 * Shows a progress indicator while a config URL read from the app's master data is loaded into the
 * view model, then renders WebViewClients with innerJsonResponse once that value is non-null. The
 * viewModel field is a lateinit set through bindViewModel, so it must be bound before Content
 * composes. Each change to innerJsonResponse recomposes Content and switches between the progress
 * state and the content.
 */
package com.bratemex.aol.ui.login.external_browser

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import com.bratemex.aol.utils.AppUtils
import forgotpassword.WebViewClients
import kotlinx.coroutines.launch
import app.launcher.BaseViewModelActivity
import webview.loadConfig

class WebViewActivity : BaseViewModelActivity<WebViewModel>() {

    override fun getViewModelClass() = WebViewModel::class.java

    override fun bindViewModel(viewModel: WebViewModel) { this.viewModel = viewModel }

    lateinit var viewModel: WebViewModel

    @Composable
    override fun Content(modifier: Modifier) {
        showProgress()

        val configUrl = AppUtils.getMasterData(this@WebViewActivity).result?.configInnerDeveloper
        // Keyed on configUrl, so the load starts on first composition and again only when the URL
        // changes, not on every recomposition.
        LaunchedEffect(configUrl) {
            // The load runs in viewModelScope, so leaving the composition does not cancel it; only
            // clearing the view model does.
            viewModel.viewModelScope.launch {
                loadConfig(viewModel, configUrl)
            }
        }

        val innerJson by viewModel.innerJsonResponse.observeAsState()
        // Until the response arrives, the elvis branch keeps the progress indicator visible.
        innerJson?.let { innerJsonList ->
            dismissProgress()
           WebViewClients(this@WebViewActivity,innerJsonList)
        }?: showProgress()

    }

}
