/*
 * Drives a password sign-in screen: clicks and typed text go to a PasswordLoginViewModel, and the
 * fragment draws its uiState and acts on its one-off events. The password is synced both ways. A
 * TextWatcher pushes each edit into the view model, and the state collector writes the model's
 * password back only when it differs, so the two never feed each other. Both collectors run on the
 * view lifecycle while STARTED, and the loading and error views change only when the matching
 * state field changes. Login results reach the view model unless the page state is abnormal, and
 * saveZoomUserInfo stores the credentials only when both encrypt to non-empty strings.
 */
package com.belrozo.videobox.login.fragment

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belrozo.videobox.ForgetPasswordActivity
import com.belrozo.videobox.login.domain.model.PasswordLoginEvent
import com.belrozo.videobox.login.domain.model.PasswordLoginViewModel
import com.belrozo.videobox.login.error.AuthError
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.proguard.AccountInfoHelper
import us.zoom.proguard.EncryptionUtils
import us.zoom.proguard.ErrorReporter
import us.zoom.proguard.KeyboardUtils
import us.zoom.proguard.LoginUiHelper
import us.zoom.proguard.LoginViewModelFactory
import us.zoom.proguard.Logger4
import us.zoom.proguard.PTAppProvider
import us.zoom.proguard.StringUtils
import us.zoom.proguard.UrlOpener
import us.zoom.proguard.UserInfoStore
import us.zoom.proguard.ZmConfigUtils
import us.zoom.proguard.ZoomErrorMessages
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmFragmentPasswordLoginBinding

/**
 * Password-based login fragment.
 * Handles email/password authentication via [PasswordLoginViewModel].
 */
class ZmPasswordLoginFragment : ZmBaseLoginFragment<ZmFragmentPasswordLoginBinding>() {

    companion object {
        private const val TAG = "ZmPasswordLoginFragment"
    }

    /**
     * Built lazily on first access by the factory from loginAccount, snsType, countryCode and the
     * context. Because of requireContext, that first access must happen while the fragment is
     * attached.
     */
    private val viewModel: PasswordLoginViewModel by viewModels {
        LoginViewModelFactory(loginAccount, snsType, countryCode, requireContext())
    }

    override var _binding: ZmFragmentPasswordLoginBinding? = null

    /**
     * Throws NullPointerException whenever _binding is null. Code that may run after the view is
     * gone, such as the posted runnable below, reads _binding instead.
     */
    override val binding: ZmFragmentPasswordLoginBinding
        get() = _binding!!

    /** Tracked so it can be removed in onDestroyView. */
    private var requestPasswordFocusRunnable: Runnable? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ZmFragmentPasswordLoginBinding {
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        return ZmFragmentPasswordLoginBinding.inflate(inflater, container, false)
    }

    /**
     * This overload leaves the movement method unchanged, so spans in the text are not made
     * clickable here.
     */
    override fun displayErrorView(text: SpannableStringBuilder) {
        binding.zmSignPassErrorMsgView.visibility = View.VISIBLE
        binding.zmSignPassErrorMsgView.text = text
        accessibilityForErrorView(binding.zmSignPassErrorMsgView)
    }

    override fun displayErrorView(text: Spanned) {
        binding.zmSignPassErrorMsgView.visibility = View.VISIBLE
        binding.zmSignPassErrorMsgView.text = text
        // LinkMovementMethod lets a user tap link spans inside a Spanned error message.
        binding.zmSignPassErrorMsgView.movementMethod = LinkMovementMethod.getInstance()
        accessibilityForErrorView(binding.zmSignPassErrorMsgView)
    }

    private fun navigateToLoginSelector() {
        // The switch goes through the view model rather than straight to navigation. observeEvents
        // answers SwitchToPasskey by calling onClickTryAnotherWay.
        viewModel.switchToPasskey()
    }

    override fun setupViews() {
        binding.zmDisplayTitle.text = formatAccountDisplay()
        binding.btnTryAnotherWay.text = getString(R.string.zm_signin_try_another_signin_way_1001615)
        binding.zmChangeBtn.text = getString(R.string.zm_signin_change_916786)
        binding.zmChangeBtn.contentDescription = getString(R.string.zm_signin_change_ax_916786)
        // The alternative sign-in button appears only when canShowAuthSelector returns true.
        binding.btnTryAnotherWay.isVisible = canShowAuthSelector()
    }

    fun onClickForgetPassword() {
        // A detached fragment has no context, so the click does nothing.
        val context = context ?: return
        // A host that is not a ZMActivity is reported as a ClassCastException, and neither the web
        // page nor the activity is opened.
        if (context !is ZMActivity) {
            ErrorReporter.report(ClassCastException("ZmPasswordLoginFragment-> onClickForgetPassword: $context"))
            return
        }
        // The web URL path needs both API level Q or higher and the config flag, which defaults to
        // false. Otherwise the native ForgetPasswordActivity opens.
        if (ZmOsUtils.isAtLeastQ()
            && ZmConfigUtils.getBoolean(context, R.bool.zm_config_show_forgot_password_as_web_url, false)
        ) {
            // 7 is the forgot-password URL type (PT_NAV_FORGOTPASSWORD)
            val urlByType = PTAppProvider.getInstance().getApp().getURLByType(7)
            if (urlByType != null) {
                UrlOpener.open(context, urlByType)
                return
            }
            // A null URL is only logged. There is no fallback to ForgetPasswordActivity on this
            // path.
            Logger4.warn(TAG, "onClickForgetPassword, cannot get forgot password URL via PT_NAV_FORGOTPASSWORD")
            return
        }
        ForgetPasswordActivity.show(context, loginAccount, snsType, countryCode)
    }

    private fun onClickShowPassword() {
        viewModel.togglePasswordVisibility()
    }

    private fun showForgetPassword() {
        // This also goes through the view model. observeEvents maps the ForgotPassword event back
        // to onClickForgetPassword.
        viewModel.forgotPassword()
    }

    override fun initViews() {
        binding.zmSignPwdShowBtn.setOnClickListener { onClickShowPassword() }
        binding.btnSignIn.setOnClickListener { performLogin() }
        binding.zmForgetPasswordBtn.setOnClickListener { showForgetPassword() }
        binding.zmChangeBtn.setOnClickListener { onClickChange() }
        binding.btnTryAnotherWay.setOnClickListener { navigateToLoginSelector() }

        // Bidirectional sync: View → ViewModel
        binding.txtPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is sent as an empty string, so the view model never gets null.
                viewModel.setPassword(s?.toString() ?: "")
            }
        })
    }

    override fun observeEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts from the flow when
            // it returns to STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collectLatest { event ->
                    when (event) {
                        is PasswordLoginEvent.LoginSucceeded -> handleLoginSuccess()
                        is PasswordLoginEvent.ShowValidationErrorEvent -> {
                            displayErrorView(LoginUiHelper.getErrorTipSpannableString(requireContext(), event.message))
                        }
                        is PasswordLoginEvent.ShowVerification -> { }
                        is PasswordLoginEvent.ForgotPassword -> onClickForgetPassword()
                        is PasswordLoginEvent.SwitchToPasskey -> onClickTryAnotherWay()
                        is PasswordLoginEvent.PasswordExpired -> {
                            // setText("") in clearPassword fires the TextWatcher, so the view
                            // model's password becomes empty as well.
                            clearPassword()
                        }
                    }
                }
            }
        }
    }

    override fun observeViewModelState() {
        // These trackers live outside repeatOnLifecycle, so they survive a stop and restart. For
        // example, if isLoading=true is emitted again after a restart, previousIsLoading is
        // already true and showWaiting is not called a second time.
        var previousIsLoading = false
        var previousError: AuthError? = null
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collectLatest { state ->
                    // Bidirectional sync: ViewModel → View (guard against infinite loops)
                    val currentText = binding.txtPassword.text?.toString() ?: ""
                    // Without this check, setText would fire afterTextChanged, then setPassword,
                    // then a new state and another setText. It would also reset the cursor on
                    // every emission.
                    if (currentText != state.password) {
                        binding.txtPassword.setText(state.password)
                    }
                    // This runs on every emission even if visibility did not change.
                    // updatePasswordVisibility keeps the selection, so repeating it does no harm.
                    updatePasswordVisibility(state.isPasswordVisible)

                    // Only react to isLoading transitions
                    if (previousIsLoading != state.isLoading) {
                        // Example: false→true calls showWaiting once, and later true emissions are
                        // skipped until a true→false transition calls dismissWaiting.
                        previousIsLoading = state.isLoading
                        if (state.isLoading) {
                            showWaiting()
                        } else {
                            dismissWaiting()
                        }
                    }

                    // Error changes
                    if (previousError != state.error) {
                        // The comparison uses AuthError equality. An error equal to the previous
                        // one is not shown again, even if the user has hidden it since.
                        previousError = state.error
                        if (state.error != null) {
                            displayError(state.error)
                        } else {
                            hideError()
                        }
                    }
                }
            }
        }
    }

    fun updatePasswordVisibility(visible: Boolean) {
        val pwd = binding.txtPassword
        // The selection is read before the transformation method is swapped, because the swap can
        // move the cursor.
        var cursorStart = pwd.selectionStart
        var cursorEnd = pwd.selectionEnd

        if (visible) {
            pwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
            binding.zmSignPwdShowBtn.setBackgroundResource(R.drawable.zm_signup_pwd_hide_icon)
            binding.zmSignPwdShowBtn.contentDescription = getString(R.string.zm_sign_create_account_hide_password_610388)
        } else {
            pwd.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.zmSignPwdShowBtn.setBackgroundResource(R.drawable.zm_signup_pwd_show_icon)
            binding.zmSignPwdShowBtn.contentDescription = getString(R.string.zm_sign_create_account_show_password_610388)
        }

        // Keep the cursor position when the transformation method changes
        val maxLength = pwd.text?.length ?: 0
        // Clamping keeps setSelection in range. Example: a start of 8 with a 5-character text
        // becomes 5, and a start of -1 (no selection) becomes 0.
        cursorStart = cursorStart.coerceIn(0, maxLength)
        cursorEnd = cursorEnd.coerceIn(0, maxLength)
        pwd.setSelection(cursorStart, cursorEnd)
    }

    /**
     * Clears the loading state in the ViewModel without clearing the password.
     * Skipped when the page state is abnormal.
     */
    override fun clearLoadingState() {
        // The base class's handling always runs. Only the dispatch to the view model is skipped in
        // an abnormal page state.
        super.clearLoadingState()
        if (isPageStateAbNormal()) {
            Logger4.debug(TAG, "clearLoadingState: skip ViewModel dispatch in abnormal page state")
            return
        }
        viewModel.setLoading(false)
    }

    /**
     * Clears the password field text unless the view state is abnormal.
     */
    override fun clearPassword() {
        if (isViewStateAbNormal()) {
            return
        }
        binding.txtPassword.setText("")
    }

    override fun performLogin() {
        // A failed network or validation check returns before the keyboard and the old error are
        // touched.
        if (!checkNetworkAndValidate()) return
        // The keyboard is hidden only while an activity is attached.
        activity?.let { KeyboardUtils.hideSoftKeyboard(it, view) }

        hideError()
        viewModel.performLogin()
        // Only set local signing flag if ViewModel actually entered loading state.
        if (viewModel.uiState.value.isLoading) {
            isSigning = true
        }
    }

    /**
     * Forwards the login result to the ViewModel unless the page state is abnormal.
     */
    override fun handleLoginResultInternal(result: Long) {
        // super runs first whatever the page state. The view model sees the result only in a
        // normal page state.
        super.handleLoginResultInternal(result)
        if (isPageStateAbNormal()) {
            Logger4.debug(TAG, "handleLoginResultInternal: skip ViewModel dispatch in abnormal page state, result=$result")
            return
        }
        viewModel.handleLoginEventResult(result)
    }

    override fun saveZoomUserInfo() {
        val accountInfoHelper = AccountInfoHelper.getInstance()
        // Any one of these checks, in this order, ends the method without saving: the host is not
        // a ZMActivity, the view state is abnormal, or the helper is not ready after init.
        val activity = activity as? ZMActivity ?: return
        if (isViewStateAbNormal()) return
        accountInfoHelper.init(activity)
        if (!accountInfoHelper.isReady()) return

        val loginAccount = loginAccount
        val pwdLen = binding.txtPassword.length()
        // An empty account or an empty password field means nothing is stored.
        if (StringUtils.isEmpty(loginAccount) || pwdLen <= 0) return
        var accountSettings = UserInfoStore.getInstance()
        // If there is no shared instance, a fresh UserInfoStore is created just for this save.
        if (accountSettings == null) {
            accountSettings = UserInfoStore()
        }

        val context = requireContext().applicationContext ?: return
        Logger4.error(TAG, "saveZoomUserInfo loginAccount=${this.loginAccount}")

        // The password is taken from the field contents. The account and the password are each
        // encrypted with the application context and the package name.
        val decryptedPwd = ZoomErrorMessages.getPasswordBytes(binding.txtPassword)
        val encryAccount = EncryptionUtils.encryptString(context, loginAccount, context.packageName)
        val encryPwd = EncryptionUtils.encryptString(context, decryptedPwd, context.packageName)

        // Save only when both values were encrypted
        if (!StringUtils.isEmpty(encryAccount) && !StringUtils.isEmpty(encryPwd)) {
            accountSettings.save(encryAccount, encryPwd)
        }
    }

    override fun hideError() {
        binding.zmSignPassErrorMsgView.visibility = View.GONE
    }

    override fun onViewCreatedInternal(view: View, savedInstanceState: Bundle?) {
        super.onViewCreatedInternal(view, savedInstanceState)
        // Show the keyboard for the password field once it is laid out; the runnable is removed in onDestroyView.
        val runnable = Runnable {
            // The runnable reads _binding rather than binding, so a cleared binding makes it skip
            // instead of throwing. isAdded skips it once the fragment is removed.
            val b = _binding
            if (b != null && b.txtPassword != null && isAdded) {
                KeyboardUtils.showSoftKeyboard(b.txtPassword.context, b.txtPassword)
            }
        }
        binding.txtPassword.post(runnable)
        // The reference is kept so onDestroyView can cancel the post if the view is destroyed
        // before the runnable runs.
        requestPasswordFocusRunnable = runnable
    }

    override fun onDestroyView() {
        // This runs before super.onDestroyView. If _binding is already null, there is no view to
        // remove the callback from, and nothing is removed.
        requestPasswordFocusRunnable?.let { _binding?.txtPassword?.removeCallbacks(it) }
        requestPasswordFocusRunnable = null
        super.onDestroyView()
    }
}
