/*
 * Verifies the OTP for the forgot-password flow by posting the input token and OTP as JSON to a
 * URL taken from the master result, with device parameters appended. The call runs on the IO
 * dispatcher. Success needs both an accepted code and a non-blank reset token in the response
 * before the result goes to verifyOtpResult. Other responses post only the code, while thrown
 * errors post a parsed or default message.
 */
package app.login.coroutines

import android.util.Log
import api.ApiClientFactory
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.data.repository.ResultRepository
import com.bratemex.aol.data.repository.SmsApiErrorMapper
import com.bratemex.aol.model.login.verify.VerifyOtpResponse
import com.bratemex.aol.ui.login.viewmodel.OtpVerificationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

internal data class VerifyForgotOtpRequest(
    private val viewModel: OtpVerificationViewModel,
    private val otpVerificationToken: String?,
    private val otp: String,
) {
    suspend fun execute() {
        // The URL is built before the try, so an exception while reading the master result or
        // appending parameters is not caught by this method. Declaring the URL here also keeps it
        // in scope for the catch log.
        val baseUrl = ResultRepository.getMasterResult(AppClass.L)?.forgotPasswordVerifyOtpSms.toString()
        val url = OtpVerificationViewModel.appendDeviceParams(baseUrl)
        Log.d(
            "ResetPasswordFlow",
            "verify forgot OTP API url=$url hasInputToken=${!otpVerificationToken.isNullOrBlank()} hasOtp=${otp.isNotBlank()} from=mail device=android"
        )
        try {
            val requestBody = JSONObject()
                .put("otpVerificationToken", otpVerificationToken ?: "")
                .put("otp", otp)
                .toString()
                .toRequestBody("application/json".toMediaType())
            val response: VerifyOtpResponse? =
                //Dispatchers.IO is using network
                withContext(Dispatchers.IO) {
                    ApiClientFactory.createApiService()?.verifyOtp(url, requestBody)
                }
            Log.d(
                "ResetPasswordFlow",
                "verify forgot OTP response url=$url code=${response?.code} msg=${response?.msg} error=${response?.error} hasResetToken=${!response?.otpVerificationToken.isNullOrBlank()} expiry=${response?.expiry}"
            )

            // Code response : 1 | 14
            if ((response?.code == 1 || response?.code == 14) && !response?.otpVerificationToken.isNullOrBlank()) {
                // Update Success live data,
                viewModel.verifyOtpResult.postValue(response)
            } else {
                // Invalid OTP, missing token or other server-side error
                Log.d(
                    "ResetPasswordFlow",
                    "verify forgot OTP invalid response url=$url code=${response?.code} hasResetToken=${response?.otpVerificationToken.isNullOrBlank().not()}"
                )
                // This branch sets no otpErrorMessage; only the code string, or "0" for a null
                // response or code, reaches observers.
                viewModel.phoneOtpMessage.postValue(response?.code?.toString() ?: "0")
            }

        } catch (e: Throwable) {
            Log.e("ResetPasswordFlow", "verify forgot OTP failed url=$url", e)
            // Request or network failure
            viewModel.otpErrorMessage.postValue(
                viewModel.parseHttpErrorMessage(e) ?: SmsApiErrorMapper.defaultErrorMessage()
            )
            e.printStackTrace()
        }
    }
}
