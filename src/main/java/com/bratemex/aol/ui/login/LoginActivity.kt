package com.bratemex.aol.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import app.auth.callbacks.SignInCallback
import app.databinding.LoginBinding
import app.dialog2.DeviceLimitDialog
import app.login.callbacks.ErrorClearingTextWatcher
import app.login.callbacks.InputValidationTextWatcher
import app.login.callbacks.LoginConfirmListener
import app.login.callbacks.LoginErrorHandler
import app.login.callbacks.LookupEmailHandler
import app.login.callbacks.LookupPhoneHandler
import app.login.callbacks.PhoneNumberTextWatcher
import app.login.coroutines.EmailSignInCoroutine
import app.login.coroutines.PhoneOtpCoroutine
import app.login.coroutines.lookupUpdate
import com.bratemex.aol.R
import com.bratemex.aol.base.BaseActivity
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.data.repository.SmsApiErrorMapper
import com.bratemex.aol.model.ifallowed.ResultItem
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.model.login.SignInUserResponse
import com.bratemex.aol.model.login.add_user.GenerateOtpSignupResponse
import com.bratemex.aol.ui.dashboard.DashboardActivity
import com.bratemex.aol.ui.login.external_browser.WebViewActivity
import com.bratemex.aol.ui.login.viewmodel.LoginViewModel
import com.bratemex.aol.utils.AppUtils
import com.bratemex.aol.utils.AuthTokenManager
import com.bratemex.aol.utils.ToastUtils
import com.google.gson.Gson
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * The sign-in screen. An email is first looked up; an existing account then asks for its
 * password, and a signed-in user goes on to the dashboard. The binding's field names come from
 * the committed LoginBinding: confirmPasswordEdit is the email field, mobileNumber the password
 * field, mobileSection the error text under it, confirmPasswordCard the password card and
 * forgotPassword the main button.
 */
class LoginActivity : BaseActivity<LoginBinding, LoginViewModel>(), SignInCallback {

    lateinit var binding: LoginBinding
    lateinit var viewModel: LoginViewModel

    /** True while the screen is in its sign-up form, where the password rules are checked. */
    var isAutofillEnabled = false

    /** Set while PhoneNumberTextWatcher rewrites the mobile field itself. */
    var unusedFlag = false

    var countryName: String? = null
    var countryIso: String? = null
    var countryCodeOverride: String? = null
    var dialCode: String = "+91"
    var loginType: String = "email"

    /** The login that was last looked up, trimmed and in lower case. */
    var lowercaseLogin: String? = null
    var userId: String? = null
    var validatedEmail: String? = null
    var validatedEmailError: String? = null
    var existingMobileNumber: String? = null

    /** The "token" stored before this sign-in replaced it. */
    var savedToken: String? = null

    /** The OTP screen's bundle kept while a device must be signed out first. */
    var pendingBundle: Bundle? = null
    var isPendingLogin = false
    var isDeviceLimitPending = false
    var loginDeviceLimitReached = false

    /** The text of the email field, trimmed and in lower case. */
    val emailText: String
        get() = normalizeEmail(binding.confirmPasswordEdit.text?.toString())

    val isPhoneInput: Boolean
        get() = emailText.isNotEmpty() && emailText.all { it.isDigit() }

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun getViewModelClass(): Class<LoginViewModel> = LoginViewModel::class.java

    override fun setupBinding(binding: LoginBinding) {
        this.binding = binding
    }

    override fun setupViewModel(viewModel: LoginViewModel) {
        this.viewModel = viewModel
    }

    override fun init() {
        viewModel.setViewRef(this)
        binding.confirmPasswordEdit.addTextChangedListener(ErrorClearingTextWatcher(this))
        binding.mobileNumber.addTextChangedListener(InputValidationTextWatcher(this))
        binding.googleLoginButton.addTextChangedListener(PhoneNumberTextWatcher(this))
        viewModel.lookUpResult.observe(this, ObserverAdapter(LookupEmailHandler(this)))
        viewModel.lookUpResponses.observe(this, ObserverAdapter(LookupPhoneHandler(this)))
        viewModel.emailMessage.observe(this, ObserverAdapter(LoginErrorHandler(this)))
        viewModel.signInResponse.observe(this) { onSignInResponse(loginType, it) }
        viewModel.signUpOtpResponse.observe(this) { openOtpScreen(it) }
        binding.forgotPassword.setOnClickListener { onContinue() }
        // eyeInvisible is the "Forgot password?" text under the password card; the screen reads the
        // typed e-mail and the looked-up user's id from its bundle.
        binding.eyeInvisible.setOnClickListener { openForgotPassword() }
        viewModel.lookUpError.observe(this) { onDeviceLogout(it) }
        // LoginTermsHandler's and LoginPrivacyHandler's own branches: the page in the in-app web screen.
        findViewById<View>(R.id.termsOfUse).setOnClickListener { openPage("TermOfUse") }
        findViewById<View>(R.id.privacyPolicy).setOnClickListener { openPage("Privacy Policy") }
    }

    private fun openForgotPassword() {
        val bundle = Bundle()
        bundle.putString("email", binding.confirmPasswordEdit.text?.toString()?.trim().orEmpty())
        userId?.let { bundle.putString("user_id", it) }
        startActivityWithBundle(bundle, ForgotPasswordActivity::class.java)
    }

    /** [page] ("TermOfUse" or "Privacy Policy") of the site's footer in [WebViewActivity]. */
    private fun openPage(page: String) {
        startActivity(Intent(this, WebViewActivity::class.java).putExtra("STRING_EXTRA", page))
    }

    /**
     * The first press looks the login up; once the password card shows for that login, the
     * next press signs in with the password. An empty field gets its own message instead.
     */
    private fun onContinue() {
        val login = binding.confirmPasswordEdit.text?.toString()?.trim().orEmpty()
        if (login.isEmpty()) {
            binding.confirmPasswordEdit.error = getString(R.string.please_enter_mobile_or_email_address)
            return
        }
        val passwordStep = binding.confirmPasswordCard.visibility == View.VISIBLE &&
            !isAutofillEnabled && emailText == lowercaseLogin
        if (isPhoneInput && emailText == lowercaseLogin && binding.forgotPassword.text == getString(R.string.get_otp)) {
            showProgressDialog()
            viewModel.viewModelScope.launch { PhoneOtpCoroutine(viewModel, login, "")() }
            return
        }
        if (!passwordStep) {
            lowercaseLogin = emailText
            showProgressDialog()
            if (isPhoneInput) viewModel.sendOtp(dialCode, null, login) else viewModel.sendOtp(dialCode, login, "")
            return
        }
        val password = binding.mobileNumber.text?.toString().orEmpty()
        if (password.isEmpty()) {
            binding.mobileNumber.error = getString(R.string.please_enter_password)
            return
        }
        binding.mobileSection.visibility = View.GONE
        loginType = "email"
        showProgressDialog()
        val deviceId = AppUtils.getAndroidId(this)
        viewModel.viewModelScope.launch { EmailSignInCoroutine(viewModel, login, password, deviceId)() }
    }

    /**
     * Stores the session of a signed-in user. A user past the device limit first picks a device
     * to sign out; any other goes on.
     */
    override fun onSignInResponse(refreshToken: String?, response: SignInUserResponse?) {
        hideProgressDialog()
        val user = response ?: return
        val prefManager = PrefManager(this)
        savedToken = prefManager.getPrefData("token")
        AuthTokenManager.saveTokens(prefManager, user.accessToken, user.refreshToken)
        prefManager.setPrefData("user_id", user.id.toString())
        prefManager.setPrefData("user_data", Gson().toJson(user))
        if (user.loginDeviceLimitReached) {
            showDeviceRestrictionDialog(user)
        } else {
            navigateAfterLogin(loginType)
        }
    }

    /**
     * The code was sent to the number: the OTP screen verifies it (LoginResponseHandler's own
     * branch). A user past the device limit first signs a device out; the OTP screen waits.
     */
    private fun openOtpScreen(response: GenerateOtpSignupResponse?) {
        hideProgressDialog()
        val bundle = Bundle()
        bundle.putString("from", "phone")
        bundle.putString("user_id", response?.phoneVerificationToken)
        bundle.putString("phone_verification_token", response?.phoneVerificationToken)
        bundle.putString("otp_expiry", response?.otpExpiry?.toString())
        bundle.putString("login_access_token", response?.accessToken)
        bundle.putString("login_refresh_token", response?.refreshToken)
        bundle.putBoolean("login_device_limit_reached", response?.loginDeviceLimitReached ?: false)
        bundle.putString("mobile_number", binding.confirmPasswordEdit.text.toString().trim())
        val user = response?.userData
        if (response != null && response.loginDeviceLimitReached && !response.accessToken.isNullOrEmpty() && user != null) {
            // pendingBundle is kept only when a phone verification token came back.
            pendingBundle = if (!bundle.getString("phone_verification_token").isNullOrEmpty()) bundle else null
            isPendingLogin = true
            isDeviceLimitPending = false
            loginDeviceLimitReached = true
            val prefManager = PrefManager(this)
            // Read before saveTokens overwrites it, so savedToken keeps the previous value.
            savedToken = prefManager.getPrefData("token")
            AuthTokenManager.saveTokens(prefManager, response.accessToken, response.refreshToken)
            prefManager.setPrefData("user_id", user.id.toString())
            prefManager.setPrefData("user_data", Gson().toJson(user))
            showDeviceRestrictionDialog(user)
        } else {
            startActivityWithBundle(bundle, OtpVerifyActivity::class.java)
        }
    }

    /**
     * The reply to a device sign-out (ResultDispatcher's own branch). Once the device is out, a
     * waiting OTP screen opens, or the sign-in goes on; a failure shows the server's message.
     */
    private fun onDeviceLogout(responses: LookUpResponses?) {
        hideProgressDialog()
        if (!SmsApiErrorMapper.isLogoutSuccess(responses?.code)) {
            val message = responses?.error ?: responses?.result ?: responses?.msg
            ToastUtils.showCustomToast(this, message ?: getString(R.string.unable_to_logout_device_try_again), 1)
            return
        }
        val bundle = pendingBundle
        if (bundle != null) {
            pendingBundle = null
            isPendingLogin = false
            isDeviceLimitPending = false
            loginDeviceLimitReached = false
            startActivityWithBundle(bundle, OtpVerifyActivity::class.java)
        } else if (isPendingLogin) {
            isPendingLogin = false
            isDeviceLimitPending = false
            loginDeviceLimitReached = false
            clearLoginSession()
        } else {
            if (isDeviceLimitPending) {
                isDeviceLimitPending = false
                loginDeviceLimitReached = false
            }
            // Read before the reset to "email" so navigation uses the previous type.
            val type = loginType
            loginType = "email"
            navigateAfterLogin(type)
        }
    }

    override fun onUserDetailsLoaded(
        userId: Int?, name: String?, email: String?, phone: String?, role: String?, locale: String?, zuid: String?
    ) {
        hideProgressDialog()
    }

    fun navigateAfterLogin(loginType: String) {
        PrefManager(this).setLogin("login", true)
        navigateToDashboard(DashboardActivity::class.java)
    }

    /** Drops the session stored by a sign-in that was not completed. */
    fun clearLoginSession() {
        val prefManager = PrefManager(this)
        prefManager.setPrefData("token", savedToken)
        prefManager.setPrefData("sms_access_token", "")
        prefManager.setPrefData("sms_refresh_token", "")
        prefManager.setPrefData("user_id", "")
        prefManager.setPrefData("user_data", null)
    }

    fun showDeviceRestrictionDialog(user: SignInUserResponse) {
        val devices = user.devices?.deviceInfo.orEmpty()
        val items = devices.mapNotNull { detail ->
            detail.deviceId?.takeIf(String::isNotBlank)?.let {
                ResultItem(
                    userId = user.id ?: 0,
                    created = detail.loginAt.orEmpty(),
                    deviceUniqueId = it,
                    platform = detail.platform.orEmpty(),
                    deviceType = detail.deviceType.orEmpty(),
                    makeModel = detail.makeModel.orEmpty(),
                    os = detail.os.orEmpty()
                )
            }
        }.let(::ArrayList)
        val limit = (user.devices?.allowedDevices ?: devices.size).toString()
        DeviceLimitDialog(this, items).show(this, limit, LoginConfirmListener(this))
    }

    companion object {
        fun normalizeEmail(value: String?): String = value?.trim()?.lowercase(Locale.ROOT).orEmpty()

        /** Looks the typed mobile number up, so a number already in use can be marked. */
        fun lookupMobileNumber(activity: LoginActivity, number: String) {
            if (number.isBlank()) return
            activity.viewModel.viewModelScope.launch { lookupUpdate(activity.viewModel, number) }
        }
    }
}
