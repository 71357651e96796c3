/*
 * Sends a forgot-password OTP request for an email address and reports the outcome through the
 * view model's LiveData. The request URL comes from the fetched result config, with device and
 * platform segments appended. The JSON body carries only the email, and the call runs on the IO
 * dispatcher. A reply counts as success only for code 1 or 11 with a non-blank email verification
 * token; that reply goes to otpResponse. Every other reply, and any thrown error, becomes a
 * user-facing string on message.
 */
package app.login.coroutines

import android.net.Uri
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.data.repository.ApiUrlBuilder
import com.bratemex.aol.data.repository.appendPlatformPath
import com.bratemex.aol.data.repository.ResultRepository
import com.bratemex.aol.data.repository.SmsApiErrorMapper
import com.bratemex.aol.extra.ApiPathKeys
import com.bratemex.aol.extra.Platform
import com.bratemex.aol.ui.login.viewmodel.ForgotPasswordViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.HttpException
import api.ApiClientFactory

fun ForgotPasswordViewModel.sendForgotOtp(email: String?, lookupUserId: String?) {
    viewModelScope.launch {
        val result = ResultRepository.fetchResult(AppClass.instance)
        val builder = Uri.parse(result?.forgotPasswordSendResendOtpSMS.toString()).buildUpon()
        ApiUrlBuilder.appendPaths(ApiPathKeys.DEVICE, builder, "mobile", "platform")
        val url = builder.appendPlatformPath(Platform.ANDROID)
        val hasEmail = !email.isNullOrBlank()
        val hasLookupUserId = !lookupUserId.isNullOrBlank()
        Log.d(
            "ResetPasswordFlow",
            "forgot send OTP API url=$url hasEmail=$hasEmail hasLookupUserId=$hasLookupUserId type=mail device=android mode=forgot"
        )
        // Any exception thrown inside the block skips the remaining steps and goes to onFailure,
        // for example an HttpException for a non-2xx reply or an I/O error.
        runCatching {
            val json = JSONObject().put("emailId", email.orEmpty()).toString()
                .toRequestBody("application/json".toMediaType())

            // If createApiService returns null, response is null, every field below is null, and
            // the flow falls through to the error branch.
            val response = withContext(Dispatchers.IO) {
                ApiClientFactory.createApiService()?.createSignupRequestPlain(url, json)
            }
            val responseCode = response?.code
            val responseMsg = response?.msg
            val responseError = response?.error
            val hasEmailToken = !response?.emailVerificationToken.isNullOrBlank()
            val otpExpiry = response?.otpExpiry
            Log.d(
                "ResetPasswordFlow",
                "forgot send OTP response url=$url code=$responseCode msg=$responseMsg " +
                    "error=$responseError hasEmailToken=$hasEmailToken otpExpiry=$otpExpiry"
            )

            // Both checks are required, so code 11 with token "abc" succeeds, while code 1 with a
            // blank token goes to the error mapper.
            if ((response?.code == 1 || response?.code == 11) && !response?.emailVerificationToken.isNullOrBlank()) {
                otpResponse.postValue(response)
            } else {
                message.postValue(
                    SmsApiErrorMapper.message(
                        code = response?.code,
                        error = response?.error,
                        msg = response?.msg,
                        resultMessage = response?.result?.msg,
                        defaultMessage = SmsApiErrorMapper.defaultErrorMessage()
                    )
                )
            }
        }.onFailure { error ->
            Log.e("ResetPasswordFlow", "forgot send OTP failed url=$url", error)
            // Only an HttpException carries an error body; other failures leave this null, which
            // selects the default message.
            val responseBody = (error as? HttpException)?.response()?.errorBody()?.string()
            message.postValue(
                responseBody?.let(SmsApiErrorMapper::messageFromJson)
                    ?: SmsApiErrorMapper.defaultErrorMessage()
            )
            error.printStackTrace()
        }
    }
}
