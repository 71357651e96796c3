/*
 * Asks the server to resend an OTP by posting the token as a JSON body to a configured URL with
 * device parameters appended. The request runs on the IO dispatcher through the auth repository's
 * token-retry helper, and the outcome is posted to the view model's OTP result or error message
 * holders; failures and exceptions never propagate to the caller.
 */
package app.login.coroutines

import android.util.Log
import api.ApiClientFactory
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.data.repository.SmsApiErrorMapper
import com.bratemex.aol.data.repository.SmsAuthRepository
import com.bratemex.aol.data.repository.fetchResult
import com.bratemex.aol.ui.login.viewmodel.OtpVerificationViewModel
import com.zoho.bm.chat.database.SessionByAppIdLookup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

suspend fun OtpVerificationViewModel.resendOtp(otpToken: String?, effectiveAuthToken: String?) {
    val result = AppClass.fetchResult()
    val resolvedUrl = appendDeviceParams(result?.resendDeleteAccountSms.toString())
    Log.e("AccountDeleteApi", "resendOtp url=$resolvedUrl")
    try {
        val repo = SmsAuthRepository(PrefManager(AppClass.getAppContext()))
        // A null token is sent as an empty string rather than left out of the body.
        val json = JSONObject().put("otpVerificationToken", otpToken ?: "").toString()
        val jsonBody = json.toRequestBody("application/json".toMediaType())
        val response = withContext(Dispatchers.IO) {
            // If no API service can be built the action returns null, which ends in the error
            // branch below.
            repo.withFreshAccessTokenRetry(
                accessToken = effectiveAuthToken,
                action = { accessToken ->
                    val apiService = ApiClientFactory.createApiService() ?: return@withFreshAccessTokenRetry null
                    apiService.createSignupRequest(resolvedUrl, accessToken, jsonBody)
                },
                sessionProvider = SessionByAppIdLookup(repo, 1)
            )
        }
        Log.e("AccountDeleteApi", "resendOtp response code=${response?.code}")
        // Codes 1 and 11 both count as success and the response goes to both signup OTP results; a
        // null response falls through to the error message.
        if (response?.code == 1 || response?.code == 11) {
            signupOtpResult.postValue(response)
            signupPhoneOtpResult.postValue(response)
        } else {
            otpErrorMessage.postValue(signupErrorMessage(response))
        }
    } catch (throwable: Throwable) {
        Log.e("AccountDeleteApi", "resendOtp failed url=$resolvedUrl", throwable)
        otpErrorMessage.postValue(parseHttpErrorMessage(throwable) ?: SmsApiErrorMapper.defaultErrorMessage())
        throwable.printStackTrace()
    }
}
