/*
 * Runs a sign-in screen where the user types a code sent to their account, wiring the code-entry
 * view, resend, change and try-another-way controls to a MagicCodeLoginViewModel. Clicks,
 * completed input and mainService send-result callbacks go into the view model. Its state flow
 * drives the countdown, resend visibility, waiting indicator and error text, and its event flow
 * triggers toasts, resends, navigation and the success handler. Service listeners are added in
 * setupViews and removed in onFragmentDestroyView, and callbacks are not passed on while
 * isPageStateAbNormal returns true. The first code is requested only on a fresh creation, not when
 * saved state is restored.
 */
package com.belrozo.videobox.login.fragment

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belrozo.videobox.login.domain.model.MagicCodeLoginViewModel
import com.belrozo.videobox.login.error.AuthError
import com.belrozo.videobox.login.view.ZmVerifySmsCodeView
import kotlinx.coroutines.launch
import us.zoom.prism.toast.ZMPrismToast
import us.zoom.proguard.KeyboardUtils
import us.zoom.proguard.Logger4
import us.zoom.proguard.LoginEvent
import us.zoom.proguard.LoginUiHelper
import us.zoom.proguard.LoginViewModelFactory
import us.zoom.proguard.MagicCodeSendListener
import us.zoom.proguard.SmsCodeSendListener
import us.zoom.proguard.StringUtils
import us.zoom.proguard.ToastUtils
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmFragmentMagicCodeLoginBinding

/**
 * Acts as the code view's completion listener and as the listener for the magic-code and SMS-code
 * send results from mainService.
 */
class ZmMagicCodeLoginFragment : ZmBaseLoginFragment<ZmFragmentMagicCodeLoginBinding>(),
    ZmVerifySmsCodeView.VerifyCodeListener, MagicCodeSendListener, SmsCodeSendListener {

    companion object {
        private const val TAG = "ZmMagicCodeLoginFragment"
    }

    /**
     * Holds the inflated view binding; the binding getter below uses !!, so reading it while this
     * is null throws NullPointerException.
     */
    override var _binding: ZmFragmentMagicCodeLoginBinding? = null

    /**
     * Created lazily on first access and scoped to this fragment; the factory calls
     * requireContext, so the first access must happen while the fragment is attached.
     */
    private val viewModel: MagicCodeLoginViewModel by viewModels {
        LoginViewModelFactory(loginAccount, snsType, countryCode, requireContext())
    }
    /**
     * The two restore flags guard one-time work for each view instance and are reset in
     * onFragmentDestroyView, so a recreated view restores again.
     */
    private var hasRestoredVerificationCode = false
    private var hasRestoredCountdown = false

    /**
     * Fixed value passed to both sendFirstCode and resendCode.
     */
    private val phoneCode = "US"

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ZmFragmentMagicCodeLoginBinding {
        return ZmFragmentMagicCodeLoginBinding.inflate(inflater, container, false)
    }

    override val binding: ZmFragmentMagicCodeLoginBinding
        get() = _binding!!

    override fun setupViews() {
        binding.zmDisplayTitle.text = formatAccountDisplay()
        binding.btnTryAnotherWay.text = getString(R.string.zm_signin_try_another_signin_way_1001615)
        binding.resend.text = getString(R.string.zm_otp_resend_code_344945)
        binding.resend.contentDescription =
            getString(R.string.zm_accessibility_button_99142, getString(R.string.zm_otp_resend_code_344945))
        binding.descText.text = getString(R.string.zm_signin_didnot_get_code_916786)
        binding.zmChangeBtn.text = getString(R.string.zm_signin_change_916786)
        binding.zmChangeBtn.contentDescription =
            getString(R.string.zm_signin_change_ax_916786)
        binding.zmSignVerifyCodeView.visibility = View.VISIBLE
        binding.zmSignVerifyCodeView.isEnabled = true
        binding.zmSignVerifyCodeView.setEnableParseText(true)
        binding.zmSignVerifyCodeView.requestFocus()
        binding.zmSignVerifyCodeView.refreshDisplay()
        // Each listener added here has a matching removal in onFragmentDestroyView; without it the
        // service would keep calling back into a destroyed view.
        if (mainService != null) {
            mainService!!.addOnSendSMSCodeForBindPhoneDoneListener(this)
            mainService!!.addOnSendVerifyCodeForBindPhoneDoneListener(this)
            mainService!!.addOnSendMagicCodeForLoginDoneListener(this)
        }
        // The alternate sign-in button is shown only when canShowAuthSelector returns true;
        // otherwise it takes no layout space.
        binding.btnTryAnotherWay.visibility = if (canShowAuthSelector()) View.VISIBLE else View.GONE
    }

    override fun initViews() {
        binding.btnSignIn.setOnClickListener { performLogin() }
        binding.resend.setOnClickListener { onClickResend() }
        binding.zmChangeBtn.setOnClickListener { onClickChange() }
        binding.btnTryAnotherWay.setOnClickListener { viewModel.requestBack() }
        // Makes onInputComplete fire, which auto-submits once the code is fully entered.
        binding.zmSignVerifyCodeView.setmVerifyCodeListener(this)
    }

    override fun observeViewModelState() {
        // These locals last across emissions but are created on each call, so every new view
        // starts from not loading and no error. Loading false, true, true, false calls showWaiting
        // once and dismissWaiting once.
        var lastLoading = false
        var lastError: AuthError? = null

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    if (state.countdownSeconds > 0 && !hasRestoredCountdown) {
                        viewModel.restartCountdown(state.countdownSeconds)
                        hasRestoredCountdown = true
                    } else if (state.countdownSeconds == 0) {
                        hasRestoredCountdown = false
                    }

                    // The resend button stays hidden while counting down. At zero it is shown only
                    // if canResend is true; otherwise its visibility is left as it was.
                    if (state.countdownSeconds > 0) {
                        binding.zmSignDisplayResendLayout.visibility = View.VISIBLE
                        binding.descText.visibility = View.VISIBLE
                        binding.zmSignVerificationCountdown.visibility = View.VISIBLE
                        binding.resend.visibility = View.GONE
                        binding.zmSignVerificationCountdown.text =
                            getString(R.string.zm_description_resend_code_seconds_109213, state.countdownSeconds)
                    } else {
                        binding.zmSignVerificationCountdown.visibility = View.GONE
                        if (state.canResend) {
                            binding.resend.visibility = View.VISIBLE
                        }
                    }

                    if (lastLoading != state.loading) {
                        lastLoading = state.loading
                        if (state.loading) {
                            showWaiting()
                        } else {
                            dismissWaiting()
                        }
                    }

                    // Errors are compared with equals, so an equal error emitted again is not
                    // redisplayed.
                    if (lastError != state.error) {
                        lastError = state.error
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

    override fun observeEvents() {
        // repeatOnLifecycle collects only while the view is at least STARTED and cancels when it
        // stops, so events are not handled in the background.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.event.collect { event ->
                    when (event) {
                        is LoginEvent.LoginSuccess -> {
                            handleLoginSuccess()
                        }
                        is LoginEvent.LoginFailure -> {
                            val errorText = LoginUiHelper.getErrorTipSpannableString(requireContext(), event.message)
                            displayErrorView(errorText)
                        }
                        is LoginEvent.ShowMessage -> {
                            ZMPrismToast.make(requireContext(), event.message).show()
                        }
                        is LoginEvent.CodeSent -> {
                            // snsType 11 selects a different sent-code message; both messages
                            // include loginAccount.
                            if (snsType == 11) {
                                ToastUtils.showToast(getString(R.string.zm_signin_verification_code_has_been_sent_916786, loginAccount))
                            } else {
                                ToastUtils.showToast(getString(R.string.zm_signin_verification_code_has_been_sent_1142642, loginAccount))
                            }
                        }
                        is LoginEvent.ResendCode -> {
                            // Clears any partly typed code before asking for a new one, the same
                            // as the resend button does.
                            binding.zmSignVerifyCodeView?.clear()
                            viewModel.resendCode(phoneCode)
                        }
                        is LoginEvent.NavigateBack -> {
                            // Reached from btnTryAnotherWay through viewModel.requestBack.
                            onClickTryAnotherWay()
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreatedInternal(view: View, savedInstanceState: Bundle?) {
        super.onViewCreatedInternal(view, savedInstanceState)
        val currentState = viewModel.state.value
        // The listener is detached while the saved code is written back, so restoring a complete
        // code cannot reach onInputComplete and start a login by itself.
        if (currentState.inputCode.isNotEmpty() && !hasRestoredVerificationCode) {
            binding.zmSignVerifyCodeView.setmVerifyCodeListener(null)
            binding.zmSignVerifyCodeView.setVerifyCode(currentState.inputCode)
            binding.zmSignVerifyCodeView.setmVerifyCodeListener(this)
            hasRestoredVerificationCode = true
        }

        // Only a first creation sends a code; a recreation with saved state keeps the code and
        // countdown already held in the view model.
        if (savedInstanceState == null) {
            viewModel.sendFirstCode(phoneCode)
        }
    }

    override fun onFragmentDestroyView() {
        // Detaches the code-view listener first so late input cannot call back into this fragment
        // after its view is gone.
        binding.zmSignVerifyCodeView.setmVerifyCodeListener(null)

        if (mainService != null) {
            mainService!!.removeOnSendSMSCodeForBindPhoneDoneListener(this)
            mainService!!.removeOnSendVerifyCodeForBindPhoneDoneListener(this)
            mainService!!.removeOnSendMagicCodeForLoginDoneListener(this)
        }

        // Clears the restore flags so the next view created for this fragment restores state
        // again.
        hasRestoredCountdown = false
        hasRestoredVerificationCode = false
    }

    override fun onInputComplete(verifyCode: String) {
        // Empty or null input is only logged; otherwise the code is stored in the view model and
        // submitted.
        if (!StringUtils.isEmptyOrNull(verifyCode)) {
            viewModel.updateCode(verifyCode)
            performLogin()
        } else {
            Logger4.debug(TAG, "onInputComplete: verify code is null",)
        }
    }

    override fun onSendMagicCodeForLoginDone(datas: ByteArray?) {
        Logger4.debug(TAG, "onSendMagicCodeForLoginDone: result = $datas",)
        // When the page state is abnormal the send result is logged and dropped, so the view model
        // is not updated.
        if (isPageStateAbNormal()) {
            Logger4.warn(
                TAG,
                "onSendMagicCodeForLoginDone: skip ViewModel dispatch in abnormal page state, result=$datas",
            )
            return
        }
        viewModel.handleSendMagicCodeResult(datas)
    }

    /**
     * Same gating as the magic-code callback, applied to the integer SMS result.
     */
    override fun onSendSMSCodeForLoginDone(result: Int) {
        Logger4.debug(TAG, "onSendSMSCodeForLoginDone: result = $result",)
        if (isPageStateAbNormal()) {
            Logger4.warn(
                TAG,
                "onSendSMSCodeForLoginDone: skip ViewModel dispatch in abnormal page state, result=$result",
            )
            return
        }
        viewModel.handleSendSMSCodeResult(result)
    }

    override fun handleLoginResultInternal(result: Long) {
        super.handleLoginResultInternal(result)
        // isSigning is cleared before the abnormal-state check, so the flag resets even when the
        // result is not passed to the view model.
        isSigning = false
        if (isPageStateAbNormal()) {
            Logger4.warn(
                TAG,
                "handleLoginResultInternal: skip ViewModel dispatch in abnormal page state, result=$result",
            )
            return
        }
        // The view model turns the numeric result into state and events, such as LoginSuccess or
        // LoginFailure.
        viewModel.handleLoginEventResult(result)
    }

    override fun displayErrorView(text: Spanned) {
        binding.zmSignCodeErrorMsgView.visibility = View.VISIBLE
        // Only this Spanned overload installs LinkMovementMethod, so links in the error text are
        // clickable; the builder overload below leaves them inert.
        binding.zmSignCodeErrorMsgView.movementMethod = LinkMovementMethod.getInstance()
        binding.zmSignCodeErrorMsgView.text = text
        accessibilityForErrorView(binding.zmSignCodeErrorMsgView)
    }

    override fun displayErrorView(text: SpannableStringBuilder) {
        binding.zmSignCodeErrorMsgView.visibility = View.VISIBLE
        binding.zmSignCodeErrorMsgView.text = text
        accessibilityForErrorView(binding.zmSignCodeErrorMsgView)
    }

    override fun hideError() {
        binding.zmSignCodeErrorMsgView.visibility = View.GONE
    }

    override fun clearLoadingState() {
        // The base class clears its own loading first; the view model's loading flag is then
        // turned off, so the observer dismisses the waiting indicator.
        super.clearLoadingState()
        if (isPageStateAbNormal()) {
            Logger4.warn(TAG, "clearLoadingState: skip ViewModel dispatch in abnormal page state")
            return
        }
        viewModel.setLoading(false)
    }

    override fun performLogin() {
        // Stops here when checkNetworkAndValidate fails; no error is hidden and no request is
        // made.
        if (!checkNetworkAndValidate()) return

        // A null code from the view becomes an empty string, and the view model decides whether to
        // accept it.
        val verifyCode = binding.zmSignVerifyCodeView.verifyCode ?: ""

        // Hide keyboard before performing login
        activity?.let { KeyboardUtils.hideSoftKeyboard(it, view) }

        hideError()
        viewModel.performLogin(verifyCode)
        // isSigning is set only if the view model actually entered loading. A rejected
        // attempt leaves the signing flag untouched.
        if (viewModel.state.value.loading) {
            isSigning = true
        }
    }

    private fun onClickResend() {
        // Clears the entered code before requesting a new one, so stale digits are not submitted
        // against the fresh code.
        binding.zmSignVerifyCodeView.clear()
        viewModel.resendCode(phoneCode)
    }
}
