/*
 * Signs a user in with phone number and password and turns the server's response code into one of
 * two results. Code 16 with a non-empty access token and a mapped user posts a full
 * GenerateOtpSignupResponse with tokens, user data and loginDeviceLimitReached set to true. Code
 * 11 with a verification token posts a response that carries only the OTP details. Any other
 * outcome, including a thrown error, posts a message to the view model's phoneMessage.
 */
package app.login.coroutines

import api.ApiClientFactory
import com.bratemex.aol.data.repository.SmsApiErrorMapper
import com.bratemex.aol.model.login.add_user.GenerateOtpSignupResponse
import com.bratemex.aol.ui.login.viewmodel.LoginViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PhoneOtpCoroutine(
    private val viewModel: LoginViewModel,
    private val phone: String,
    private val password: String
) {
    suspend operator fun invoke() {
        val signUpOtpResponse = viewModel.signUpOtpResponse
        // Despite the local name, every error text from this flow goes to phoneMessage.
        val emailMessage = viewModel.phoneMessage
        try {
            val requestBody = LoginViewModel.createSecureLoginBody(
                loginType = "phone",
                countryCode = "",
                email = "",
                phone = phone,
                password = password
            )
            val response = withContext(Dispatchers.IO) {
                ApiClientFactory.createApiService()
                    ?.secureLoginPlain(
                        LoginViewModel.getLoginSmsUrl(),
                        requestBody
                    )
            }
            // The top-level token takes precedence; the one nested under result is used only when
            // the top-level one is null.
            val phoneVerificationToken = response?.phoneVerificationToken
                ?: response?.result?.phoneVerificationToken
            // A code-16 response missing either the token or the mapped user is reported as an
            // error rather than retried as an OTP step.
            if (response != null && response.code == 16) {
                val accessToken = response.result?.accessToken?.token
                val user = LoginViewModel.mapSecureLoginResponse(response)
                if (!accessToken.isNullOrEmpty() && user != null) {
                    signUpOtpResponse.postValue(
                        GenerateOtpSignupResponse(
                            msg = response.msg,
                            otpExpiry = response.otpExpiry,
                            phoneVerificationToken = phoneVerificationToken,
                            code = response.code,
                            accessToken = accessToken,
                            refreshToken = response.result?.refreshToken?.token,
                            userData = user,
                            loginDeviceLimitReached = true
                        )
                    )
                } else {
                    emailMessage.postValue(LoginViewModel.getSecureLoginErrorMessage(response))
                }
            } else if (response?.code == 11 && !phoneVerificationToken.isNullOrEmpty()) {
                signUpOtpResponse.postValue(
                    GenerateOtpSignupResponse(
                        msg = response.msg,
                        otpExpiry = response.otpExpiry,
                        phoneVerificationToken = phoneVerificationToken,
                        code = response.code
                    )
                )
            } else {
                emailMessage.postValue(LoginViewModel.getSecureLoginErrorMessage(response))
            }
        } catch (e: Throwable) {
            // parseHttpErrorMessage may return null, for example when it finds no usable message,
            // so the default message is the fallback.
            val msg = LoginViewModel.parseHttpErrorMessage(e) ?: SmsApiErrorMapper.defaultErrorMessage()
            emailMessage.postValue(msg)
            e.printStackTrace()
        }
    }
}
