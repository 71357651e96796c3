/*
 * Fetches on the IO dispatcher, then posts the result with postValue, which can be called from any
 * thread.
 */
package webview

import api.ApiClientFactory
import com.bratemex.aol.R
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.ui.login.external_browser.WebViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the inner config (the site's footer pages) at [configUrl] into [WebViewModel.innerJsonResponse];
 * a failure goes to its errorMessage.
 */
suspend fun loadConfig(viewModel: WebViewModel, configUrl: String?) {
    try {
        val response = withContext(Dispatchers.IO) {
            ApiClientFactory.createApiService()?.getInnerJson(configUrl.toString())
        }
        // A missing API service and an empty answer both leave response null, and both post the
        // generic error.
        if (response != null) {
            viewModel.innerJsonResponse.postValue(response)
        } else {
            viewModel.errorMessage.postValue(AppClass.appContext().getString(R.string.something_went_wrong))
        }
    } catch (e: Throwable) {
        // A thrown error posts the same message as a null response, and its stack trace is then
        // printed.
        viewModel.errorMessage.postValue(AppClass.appContext().getString(R.string.something_went_wrong))
        e.printStackTrace()
    }
}
