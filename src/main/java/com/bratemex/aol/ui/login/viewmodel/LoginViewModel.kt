/*
 * Starts sign-up, OTP, lookup and social-login coroutines in viewModelScope and passes this view
 * model to each helper function it calls. The companion holds stateless helpers. They build JSON
 * request bodies for secure and social login and turn login responses into a SignInUserResponse
 * carrying tokens and device data. They also map error responses and HTTP failures to user-facing
 * strings, build device-specific endpoint URLs and produce log summaries in which the phone number
 * is masked.
 */
package com.bratemex.aol.ui.login.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.callbacks.SignInCallback
import com.bratemex.aol.R
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.base.BaseViewModel
import com.bratemex.aol.data.repository.ApiUrlBuilder
import com.bratemex.aol.data.repository.appendPlatformPath
import com.bratemex.aol.data.repository.ResultRepository
import com.bratemex.aol.data.repository.SmsApiErrorMapper
import com.bratemex.aol.data.token.AccessTokenResponse
import com.bratemex.aol.extra.ApiPathKeys
import com.bratemex.aol.extra.Platform
import com.bratemex.aol.model.login.LoginTokenDevices
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.model.login.SecureLoginResponse
import com.bratemex.aol.model.login.SignInUserResponse
import com.bratemex.aol.model.login.add_user.GenerateOtpSignupResponse
import com.bratemex.aol.model.login.social.SocialLoginResponse
import com.bratemex.aol.utils.DeviceInfo
import com.bratemex.aol.utils.JwtUtils
import app.login.coroutines.reportLoginResult
import app.login.coroutines.signInLookup
import app.login.coroutines.SignupOtpRequest
import app.login.coroutines.SocialLoginFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.HttpException
import java.util.Locale

class LoginViewModel : BaseViewModel<SignInCallback>() {

    val lookUpResult = MutableLiveData<LookUpResponses>()

    val lookUpResponses = MutableLiveData<LookUpResponses>()
    val otpResponse = MutableLiveData<GenerateOtpSignupResponse>()
    val signInResponse = MutableLiveData<SignInUserResponse>()

    val signUpOtpResponse = MutableLiveData<GenerateOtpSignupResponse>()


    val phoneMessage = MutableLiveData<String>()
    val emailMessage = MutableLiveData<String>()

    val lookUpError = MutableLiveData<LookUpResponses>()
    val accessTokenResponse = MutableLiveData<AccessTokenResponse>()


    fun signUp(
        firstName: String?,
        email: String,
        password: String,
        phone: String,
        lastName: String?,
        country: String?,
        dob: String?,
        countryCode: String,
        token: String?,
        tokenType: String?
    ) {
        viewModelScope.launch {
            // The call forwards countryCode, email, phone, password, tokenType and token, and a
            // null token becomes an empty string.
            SignupOtpRequest(countryCode, email, phone, password, tokenType, token.orEmpty(), this@LoginViewModel).submit()
        }

    }
    fun verifyOtp(
        firstName: String?,
        email: String?,
        password: String?,
        signature: String?,
        from: String?,
        lastName: String?,
        otp: String?,
        medium: String?,
        countryCode: String
    ) {
        viewModelScope.launch {
            // lastName, medium and from become empty strings when null, while signature is passed
            // through as given.
            SocialLoginFlow(lastName.orEmpty(), medium.orEmpty(), this@LoginViewModel, from.orEmpty(), countryCode, signature).run()
        }
    }

    fun sendOtp(countryCode: String?, email: String?, phone: String) {
        // Falls back to the email when no phone number was entered
        val mobileNo= if (!phone.isBlank()) phone else email ?: ""

        viewModelScope.launch {
            // The raw email and phone are passed alongside the chosen identifier.
            signInLookup(this@LoginViewModel, mobileNo, email, phone)

        }
    }

    fun loginWithSocial(
        id: String?,
        accessToken: String?,
        email: String?,
        firstName: String?,
        platform: String?,
        lastName: String?,
        name: String?,
    ) {
        viewModelScope.launch {
            reportLoginResult(this@LoginViewModel, accessToken, email, firstName, platform, lastName, name)
        }
    }

    companion object {

        /**
         * Checks run in a fixed order: the invalid-credentials code, then credential wording in
         * error and then msg, then an exact "validation failed", then the generic mapper. For
         * example, a response with another code and error "Invalid credentials" gets the
         * wrong-email-or-password string, because the substring "invalid credential" matches.
         */
        fun getSecureLoginErrorMessage(response: SecureLoginResponse?): String {
            val code = response?.code
            val error = response?.error
            val msg = response?.msg

            if (code == SmsApiErrorMapper.CODE_INVALID_CREDENTIALS) return AppClass.getInstance().getString(R.string.oops_that_s_not_your_email_or_password)

            listOf(error, msg).forEach {
                if (isInvalidCredentialMessage(it))
                    return AppClass.getInstance().getString(R.string.oops_that_s_not_your_email_or_password)
            }

            listOf(error, msg).forEach {
                // This is an exact match after trimming, not a substring match, so " Validation
                // Failed " matches but "validation failed: email" falls through to the default.
                if (it?.trim()?.equals("validation failed", ignoreCase = true) == true)
                    return AppClass.getInstance().getString(R.string.validation_failed)
            }

            return getDefaultErrorMessage(response)
        }

        /**
         * orEmpty turns a null result from the mapper into an empty string, so callers always
         * receive a String.
         */
        fun getDefaultErrorMessage(response: SecureLoginResponse?): String {
            return SmsApiErrorMapper.message(
                code = response?.code,
                error = response?.error,
                msg = response?.msg,
                defaultMessage = SmsApiErrorMapper.defaultErrorMessage()
            ).orEmpty()
        }

        /**
         * Uses the same mapping as the secure-login default path, applied to the fields of a
         * social response.
         */
        fun getSocialErrorMessage(response: SocialLoginResponse?): String {
            return SmsApiErrorMapper.message(
                code = response?.code,
                error = response?.error,
                msg = response?.msg,
                defaultMessage = SmsApiErrorMapper.defaultErrorMessage()
            ).orEmpty()
        }

        fun getLoginSmsUrl(): String {
            val pathKeyUrl = AppClass.Companion
            // Takes the loginSms base URL from the repository result and appends the device path
            // segments through buildDeviceUrl.
            return ResultRepository.fetchResult(pathKeyUrl)?.loginSms.toString().buildDeviceUrl()
        }

        fun getLookupSmsUrl(): String {
            val pathKeyUrl = AppClass.Companion
            return ResultRepository.fetchResult(pathKeyUrl)?.lookupSms.toString().buildDeviceUrl()
        }

        /**
         * Parses the receiver as a Uri, adds the DEVICE path keys with the "mobile" and "platform"
         * arguments, and finishes with the Android platform segment, which yields the final URL
         * string.
         */
        fun String.buildDeviceUrl(): String {
            val builder = Uri.parse(this).buildUpon()
            ApiUrlBuilder.appendPaths(ApiPathKeys.DEVICE, builder, "mobile", "platform")
            return builder.appendPlatformPath(Platform.ANDROID)
        }

        fun createSecureLoginBody(
            loginType: String?,
            countryCode: String,
            email: String?,
            phone: String?,
            password: String?,
        ): RequestBody {
            // In org.json, put with a null value removes the key, so a null loginType, email,
            // phone or password is left out of the body.
            val payload = JSONObject().apply {
                put("login_type", loginType)
                // "IN" maps to 91; any other code with a non-digit is sent empty
                put("countryCode", countryCode.removePrefix("+")
                    .trim()
                    .let { if (it.equals("IN", ignoreCase = true)) "91" else if (it.all { c -> c.isDigit() }) it else "" })
                put("email", email)
                put("phone", phone)
                put("password", password)
                // The JSONObject constructor throws if the device info string is not valid JSON.
                put("otherdetails", JSONObject(DeviceInfo(AppClass.getInstance()).getDeviceInfoJson()))
            }
            return payload.toString().toRequestBody("application/json".toMediaType())
        }

        fun createSocialLoginBody(
            accessToken: String?,
            platform: String?,
            phone: String?
        ): RequestBody {
            // accessToken is read as a JSON object of user details. A null or malformed value
            // becomes an empty object, so every optString below returns "".
            val userInfo = runCatching { JSONObject(accessToken ?: "{}") }.getOrElse { JSONObject() }
            val payload = JSONObject().apply {
                put("login_type", "social")
                put("socialProvider", platform)
                put("socialid", userInfo.optString("id"))
                put("email", userInfo.optString("email"))
                // phone is sent as an empty string instead of being dropped, so the key is always
                // present.
                put("phone", phone ?: "")
                // The device info object is extended with the profile fields, so they travel under
                // otherdetails rather than at the top level.
                put("otherdetails", JSONObject(DeviceInfo(AppClass.getInstance()).getDeviceInfoJson()).apply {
                    put("firstName", userInfo.optString("first_name"))
                    put("lastName", userInfo.optString("last_name"))
                    put("image", userInfo.optString("image"))
                    put("dob", userInfo.optString("dob"))
                    put("gender", userInfo.optString("gender"))
                })
            }
            return payload.toString().toRequestBody("application/json".toMediaType())
        }

        fun mapSecureLoginResponse(response: SecureLoginResponse): SignInUserResponse? {
            val accessToken = response.result?.accessToken?.token
            val refreshToken = response.result?.refreshToken?.token
            // The verifying parser is tried first and the plain parser is the fallback. The method
            // returns null when the token is blank or both parsers fail.
            val tokenUser = accessToken
                ?.takeIf { it.isNotBlank() }
                ?.let { JwtUtils.verifyAndParseUser(it) ?: JwtUtils.parseSignInUser(it) }

            if (accessToken.isNullOrBlank() || tokenUser == null) return null

            // Devices from the response are used only when the list is non-empty. Counts missing
            // from the token default to the list size, so 3 devices with no token counts give
            // allowed 3 and used 3.
            val qrDevices = response.result?.devices
                ?.takeIf { it.isNotEmpty() }
            val fallbackDevices = qrDevices?.let { devices ->
                LoginTokenDevices(
                    allowedDevices = tokenUser?.devices?.allowedDevices ?: devices.size,
                    usedDevices = tokenUser?.devices?.usedDevices ?: devices.size,
                    deviceInfo = devices
                )
            }

            // Fields decoded from the token are kept, the tokens are replaced, and
            // loginDeviceLimitReached is true only when response.code equals 16.
            return tokenUser.copy(
                accessToken = accessToken,
                refreshToken = refreshToken,
                devices = fallbackDevices ?: tokenUser.devices,
                loginDeviceLimitReached = response.code == 16
            )
        }

        /**
         * Applies the same token parsing, device fallback and code-16 flag as
         * mapSecureLoginResponse to a social login response.
         */
        fun mapSocialLoginResponse(response: SocialLoginResponse): SignInUserResponse? {
            val accessToken = response.result?.accessToken?.token
            val refreshToken = response.result?.refreshToken?.token
            val tokenUser = accessToken
                ?.takeIf { it.isNotBlank() }
                ?.let { JwtUtils.verifyAndParseUser(it) ?: JwtUtils.parseSignInUser(it) }

            if (accessToken.isNullOrBlank() || tokenUser == null) return null

            val qrDevices = response.result?.devices
                ?.takeIf { it.isNotEmpty() }
            val fallbackDevices = qrDevices?.let { devices ->
                LoginTokenDevices(
                    allowedDevices = tokenUser?.devices?.allowedDevices ?: devices.size,
                    usedDevices = tokenUser?.devices?.usedDevices ?: devices.size,
                    deviceInfo = devices
                )
            }

            return tokenUser.copy(
                accessToken = accessToken,
                refreshToken = refreshToken,
                devices = fallbackDevices ?: tokenUser.devices,
                loginDeviceLimitReached = response.code == 16
            )
        }

        /**
         * Returns null for any throwable that is not an HttpException and for a missing error
         * body. string() consumes the OkHttp body, so it can be read only once.
         */
        fun parseHttpErrorMessage(response: Throwable): String? {
            val httpException = response as? HttpException ?: return null
            val rawMessage = httpException.response()?.errorBody()?.string() ?: return null

            return SmsApiErrorMapper.messageFromJson(rawMessage)
        }

        /**
         * Builds a log line that reduces the email to a presence flag and shows the phone only
         * through maskPhone.
         */
        fun describeSignInUser(user: SignInUserResponse): String {
            val phoneMasked = maskPhone(user.contactNo)
            val emailPresent = !user.email.isNullOrBlank()
            return "id=${user.id}, emailPresent=$emailPresent, phone=$phoneMasked, country=${user.country}, loginType=${user.loginType}"
        }

        /**
         * Trace: "  +15551234567 " is trimmed to 12 characters and becomes "len=12,last4=4567". A
         * 3-character value such as "123" is shown whole, because takeLast returns the entire
         * string.
         */
        fun maskPhone(phone: String?): String {
            val digits = phone?.trim().orEmpty()
            if (digits.isBlank()) return "<blank>"
            val last4 = digits.takeLast(4)
            return "len=${digits.length},last4=$last4"
        }

        /**
         * Locale.ROOT keeps lowercasing independent of the device language. Matching uses
         * substrings, so "Invalid credentials" matches, while null becomes "" and gives false.
         */
        fun isInvalidCredentialMessage(text: String?): Boolean {
            val lower = text?.lowercase(Locale.ROOT).orEmpty()
            return lower.contains("invalid credential") ||
                    lower.contains("invalid email or password") ||
                    lower.contains("wrong email or password") ||
                    lower.contains("incorrect email or password")
        }
    }

}
