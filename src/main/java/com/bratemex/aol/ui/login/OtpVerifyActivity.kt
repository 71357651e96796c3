package com.bratemex.aol.ui.login

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import app.login.callbacks.OtpVerifyContent
import app.login.callbacks.SecureOtpVerifyObserver
import com.bratemex.aol.R
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.data.repository.SmsApiErrorMapper
import com.bratemex.aol.utils.ToastUtils
import com.bratemex.aol.model.login.LoginTokenDeviceDetail
import com.bratemex.aol.model.login.verify.VerifyOtpResponse
import com.bratemex.aol.ui.dashboard.DashboardActivity
import com.bratemex.aol.ui.login.viewmodel.OtpVerificationViewModel
import com.bratemex.aol.utils.AuthTokenManager
import com.bratemex.aol.utils.JwtUtils
import com.google.gson.Gson

/**
 * The OTP screen. It reads its bundle ("DEFAULT_ACTIVITY_BUNDLE": from, the verification tokens,
 * the mobile number, the OTP expiry), shows the section of the code that was sent, verifies the
 * typed code through [OtpVerificationViewModel] and, once verified, stores the session and opens
 * the dashboard. A failed check shows the server's message under the field.
 */
class OtpVerifyActivity : AppCompatActivity() {

    enum class Section { Mobile, Email }

    lateinit var viewModel: OtpVerificationViewModel

    val sectionState = mutableStateOf(Section.Mobile)
    private val phoneError = mutableStateOf<String?>(null)
    private val emailError = mutableStateOf<String?>(null)
    private val progress = mutableStateOf(false)

    /** "phone", "mail", "social" or "sign_up": the flow that opened this screen. */
    var from: String? = null
    var fromSignup: Boolean? = null
    var phoneToken: String? = null
    var emailToken: String? = null

    /** The token of the code now being verified. */
    var currentOtpToken: String? = null
    var fallbackOtpToken: String? = null
    var otpReference: String? = null
    var enteredPhone: String? = null
    var otpExpiry: Long = 0
    var mobileSkipped: Boolean? = null
    var emailSkipped: Boolean? = null
    var emailVerified = false
    var otpVerified = false
    var deviceLimitReached = false
    var savedAccessToken: String? = null
    var savedRefreshToken: String? = null
    var flowId: String? = null
    var firstType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[OtpVerificationViewModel::class.java]
        val bundle = intent.getBundleExtra("DEFAULT_ACTIVITY_BUNDLE") ?: Bundle()
        from = bundle.getString("from")
        fromSignup = from == "sign_up"
        phoneToken = bundle.getString("phone_verification_token")
        emailToken = bundle.getString("email_verification_token")
        fallbackOtpToken = bundle.getString("user_id")
        enteredPhone = bundle.getString("mobile_number")
        otpExpiry = bundle.getString("otp_expiry")?.toLongOrNull() ?: 0
        savedAccessToken = bundle.getString("login_access_token")
        savedRefreshToken = bundle.getString("login_refresh_token")
        deviceLimitReached = bundle.getBoolean("login_device_limit_reached")
        mobileSkipped = bundle.getBoolean("is_from_delete")
        otpReference = bundle.getString("flagDelete")
        if (from == "mail") sectionState.value = Section.Email
        viewModel.securePhoneOtpResult.observe(this, ObserverAdapter(SecureOtpVerifyObserver(this)))
        viewModel.otpErrorMessage.observe(this) { message ->
            dismissProgress()
            if (message != null) if (sectionState.value == Section.Email) showErrorEmail(message) else showErrorPhone(message)
        }
        // VerifyOtpDispatchFunction's own branch (its other one is the downloads tab's).
        viewModel.verifyOtpResult.observe(this) { openResetPassword(it) }
        // LookupResultHandler's own branch (its other one is the downloads tab's): the account's code check.
        viewModel.lookUpResult.observe(this) { response ->
            dismissProgress()
            if (SmsApiErrorMapper.isLogoutSuccess(response?.code)) onLogoutSuccess()
            else ToastUtils.showCustomToast(this, response?.error ?: response?.result ?: response?.msg ?: getString(R.string.unable_to_logout_device_try_again), 1)
        }
        setContent { OtpVerifyContent(this) }
    }

    /** A verified forgot-password code hands its reset token to [ResetPasswordActivity]; any other code shows its message. */
    fun openResetPassword(response: VerifyOtpResponse?) {
        dismissProgress()
        if (response?.code != 1) {
            showErrorEmail(response?.msg ?: getString(R.string.something_went_wrong))
            return
        }
        val bundle = Bundle()
        bundle.putString("user_id", response.otpVerificationToken?.takeIf { it.isNotBlank() } ?: fallbackOtpToken)
        startActivity(android.content.Intent(this, ResetPasswordActivity::class.java).putExtra("DEFAULT_ACTIVITY_BUNDLE", bundle))
    }

    @Composable
    fun MobileSection() {
        OtpField(viewModel.phoneOtpInput, phoneError)
    }

    @Composable
    fun EmailSection() {
        OtpField(viewModel.mailOtpInput, emailError)
    }

    @Composable
    private fun OtpField(input: androidx.compose.runtime.MutableState<String>, error: androidx.compose.runtime.MutableState<String?>) {
        OutlinedTextField(
            value = input.value,
            onValueChange = { input.value = it; error.value = null },
            enabled = !progress.value,
            label = { Text(stringResource(R.string.please_enter_otp)) }
        )
        error.value?.let { Text(it) }
    }

    fun showProgress() {
        progress.value = true
    }

    fun dismissProgress() {
        progress.value = false
    }

    fun showErrorPhone(message: String) {
        phoneError.value = message
    }

    fun showErrorEmail(message: String) {
        emailError.value = message
    }

    fun showMobileSection() {
        sectionState.value = Section.Mobile
    }

    /** A verified sign-up OTP (or its retry) ends this screen and hands control back. */
    fun handleVerified(response: VerifyOtpResponse) {
        dismissProgress()
        finish()
    }

    /** Stores the verified session and opens the dashboard as the root of a new task. */
    fun completeVerification(accessToken: String, refreshToken: String?, devices: List<LoginTokenDeviceDetail>?) {
        val prefManager = PrefManager(this)
        AuthTokenManager.saveTokens(prefManager, accessToken, refreshToken)
        // The verified user is the access token's payload, stored as the e-mail sign-in stores it.
        (JwtUtils.verifyAndParseUser(accessToken) ?: JwtUtils.parseSignInUser(accessToken))?.let { user ->
            prefManager.setPrefData("user_id", user.id.toString())
            prefManager.setPrefData("user_data", Gson().toJson(user.copy(accessToken = accessToken, refreshToken = refreshToken)))
        }
        prefManager.setLogin("login", true)
        startActivity(
            android.content.Intent(this, DashboardActivity::class.java)
                .addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK or android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /** The account is deleted or deactivated: the session ends and the sign-in screen opens. */
    fun onLogoutSuccess() {
        val prefManager = PrefManager(this)
        prefManager.setLogin("login", false)
        prefManager.setPrefData("user_data", null)
        listOf("sms_access_token", "sms_refresh_token", "token").forEach { prefManager.setPrefData(it, "") }
        startActivity(
            android.content.Intent(this, LoginActivity::class.java)
                .addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK or android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    companion object {
        /** Only the last two digits of a number go to the log. */
        fun formatPhoneForLog(phone: String?): String =
            if (phone.isNullOrEmpty()) "" else "*".repeat(maxOf(phone.length - 2, 0)) + phone.takeLast(2)
    }
}
