/*
 * Asks the server to send an OTP by mail and reports the result through AccountViewModel. execute
 * runs GenerateOtpMailCall on Dispatchers.IO, then handleResponse routes a success to the view's
 * onSignupOtpSent and anything else to viewModel.errorMessage. A throwable from either step goes
 * to handleFailure, which posts the HTTP-derived or default message.
 */
package app.account.otp

import android.util.Log
import androidx.lifecycle.MutableLiveData
import api.ApiClientFactory
import api.ApiService
import com.bratemex.aol.data.repository.SmsApiErrorMapper
import com.bratemex.aol.model.login.add_user.GenerateOtpSignupResponse
import com.bratemex.aol.ui.dashboard.profile.edit.account.model.AccountViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GenerateOtpMailRequest(
    private val url: String,
    private val viewModel: AccountViewModel,
    private val userId: String,
    private val token: String,
    private val otpCode: String,
    private val purpose: String,
) {
    suspend fun execute() {
        Log.e("gAccountDeleteApi", "generateOtp url=$url mode=mail from=mail")
        try {
            val response: GenerateOtpSignupResponse? =
                withContext(Dispatchers.IO) { generateOtpResponse() }
            handleResponse(response)
        } catch (e: Throwable) {
            handleFailure(e)
        }
    }

    private suspend fun generateOtpResponse(): GenerateOtpSignupResponse? {
        return GenerateOtpMailCall(
            url,
            userId,
            token,
            otpCode,
            purpose,
        ).execute()
    }

    private fun handleResponse(response: GenerateOtpSignupResponse?) {
        val errorMessageLive = viewModel.errorMessage
        Log.e("gAccountDeleteApi", "generateOtp response code=" + response?.code)
        // Success needs code 1 and a non-null result; a null response, as when no ApiService could
        // be created, or any other code posts signupErrorMessage instead.
        if (response != null && response.code != null && response.code == 1 && response.result != null) {
            viewModel.getViewRef()?.onSignupOtpSent(response, "mail", "mail")
        } else {
            errorMessageLive.postValue(AccountViewModel.signupErrorMessage(viewModel, response))
        }
    }

    private fun handleFailure(error: Throwable) {
        val errorMessageLive = viewModel.errorMessage
        Log.e("gAccountDeleteApi", "generateOtp failed url=$url", error)
        // httpErrorMessage may yield null for errors it does not map, and then the default message
        // is posted.
        val msg: String? = AccountViewModel.httpErrorMessage(viewModel, error)
        errorMessageLive.postValue(msg ?: SmsApiErrorMapper.defaultErrorMessage())
        error.printStackTrace()
    }

    internal class GenerateOtpMailCall(
        private val url: String,
        private val userId: String,
        private val token: String,
        private val otpCode: String,
        private val purpose: String,
    ) {
        /**
         * Unlike the delete request, this call has no token refresh retry: the token given to the
         * constructor is sent once. The literals "mail", "android" and "mail" are fixed arguments
         * placed among the caller's values.
         */
        suspend fun execute(): GenerateOtpSignupResponse? {
            val apiService: ApiService = ApiClientFactory.createApiService() ?: return null
            return apiService.generateMailOtp(
                url,
                userId,
                "mail",
                token,
                "android",
                otpCode,
                purpose,
                "mail",
            )
        }
    }
}
