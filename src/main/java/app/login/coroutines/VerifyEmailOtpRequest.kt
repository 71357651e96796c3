/*
 * Verifies an email OTP by posting the OTP and a verification token as JSON to the URL built by
 * the view model, with the network call on the IO dispatcher. Request and response are logged as
 * presence flags rather than token values, through both Log and Timber. The outcome goes back
 * through view model LiveData: the whole response on a success code, otherwise the code text plus
 * a mapped error message. Any throwable instead posts a parsed HTTP error or the default message.
 */
package app.login.coroutines

import android.util.Log
import api.ApiClientFactory
import com.bratemex.aol.data.repository.SmsApiErrorMapper
import com.bratemex.aol.ui.login.viewmodel.OtpVerificationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import timber.log.Timber

internal class VerifyEmailOtpRequest(
    private val emailVerificationToken: String?,
    private val fallbackToken: String?,
    private val viewModel: OtpVerificationViewModel,
    private val otp: String,
) {
    suspend fun execute() {
        try {
            // The explicit token wins over the fallback, and an empty string is used when both are
            // null, so the JSON always carries the key. A blank token is still sent and is only
            // reported as hasToken=false in the logs.
            val token = emailVerificationToken ?: fallbackToken ?: ""
            val logUrl = viewModel.buildMailOtpUrl()
            Log.e(
                "SignupFlow",
                "verifyEmailRegister request url=$logUrl hasToken=${token.isNotBlank()} otpLength=${otp.length}"
            )
            Timber.tag("SignupFlow")
            Timber.d("Verify email OTP request hasToken=%s", token.isNotBlank())

            val raw = JSONObject()
                .put("emailVerificationToken", token)
                .put("otp", otp)
                .toString()
            val body = raw.toRequestBody("application/json".toMediaType())

            // The service factory may return null, which leaves the response null; that null then
            // takes the failure branch below and posts "0" as the code.
            val response = withContext(Dispatchers.IO) {
                ApiClientFactory.createApiService()?.verifySecureOtp(
                    viewModel.buildMailOtpUrl(),
                    body
                )
            }

            Timber.tag("SignupFlow")
            Timber.d(
                "Verify email OTP response code=%s msg=%s error=%s hasResult=%s hasAccessToken=%s hasEmailToken=%s hasPhoneToken=%s hasOtpToken=%s",
                response?.code,
                response?.msg,
                response?.error,
                response?.result != null,
                !response?.result?.accessToken?.token.isNullOrBlank(),
                !response?.emailVerificationToken.isNullOrBlank(),
                !response?.phoneVerificationToken.isNullOrBlank(),
                !response?.otpVerificationToken.isNullOrBlank(),
            )
            Log.e(
                "SignupFlow",
                "verifyEmailRegister response code=${response?.code} msg=${response?.msg} error=${response?.error} hasResult=${response?.result != null} hasAccessToken=${!response?.result?.accessToken?.token.isNullOrBlank()} hasEmailToken=${!response?.emailVerificationToken.isNullOrBlank()} hasPhoneToken=${!response?.phoneVerificationToken.isNullOrBlank()} hasOtpToken=${!response?.otpVerificationToken.isNullOrBlank()}"
            )

            // Codes 1 and 11 count as success, and no token in the response is checked before the
            // result is posted.
            if (response?.code == 1 || response?.code == 11) {
                viewModel.secureVerifyMailOtpResult.postValue(response)
            } else {
                // A null response or a null code becomes "0", so observers always receive a
                // string.
                viewModel.phoneOtpMessage.postValue(response?.code?.toString() ?: "0")
                viewModel.otpErrorMessage.postValue(
                    viewModel.secureVerifyErrorMessage(response)
                )
            }
        } catch (e: Throwable) {
            Log.e("SignupFlow", "verifyEmailRegister exception", e)
            Timber.tag("SignupFlow")
            Timber.e(e, "Verify email OTP exception")
            // A null from parseHttpErrorMessage falls back to the mapper's default, so the error
            // LiveData never receives null here.
            viewModel.otpErrorMessage.postValue(
                viewModel.parseHttpErrorMessage(e) ?: SmsApiErrorMapper.defaultErrorMessage()
            )
            e.printStackTrace()
        }
    }

}
