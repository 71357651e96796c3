/*
 * Signs a user in with email and password and reports the outcome through two fields of the given
 * LoginViewModel. The request body is built with an email login type and blank phone fields, then
 * sent on the IO dispatcher. A response with code 1 or 16 that maps to a user is posted to
 * signInResponse. Any other response, and any thrown error, posts a readable message to
 * emailMessage instead.
 */
package app.login.coroutines

import api.ApiClientFactory
import com.bratemex.aol.R
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.data.repository.SmsApiErrorMapper
import com.bratemex.aol.ui.login.viewmodel.LoginViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.HttpException

class EmailSignInCoroutine(
    private val viewModel: LoginViewModel,
    private val email: String,
    private val password: String,
    private val deviceId: String
) {
    /**
     * As a suspend operator, an instance is run like a function from a coroutine. Only the network
     * call moves to Dispatchers.IO; both posts happen on the calling context.
     */
    suspend operator fun invoke() {
        try {
            val requestBody = LoginViewModel.createSecureLoginBody(
                loginType = "email",
                countryCode = "",
                email = email,
                phone = "",
                password = password
            )
            val response = withContext(Dispatchers.IO) {
                ApiClientFactory.createApiService()
                    ?.secureLoginPlain(
                        LoginViewModel.getLoginSmsUrl(),
                        requestBody
                    )
            }
            // A code of 1 or 16 is still treated as an error when mapSecureLoginResponse returns
            // null, so pending stays null and the else branch runs.
            val pending = response?.takeIf { it.code == 1 || it.code == 16 }
                ?.let(LoginViewModel::mapSecureLoginResponse)
            if (pending != null) {
                viewModel.signInResponse.postValue(pending)
            } else {
                viewModel.emailMessage.postValue(
                    LoginViewModel.getSecureLoginErrorMessage(response)
                )
            }
        } catch (e: Throwable) {
            // A throwable that is not an HttpException, or one without an error body, falls
            // through to defaultErrorMessage.
            val errorMessage = (e as? HttpException)
                ?.response()
                ?.errorBody()
                ?.string()
                ?.let { errorBody ->
                    val errorCode = runCatching {
                        // errorCode is null when the body is not JSON, has no "code" key, or has
                        // "code" set to null.
                        JSONObject(errorBody).takeIf { it.has("code") && !it.isNull("code") }?.optInt("code")
                    }.getOrNull()
                    // Each of the four possible message fields is checked; optString yields an
                    // empty string for a missing key.
                    val isInvalidCredential = runCatching {
                        val json = JSONObject(errorBody)
                        listOf(
                            json.optString("error"),
                            json.optString("msg"),
                            json.optString("message"),
                            json.optJSONObject("result")?.optString("msg")
                        ).any { LoginViewModel.isInvalidCredentialMessage(it) }
                    }.getOrDefault(false)
                    // Matches only the exact phrase, ignoring case and surrounding whitespace.
                    val isValidationFailed = runCatching {
                        val json = JSONObject(errorBody)
                        listOf(
                            json.optString("error"),
                            json.optString("msg"),
                            json.optString("message"),
                            json.optJSONObject("result")?.optString("msg")
                        ).any { it != null && it.trim().equals("validation failed", ignoreCase = true) }
                    }.getOrDefault(false)
                    // Order matters: a body like {"code":18,"msg":"validation failed"} gives the
                    // wrong-credentials text, not the validation text.
                    when {
                        errorCode == 18 || isInvalidCredential -> AppClass.context().getString(R.string.oops_that_s_not_your_email_or_password)
                        isValidationFailed -> AppClass.context().getString(R.string.validation_failed)
                        else -> SmsApiErrorMapper.messageFromJson(errorBody)
                    }
                }
                ?: SmsApiErrorMapper.defaultErrorMessage()
            viewModel.emailMessage.postValue(errorMessage)
            e.printStackTrace()
        }
    }
}
