/*
 * Verifies the phone OTP entered during signup and routes the server's reply to the view model.
 * run() picks the phone token or the fallback and posts it with the OTP as JSON on the IO
 * dispatcher. It logs whether each token is present in the reply, but not the token values. Codes
 * 1, 11 and 16 go to securePhoneOtpResult. Any other code, or no response, posts the code to
 * mailOtpMessage and a derived message to otpErrorMessage, and exceptions set only
 * otpErrorMessage.
 */
package app.login.coroutines

import android.util.Log
import api.ApiClientFactory
import com.bratemex.aol.data.repository.SmsApiErrorMapper
import com.bratemex.aol.ui.login.viewmodel.OtpVerificationViewModel
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class VerifyPhoneOtp(
    private val phoneToken: String?,
    private val fallbackToken: String?,
    private val viewModel: OtpVerificationViewModel,
    private val otp: String
) {
    suspend fun run() {
        val logger = Timber.Forest
        try {
            // phoneToken is preferred, then fallbackToken. If both are null, the request is still
            // sent with an empty token.
            val token =
                phoneToken
                    ?: fallbackToken
                    ?: ""
            val requestUrl = viewModel.buildPhoneOtpUrl()
            val requestBody =
                JSONObject()
                    .put("phoneVerificationToken", token)
                    .put("otp", otp)
                    .toString()
                    .toRequestBody("application/json".toMediaType())
            // Only token presence and OTP length are logged, so the OTP value stays out of the
            // logs.
            Log.e(
                "SignupFlow",
                "verifyPhoneRegister request url=$requestUrl hasToken=${token.isNotBlank()} otpLength=${otp.length}"
            )
            // A Timber tag applies only to the next log call, so the tag is set again before each
            // call below.
            logger.tag("SignupFlow")
            logger.d("Verify mobile OTP request hasToken=%s", token.isNotBlank())
            val response =
                withContext(Dispatchers.IO) {
                    // If createApiService returns null, response is null and the flow reaches the
                    // else branch with code "0".
                    ApiClientFactory
                            .createApiService()
                            ?.verifySecureOtp(
                        viewModel.buildPhoneOtpUrl(),
                        requestBody
                    )
                }
            logger.tag("SignupFlow")
            // Code 16 is logged as deviceLimit.
            logger.d(
                "Verify mobile OTP response code=%s msg=%s error=%s hasResult=%s hasAccessToken=%s hasEmailToken=%s hasPhoneToken=%s hasOtpToken=%s deviceLimit=%s",
                response?.code,
                response?.msg,
                response?.error,
                response?.result != null,
                !response?.result?.accessToken?.token.isNullOrBlank(),
                !response?.emailVerificationToken.isNullOrBlank(),
                !response?.phoneVerificationToken.isNullOrBlank(),
                !response?.otpVerificationToken.isNullOrBlank(),
                response?.code == 16
            )
            Log.e(
                "SignupFlow",
                "verifyPhoneRegister response code=${response?.code} msg=${response?.msg} error=${response?.error} hasResult=${response?.result != null} hasAccessToken=${!response?.result?.accessToken?.token.isNullOrBlank()} hasEmailToken=${!response?.emailVerificationToken.isNullOrBlank()} hasPhoneToken=${!response?.phoneVerificationToken.isNullOrBlank()} hasOtpToken=${!response?.otpVerificationToken.isNullOrBlank()} deviceLimit=${response?.code == 16}"
            )
            // Code 16 shares the result path with 1 and 11, so observers of securePhoneOtpResult
            // must check the code themselves.
            if (response?.code == 1 || response?.code == 11 || response?.code == 16) {
                viewModel.securePhoneOtpResult.postValue(response)
            } else {
                // A null response or null code posts "0". This value is posted before the error
                // message.
                viewModel.mailOtpMessage.postValue(response?.code?.toString() ?: "0")
                viewModel.otpErrorMessage.postValue(viewModel.secureVerifyErrorMessage(response))
            }
        } catch (error: Throwable) {
            Log.e("SignupFlow", "verifyPhoneRegister exception", error)
            logger.tag("SignupFlow")
            logger.e(error, "Verify mobile OTP exception")
            // Network or parsing failures never reach mailOtpMessage. Only the parsed HTTP
            // message, or the default message, is posted.
            viewModel.otpErrorMessage.postValue(
                viewModel.parseHttpErrorMessage(error)
                    ?: SmsApiErrorMapper.defaultErrorMessage()
            )
            error.printStackTrace()
        }
    }
}
