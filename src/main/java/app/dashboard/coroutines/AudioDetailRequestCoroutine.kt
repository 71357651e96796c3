/*
 * Sends a user-data request on the IO dispatcher and publishes whatever comes back on the view
 * model's objectResult.
 */
package app.dashboard.coroutines

import api.ApiClientFactory
import com.bratemex.aol.ui.dashboard.home.model.AudioDetailPageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

suspend fun audioDetailRequestCoroutine(viewModel: AudioDetailPageViewModel,authorization: String, mRequestBody: RequestBody) {
    try {
        val subscribeResponse = withContext(Dispatchers.IO) {
            ApiClientFactory.createApiService()?.postUserData(
                authorization, mRequestBody
            )
        }
        // This is null when createApiService returns null, so a null here can mean no service as
        // well as the failure handled below.
        viewModel.objectResult.postValue(subscribeResponse)
    } catch (e: Throwable) {
        // Failures are logged and posted as a null response, so observers get an update.
        e.printStackTrace()
        viewModel.objectResult.postValue(null)
    }
}
