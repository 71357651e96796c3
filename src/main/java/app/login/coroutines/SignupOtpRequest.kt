/*
 * Sends the signup OTP request and reports the outcome through the LoginViewModel's LiveData.
 * submit() builds a JSON body from the credentials and device details, runs the nested
 * SendOtpRequest on the IO dispatcher, and logs a summary of the request and the response. On
 * success the response, tagged with the flow id, goes to otpResponse. Otherwise a mapped error
 * goes to phoneMessage. SendOtpRequest finds the API service and the endpoint before it calls
 * submitSignupOtp. If there is no service it returns null, which submit handles as an error.
 */
package app.login.coroutines

import android.util.Log
import api.ApiClientFactory
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.data.repository.ResultRepository
import com.bratemex.aol.data.repository.SmsApiErrorMapper
import com.bratemex.aol.model.login.add_user.GenerateOtpSignupResponse
import com.bratemex.aol.ui.login.viewmodel.LoginViewModel
import com.bratemex.aol.utils.DeviceInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import timber.log.Timber

class SignupOtpRequest(
    private val countryCode: String,
    private val email: String,
    private val phone: String,
    private val password: String,
    private val signupType: String?,
    private val flowId: String,
    private val viewModel: LoginViewModel
) {
    /**
     * Callers get the outcome only from the LiveData values: the success path and the catch block
     * each post once and return nothing.
     */
    suspend fun submit() {
        try {
            // Indian numbers get the "91" dialling code and the combined email/phone login
            val normalizedCountryCode =
                if (countryCode.removePrefix("+").trim().equals("IN", ignoreCase = true)) "91" else ""
            // The device info string is parsed again into a nested JSONObject under otherdetails.
            // If it is not valid JSON the constructor throws JSONException, which the catch block
            // reports as a failure.
            val deviceInfoJson = DeviceInfo(AppClass.getInstance()).getDeviceInfoJson()
            // This repeats the country test, so "+IN " and "in" both give "email-phone" with
            // countryCode "91". A value such as "+US" gives "email" with an empty countryCode.
            val loginType =
                if (countryCode.removePrefix("+").trim().equals("IN", ignoreCase = true)) "email-phone" else "email"

            val jsonObject = JSONObject()
                .put("login_type", loginType)
                .put("countryCode", normalizedCountryCode)
                .put("email", email)
                .put("phone", phone)
                .put("password", password)
                .put("otherdetails", JSONObject(deviceInfoJson))

            // A null or blank signupType leaves the "type" key out completely rather than sending
            // an empty value.
            if (!signupType.isNullOrBlank()) {
                jsonObject.put("type", signupType)
            }

            // Timber.tag sets the tag for the next log call only, so it is set again before each
            // call. The logs record only whether email and phone are present, not their values.
            Timber.tag("SignupFlow")
            Timber.i(
                "flowId=%s signup request loginType=%s signupType=%s hasEmail=%s hasPhone=%s",
                flowId,
                loginType,
                signupType,
                email.isNotBlank(),
                phone.isNotBlank()
            )
            Log.e(
                "SignupFlow",
                "addUser request flowId=$flowId loginType=$loginType signupType=$signupType hasEmail=${email.isNotBlank()} hasPhone=${phone.isNotBlank()} countryCode=$normalizedCountryCode"
            )
            val body = jsonObject.toString()
                .toRequestBody("application/json".toMediaTypeOrNull())
            val response = withContext(Dispatchers.IO) {
                SendOtpRequest(
                    viewModel,
                    body
                ).fetch()
            }
            Timber.tag("SignupFlow")
            Timber.i(
                "flowId=%s signup response code=%s msg=%s error=%s hasEmailToken=%s hasPhoneToken=%s",
                flowId,
                response?.code,
                response?.msg,
                response?.error,
                !response?.emailVerificationToken.isNullOrBlank(),
                !response?.phoneVerificationToken.isNullOrBlank()
            )
            Log.e(
                "SignupFlow",
                "addUser response flowId=$flowId code=${response?.code} msg=${response?.msg} error=${response?.error} hasEmailToken=${!response?.emailVerificationToken.isNullOrBlank()} hasPhoneToken=${!response?.phoneVerificationToken.isNullOrBlank()}"
            )

            // Codes 11 and 1 both count as success. A null response fails both checks and falls
            // through to the mapper with every field null.
            if (response?.code == 11 || response?.code == 1) {
                // The copy adds signupFlowId so that observers of otpResponse can link the reply
                // to this signup attempt.
                viewModel.otpResponse.postValue(response.copy(signupFlowId = flowId))
            } else {
                viewModel.phoneMessage.postValue(
                    SmsApiErrorMapper.message(
                        code = response?.code,
                        error = response?.error,
                        msg = response?.msg,
                        resultMessage = response?.result?.msg,
                        defaultMessage = SmsApiErrorMapper.defaultErrorMessage()
                    )
                )
            }
        } catch (e: Throwable) {
            Log.e("SignupFlow", "addUser exception flowId=$flowId", e)
            Timber.tag("SignupFlow")
            Timber.e(
                e,
                "flowId=%s signup request exception",
                flowId
            )
            // When no message can be read from the throwable, the mapper's default message is
            // posted instead.
            val parsedError = LoginViewModel.parseHttpErrorMessage(e)
            viewModel.phoneMessage.postValue(parsedError ?: SmsApiErrorMapper.defaultErrorMessage())
            e.printStackTrace()
        }
    }

    class SendOtpRequest(
        private val viewModel: LoginViewModel,
        private val body: RequestBody
    ) {
        suspend fun fetch(): GenerateOtpSignupResponse? {
            val apiService = ApiClientFactory.createApiService() ?: return null
            val result = ResultRepository.fetchResult(AppClass)
            // The endpoint is the stored result's signupSms value passed through the
            // LoginViewModel extension buildDeviceUrl.
            val url = with(LoginViewModel) { result?.signupSms.toString().buildDeviceUrl() }
            return apiService.submitSignupOtp(url, body)
        }
    }
}
