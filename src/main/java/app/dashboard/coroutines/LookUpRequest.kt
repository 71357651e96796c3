/*
 * Sends lookup details off the main thread and reports back to the view model, either as a success
 * callback through viewRef or as an error message through errorLiveData.
 */
package app.dashboard.coroutines

import api.ApiClientFactory
import com.bratemex.aol.ui.dashboard.home.model.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LookUpRequest(
    private val viewModel: HomeViewModel,
    private val lookUpKey: String,
    private val lookUpValue: String,
    private val country: String,
    private val mobile: String,
    private val deviceId: String
) {

    suspend fun run() = try {
        val result = withContext(Dispatchers.IO) {
            ApiClientFactory.createApiService()?.getLookUpDetails(
                lookUpKey = lookUpKey, lookUpValue = lookUpValue,
                country = country, mobile = mobile, deviceId = deviceId
            )
        }

        // Success needs code 1 and a non-null result; if viewRef is null the success is dropped
        // and nothing is posted.
        if (result != null && result.code == 1 && result.result != null) {
            viewModel.viewRef?.onLookUpSuccess()
        } else {
            viewModel.errorLiveData.postValue(result?.result.toString())
        }

    } catch (e: Throwable) {
        // A fixed message replaces the exception's own text.
        viewModel.errorLiveData.postValue("Something went wrong!")
        e.printStackTrace()
    }

}
