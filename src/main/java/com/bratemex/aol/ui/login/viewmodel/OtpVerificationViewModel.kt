/*
 * Backs the OTP screens. Each verify, resend or delete-confirmation call launches a job in
 * viewModelScope and passes it this ViewModel, whose public LiveData and Compose input states are
 * open to those jobs and to the screen. The URL helpers read the saved result from
 * ResultRepository and add device and platform segments. The error helpers reduce an HTTP error
 * body, or a response's code, error and msg, to one message through SmsApiErrorMapper. Clearing
 * the ViewModel cancels its jobs.
 */
package com.bratemex.aol.ui.login.viewmodel

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.callbacks.SignInCallback
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.base.BaseViewModel
import com.bratemex.aol.data.repository.ApiUrlBuilder
import com.bratemex.aol.data.repository.appendPlatformPath
import com.bratemex.aol.data.repository.ResultRepository
import com.bratemex.aol.data.repository.SmsApiErrorMapper
import com.bratemex.aol.extra.ApiPathKeys
import com.bratemex.aol.extra.Platform
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.model.login.add_user.GenerateOtpSignupResponse
import com.bratemex.aol.model.login.verify.SecureVerifyOtpResponse
import com.bratemex.aol.model.login.verify.VerifyOtpResponse
import kotlinx.coroutines.launch
import app.login.coroutines.ConfirmAccountDeleteOtp
import app.login.coroutines.ResendOtpAction
import app.login.coroutines.VerifyEmailOtpRequest
import app.login.coroutines.VerifyForgotOtpRequest
import app.login.coroutines.VerifyPhoneOtp
import retrofit2.HttpException

class OtpVerificationViewModel : BaseViewModel<SignInCallback>() {

    /**
     * A null result or null field becomes the text "null" through toString(), and that text is
     * parsed as the base URL.
     */
    fun buildMailOtpUrl(): String {
        val result = ResultRepository.fetchResult(AppClass.instance)
        return appendDeviceParams(result?.verifyOtpEmail.toString())
    }

    fun buildPhoneOtpUrl(): String {
        val result = ResultRepository.fetchResult(AppClass.instance)
        return appendDeviceParams(result?.verifyOtpPhone.toString())
    }

    companion object {
        /**
         * Kept in the companion so it works without an instance. The parsed base goes through
         * ApiUrlBuilder.appendPaths with key DEVICE and "mobile", "platform", and then
         * appendPlatformPath(Platform.ANDROID) produces the returned string.
         */
        fun appendDeviceParams(baseUrl: String): String {
            val builder = Uri.parse(baseUrl).buildUpon()
            ApiUrlBuilder.appendPaths(ApiPathKeys.DEVICE, builder, "mobile", "platform")
            return builder.appendPlatformPath(Platform.ANDROID)
        }
    }

    /**
     * Returns null for anything other than a Retrofit HttpException, or when there is no error
     * body. errorBody().string() consumes the body stream, so the body can be read only once.
     */
    fun parseHttpErrorMessage(throwable: Throwable): String? {
        val httpException = throwable as? HttpException ?: return null
        val body = httpException.response()?.errorBody()?.string() ?: return null
        return SmsApiErrorMapper.messageFromJson(body)
    }

    fun secureVerifyErrorMessage(
        response: SecureVerifyOtpResponse?
    ): String? = SmsApiErrorMapper.message(
        code = response?.code,
        error = response?.error,
        msg = response?.msg,
        defaultMessage = SmsApiErrorMapper.defaultErrorMessage()
    )

    /**
     * Uses the same mapping as secureVerifyErrorMessage and also passes the nested result.msg. A
     * null response sends all nulls, leaving the choice to the default message.
     */
    fun signupErrorMessage(
        response: GenerateOtpSignupResponse?
    ): String? = SmsApiErrorMapper.message(
        code = response?.code,
        error = response?.error,
        msg = response?.msg,
        resultMessage = response?.result?.msg,
        defaultMessage = SmsApiErrorMapper.defaultErrorMessage()
    )

    // ---------------- LIVE DATA ----------------
    val lookUpResult = MutableLiveData<LookUpResponses?>()

    val verifyOtpResult = MutableLiveData<VerifyOtpResponse>()
    val verifyMailOtpResult = MutableLiveData<VerifyOtpResponse>()
    val verifyPhoneOtpResult = MutableLiveData<VerifyOtpResponse>()
    val verifyOtpRetryResult = MutableLiveData<VerifyOtpResponse>()

    val secureVerifyMailOtpResult = MutableLiveData<SecureVerifyOtpResponse>()
    val securePhoneOtpResult = MutableLiveData<SecureVerifyOtpResponse>()

    val signupPhoneOtpResult = MutableLiveData<GenerateOtpSignupResponse>()
    val signupMailOtpResult = MutableLiveData<GenerateOtpSignupResponse>()

    val otpResult = MutableLiveData<Any>()
    val signupOtpResult = MutableLiveData<GenerateOtpSignupResponse>()

    val phoneOtpMessage = MutableLiveData<String?>()
    val mailOtpMessage = MutableLiveData<String?>()
    val otpErrorMessage = MutableLiveData<String?>()

    val lookUpResultCopy = MutableLiveData<LookUpResponses?>()

    /**
     * Set to true by setVerifiedFlag as soon as verifyOtp is called, before its request has run;
     * nothing in this class resets them to false.
     */
    val phoneVerified = MutableLiveData<Boolean>()
    val mailVerified = MutableLiveData<Boolean>()

    val phoneOtpInput = mutableStateOf("")
    val mailOtpInput = mutableStateOf("")

    fun verifyOtp(
        userId: String?,
        verifiedType: String?,
        contact: String,
        mail: String?,
        customerId: String?,
        storeId: String?
    ) {

        // The flag is written synchronously before the job starts, and setting LiveData.value must
        // happen on the main thread.
        setVerifiedFlag(contact)

                // Passes contact, storeId (null becomes an empty string) and verifiedType to
                // ResendOtpAction. Each call starts a new job, and nothing here cancels earlier
                // ones.
                viewModelScope.launch { ResendOtpAction(contact, storeId.orEmpty(), this@OtpVerificationViewModel, verifiedType).run() }
    }

    fun setVerifiedFlag(contact: String) {
        // Matches only the exact, case-sensitive text "mail" or "phone"; any other value changes
        // nothing.
        when (contact) {
            "mail" -> mailVerified.value = true
            "phone" -> phoneVerified.value = true
        }
    }

    // ---------------- PHONE OTP ----------------
    fun verifyPhoneOtp(
        verifiedType: String?,
        userId: String?,
        customerId: String?,
        otpPhone: String) {

        // customerId goes before userId, the reverse of this method's parameter order, so keep the
        // two aligned when changing either signature.
        viewModelScope.launch { VerifyPhoneOtp(customerId, userId, this@OtpVerificationViewModel,
                otpPhone).run() }
    }

    // ---------------- EMAIL OTP ----------------
    fun verifyEmailOtp(verifiedType: String?, emailToken: String?, fallbackToken: String?, otpMail: String) {
        viewModelScope.launch { VerifyEmailOtpRequest(emailToken, fallbackToken, this@OtpVerificationViewModel, otpMail).execute() }
    }

    /** Verifies the code mailed for a forgotten password; the reset token comes back in verifyOtpResult. */
    fun otpSignIn(verifiedType: String?, loginToken: String?, otpToken: String?, otpMail: String) {
        viewModelScope.launch { VerifyForgotOtpRequest(this@OtpVerificationViewModel, otpToken, otpMail).execute() }
    }

    fun confirmAccountDeleteOtp(flag: String?, otp: String?, otpToken: String?, accessToken: String?) {
        viewModelScope.launch { ConfirmAccountDeleteOtp(this@OtpVerificationViewModel, flag, otp, otpToken, accessToken).run() }
    }
}
