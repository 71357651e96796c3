/*
 * Resends a one-time code for an email or phone flow and reports the result through the view
 * model's live data. The type and mode choose both the endpoint, read from the stored result, and
 * the JSON key under which the token is sent. The request runs on the IO dispatcher. A reply with
 * code 1 or 11 is posted to the shared signup result and to one type-specific result. Any other
 * reply, or any failure, posts a message to the error live data instead.
 */
package app.login.coroutines

import api.ApiClientFactory
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.data.repository.ResultRepository
import com.bratemex.aol.data.repository.SmsApiErrorMapper
import com.bratemex.aol.ui.login.viewmodel.OtpVerificationViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class ResendOtpAction(
    private val type: String,
    private val mode: String,
    private val viewModel: OtpVerificationViewModel,
    private val token: String?
) {
    suspend fun run() {
        val app = AppClass.instance
        val signupResponse = viewModel.signupOtpResult
        var errorLiveData = viewModel.otpErrorMessage

        // Mode "forgot" only matters for mail, and any type other than "mail" uses the phone
        // endpoint. A missing result or field reaches appendDeviceParams as the string "null",
        // because toString() on a null value gives that text.
        val resendOtpUrl = when {
            (type == "mail") && (mode == "forgot") -> OtpVerificationViewModel.appendDeviceParams(
                ResultRepository.fetchResult(app)?.forgotPasswordSendResendOtpSMS.toString()
            )
            type == "mail" -> OtpVerificationViewModel.appendDeviceParams(
                ResultRepository.fetchResult(app)?.resendEmailOtpSms.toString()
            )
            else -> OtpVerificationViewModel.appendDeviceParams(ResultRepository.fetchResult(app)?.resendPhoneOtpSms.toString())
        }

        // The branches match the URL choice in the same order, so type "mail" with mode "forgot"
        // sends the token under otpVerificationToken.
        val payloadKey = when {
            (type == "mail") && (mode == "forgot") -> "otpVerificationToken"
            type == "mail" -> "emailVerificationToken"
            else -> "phoneVerificationToken"
        }
        val hasToken = !token.isNullOrBlank()
        android.util.Log.d(
            "ResetPasswordFlow",
            "resend OTP API url=$resendOtpUrl type=$type mode=$mode payloadKey=$payloadKey hasToken=$hasToken"
        )

        try {
            // A null token is sent as an empty string, giving for example {
            // "phoneVerificationToken": "" }.
            var json = "{ \"$payloadKey\": \"${token ?: ""}\" }"
            val payload = json.toRequestBody("application/json".toMediaType())

            // Each branch creates a new service. If the service is null, the body is null and the
            // code falls to the error branch below.
            val responseBody = withContext(Dispatchers.IO) {
                if (type == "mail") {
                    val otpService = ApiClientFactory.createApiService()
                    otpService?.sendSignupOtp(resendOtpUrl, payload)
                } else {
                    val phoneOtpService = ApiClientFactory.createApiService()
                    phoneOtpService?.createSignupRequestBody(resendOtpUrl, payload)
                }
            }
            val code = responseBody?.code
            val msg = responseBody?.msg
            val responseError = responseBody?.error
            val hasEmailToken = !responseBody?.emailVerificationToken.isNullOrBlank()
            val hasPhoneToken = !responseBody?.phoneVerificationToken.isNullOrBlank()
            val otpExpiry = responseBody?.otpExpiry
            android.util.Log.d(
                "ResetPasswordFlow",
                "resend OTP response url=$resendOtpUrl code=$code msg=$msg error=$responseError hasEmailToken=$hasEmailToken hasPhoneToken=$hasPhoneToken otpExpiry=$otpExpiry"
            )
            // Codes 1 and 11 both count as success. A type other than "mail" or "phone" posts
            // nothing on success.
            if (responseBody != null && (code == 1 || code == 11)) {
                // Success: post the response only
                if (type == "mail") {
                    signupResponse.postValue(responseBody)
                    viewModel.signupPhoneOtpResult.postValue(responseBody)
                } else if (type == "phone") {
                    // Use the phone token, falling back to the email token when none is returned
                    val copied = responseBody.copy(
                        emailVerificationToken = responseBody.phoneVerificationToken ?: responseBody.emailVerificationToken
                    )
                    signupResponse.postValue(copied)
                    viewModel.signupMailOtpResult.postValue(copied)
                }
            } else {
                // fallback: map backend error message from parsed response body
                val msg = viewModel.signupErrorMessage(responseBody)
                errorLiveData.postValue(msg)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            android.util.Log.e("ResetPasswordFlow", "resend OTP failed url=$resendOtpUrl", e)
            val unexpectedMsg = viewModel.parseHttpErrorMessage(e)
            // Uses the default message when no message can be parsed from the exception.
            errorLiveData.postValue(unexpectedMsg ?: SmsApiErrorMapper.defaultErrorMessage())
            e.printStackTrace()
        }
    }
}
