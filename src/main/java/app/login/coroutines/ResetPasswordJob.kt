/*
 * Resets a user's password on the server and reports the outcome through the view model's
 * LiveData. execute builds the endpoint URL from the reset-password base that ResultRepository
 * returns, adds the device and platform path segments, and then posts a JSON body on the IO
 * dispatcher. If the response has code 1 and an access token that parses to a user, that user goes
 * to signInResult. Any other outcome, including a thrown error, posts a message to resetMessage.
 * postValue lets these results be delivered from whatever thread the coroutine resumes on.
 */
package app.login.coroutines

import android.net.Uri
import android.util.Log
import api.ApiClientFactory
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.data.repository.ApiUrlBuilder
import com.bratemex.aol.data.repository.appendPlatformPath
import com.bratemex.aol.data.repository.ResultRepository
import com.bratemex.aol.data.repository.SmsApiErrorMapper
import com.bratemex.aol.extra.ApiPathKeys
import com.bratemex.aol.extra.Platform
import com.bratemex.aol.ui.login.viewmodel.ResetPasswordViewModel
import com.bratemex.aol.utils.DeviceInfo
import com.bratemex.aol.utils.JwtUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.HttpException

internal class ResetPasswordJob(
    private val model: ResetPasswordViewModel,
    private val otpToken: String?,
    private val newPassword: String,
    private val deviceId: String
) {
    suspend fun execute() {
        val result = ResultRepository.fetchResult(AppClass.masterDataSource)
        // If either the result or resetPassword is null, toString turns it into the text "null",
        // and that text is parsed as the base URI.
        val builder = Uri.parse(result?.resetPassword.toString()).buildUpon()
        ApiUrlBuilder.appendPaths(ApiPathKeys.DEVICE, builder, "mobile", "platform")
        val apiUrl = builder.appendPlatformPath(Platform.ANDROID)
        // Only presence flags are logged for the token, the password and the device id, never
        // their values.
        Log.d(
            "ResetPasswordFlow",
            "reset password API url=$apiUrl hasResetToken=${!otpToken.isNullOrBlank()} hasPassword=${newPassword.isNotBlank()} hasDeviceId=${deviceId.isNotBlank()} device=android"
        )
        try {
            val request = JSONObject().apply {
                // A null OTP token is sent as an empty string because of orEmpty.
                put("otpVerificationToken", otpToken.orEmpty())
                put("newPassword", newPassword)
                put("otherDetails", JSONObject(DeviceInfo.buildDeviceInfoJson(DeviceInfo(AppClass.AppContextHolder.appContext()))))
            }.toString().toRequestBody("application/json".toMediaType())

            // createApiService may return null. In that case response is null, every derived value
            // below is null, and the flow reaches the message branch with a null code.
            val response = withContext(Dispatchers.IO) {
                ApiClientFactory.createApiService()
                    ?.secureLogin(apiUrl, request)
            }

            val accessToken = response?.result?.accessToken?.token
            val refreshToken = response?.result?.refreshToken?.token
            val code = response?.code
            val msg = response?.msg
            val error = response?.error
            val hasAccessToken = !accessToken.isNullOrBlank()
            val hasRefreshToken = !refreshToken.isNullOrBlank()
            val hasPhoneToken = !response?.phoneVerificationToken.isNullOrBlank()
            Log.d(
                "ResetPasswordFlow",
                "reset password response url=$apiUrl code=$code msg=$msg error=$error hasAccessToken=$hasAccessToken hasRefreshToken=$hasRefreshToken hasPhoneToken=$hasPhoneToken"
            )
            // A user is parsed only when the access token is non-blank. The parsed copy carries
            // both tokens, and the refresh token may still be null.
            val parsedUser = accessToken
                ?.takeIf { it.isNotBlank() }
                ?.let { JwtUtils.verifyAndParseUser(it) }
                ?.copy(
                    accessToken = accessToken,
                    refreshToken = refreshToken
                )

            // Both checks are required. For example, code 1 with a blank access token still posts
            // an error message.
            if (response?.code == 1 && parsedUser != null) {
                model.signInResult.postValue(parsedUser)
            } else {
                Log.d(
                    "ResetPasswordFlow",
                    "reset password unsuccessful url=$apiUrl code=$code hasParsedUser=${parsedUser != null}"
                )
                model.resetMessage.postValue(
                    SmsApiErrorMapper.message(
                        code = response?.code,
                        error = response?.error,
                        msg = response?.msg
                    )
                )
            }
        } catch (t: Throwable) {
            Log.e("ResetPasswordFlow", "reset password failed url=$apiUrl", t)
            // Only an HttpException has an error body. Other throwables, or a missing body, fall
            // back to the default message. string() consumes the body, so it is read just once.
            val errorBody = (t as? HttpException)?.response()?.errorBody()?.string()
            model.resetMessage.postValue(
                errorBody?.let { SmsApiErrorMapper.messageFromJson(it) } ?: SmsApiErrorMapper.defaultErrorMessage()
            )
            t.printStackTrace()
        }
    }
}
