/*
 * Abstract base for login screens that connects a fragment to the sign-in services and turns login
 * results into navigation or error handling. onCreate looks up the main and sign services,
 * registers for PT UI events, reads the arguments and then builds and registers the login listener
 * manager. After the view is created, the subclass hooks initViews, setupViews,
 * observeViewModelState and observeEvents run in that order. A PT app event 0 ends a sign-in: the
 * waiting dialog is dismissed and handleLoginResult routes OTP, allow-device and
 * incompatible-client codes to their screens, and passes success and other errors to
 * handleLoginResultInternal. The three abNormal checks guard every UI step and fragment
 * transaction against a detached page, a finishing host or a destroyed view.
 */
package com.belrozo.videobox.login.fragment

import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.belrozo.videobox.PermissionGuideActivity
import com.belrozo.videobox.login.ZmAllowDeviceActivity
import com.belrozo.videobox.login.ZmAuthActivity
import com.belrozo.videobox.login.ZmOTPLoginActivity
import com.belrozo.videobox.login.error.AuthError
import com.belrozo.videobox.login.error.AuthErrorResolver
import com.belrozo.videobox.login.model.AuthTypeUI
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.module.api.IMainService
import us.zoom.module.api.sign.IZmSignService
import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.ActivityAnimator
import us.zoom.proguard.LoginApp
import us.zoom.proguard.LoginListenerManager
import us.zoom.proguard.Logger4
import us.zoom.proguard.NetworkUtil
import us.zoom.proguard.PTAppEventListener
import us.zoom.proguard.PermissionHelper
import us.zoom.proguard.KeyboardUtils
import us.zoom.proguard.StringUtils
import us.zoom.proguard.ToastUtils
import us.zoom.proguard.LoginUiHelper
import us.zoom.proguard.ServiceLocator3
import us.zoom.telemetry.jni.TelemetryHelper
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.WaitingDialog
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.uicommon.fragment.ZMFragment
import us.zoom.videomeetings.R

/**
 * VB is the subclass's view binding type; _binding holds it from onCreateView until onDestroyView
 * sets it back to null.
 */
abstract class ZmBaseLoginFragment<VB : ViewBinding> :
    ZMFragment(),
    PTAppEventListener {

    companion object {
        private const val TAG = "ZmBaseLoginFragment"
    }
    /**
     * Reset to false when PT app event 0 arrives.
     */
    var isSigning: Boolean = false

    var zmLoginApp: LoginApp? = null

    var mainService: IMainService? = null

    private var _loginListenerManager: LoginListenerManager? = null

    var zmSignService: IZmSignService? = null

    /**
     * Defaults to 102 and is replaced by the login_sns_type argument; 100 marks a switch-account
     * sign-in and triggers saveZoomUserInfo, and 11 puts countryCode before the account in
     * formatAccountDisplay.
     */
    var snsType: Int = 102

    var loginAccount: String? = null

    var loginBundle: Bundle? = null

    private var isFirstLogin = false

    /**
     * Time of the last accepted attempt in checkNetworkAndValidate; it starts at 0, so the first
     * attempt always passes the 500 ms throttle.
     */
    var lastLoginStamp: Long = 0

    val countryCode: String = "+1"

    /**
     * Throws until initializeLoginListenerManager has run in onCreate, and throws again after
     * onDestroy clears the backing field.
     */
    val loginListenerManager: LoginListenerManager
        get() = _loginListenerManager
            ?: throw IllegalStateException("LoginListenerManager not initialized. Call initializeLoginListenerManager() first.")
    abstract val binding: VB
    abstract var _binding: VB?

    // ==================== Fragment Lifecycle ====================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mainService = ServiceLocator3.getInstance().getService(IMainService::class.java)

        zmSignService = ServiceLocator3.getInstance().getService(IZmSignService::class.java)
        zmSignService?.let {
            zmLoginApp = it.loginApp
        }

        mainService?.addPTUIListener(this)

        // Must come before initializeLoginListenerManager, because the manager receives snsType as
        // a value when it is built; if this ran later, the manager would keep the default 102.
        loadArguments()

        // Read only after zmLoginApp is resolved; if no sign service is found, zmLoginApp stays
        // null and this is false.
        isFirstLogin = zmLoginApp?.isFirstLogin() ?: false

        initializeLoginListenerManager()
        loginListenerManager.register()

        onFragmentCreate(savedInstanceState)
    }


    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Storing the binding here makes isViewStateAbNormal treat the view as available until
        // onDestroyView clears it.
        _binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views are initialized and set up before any observer is attached, and
        // onViewCreatedInternal runs last.
        initViews()
        setupViews()
        observeViewModelState()
        observeEvents()

        onViewCreatedInternal(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Runs while _binding is still set, so subclasses can still reach their views here.
        onFragmentDestroyView()

        // Once this is null, isViewStateAbNormal is true, so showWaiting and dismissWaiting become
        // no-ops.
        _binding = null
    }

    override fun onDestroy() {
        // Both the PT UI listener and the login listeners are added in onCreate, so they are
        // removed here and survive a view recreated from the back stack.
        mainService?.removePTUIListener(this)

        super.onDestroy()

        // Runs after super.onDestroy; clearing the field makes any later loginListenerManager
        // access throw.
        _loginListenerManager?.unregister()
        _loginListenerManager = null
    }

    open fun onFragmentCreate(savedInstanceState: Bundle?) {}

    open fun onFragmentDestroyView() {}

    open fun onViewCreatedInternal(view: View, savedInstanceState: Bundle?) {}

    abstract fun initViews()

    abstract fun setupViews()

    abstract fun observeViewModelState()

    abstract fun observeEvents()

    // ==================== PTAppEventListener Implementation ====================

    override fun onDataNetworkStatusChanged(connected: Boolean) {
    }

    override fun onPTAppCustomEvent(event: Int,result: Long) {
    }

    override fun onPTAppEvent(event: Int, result: Long) {
        Logger4.debug(TAG, "onPTAppEvent event = $event, result = $result")
        // Only event 0 is treated as a login result; other events are just logged.
        if (event == 0) {
            dismissWaiting()
            isSigning = false
            handleLoginResult(result)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    open fun handleLoginResult(result: Long) {
        // A zero result skips the error mapping and goes straight to handleLoginResultInternal,
        // which persists success data.
        if (result != 0L) {
            when (AuthErrorResolver.mapErrorType(result)) {
                AuthError.ErrorType.OTP_REQUIRED -> {
                    // While the host is finishing or destroyed, the result is dropped and never
                    // reaches handleLoginResultInternal.
                    if (isHostStateAbNormal()) {
                        Logger4.warn(TAG, "handleLoginResult: OTP_REQUIRED dropped, host abnormal, result=$result")
                        return
                    }
                    handleNavigateToOTPLogin()
                    return
                }
                AuthError.ErrorType.OTP_NOTIFY_REQUIRED -> {
                    if (isHostStateAbNormal()) {
                        Logger4.warn(TAG, "handleLoginResult: OTP_NOTIFY_REQUIRED dropped, host abnormal, result=$result")
                        return
                    }
                    handleNavigateToAllowDevice()
                    return
                }
                AuthError.ErrorType.INCOMPATIBLE_CLIENT -> {
                    if (isHostStateAbNormal()) {
                        Logger4.warn(TAG, "handleLoginResult: INCOMPATIBLE_CLIENT dropped, host abnormal, result=$result")
                        return
                    }
                    handleShowIncompatibleClientDialog(result)
                    return
                }
                else -> {
                    // This only logs; the result is still passed to handleLoginResultInternal
                    // below.
                    if (isPageStateAbNormal()) {
                        Logger4.warn(TAG, "handleLoginResult: regular error in abnormal page state, result=$result")
                    }
                }
            }
        }
        handleLoginResultInternal(result)
    }


    /**
     * The base version acts only on success (0); non-zero results that reach it are left to
     * overriding subclasses.
     */
    open fun handleLoginResultInternal(result: Long) {
        if (result == 0L) {
            persistLoginSuccessData()
        }
    }


    abstract fun performLogin()


    /**
     * Does nothing while the page or host is abnormal; otherwise it shows the permission guide,
     * launches home with the stored bundle, or launches plain home.
     */
    open fun handleLoginSuccess() {
        if (isPageStateAbNormal() || isHostStateAbNormal()) {
            return
        }
        // Captured before any branch, so the plain home launch knows whether this was a
        // switch-account sign-in (snsType 100).
        var isSwitchAccountSignin = (snsType == 100)
        // The permission guide replaces the home launch only on a first login with no custom
        // bundle and at least one permission not yet granted.
        if (loginBundle == null && isFirstLogin) {
            val permissionArray = PermissionHelper.getNotGrantedPermissions(requireContext())
            if (permissionArray != null && permissionArray.size != 0) {
                val zMActivity = activity as? ZMActivity
                if (zMActivity != null && !isHostStateAbNormal()) {
                    // Background activities are closed first; the front activity is kept and
                    // finished after the guide is shown, with a slide transition.
                    finishBackgroundActivity()
                    PermissionGuideActivity.show(
                        requireContext(),
                        permissionArray,
                        "",
                        "",
                        "sign_in"
                    )
                    zMActivity.finish()
                    ActivityAnimator.overridePendingTransition(zMActivity, R.anim.zm_slide_in_right, R.anim.zm_slide_out_left)
                    return
                }
            }
        }
        finishBackgroundActivity()
        popupInfoToast()
        if (loginBundle != null) {
            // The bundle is copied and the field cleared, so a repeated call launches plain home
            // instead of reusing the same data.
            val data = Bundle(loginBundle)
            loginBundle = null
            LoginUiHelper.launchHomeWithBundle(requireContext(), data)
            return
        }
        LoginUiHelper.launchHome(requireContext(), isSwitchAccountSignin)
    }

    /**
     * Returns false when there is no main service, when throttled, or when offline; only the
     * offline case shows an error view.
     */
    fun checkNetworkAndValidate(): Boolean {
        if (mainService == null) {
            return false
        }
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore login attempts that follow each other within 500 ms
        if (currentTimeMillis - lastLoginStamp < 500L) {
            Logger4.info(TAG, "frequently login, ignore it")
            return false
        }
        // The stamp is updated before the network check. For example, with the stamp at 1000, a
        // call at 1300 is rejected and the stamp stays 1000; a call at 1600 is accepted and
        // becomes the new stamp even if the network check then fails.
        lastLoginStamp = currentTimeMillis
        if (!NetworkUtil.isNetworkAvailable(mainService!!.getGlobalContext())) {
            val builder = LoginUiHelper.getErrorTipSpannableString(requireContext(), R.string.zm_alert_network_disconnected, 0, null)
            displayErrorView(builder)
            return false
        }
        return true
    }

    /**
     * A true result means the restricted-login dialog was shown and the waiting dialog dismissed,
     * so the caller should stop handling this result.
     */
    fun checkRestrictedLoginError(resultInt: Int): Boolean {
        if (PermissionHelper.showRestrictedLoginErrorDlg(resultInt, false)) {
            Logger4.info(TAG, "ShowRestrictedLoginErrorDlg==true")
            dismissWaiting()
            return true
        }
        return false
    }


    open fun hideError() {}

    open fun displayErrorView(text: Spanned) {}

    open fun displayErrorView(text: SpannableStringBuilder) {}

    open fun clearPassword() {}

    open fun clearLoadingState() {}

    fun isConnecting(): Boolean {
        if (isViewStateAbNormal()) {
            return false
        }
        val childFragmentManager = getChildFragmentManager()
        // The class name serves as the tag, matching the one showWaiting uses, so this finds the
        // dialog showWaiting added.
        val fragment = childFragmentManager.findFragmentByTag(WaitingDialog::class.java.name)
        val zMDialogFragment: ZMDialogFragment? = if (fragment is WaitingDialog) fragment else null
        return zMDialogFragment?.isVisible == true
    }

    fun showWaiting() {
        // Showing after the child manager has saved its state would commit a transaction after
        // onSaveInstanceState, so the dialog is skipped instead.
        if (!canCommitChildFragmentTransaction()) {
            Logger4.warn(TAG, "showWaiting skipped: fragment transaction is not safe")
            return
        }
        val zMDialogFragment: ZMDialogFragment = WaitingDialog.newInstance(R.string.zm_msg_waiting)
        zMDialogFragment.show(getChildFragmentManager(), WaitingDialog::class.java.name)
    }

    fun dismissWaiting() {
        if (isViewStateAbNormal()) {
            Logger4.warn(TAG, "dismissWaiting skipped: fragment view is not available")
            return
        }
        val childFragmentManager = getChildFragmentManager()
        val fragment = childFragmentManager.findFragmentByTag(WaitingDialog::class.java.name)
        val zMDialogFragment: ZMDialogFragment? = if (fragment is WaitingDialog) fragment else null
        if (zMDialogFragment == null) {
            return
        }
        // After state is saved, a normal dismiss would fail, so the dialog is dismissed with state
        // loss allowed.
        if (childFragmentManager.isStateSaved) {
            Logger4.warn(TAG, "dismissWaiting allowing state loss because FragmentManager state is saved")
            zMDialogFragment.dismissAllowingStateLoss()
            return
        }
        zMDialogFragment.dismiss()
    }

    open fun loadArguments() {
        val arguments = getArguments()
        if (arguments != null) {
            // Bundle.getString with a default gives an empty string when the key is missing or
            // null; snsType falls back to 102 and loginBundle to null.
            loginAccount = arguments.getString("login_account", "")
            snsType = arguments.getInt("login_sns_type", 102)
            loginBundle = arguments.getBundle("loginCustomiedModel")
        }
    }

    open fun displayError(error: AuthError) {
        val msg = error.message
        // Messages that look like HTML are rendered as spans through Html.fromHtml; all others go
        // through the plain error tip builder.
        if (isRichText(msg)) {
            val fromHtml = Html.fromHtml(msg)
            displayErrorView(fromHtml)
            return
        }
        val builder = LoginUiHelper.getErrorTipSpannableString(requireContext(), msg)
        displayErrorView(builder)
    }

    /**
     * True only for non-null text that has both angle brackets and one of the listed tag openings,
     * matched without regard to case; "<B>Error</B>" is true, while "a < b > c" and null are
     * false.
     */
    private fun isRichText(text: String?): Boolean {
        return text != null &&
            (text.contains("<", ignoreCase = true)
                && text.contains(">", ignoreCase = true))
            && (text.contains("<a", ignoreCase = true)
                || text.contains("<b", ignoreCase = true)
                || text.contains("<i", ignoreCase = true)
                || text.contains("<u", ignoreCase = true)
                || text.contains("<br", ignoreCase = true)
                || text.contains("<p", ignoreCase = true)
                || text.contains("<span", ignoreCase = true)
                || text.contains("<div", ignoreCase = true))
    }

    open fun saveZoomUserInfo() {}

    /**
     * Each of the following auth helpers does something only when the host is a ZmAuthActivity;
     * otherwise it does nothing or returns false.
     */
    fun showLoginType(authTypeUI: AuthTypeUI, auto: Boolean = false) {
        if (activity is ZmAuthActivity) {
            (activity as ZmAuthActivity).showLoginType(authTypeUI, auto)
        }
    }

    fun showLoginSelector() {
        if (activity is ZmAuthActivity) {
            (activity as ZmAuthActivity).showLoginSelector()
        }
    }

    fun canShowAuthSelector(): Boolean {
        if (activity is ZmAuthActivity) {
            return (activity as ZmAuthActivity).canShowAuthSelector()
        }
        return false
    }

    /**
     * True only while the view is available and the child fragment manager has not saved its
     * state; showWaiting depends on this.
     */
    fun canCommitChildFragmentTransaction(): Boolean {
        if (isViewStateAbNormal()) {
            return false
        }
        return !getChildFragmentManager().isStateSaved
    }

    /**
     * Hides the soft keyboard before finishing the host, so the keyboard does not stay on screen
     * over the next activity.
     */
    fun onClickChange() {
        if (activity is ZMActivity) {
            val zMActivity = activity as ZMActivity
            KeyboardUtils.hideSoftKeyboard(zMActivity, getView())
            zMActivity.finish()
        }
    }

    fun onClickTryAnotherWay() {
        if (activity is ZmAuthActivity) {
            (activity as ZmAuthActivity).showLoginSelector()
        }
    }

    fun accessibilityForErrorView(view: View) {
        val context = getContext()
        if (AccessibilityUtils.isAccessibilityEnabled(context)) {
            // Announce the error view to accessibility services once it is shown
            view.postDelayed({
                // Visibility is checked again when the 1000 ms delay ends, so a view hidden in the
                // meantime is not announced.
                if (view.getVisibility() == View.VISIBLE) {
                    view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }
            }, 1000L)
        }
    }

    /**
     * True when the context is not a ZMActivity (including null), or the fragment is not added, is
     * detached or is being removed.
     */
    fun isPageStateAbNormal(): Boolean {
        return context == null || getContext() !is ZMActivity || !isAdded() || isDetached() || isRemoving()
    }

    /**
     * A host that is not a ZMActivity, including no host at all, counts as abnormal.
     */
    fun isHostStateAbNormal(): Boolean {
        val hostActivity = getActivity() as? ZMActivity ?: return true
        return hostActivity.isFinishing || hostActivity.isDestroyed
    }

    /**
     * Covers the page and host checks and also the window after onDestroyView, when _binding and
     * the view are null.
     */
    fun isViewStateAbNormal(): Boolean {
        return isPageStateAbNormal() || isHostStateAbNormal() || _binding == null || getView() == null
    }

    /**
     * Builds the manager only once; it receives snsType, zmLoginApp and mainService as they are at
     * this moment.
     */
    private fun initializeLoginListenerManager() {
        if (_loginListenerManager == null) {
            _loginListenerManager = LoginListenerManager(
                this,
                zmLoginApp,
                mainService,
                snsType
            )
        }
    }

    fun finishBackgroundActivity() {
        val frontActivity: ZMActivity? = ZMActivity.getFrontActivity()
        var count: Int = ZMActivity.getInProcessActivityCountInStack()
        if (count > 0) {
            count -= 1
            // Walks the stack from the top index down to 0; with 3 activities it visits 2, 1, 0.
            while (-1 < count) {
                val activityInStack: ZMActivity?
                    = ZMActivity.getInProcessActivityInStackAt(count)
                // Skips the front activity and any activity that does not ask to be finished on
                // login or logout.
                if (activityInStack != null
                        && (frontActivity != activityInStack)
                        && activityInStack.shouldFinishWhenLoginLoginOut()) {
                    activityInStack.finish()
                }
                count--
            }
        }
    }

    /**
     * Shows the tip, with loginAccount formatted into the string, only when the login app reports
     * shouldShowNumberWithEmailTip.
     */
    fun popupInfoToast() {
        if (zmLoginApp != null) {
            val signingLoginApp: LoginApp? = zmLoginApp
            if (signingLoginApp?.shouldShowNumberWithEmailTip() == true) {
                ToastUtils.showToast(
                    getString(
                        R.string.zm_signin_sign_in_number_with_email_tip_916786,
                        loginAccount
                    )
                )
            }
        }
    }

    /**
     * For example, with snsType 11 and account "5551234" this gives "+1 5551234"; an empty or null
     * account gives "" whatever the type, and any other type returns the account unchanged.
     */
    fun formatAccountDisplay(): String {
        return when {
            StringUtils.isEmptyOrNull(loginAccount) -> ""
            snsType == 11 -> {
                "$countryCode $loginAccount"
            }
            else -> loginAccount!!
        }
    }

    fun trackClientLog(logTraceName: Int, code: Int, message: String) {
        // Forwards the caller's trace name, code and message together with fixed numeric
        // arguments.
        TelemetryHelper.getInstance().trackClientV2LogTrace(logTraceName, 1, 97, 143, code, message)
    }


    /**
     * The loading state and waiting dialog are cleared even when navigation is then skipped; the
     * password is cleared only when the OTP screen is actually opened.
     */
    private fun handleNavigateToOTPLogin() {
        clearLoadingState()
        dismissWaiting()
        val zMActivity = activity as? ZMActivity ?: return
        if (isHostStateAbNormal()) {
            return
        }
        clearPassword()
        ZmOTPLoginActivity.show(zMActivity, this.loginAccount)
    }

    /**
     * Same guard order as the OTP path, opening the allow-device screen instead.
     */
    private fun handleNavigateToAllowDevice() {
        clearLoadingState()
        dismissWaiting()
        val zMActivity = activity as? ZMActivity ?: return
        if (isHostStateAbNormal()) {
            return
        }
        clearPassword()
        ZmAllowDeviceActivity.show(zMActivity, this.loginAccount)
    }

    private fun handleShowIncompatibleClientDialog(errorCode: Long) {
        clearLoadingState()
        zmLoginApp?.let {
            // The login status is set to 0 before any host check, so it is reset even when the
            // dialog cannot be shown.
            it.setLoginStatus(0)
        }
        dismissWaiting()

        val zMActivity = activity as? ZMActivity ?: return
        if (isHostStateAbNormal()) {
            return
        }

        val supportFragmentManager: FragmentManager = zMActivity.getSupportFragmentManager()
        // The dialog is not shown once the activity's fragment manager has saved its state,
        // because showing it would need a transaction.
        if (supportFragmentManager.isStateSaved) {
            return
        }

        mainService?.showIncompatibleClientDialog(supportFragmentManager, errorCode)
    }

    /**
     * Saving user info and clearing the password need a live view; the preference resets below run
     * in every case.
     */
    open fun persistLoginSuccessData() {
        if (snsType == 100 && !isViewStateAbNormal()) {
            saveZoomUserInfo()
        }
        if (!isViewStateAbNormal()) {
            clearPassword()
        }
        // These four flags are set to false on every successful login.
        PreferenceUtil.saveBooleanValue("timed_chat", false)
        PreferenceUtil.saveBooleanValue("timed_chat_mynote", false)
        PreferenceUtil.saveBooleanValue("out_of_storage_alert", false)
        PreferenceUtil.saveBooleanValue("first_login", false)
    }
}
