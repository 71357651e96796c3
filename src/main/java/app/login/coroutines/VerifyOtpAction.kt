package app.login.coroutines

import api.ApiClientFactory
import com.bratemex.aol.ui.login.viewmodel.OtpVerificationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class VerifyOtpAction(
    private val viewModel: OtpVerificationViewModel,
    private val type: String,
    private val body: RequestBody
) {
    suspend fun run() {
        try {
            // A null service posts null. On an exception null is posted, and the stack
            // trace is printed.
            val response = withContext(Dispatchers.IO) {
                val apiService = ApiClientFactory.createApiService()
                apiService?.postUserData(type, body)
            }
            viewModel.otpResult.postValue(response)
        } catch (e: Throwable) {
            e.printStackTrace()
            viewModel.otpResult.postValue(null)
        }
    }
}
