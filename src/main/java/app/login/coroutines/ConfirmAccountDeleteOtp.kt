/*
 * Sends the OTP that confirms deleting or deactivating an account and reports the outcome through
 * the view model's LiveData. run() reads the confirmation URL from master data and adds device
 * parameters. It builds a JSON body and posts it on the IO dispatcher through the repository's
 * token-retry wrapper. A success body, or an error body parsed as LookUpResponses, goes to
 * lookUpResult. A missing URL or a thrown exception goes to otpErrorMessage instead, so callers
 * must observe both values.
 */
package app.login.coroutines

import android.util.Log
import api.ApiClientFactory
import com.google.gson.Gson
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.data.repository.ResultRepository
import com.bratemex.aol.data.repository.SmsApiErrorMapper
import com.bratemex.aol.data.repository.SmsAuthRepository
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.ui.login.viewmodel.OtpVerificationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class ConfirmAccountDeleteOtp(
    private val viewModel: OtpVerificationViewModel,
    private val flag: String?,
    private val otp: String?,
    private val otpVerificationToken: String?,
    private val accessToken: String?
    ) {
    suspend fun run() {
        val rawUrl = ResultRepository.getMasterResult(AppClass.masterData)?.deleteConfirmationSms?.toString()
        // A null or blank URL means no request is sent, and observers get only the default error
        // message.
        if (rawUrl.isNullOrBlank()) {
            Log.e("AccountDeleteApi", "confirmOtp missing delete confirmation url")
            viewModel.otpErrorMessage.postValue(SmsApiErrorMapper.defaultErrorMessage())
            return
        }
        val url = OtpVerificationViewModel.appendDeviceParams(rawUrl)
        // Only flag "1" selects "deactivate"; null or any other value, such as "0", gives
        // "delete".
        val deleteTypeLabel = if (flag == "1") "deactivate" else "delete"
        Log.e(
            "AccountDeleteApi",
            "confirmOtp url=$url mode=$deleteTypeLabel flag=$flag"
        )
        try {
            val repository =
                SmsAuthRepository(PrefManager(AppClass.getInstance()))
            // A null token or flag is sent as an empty string. With org.json, putting a null otp
            // removes the key, so the body has no "otp" field.
            val jsonObject = JSONObject()
                .put("otp", otp)
                .put("otpVerificationToken", otpVerificationToken ?: "")
                .put("type", deleteTypeLabel)
                .put("device", "android")
                .put("flag", flag ?: "")
                .toString()
            val requestBody =
                jsonObject
                    .toRequestBody("application/json".toMediaType())
            val response =
                withContext(Dispatchers.IO) {
                    // The request lambda gets a token, falling back to accessToken, and sends an
                    // empty string if it is null. RefreshTokenChecker decides for each response
                    // whether it counts as an invalid token.
                    repository
                        .withFreshAccessTokenRetry(
                            fallbackAccessToken = accessToken,
                            request = { token ->
                                ApiClientFactory
                                    .createApiService()
                                    ?.postAccessLookUp(url, token.orEmpty(), requestBody)
                            },
                            isInvalidTokenResponse = { RefreshTokenChecker(repository).invoke(it) as Boolean }
                        )
                }
            // This is null when the HTTP call failed, or when the wrapper or the factory produced
            // no response.
            val okResponse =
                response
                    ?.body()
                    as LookUpResponses?
            val errorBodyText =
                response
                    ?.errorBody()
                    ?.string()
            // An OkHttp error body can be read only once, so the saved text is reused below.
            // Malformed JSON yields null here instead of throwing.
            val errorResponse =
                errorBodyText
                    ?.let {
                        runCatching { Gson().fromJson(it, LookUpResponses::class.java) }.getOrNull()
                    }
            val parsedResponse = okResponse ?: errorResponse
            Log.e(
                "AccountDeleteApi",
                "confirmOtp httpCode=${response?.code()} response=${Gson().toJson(okResponse)} errorBody=$errorBodyText"
            )
            // Success needs both a 2xx status and code 1 in the body. For example, HTTP 200 with
            // code 0 takes the else branch.
            if (response?.isSuccessful == true && okResponse?.code == 1) {
                viewModel.lookUpResult.postValue(okResponse)
            } else {
                // A parsed body is preferred. If neither body parses, a new response carries the
                // HTTP code and the raw error text or the default message.
                val message = errorBodyText ?: SmsApiErrorMapper.defaultErrorMessage()
                viewModel.lookUpResult.postValue(
                    parsedResponse ?: LookUpResponses(
                        code = response?.code(),
                        msg = message
                    )
                )
            }
        } catch (error: Throwable) {
            // Any throwable lands here, including one from the token retry. Its parsed HTTP
            // message, or the default, goes to otpErrorMessage rather than lookUpResult.
            Log.e("AccountDeleteApi", "confirmOtp failed url=$url", error)
            viewModel.otpErrorMessage.postValue(
                viewModel.parseHttpErrorMessage(error)
                    ?: SmsApiErrorMapper.defaultErrorMessage()
            )
            error.printStackTrace()
        }
    }
}
