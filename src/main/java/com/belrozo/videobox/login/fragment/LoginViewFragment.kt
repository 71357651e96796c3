/*
 * Hosts the sign-in screen: it turns the fragment-scoped LoginViewModel2 state into views and
 * turns its one-shot events into navigation, dialogs and third-party login calls. The
 * activity-scoped ActivityLoginViewModel holds the shared "connecting" flag, and the fragment
 * mirrors it into a single tagged WaitingDialog. LoginManager, InternationalMultiLogin and the
 * IMainService listeners get their callbacks through this fragment. They are wired up in onCreate
 * and onViewCreated and released in onDestroy. View-bound members (binding, the inflated panel,
 * the posted focus request) live only between onCreateView and onDestroyView.
 */
package com.belrozo.videobox.login.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belrozo.videobox.LoginActivity
import com.belrozo.videobox.SwitchAccountActivity
import com.belrozo.videobox.fragment.FingerprintAuthenticationDialog
import com.belrozo.videobox.login.ZmAllowDeviceActivity
import com.belrozo.videobox.login.ZmAuthActivity
import com.belrozo.videobox.login.ZmDomainsFragment
import com.belrozo.videobox.login.ZmOTPLoginActivity
import com.belrozo.videobox.login.model.AutoLogoffInfo
import com.belrozo.videobox.login.view.AbstractLoginPanel
import com.belrozo.videobox.login.view.ZMPhoneEmailInputView
import com.belrozo.videobox.login.view.ZmInternationalLoginPanel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.module.api.IMainService
import us.zoom.module.api.sign.IZmSignService
import us.zoom.proguard.ActivityLoginViewModel
import us.zoom.proguard.ActivityLoginViewModelFactory
import us.zoom.proguard.ActivityAnimator
import us.zoom.proguard.AuthResult
import us.zoom.proguard.CheckLoginTypesListener
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.EncryptionUtils
import us.zoom.proguard.FingerprintCredentialStore
import us.zoom.proguard.InitConfigReadyListener
import us.zoom.proguard.PTAppProvider
import us.zoom.proguard.InternationalMultiLogin
import us.zoom.proguard.KeyboardUtils
import us.zoom.proguard.Logger4
import us.zoom.proguard.LoginHelper
import us.zoom.proguard.LoginManager
import us.zoom.proguard.LoginUiCallback
import us.zoom.proguard.LoginUiState
import us.zoom.proguard.LoginViewEvent
import us.zoom.proguard.LoginViewModel2
import us.zoom.proguard.LoginViewModelFactory
import us.zoom.proguard.ZmConfigUtils
import us.zoom.proguard.ServiceLocator3
import us.zoom.proguard.StringUtils
import us.zoom.proguard.ToastUtils
import us.zoom.proguard.ZoomErrorMessages
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.dialog.ZmAlertDialog
import us.zoom.uicommon.fragment.WaitingDialog
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.uicommon.fragment.ZMFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmLoginViewBinding

/**
 * Implements LoginUiCallback, CheckLoginTypesListener and InitConfigReadyListener so that
 * LoginManager and the main service can call back into it. Most callbacks either forward to the
 * view model or toggle the shared connecting flag.
 */
class LoginViewFragment : ZMFragment(),
    LoginUiCallback, CheckLoginTypesListener,
    InitConfigReadyListener {
    
    companion object {
        /**
         * Log tag for Logger4 calls in this class; connecting-dialog traces use the separate
         * "ConnectingTrace" tag.
         */
        private const val TAG = "LoginViewFragment"
        
        /**
         * Builds the fragment-scoped factory from the application context and this fragment. The
         * factory runs only when viewModel is first read, so requireContext() must succeed at that
         * point.
         */
        @JvmStatic
        private fun createViewModelFactory(fragment: LoginViewFragment): ViewModelProvider.Factory {
            val applicationContext = fragment.requireContext().applicationContext
            return LoginViewModelFactory(applicationContext, fragment)
        }
        
        /**
         * Builds the activity-scoped factory. Because the view model is shared through the
         * activity, every fragment of the same activity gets the same ActivityLoginViewModel
         * instance.
         */
        @JvmStatic
        private fun createActivityViewModelFactory(fragment: LoginViewFragment): ViewModelProvider.Factory {
            val applicationContext = fragment.requireContext().applicationContext
            val requireActivity = fragment.requireActivity()
            return ActivityLoginViewModelFactory(applicationContext, requireActivity)
        }
    }
    
    /**
     * Scoped to this fragment, so it outlives view recreation and configuration changes, and any
     * state it holds is still there when onViewCreated runs again.
     */
    val viewModel: LoginViewModel2 by viewModels(
        factoryProducer = { createViewModelFactory(this) }
    )
    
    /**
     * Shared with the host activity; its uiState.isShowingConnecting is the single source for
     * whether the connecting dialog should be visible.
     */
    private val activityViewModel: ActivityLoginViewModel by activityViewModels(
        factoryProducer = { createActivityViewModelFactory(this) }
    )
    
    private var _binding: ZmLoginViewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * IllegalStateException through error(), so callbacks that can arrive late must check _binding
     * or the view first.
     */
    private val binding get() = _binding ?: error("Binding is null. Fragment may be destroyed.")
    
    /**
     * Set by setLoginCustomBundle; forwarded to ZmAuthActivity on navigation and read by
     * isInterceptToWelcomePage. Stays null until a bundle is supplied.
     */
    private var loginBundle: Bundle? = null
    
    /**
     * Wall-clock time in milliseconds of the last accepted login click. It starts at 0, so the
     * first click always passes the 500 ms gap check.
     */
    private var lastLoginStamp: Long = 0
    
    /**
     * Non-null only after initializeZmComboMultiLogin succeeded with a ZMActivity host, and
     * cleared in onDestroy; every call through it uses ?. so third-party actions silently do
     * nothing while it is null.
     */
    private var internationalMultiLogin: InternationalMultiLogin? = null
    /**
     * Filled lazily from the ViewStub when the state first asks for the international panel, and
     * cleared in onDestroyView because it belongs to the destroyed view tree.
     */
    private var internationalLoginPanel: AbstractLoginPanel? = null
    
    /**
     * Held so onDestroyView can remove the posted focus request before it runs on a detached view.
     */
    private var requestFocusRunnable: Runnable? = null

    /**
     * Lives on the fragment instance, not in saved state, so the auto-logoff dialog and auto SSO
     * run at most once per instance even if onViewCreated runs again without a saved bundle.
     */
    private var autoLogoffHandled = false

    /**
     * Order matters here: views and click listeners come first, then the state, connecting and
     * event collectors, then the service listeners and multi-login. Only after that does
     * loadInitialState push the first values into the view model, so nothing it emits arrives
     * before the UI is ready to consume it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        observeViewModelState()
        observeActivityConnectingState()
        observeEvents()
        registerListeners()
        initializeZmComboMultiLogin()
        loadInitialState(savedInstanceState)

        // Deferred focus request to ensure UI is ready
        requestFocusRunnable = Runnable { _binding?.edtUserName?.requestInputFocus() }
        // Posting defers the focus request until after the current layout pass. The lambda reads
        // _binding rather than binding, so it does nothing instead of throwing if the view is
        // already gone.
        view.post(requestFocusRunnable!!)
    }

    /**
     * Multi-login and service listeners are released here rather than in onDestroyView, so they
     * survive view recreation and end only with the fragment itself.
     */
    override fun onDestroy() {
        super.onDestroy()
        cleanupZmComboMultiLogin()
        unregisterListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // activity may be null here; the is-check then fails and LoginManager keeps whatever
        // activity it had. onDestroy clears it again through cleanupZmComboMultiLogin.
        activity.let {
            if (it is ZMActivity) {
                LoginManager.getInstance().setActivity(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = ZmLoginViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Lets LoginManager react to the screen returning to the foreground, for example after an
        // external auth flow.
        LoginManager.getInstance().onResume()
    }

    /**
     * Arrives from the main service through the listener added in registerListeners; the view
     * model decides what to reload.
     */
    override fun onInitConfigReady() {
        Logger4.debug(TAG, "onInitConfigReady")
        viewModel.onInitConfigReady()
    }

    /**
     * Hides the keyboard only when asked; touching binding here assumes the view exists at call
     * time.
     */
    override fun beforeShowLoginUI(closeKeyBoard: Boolean) {
        Logger4.debug(TAG, "beforeShowLoginUI: closeKeyBoard=$closeKeyBoard")
        if (closeKeyBoard) {
            KeyboardUtils.hideSoftKeyboard(requireContext(), binding.edtUserName)
        }
    }

    /**
     * The connecting flag is raised only when isSaveType is true; otherwise the current flag is
     * left untouched rather than cleared.
     */
    override fun afterCallLoginAPISuccess(signingType: Int, isSaveType: Boolean) {
        Logger4.debug(TAG, "ConnectingTrace: afterCallLoginAPISuccess signingType=$signingType isSaveType=$isSaveType -> setShowingConnecting(true)=$isSaveType")
        if (isSaveType) {
            activityViewModel.setShowingConnecting(true)
        }
    }

    /**
     * Drives the shared flag directly; the dialog follows through observeActivityConnectingState,
     * not from this call.
     */
    override fun showAuthorizing(isShow: Boolean) {
        Logger4.debug(TAG, "ConnectingTrace: showAuthorizing(isShow=$isShow) -> setShowingConnecting($isShow)")
        activityViewModel.setShowingConnecting(isShow)
    }

    /**
     * Clears the connecting flag before the optional toast, so a null message still dismisses the
     * dialog.
     */
    override fun onAuthFailed(message: String?) {
        Logger4.debug(TAG, "ConnectingTrace: onAuthFailed -> setShowingConnecting(false)")
        activityViewModel.setShowingConnecting(false)
        message?.let { ToastUtils.showToast(it) }
    }

    /**
     * Reads the current value synchronously, so callers get the latest flag even when no collector
     * is active.
     */
    override fun isUiAuthorizing(): Boolean = activityViewModel.uiState.value.isShowingConnecting

    override fun onDestroyView() {
        // The callback is removed before super.onDestroyView(), while view is still non-null.
        // After that the binding and the panel, both tied to the old view tree, are dropped so
        // nothing keeps the detached views alive.
        requestFocusRunnable?.let { view?.removeCallbacks(it) }
        requestFocusRunnable = null
        super.onDestroyView()
        _binding = null
        internationalLoginPanel = null
    }

    // ============================================================================
    // Public API
    // ============================================================================

    override fun onCheckLoginTypesDone(result: Int, supportLoginType: Int, defaultLoginType: Int, link: String?) {
        // Forwards the full result to the view model; any resulting UI change comes back through
        // uiState or events.
        Logger4.debug(TAG, "onCheckLoginTypesDone: result=$result, supportLoginType=$supportLoginType, defaultLoginType=$defaultLoginType")
        viewModel.onCheckLoginTypesDone(result, supportLoginType, defaultLoginType, link)
    }

    /**
     * Chooses at most one automatic sign-in path, checked in this order. An expired SSO session is
     * handed to multi-login and nothing else runs. Next, if the panel offers login type ssoIs101
     * and the sign service asks for it, SSO login starts. Otherwise the fingerprint dialog is
     * shown only when every condition holds. For example, with isSsoExpired false, no panel
     * inflated and showFingerPrint false, nothing happens at all.
     */
    fun checkBeforeShowLogin(context: Context, isSsoExpired: Boolean, showFingerPrint: Boolean) {
        Logger4.debug(
            TAG,
            "checkBeforeShowLogin: isSsoExpired=" + isSsoExpired + ", showFingerPrint=" + showFingerPrint
        )

        if (isSsoExpired) {
            internationalMultiLogin?.onSsoExpired()
            return
        }

        var hasSSO = false
        val ssoIs101 = 101

        // hasSSO stays false until the international panel has been inflated and is a
        // ZmInternationalLoginPanel, so auto SSO cannot trigger before
        // updateInternationalLoginPanel has run.
        if (internationalLoginPanel is ZmInternationalLoginPanel) {
            val panel = internationalLoginPanel as ZmInternationalLoginPanel
            hasSSO = panel.hasLoginType(ssoIs101)
        }

        if (hasSSO) {
            var shouldAutoShowSSO = false
            // A missing sign service leaves shouldAutoShowSSO false, so the flow falls through to
            // the fingerprint check.
            val signService = ServiceLocator3.getInstance().getService(IZmSignService::class.java)

            if (signService != null) {
                shouldAutoShowSSO = signService.shouldAutoShowSsoLogin()
            }

            if (shouldAutoShowSSO) {
                internationalMultiLogin?.loginWithSso()
                return
            }
        }

        // Try fingerprint login
        if (context is ZMActivity &&
            ZmOsUtils.isAtLeastM() && showFingerPrint &&
            LoginHelper.isFingerprintAvailable() && LoginHelper.hasFingerprintCredentials(context)
        ) {
            FingerprintAuthenticationDialog.show(context, true)
        }
    }

    /**
     * Reads the stored encrypted credentials, decrypts both with the package name as the third
     * argument, and starts a password login. Any missing context, store or saved credential, or an
     * empty decrypted value, returns silently without signalling failure to the UI.
     */
    fun onFingerprintAuthSucceeded() {
        val context = context ?: return
        val appContext = context.applicationContext ?: return

        val configModel = FingerprintCredentialStore.getInstance() ?: return

        if (!configModel.hasSavedCredentials()) {
            return
        }

        val encryptedEmail = configModel.getEncryptedUserName()
        val encryptedPassword = configModel.getEncryptedPassword()

        val email = EncryptionUtils.decryptString(appContext, encryptedEmail, appContext.packageName)
        val password = EncryptionUtils.decryptString(appContext, encryptedPassword, appContext.packageName)

        // Validate email and password
        if (StringUtils.isEmpty(email) || StringUtils.isEmpty(password)) {
            return
        }
        
        // Passes the same encrypted values just read back to the store before the login starts.
        configModel.updateCredentials(encryptedEmail, encryptedPassword)

        // Set credentials in ViewModel
        viewModel.setUserName(email)
        // The user name is set first so the field and state show the account being signed in
        // before the login call runs.
        viewModel.loginWithPassword(email, password)
    }

    fun onActivityResultForLogin(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Returns whatever LoginManager reports, so the caller can tell whether the result was
        // consumed here.
        return LoginManager.getInstance().onActivityResult(requestCode, resultCode, data)
    }

    fun onAuthResult(authResult: AuthResult?): Boolean {
        // A null result is reported as not handled without touching LoginManager.
        val result = authResult ?: return false
        return LoginManager.getInstance().onAuthResult(result)
    }

    fun applyWorkspaceLoginTypeRestrictions() {
        viewModel.applyWorkspaceLoginTypeRestrictions()
    }

    fun setPasswordExpired() {
        // The connecting flag is cleared before the error is reported, so the dialog does not stay
        // over the error message. 102 is passed to onLoginError unchanged.
        activityViewModel.setShowingConnecting(false)
        viewModel.onLoginError(102)
    }

    fun setLoginCustomBundle(bundle: Bundle) {
        // The bundle is kept even when it has no email. A non-empty "email" is pushed into the
        // view model and the field loses focus; binding is touched only in that case, so the view
        // must exist then.
        loginBundle = bundle
        val email = bundle.getString("email")
        if (!StringUtils.isEmpty(email)) {
            viewModel.setUserName(email!!)
            binding.edtUserName.clearFocus()
        }
    }

    fun setAxForLoginView(enable: Boolean) {
        view?.let {
            // NO_HIDE_DESCENDANTS removes the whole login subtree from accessibility services, not
            // just the root. Nothing happens if the view does not exist yet.
            val importantFlag = if (enable) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            ViewCompat.setImportantForAccessibility(it, importantFlag)
        }
    }

    fun isInterceptToWelcomePage(): Boolean {
        // False when no bundle was set or the key is absent, since getBoolean defaults to false.
        return loginBundle != null && loginBundle!!.getBoolean("isInterceptToWelcomePage")
    }
    
    // ============================================================================
    // UI Setup
    // ============================================================================
    
    private fun setupViews() {
        // Error message view
        binding.errorMsgView.movementMethod = LinkMovementMethod.getInstance()
        
        // Phone/Email input view
        binding.edtUserName.setPhoneEmailTextChangedListener(
            object : ZMPhoneEmailInputView.PhoneEmailTextListener {
                override fun onPhoneEmailChanged(text: String?) {
                    // A null text becomes an empty string, so the view model always receives a
                    // non-null user name.
                    viewModel.onUserNameChanged(text ?: "")
                }
            }
        )
        
        // Login button
        binding.btnLoginZoom.setOnClickListener {
            // Routed through onLoginZoomClick for the keyboard hiding and the double-click guard
            // rather than calling the view model directly.
            onLoginZoomClick()
        }
        
        // Switch account button
        binding.zmSigninSwitchAccount.setOnClickListener {
            // Only reports the click; the actual screen change arrives later as ShowSwitchAccount
            // through events.
            viewModel.onSwitchAccountClick()
        }
    }
    
    /**
     * Collection is tied to viewLifecycleOwner and runs only while the view is at least STARTED.
     * It stops below STARTED and restarts with the latest state, so updateUI never touches a
     * destroyed binding.
     */
    private fun observeViewModelState() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collectLatest { state ->
                    updateUI(state)
                }
            }
        }
    }
    
    /**
     * Mirrors the activity-wide connecting flag into the dialog; the flag can be changed by this
     * fragment, by the activity or by other fragments sharing the view model.
     */
    private fun observeActivityConnectingState() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                activityViewModel.uiState.collectLatest { activityState ->
                    Logger4.info("ConnectingTrace", "observeActivityConnectingState, uiState isShowingConnecting = ${activityState.isShowingConnecting}")
                    // Every emission is applied, even when the flag is unchanged;
                    // updateConnectingDialog itself ignores requests that match the current dialog
                    // state.
                    updateConnectingDialog(activityState.isShowingConnecting)
                }
            }
        }
    }
    
    private fun updateUI(state: LoginUiState) {
        // Update username text only if it changed externally
        if (binding.edtUserName.realText != state.userName) {
            binding.edtUserName.setText(state.userName)
        }
        binding.edtUserName.setHint(state.userNameHint)
        
        // Update login button
        binding.btnLoginZoom.isEnabled = state.isLoginButtonEnabled
        
        // Update error message
        if (state.isErrorMessageVisible && state.errorMessage != null) {
            // The error view is shown only when the state both flags it visible and carries a
            // message; a visible flag with a null message still hides it.
            binding.errorMsgView.visibility = View.VISIBLE
            binding.errorMsgView.text = state.errorMessage
        } else {
            binding.errorMsgView.visibility = View.GONE
        }
        
        // Update switch account button
        binding.zmSigninSwitchAccount.visibility = if (state.isSwitchAccountVisible) View.VISIBLE else View.GONE
        
        // Handle input views visibility
        if (!state.isAccountInputHidden && state.isAccountLoginSupported) {
            // Show email/phone input
            binding.root.findViewById<View>(R.id.tvEnterAccountTip)?.visibility = View.VISIBLE
            binding.edtUserName.visibility = View.VISIBLE
            binding.btnLoginZoom.visibility = View.VISIBLE
        } else {
            // Hide email/phone input
            binding.root.findViewById<View>(R.id.tvEnterAccountTip)?.visibility = View.GONE
            binding.edtUserName.visibility = View.GONE
            // This branch overrides the switch-account visibility set just above, so it must stay
            // after that line: hidden account input always hides the switch-account button too.
            binding.zmSigninSwitchAccount.visibility = View.GONE
            binding.btnLoginZoom.visibility = View.GONE
        }
        
        // Update international login panel
        updateInternationalLoginPanel(state)
        
        // Update third-party login buttons
        updateThirdPartyLoginButtons(state)
    }
    
    /**
     * A ViewStub can be inflated only once and leaves the hierarchy after inflation. The null
     * check on internationalLoginPanel prevents a second attempt while this view lives. After
     * onDestroyView both are reset, and a new binding brings a fresh stub.
     */
    private fun updateInternationalLoginPanel(state: LoginUiState) {
        if (state.isInternationalLoginVisible) {
            if (internationalLoginPanel == null) {
                val stub = binding.root.findViewById<ViewStub>(R.id.viewStubInternational)
                if (stub != null) {
                    val inflatedView = stub.inflate()
                    internationalLoginPanel = inflatedView.findViewById(R.id.zmInternationalLoginPanel)
                    // initViews runs exactly once per inflation, right after the panel is found.
                    internationalLoginPanel?.initViews()
                }
            }
            // Hiding only changes visibility and keeps the inflated panel, so showing it again
            // does not inflate a second time.
            internationalLoginPanel?.visibility = View.VISIBLE
        } else {
            internationalLoginPanel?.visibility = View.GONE
        }
    }
    
    /**
     * Applies only when the inflated panel is a ZmInternationalLoginPanel; it is a no-op before
     * inflation. Each button is looked up by id, and ids missing from the layout are skipped
     * instead of failing.
     */
    private fun updateThirdPartyLoginButtons(state: LoginUiState) {
        (internationalLoginPanel as? ZmInternationalLoginPanel)?.let { panel ->
            // Google login
            val googleButton = panel.findViewById<View>(R.id.btnLoginGoogle)
            if (googleButton != null) {
                googleButton.visibility = if (state.isGoogleLoginVisible) View.VISIBLE else View.GONE
            }
            
            // Facebook login
            val facebookButton = panel.findViewById<View>(R.id.btnLoginFacebook)
            if (facebookButton != null) {
                facebookButton.visibility = if (state.isFacebookLoginVisible) View.VISIBLE else View.GONE
            }
            
            // Apple login
            val appleButton = panel.findViewById<View>(R.id.btnLoginApple)
            if (appleButton != null) {
                appleButton.visibility = if (state.isAppleLoginVisible) View.VISIBLE else View.GONE
            }
            
            // SSO login
            val ssoButton = panel.findViewById<View>(R.id.linkSSOLogin)
            if (ssoButton != null) {
                ssoButton.visibility = if (state.isSsoLoginVisible) View.VISIBLE else View.GONE
            }
            
            // Microsoft login
            val microsoftButton = panel.findViewById<View>(R.id.btnLoginMicrosoft)
            if (microsoftButton != null) {
                microsoftButton.visibility = if (state.isMicrosoftLoginVisible) View.VISIBLE else View.GONE
            }
            
            // Other login methods panel
            val otherMethodPanel = panel.findViewById<View>(R.id.panelLoginOtherMethod)
            if (otherMethodPanel != null) {
                // The container is shown if any one provider is visible. For example, only the
                // Apple flag true gives VISIBLE, and all five false gives GONE, so an empty
                // container is never shown.
                val hasOtherMethods = state.isAppleLoginVisible || state.isSsoLoginVisible || state.isMicrosoftLoginVisible || 
                                     state.isGoogleLoginVisible || state.isFacebookLoginVisible
                otherMethodPanel.visibility = if (hasOtherMethods) View.VISIBLE else View.GONE
            }
        }
    }
    
    /**
     * Same lifecycle-bound collection as the state. Whether an event emitted while stopped is
     * delivered later depends on how the view model's events flow buffers.
     */
    private fun observeEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collectLatest { event ->
                    handleEvent(event)
                }
            }
        }
    }
    
    /**
     * Maps each event to one action. The five third-party triggers are no-ops when
     * internationalMultiLogin is null, and the navigation helpers return early when there is no
     * suitable activity.
     */
    private fun handleEvent(event: LoginViewEvent) {
        when (event) {
            // Error events
            is LoginViewEvent.ShowError -> handleErrorEvent(event)
            
            is LoginViewEvent.ClearError -> clearError()
            
            // Navigation events
            is LoginViewEvent.NavigateToLoginType -> navigateToLoginType(event)
            is LoginViewEvent.NavigateToSignup -> navigateToSignup()
            is LoginViewEvent.GoBack -> activity?.onBackPressed()
            is LoginViewEvent.ShowWorkspaceSelector -> showWorkspaceSelector()
            is LoginViewEvent.ShowSwitchAccount -> showSwitchAccount()
            is LoginViewEvent.NavigateToOtpLogin -> navigateToOTPLogin()
            is LoginViewEvent.NavigateToAllowDevice -> navigateToAllowDevice()
            
            // UI events
            is LoginViewEvent.ShowNoLoginMethod -> showNoLoginMethodDialog()
            is LoginViewEvent.ShowIncompatibleClient -> showIncompatibleClientDialog(event.errorCode)
            
            // Third-party login events
            is LoginViewEvent.TriggerSsoLogin -> internationalMultiLogin?.loginWithSso()
            is LoginViewEvent.TriggerGoogleLogin -> internationalMultiLogin?.loginWithGoogle()
            is LoginViewEvent.TriggerAppleLogin -> internationalMultiLogin?.loginWithApple()
            is LoginViewEvent.TriggerFacebookLogin -> internationalMultiLogin?.loginWithFacebook()
            is LoginViewEvent.TriggerMicrosoftLogin -> internationalMultiLogin?.loginWithMicrosoft()

            is LoginViewEvent.SetShowingConnecting -> activityViewModel.setShowingConnecting(event.isShowing)
        }
    }
    
    /**
     * Each variant writes the text to the view and also stores it through updateErrorMessage,
     * keeping the view model's copy in step with what is shown, since updateUI redraws the error
     * from state.
     */
    private fun handleErrorEvent(event: LoginViewEvent.ShowError) {
        when (event) {
            is LoginViewEvent.ShowError.Message -> {
                binding.errorMsgView.visibility = View.VISIBLE
                binding.errorMsgView.text = event.message
                viewModel.updateErrorMessage(event.message)
            }
            is LoginViewEvent.ShowError.ErrorCode -> {
                // Builds the text from the code, reason and text through ZoomErrorMessages; the
                // result can contain spans, which is why errorMsgView uses LinkMovementMethod.
                val spannableString = ZoomErrorMessages.getErrorMessage(
                    requireContext(),
                    event.errorCode,
                    event.errorReason,
                    event.errorText
                )
                binding.errorMsgView.visibility = View.VISIBLE
                binding.errorMsgView.text = spannableString
                viewModel.updateErrorMessage(spannableString)
            }
            is LoginViewEvent.ShowError.ServerError -> {
                val text = event.result.errorMessage
                // Wraps the plain server message so all three variants pass the same CharSequence
                // kind to updateErrorMessage.
                val spannableString = SpannableStringBuilder(text)
                binding.errorMsgView.visibility = View.VISIBLE
                binding.errorMsgView.text = spannableString
                viewModel.updateErrorMessage(spannableString)
            }
        }
    }
    
    private fun clearError() {
        // Only the view is hidden; the next state emission sets visibility again from
        // state.isErrorMessageVisible.
        binding.errorMsgView.visibility = View.GONE
    }
    
    // ============================================================================
    // Navigation
    // ============================================================================
    
    private fun navigateToLoginType(event: LoginViewEvent.NavigateToLoginType) {
        // Returns quietly when detached. The stored loginBundle travels with the login type,
        // options, source and user name.
        val activity = activity ?: return
        ZmAuthActivity.Companion.show(
            activity as ZMActivity, event.loginType, event.authOptions, event.source, event.userName, loginBundle
        )
    }
    
    private fun navigateToOTPLogin() {
        val activity = activity ?: return
        if (activity !is ZMActivity) return

        // Uses a snapshot of the current state; with an empty user name nothing opens and the
        // connecting flag is left as it is.
        val uiState = viewModel.uiState.value
        val userName = uiState.userName

        if (!StringUtils.isEmpty(userName)) {
            activityViewModel.setShowingConnecting(false)
            ZmOTPLoginActivity.show(activity, userName)
        }
    }
    
    private fun navigateToSignup() {
        val activity = activity ?: return
        if (activity !is ZMActivity) return
        
        // With the config flag on, the URL comes from the app's URL of type 6, which is null when
        // no app instance exists. Otherwise it is built from the app's own scheme plus
        // "://client/signup". A null or empty result opens nothing.
        val signupUrl = if (ZmConfigUtils.getBoolean(requireContext(), R.bool.zm_config_show_signup_as_web_url, false)) {
            val app = PTAppProvider.getInstance().getApp()
            app?.getURLByType(6)
        } else {
            val host = requireContext().getString(R.string.zm_zoom_scheme) + "://client/signup"
            host
        }
        
        if (!StringUtils.isEmpty(signupUrl)) {
            DisplayUtils.openUrl(activity, signupUrl)
        }
    }
    
    private fun navigateToAllowDevice() {
        val activity = activity ?: return
        if (activity !is ZMActivity) return

        // Same guard as the OTP path: a non-empty user name is required before the connecting flag
        // is cleared and the screen opens.
        val uiState = viewModel.uiState.value
        val userName = uiState.userName

        if (!StringUtils.isEmpty(userName)) {
            activityViewModel.setShowingConnecting(false)
            ZmAllowDeviceActivity.show(activity, userName)
        }
    }
    
    // ============================================================================
    // Actions
    // ============================================================================
    
    private fun onLoginZoomClick() {
        // The keyboard is hidden even for ignored clicks. Example: an accepted click at t=1000
        // sets the stamp, a click at 1300 (gap 300) is dropped without moving the stamp, and a
        // click at 1600 (gap 600) is accepted.
        val context = context ?: return
        KeyboardUtils.hideSoftKeyboard(context, binding.edtUserName)
        
        // Prevent rapid successive login attempts
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastLoginStamp < 500) {
            Logger4.info(TAG, "frequently login, ignore it")
            return
        }
        lastLoginStamp = currentTime
        
        viewModel.login()
    }
    
    private fun showSwitchAccount() {
        // Only a LoginActivity host can open switch-account; any other host makes this a no-op.
        // The tracking values and request code 11001 are passed through unchanged.
        val activity = activity as? LoginActivity ?: return
        val signinService = ServiceLocator3.getInstance().getService(IMainService::class.java)

        signinService?.trackingSigninInteract(67, 68, 2, 62, 304)
        SwitchAccountActivity.show(activity, R.string.zm_btn_switch_account, false, 11001)
        // Applied right after starting the activity so the slide transition belongs to that
        // launch.
        ActivityAnimator.overridePendingTransition(activity, R.anim.zm_slide_in_right, R.anim.zm_slide_out_left)
    }
    
    private fun showWorkspaceSelector() {
        val activity = activity ?: return
        if (activity !is ZMActivity) return

        // Uses the activity's fragment manager so the selector is not tied to this fragment's
        // child fragments.
        ZmDomainsFragment.show(activity.supportFragmentManager, true)
    }
    
    private fun showNoLoginMethodDialog() {
        val context = context ?: return
        // The dialog cannot be cancelled, so the only way out is OK, which leaves the screen
        // through a back press.
        ZmAlertDialog.Builder(context)
            .setMessage(R.string.zm_signin_no_login_method_480330)
            .setPositiveButton(R.string.zm_btn_ok) { _, _ ->
                activity?.onBackPressed()
            }
            .setCancelable(false)
            .create()
            .show()
    }
    
    private fun showIncompatibleClientDialog(errorCode: Long) {
        val activity = activity ?: return
        if (activity !is ZMActivity) return

        // Clears the connecting flag and sets the login app's status to 0 before the main service
        // shows its dialog; a missing service skips the status update or the dialog independently.
        activityViewModel.setShowingConnecting(false)

        val signService = ServiceLocator3.getInstance().getService(IZmSignService::class.java)
        signService?.loginApp?.let { loginApp ->
            loginApp.setLoginStatus(0)
        }

        val fragmentManager = activity.supportFragmentManager
        val mainService = ServiceLocator3.getInstance().getService(IMainService::class.java)
        mainService?.showIncompatibleClientDialog(fragmentManager, errorCode)
    }
    
    // ============================================================================
    // Third-party Login (ZmComboMultiLogin only)
    // ============================================================================
    
    private fun initializeZmComboMultiLogin() {
        // Without a ZMActivity host, internationalMultiLogin stays null, which turns every
        // third-party and SSO path in this class into a no-op.
        if (activity !is ZMActivity) {
            Logger4.warn(TAG, "Activity is not ZMActivity, cannot initialize ZmComboMultiLogin")
            return
        }

        internationalMultiLogin = InternationalMultiLogin("signin")
        // Registers the new instance with this fragment as the UI callback; the pairing lasts
        // until release() in cleanupZmComboMultiLogin.
        LoginManager.getInstance().register(internationalMultiLogin!!, this)
    }
    
    private fun cleanupZmComboMultiLogin() {
        // Undoes the setActivity from onCreate when the host qualifies; release() and the null
        // reset run for every host.
        val activity = activity
        if (activity is ZMActivity) {
            LoginManager.getInstance().setActivity(null)
        }
        LoginManager.getInstance().release()
        internationalMultiLogin = null
    }
    
    private fun autoLoginSSO(ssoVanityURL: String) {
        // Passes false as the second argument; nothing happens when multi-login was never
        // initialized.
        internationalMultiLogin?.loginWithSsoUrl(ssoVanityURL, false)
    }
    
    // ============================================================================
    // Initialization
    // ============================================================================
    
    private fun loadInitialState(savedInstanceState: Bundle?) {
        // need_load_cache defaults to true whether the key is missing or there are no arguments at
        // all.
        val loadCacheOnStart = arguments?.getBoolean("need_load_cache", true) ?: true
        val preFillName = arguments?.getString("prefill_name")
        // True when no prefill name was passed; it decides below whether the cached login may be
        // loaded.
        val emailFromPreFill = StringUtils.isEmpty(preFillName)
        
        // Argument-driven setup runs only on first creation; after recreation the fragment-scoped
        // view model already holds these values.
        if (savedInstanceState == null) {
            // Get prefill name from arguments
            arguments?.getString("prefill_name")?.let { name ->
                if (!StringUtils.isEmpty(name)) {
                    viewModel.setUserName(name)
                }
            }
            
            // Get auto logoff info
            val autoLogoffInfo = arguments?.getSerializable("autoLogoffInfo") as? AutoLogoffInfo
            autoLogoffInfo?.let {
                viewModel.setAutoLogoffInfo(it)
            }
            
            if (emailFromPreFill && loadCacheOnStart) {
                viewModel.loadCachedLogin()
            }
            
            // Set login type
            val loginType = arguments?.getInt("loginType", -1) ?: -1
            if (loginType != -1) {
                viewModel.setLoginType(loginType)
            }
            internationalMultiLogin?.setLoginType(loginType)
        }
        
        // These three loads run on every view creation, including after recreation, so the UI
        // always gets fresh config, account and method data.
        viewModel.loadLoginConfig()
        viewModel.loadAccountState()
        viewModel.loadLoginMethods()
        
        // Handle auto logoff info
        val currentAutoLogoffInfo = viewModel.uiState.value.autoLogoffInfo
        // Needs info in state, a first creation and an instance that has not shown it yet. All
        // three are required because the view model keeps the info across recreation.
        if (currentAutoLogoffInfo != null && savedInstanceState == null && !autoLogoffHandled) {
            autoLogoffHandled = true
            updateAutoLogoffStatus(currentAutoLogoffInfo)
            
            // Auto SSO login if needed
            if (currentAutoLogoffInfo.snsType == 101 && !StringUtils.isEmpty(currentAutoLogoffInfo.ssoVanityURL)) {
                Logger4.debug(TAG, "autoLoginSSO: snsType=${currentAutoLogoffInfo.snsType}, ssoVanityURL=${currentAutoLogoffInfo.ssoVanityURL}")
                autoLoginSSO(currentAutoLogoffInfo.ssoVanityURL)
            }
        }
    }
    
    /**
     * Type 1 builds a message with the minutes count and type 2 a fixed message. Type 3 hands the
     * error code to LoginHelper and returns early, skipping both the dialog and the user name. Any
     * other type shows no dialog but still fills the user name.
     */
    private fun updateAutoLogoffStatus(autoLogoffInfo: AutoLogoffInfo) {
        val context = context ?: return
        val resources = resources ?: return
        
        var logoffMessage: String? = null
        
        when (autoLogoffInfo.type) {
            1 -> {
                val minutes = autoLogoffInfo.minutes
                logoffMessage = resources.getString(R.string.zm_lbl_warn_autologoff, minutes)
            }
            2 -> {
                logoffMessage = resources.getString(R.string.zm_lbl_warn_autologoff_sso)
            }
            3 -> {
                val errorCode = autoLogoffInfo.errorCode
                LoginHelper.handleLoginError(errorCode, false)
                return
            }
        }
        
        // The OK button has a null listener, so it only closes the non-cancelable dialog.
        if (!StringUtils.isEmpty(logoffMessage)) {
            ZmAlertDialog.Builder(context)
                .setMessage(logoffMessage)
                .setPositiveButton(R.string.zm_btn_ok, null)
                .setCancelable(false)
                .create()
                .show()
        }
        
        if (!StringUtils.isEmpty(autoLogoffInfo.userName)) {
            // Fills and focuses the user name field; this needs a live binding, which holds here
            // because loadInitialState runs from onViewCreated.
            viewModel.setUserName(autoLogoffInfo.userName!!)
            binding.edtUserName.requestInputFocus()
        }
    }
    
    // ============================================================================
    // Connecting Dialog Management
    // ============================================================================
    
    fun updateConnectingDialog(isShowing: Boolean) {
        // The dialog is found by the "ConnectingDialog" tag, so it is shared across fragments of
        // the same activity and survives this fragment's view being recreated.
        val activity = activity
        if (activity == null || activity !is ZMActivity) return
        
        Logger4.info("ConnectingTrace", "updateConnectingDialog isShowing= $isShowing")
        
        val zmActivity = activity
        val fragmentManager = zmActivity.supportFragmentManager
        val waitingDlg = fragmentManager.findFragmentByTag("ConnectingDialog")
        var currentDialog: ZMDialogFragment? = waitingDlg as? WaitingDialog
        
        // Acts only when the current state differs from the request. For example, isShowing true
        // with no dialog shows one, true with a dialog present does nothing, and false with no
        // dialog also does nothing.
        if ((currentDialog != null) != isShowing) {
            if (isShowing) {
                // Showing is skipped when the activity reports itself inactive, or when this
                // fragment is not added or is detached; the flag itself stays as requested.
                if (!zmActivity.isActive()) {
                    Logger4.warn(TAG, "updateConnectingDialog: activity not active, skip show")
                    return
                }
                if (currentDialog != null || !this@LoginViewFragment.isAdded() || this@LoginViewFragment.isDetached()) {
                    return
                }
                // Created with the connecting message and true as second argument, and shown under
                // the same tag the lookup above uses.
                currentDialog = WaitingDialog.newInstance(R.string.zm_msg_connecting, true)
                currentDialog!!.show(fragmentManager, "ConnectingDialog")
            } else {
                // Dismissing is skipped when the activity is finishing or destroyed, since the
                // dialog goes away with it.
                if (currentDialog == null || zmActivity.isFinishing() || ZMActivity.isActivityDestroyed(activity)) {
                    Logger4.warn(TAG, "updateConnectingDialog: activity finishing/destroyed, skip dismiss")
                    return
                }
                currentDialog.dismiss()
            }
        }
    }
    
    // ============================================================================
    // Service Callbacks
    // ============================================================================
    
    private fun registerListeners() {
        // Makes this fragment receive onCheckLoginTypesDone and onInitConfigReady; runs from
        // onViewCreated, and the matching removal runs in onDestroy.
        val mainService = ServiceLocator3.getInstance().getService(IMainService::class.java)
        mainService?.let {
            it.addOnCheckLoginTypesListener(this)
            it.addOnRequestInitialConfigReadyList(this)
        }
    }
    
    private fun unregisterListeners() {
        // Removes both listeners added in registerListeners; a missing main service skips this
        // just as it skipped registration.
        val mainService = ServiceLocator3.getInstance().getService(IMainService::class.java)
        mainService?.let {
            it.removeOnCheckLoginTypesListener(this)
            it.removeOnRequestInitialConfigReadyList(this)
        }
    }
}
