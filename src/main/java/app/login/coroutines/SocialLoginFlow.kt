/*
 * Sends a social sign-in or sign-up request and routes the server's answer to the login view model
 * or its view. The request body and device URL come from LoginViewModel helpers, and the call runs
 * on the IO dispatcher. Codes 1 and 16 count as success. Any other code, or no response, goes to
 * the view's onSelect. Thrown errors become a phone message.
 */
package app.login.coroutines

import api.ApiClientFactory
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.data.repository.ResultRepository
import com.bratemex.aol.data.repository.SmsApiErrorMapper
import com.bratemex.aol.model.login.add_user.GenerateOtpSignupResponse
import com.bratemex.aol.ui.login.viewmodel.LoginViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import timber.log.Timber

internal class SocialLoginFlow(
    private val requestType: String,
    private val provider: String,
    private val viewModel: LoginViewModel,
    private val phone: String,
    private val countryCode: String,
    private val jsonBody: String?
) {

    suspend fun run() {
        try {
            // A null or malformed body falls back to an empty object, so the log line below
            // records only whether id and email are present.
            val social = try { JSONObject(jsonBody ?: "{}") } catch (e: Throwable) { JSONObject() }
            Timber.tag("SocialLoginFlow")
            Timber.d("request type=%s provider=%s socialIdPresent=%s emailPresent=%s phone=%s countryCode=%s", requestType, provider, social.optString("id").isNotBlank(), social.optString("email").isNotBlank(), LoginViewModel.maskPhone(phone), countryCode)
            val body = LoginViewModel.createSocialLoginBody(jsonBody, provider, phone)
            val result = withContext(Dispatchers.IO) {
                ApiClientFactory.createApiService()?.loginWithSocial(
                    with(LoginViewModel) { ResultRepository.fetchResult(AppClass)?.socialLoginSms.toString().buildDeviceUrl() },
                    body
                )
            }
            Timber.tag("SocialLoginFlow")
            Timber.d(
                "response type=%s code=%s msg=%s error=%s hasAccessToken=%s hasRefreshToken=%s hasPhoneToken=%s devices=%s",
                requestType,
                result?.code,
                result?.msg,
                result?.error,
                !result?.result?.accessToken?.token.isNullOrBlank(),
                !result?.result?.refreshToken?.token.isNullOrBlank(),
                !result?.result?.phoneVerificationToken.isNullOrBlank(),
                result?.result?.devices?.size ?: 0
            )
            if (result != null && (result.code == 1 || result.code == 16)) {
                // Only a code 1 sign-up that has a non-empty phone token stops here, posting an
                // OTP response and returning. Every other success falls through to user decoding.
                if (result.code == 1 && requestType == "sign_up") {
                    if (!result.result?.phoneVerificationToken.isNullOrEmpty()) {
                        Timber.tag("SocialLoginFlow")
                        Timber.d("routing social signup to phone OTP phone=%s phoneTokenLength=%s", LoginViewModel.maskPhone(phone), result.result?.phoneVerificationToken?.length ?: 0)
                        viewModel.otpResponse.postValue(GenerateOtpSignupResponse(code = result.code, msg = result.msg, phoneVerificationToken = result.result?.phoneVerificationToken))
                        return
                    }
                }
                // Code 16 is always reported as sign_in, so a sign_up request answered with 16
                // reaches the view as sign_in.
                val responseType = if (result.code == 16) "sign_in" else requestType
                val user = LoginViewModel.mapSocialLoginResponse(result)
                if (user != null) {
                    Timber.tag("SocialLoginFlow")
                    Timber.d("decoded social user responseType=%s deviceLimit=%s %s", responseType, user.loginDeviceLimitReached, LoginViewModel.describeSignInUser(user))
                    viewModel.getViewRef()?.onSignInResponse(responseType, user)
                } else {
                    Timber.tag("SocialLoginFlow")
                    Timber.d("social response could not be decoded hasAccessToken=%s", !result.result?.accessToken?.token.isNullOrBlank())
                    viewModel.phoneMessage.postValue(LoginViewModel.getSocialErrorMessage(result))
                }
            } else {
                // A null result also lands here, and getSocialErrorMessage then receives null.
                viewModel.getViewRef()?.onSelect(1, LoginViewModel.getSocialErrorMessage(result))
            }
        } catch (throwable: Throwable) {
            // When no message can be parsed from the throwable, the error mapper's default text is
            // posted instead.
            viewModel.phoneMessage.postValue(LoginViewModel.parseHttpErrorMessage(throwable) ?: SmsApiErrorMapper.defaultErrorMessage())
            throwable.printStackTrace()
        }
    }
}
