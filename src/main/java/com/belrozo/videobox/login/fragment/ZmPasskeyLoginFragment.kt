/*
 * Runs a passkey sign-in screen: the Next button, or a one-second delayed auto start when the
 * arguments ask for it, calls the view model, and results for passkey auth options arrive through
 * onGetPasskeyAuthOptionsDone and are passed on to the view model. A PasskeySuccess event from the
 * view model then starts proceedWithPasskeyAuthentication, where PasskeyManager first prepares and
 * then runs the credential request under one CancellationSignal. PasskeySigninCallback sends
 * success or failure back to the view model, whose uiState and one-shot events are collected while
 * the view is at least STARTED. currentCancellationSignal and isAuthenticating together mark an
 * attempt in flight and are cleared by the passkey callbacks and on view teardown.
 */
package com.belrozo.videobox.login.fragment

import android.os.Bundle
import android.os.CancellationSignal
import android.text.Html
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
import com.belrozo.videobox.login.PasskeyManager
import com.belrozo.videobox.login.domain.model.PasskeyLoginViewModel
import com.belrozo.videobox.ptapp.PTAppProtos
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialException
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import us.zoom.prism.toast.ZMPrismToast
import us.zoom.proguard.Logger4 as Logger
import us.zoom.proguard.OnGetPasskeyAuthOptionsDoneListener
import us.zoom.proguard.PasskeyLoginEvent
import us.zoom.proguard.LoginViewModelFactory
import us.zoom.proguard.StringUtils
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmFragmentPasskeyLoginBinding

/**
 * Implements the listener so the service can call this fragment directly; it is registered in
 * setupViews and removed in onFragmentDestroyView.
 */
class ZmPasskeyLoginFragment : ZmBaseLoginFragment<ZmFragmentPasskeyLoginBinding>(),
    OnGetPasskeyAuthOptionsDoneListener {
    /**
     * Scoped to this fragment through ownerProducer; the factory is built lazily on first access,
     * so loginAccount, snsType and countryCode must already be set when viewModel is first read.
     */
    private val viewModel: PasskeyLoginViewModel by viewModels(
        factoryProducer = {
            LoginViewModelFactory(loginAccount, snsType, countryCode, requireContext())
        },
        ownerProducer = { this },
    )

    override var _binding: ZmFragmentPasskeyLoginBinding? = null

    /**
     * Non-null asserting getter: reading binding while _binding is null throws a
     * NullPointerException, so teardown code uses _binding instead.
     */
    override val binding: ZmFragmentPasskeyLoginBinding
        get() = _binding!!

    /**
     * Non-null while a prepare or authenticate call is running; the same signal goes to both
     * PasskeyManager calls, so one cancel covers both steps.
     */
    private var currentCancellationSignal: CancellationSignal? = null
    /**
     * Checked together with currentCancellationSignal so a repeated PasskeySuccess cannot start a
     * second authentication.
     */
    private var isAuthenticating = false
    /**
     * Created in onFragmentCreate, recreated in onViewCreatedInternal if missing and nulled in
     * onFragmentDestroyView; later null checks treat null as a torn-down view.
     */
    private var passkeyManager: PasskeyManager? = null

    /**
     * Read from the auto_login_passkey argument in loadArguments; it defaults to false when the
     * key or the arguments are absent.
     */
    private var autoLoginPasskey: Boolean = false
    /**
     * Kept so onDestroyView can remove the pending post before it fires.
     */
    private var autoLoginRunnable: Runnable? = null

    companion object {
        private const val TAG = "ZmPasskeyLoginFragment"
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ZmFragmentPasskeyLoginBinding {
        return ZmFragmentPasskeyLoginBinding.inflate(inflater, container, false)
    }

    override fun onFragmentCreate(savedInstanceState: Bundle?) {
        passkeyManager = PasskeyManager()
    }

    override fun onViewCreatedInternal(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreatedInternal(view, savedInstanceState)
        // onFragmentDestroyView nulls the manager, so a new view for the same fragment instance
        // would otherwise have none.
        if (passkeyManager == null) {
            passkeyManager = PasskeyManager()
        }
        if (autoLoginPasskey) {
            Logger.info(TAG, "onViewCreatedInternal - Auto login enabled, performing login automatically")
            // Runs performLogin one second after the view is created; the isAdded check skips it
            // if the fragment was removed before the delay elapsed.
            autoLoginRunnable =
                Runnable {
                    if (isAdded) {
                        performLogin()
                    }
                }.also { runnable ->
                    view.postDelayed(
                        runnable,
                        1000L
                    )
                }
        }
    }

    override fun onDestroyView() {
        // Uses _binding so a view whose binding is already gone is tolerated instead of throwing.
        autoLoginRunnable?.let { runnable ->
            _binding?.root?.removeCallbacks(runnable)
        }
        autoLoginRunnable = null
        super.onDestroyView()
    }

    override fun loadArguments() {
        super.loadArguments()
        arguments?.let {
            autoLoginPasskey = it.getBoolean("auto_login_passkey", false)
        }
    }

    override fun initViews() {
        binding.btnNext.setOnClickListener { performLogin() }
        binding.btnTryAnotherWay.setOnClickListener { viewModel.switchToPassword() }
    }

    override fun setupViews() {
        binding.btnTryAnotherWay.text =
            getString(R.string.zm_signin_try_another_signin_way_1001615)
        // Registration here is paired with removal in onFragmentDestroyView, so callbacks stop
        // once the view is torn down.
        if (mainService != null) {
            mainService!!.addOnGetPasskeyAuthOptionsDoneListener(this)
        }
        // The alternate sign-in button is shown only when canShowAuthSelector allows it.
        binding.btnTryAnotherWay.visibility =
            if (canShowAuthSelector()) View.VISIBLE else View.GONE
    }

    override fun observeViewModelState() {
        // Last seen loading flag, so the waiting UI is only toggled on changes
        var previousLoading = false
        // Collection restarts each time the view reaches STARTED; previousLoading lives outside
        // the loop and survives restarts, so states loading false, true, true, false call
        // showWaiting once and dismissWaiting once.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collectLatest { state ->
                    if (previousLoading != state.isLoading) {
                        previousLoading = state.isLoading
                        if (state.isLoading) {
                            showWaiting()
                        } else {
                            dismissWaiting()
                        }
                    }
                    // The error is displayed for every emitted state that carries one, not only
                    // when it changes.
                    state.error?.let { error ->
                        displayError(error)
                    }
                }
            }
        }
    }

    override fun observeEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collectLatest { event ->
                    when (event) {
                        is PasskeyLoginEvent.PasskeySuccess -> {
                            // A second PasskeySuccess that arrives while the first prompt is still
                            // open is dropped; return@collectLatest ends handling of this event
                            // only, and collection continues.
                            if (currentCancellationSignal != null || isAuthenticating) {
                                Logger.debug(
                                    TAG,
                                    "observeEvents - Skipping RequestPasskeyAuthentication, authentication already in progress"
                                )
                                return@collectLatest
                            }
                            proceedWithPasskeyAuthentication(event.value)
                        }

                        is PasskeyLoginEvent.LoginResultCode -> {
                            trackClientLog(
                                17,
                                0,
                                "passkeyAuthSuccess loginResult:${event.code}"
                            )
                        }

                        is PasskeyLoginEvent.LoginSucceeded -> handleLoginSuccess()

                        is PasskeyLoginEvent.SwitchToPassword -> onClickTryAnotherWay()

                        is PasskeyLoginEvent.ShowError -> {
                            // A null or empty message shows nothing.
                            if (!StringUtils.isEmptyOrNull(event.message)) {
                                displayErrorToast(event.message!!)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun performLogin() {
        // When the network or validation check fails, the view model is not called and isSigning
        // is left unchanged.
        if (!checkNetworkAndValidate()) return

        viewModel.performLogin()

        // isSigning reflects the loading flag read synchronously right after
        // viewModel.performLogin, so only loading set within that call is seen here.
        if (viewModel.uiState.value.isLoading) {
            isSigning = true
        } else {
            isSigning = false
        }
    }

    private fun proceedWithPasskeyAuthentication(assertionResult: PTAppProtos.PasskeyAssertionResultProto) {
        // On an abnormal page both in-flight markers are cleared, but loading is left as it is.
        if (isPageStateAbNormal()) {
            Logger.warn(TAG, "proceedWithPasskeyAuthentication - Fragment state is abnormal")
            currentCancellationSignal = null
            isAuthenticating = false
            return
        }

        // No authentication will follow, so loading is cleared here to stop the waiting UI.
        if (passkeyManager == null) {
            Logger.warn(
                TAG,
                "proceedWithPasskeyAuthentication - PasskeyManager is null, Fragment may be destroyed"
            )
            viewModel.setLoading(false)
            isAuthenticating = false
            return
        }

        // Both markers are set before preparePasskey runs, so a duplicate PasskeySuccess is
        // rejected while the request is pending.
        isAuthenticating = true
        currentCancellationSignal = CancellationSignal()

        passkeyManager!!.preparePasskey(
            requireActivity(),
            assertionResult,
            currentCancellationSignal!!,
            object : PasskeyManager.PreparePasskeyCallback {
                override fun onAvailable() {
                    // The second step reuses currentCancellationSignal, so a cancel from
                    // onFragmentDestroyView also stops the credential prompt.
                    passkeyManager!!.authenticateWithPasskey(
                        requireActivity(),
                        assertionResult,
                        currentCancellationSignal!!,
                        PasskeySigninCallback(this@ZmPasskeyLoginFragment)
                    )
                }

                // When error is null only the markers are reset and the failure is logged; the
                // view model is not told.
                override fun onUnavailable(error: GetCredentialException?) {
                    currentCancellationSignal = null
                    isAuthenticating = false

                    trackClientLog(17, 1, "preparePasskey onUnavailable:${error?.message}")

                    if (error != null) {
                        viewModel.handlePasskeyAuthenticationError(error)
                    }
                }

                // Credential creation failures have no handling in this sign-in path.
                override fun onCreateCredentialFailed(error: CreateCredentialException) {}
            })

        // Logged as soon as preparePasskey has been called, whatever its outcome.
        trackClientLog(16, 0, "")
    }

    override fun handleLoginResultInternal(result: Long) {
        super.handleLoginResultInternal(result)

        // isSigning is cleared before the abnormal-state check, so it is reset even when dispatch
        // to the view model is skipped.
        isSigning = false

        if (isPageStateAbNormal()) {
            Logger.warn(
                TAG,
                "handleLoginResultInternal: skip ViewModel dispatch in abnormal page state, result=$result"
            )
            return
        }

        viewModel.handleLoginEventResult(result)
    }

    /**
     * The base behaviour runs first; the view model loading flag is cleared only on a normal page.
     */
    override fun clearLoadingState() {
        super.clearLoadingState()

        if (isPageStateAbNormal()) {
            Logger.warn(TAG, "clearLoadingState: skip ViewModel dispatch in abnormal page state")
            return
        }

        viewModel.setLoading(false)
    }

    override fun onGetPasskeyAuthOptionsDone(authAssertionResult: PTAppProtos.PasskeyAssertionResultProto) {
        Logger.debug(TAG, "onGetPasskeyAuthOptionsDone result is: $authAssertionResult")

        val result = authAssertionResult.resultCode

        if (isPageStateAbNormal()) {
            Logger.warn(
                TAG,
                "onGetPasskeyAuthOptionsDone: skip callback in abnormal page state, result=$result"
            )
            trackClientLog(16, result, "Fragment state is abnormal")
            return
        }

        // A nonzero resultCode counts as failure: the waiting UI is dismissed, a non-empty error
        // message is toasted, and the view model receives nothing.
        if (result != 0) {
            dismissWaiting()
            val errorMsg = authAssertionResult.errorMessage
            if (!StringUtils.isEmptyOrNull(errorMsg)) {
                ZMPrismToast.show(requireContext(), errorMsg)
            }
            trackClientLog(16, result, errorMsg)
            return
        }

        if (activity == null) {
            Logger.error(TAG, "onGetPasskeyAuthOptionsDone - Activity is null")
            trackClientLog(16, result, "Activity is null")
            return
        }

        // The view model is not called when the manager is gone, because
        // proceedWithPasskeyAuthentication could not run anyway.
        if (passkeyManager == null) {
            Logger.warn(
                TAG,
                "onGetPasskeyAuthOptionsDone - PasskeyManager is null, Fragment may be destroyed"
            )
            dismissWaiting()
            trackClientLog(16, result, "PasskeyManager is null")
            return
        }

        if (isPageStateAbNormal()) {
            Logger.warn(
                TAG,
                "handlePasskeyAuthOptionsResult: skip ViewModel dispatch in abnormal page state, result=$result"
            )
            return
        }

        // On success the result goes to the view model, whose PasskeySuccess event leads back into
        // proceedWithPasskeyAuthentication.
        viewModel.handlePasskeyAuthOptionsResult(authAssertionResult)
    }

    override fun onFragmentDestroyView() {
        if (mainService != null) {
            mainService!!.removeOnGetPasskeyAuthOptionsDoneListener(this)
        }
        // Cancels any pending passkey call and resets the markers so a later view starts with no
        // attempt in flight.
        currentCancellationSignal?.cancel()
        currentCancellationSignal = null
        isAuthenticating = false
        // With the manager nulled, proceedWithPasskeyAuthentication and
        // onGetPasskeyAuthOptionsDone stop early until onViewCreatedInternal creates a new one.
        passkeyManager = null
    }

    /**
     * Shown only when the host is a ZMActivity, otherwise the text is dropped; LinkMovementMethod
     * makes links in the Spanned text clickable.
     */
    override fun displayErrorView(text: Spanned) {
        val activity = activity
        if (activity != null && activity is ZMActivity) {
            ZMPrismToast.make(activity, text)
                .setMessage(text, LinkMovementMethod.getInstance())
                .setSentiment(3)
                .show()
        }
    }

    /**
     * Unlike the Spanned overload, no movement method is set, so links in this text are not
     * clickable.
     */
    override fun displayErrorView(text: SpannableStringBuilder) {
        val activity = activity
        if (activity != null && activity is ZMActivity) {
            ZMPrismToast.make(activity, text)
                .setSentiment(3)
                .show()
        }
    }

    fun displayErrorToast(text: String) {
        val activity = activity
        if (activity != null && activity is ZMActivity) {
            // The text is parsed as HTML so its markup and links render in the toast.
            val tipText = Html.fromHtml(text)
            ZMPrismToast.make(activity, tipText)
                .setMessage(tipText, LinkMovementMethod.getInstance())
                .setSentiment(3)
                .show()
        }
    }

    /**
     * A nested class, so it can reach the fragment's private markers and viewModel through the
     * explicit fragment reference.
     */
    private class PasskeySigninCallback(val fragment: ZmPasskeyLoginFragment) :
        PasskeyManager.AuthenticateCallback {
        override fun onSuccess(params: PTAppProtos.PasskeySigninParamsProto) {
            // Markers are cleared first so another attempt can start whatever happens next.
            fragment.currentCancellationSignal = null
            fragment.isAuthenticating = false

            // An empty account stops the flow: loading is cleared and the sign-in params are not
            // passed on.
            if (StringUtils.isEmptyOrNull(fragment.loginAccount)) {
                fragment.trackClientLog(17, 0, "passkeyAuthSuccess LoginAccount is null")
                fragment.viewModel.setLoading(false)
                Logger.info(TAG, "onSuccess - loginAccount is null")
                return
            }
            fragment.viewModel.handlePasskeyAuthenticationSuccess(params)
        }

        override fun onError(error: Exception) {
            fragment.currentCancellationSignal = null
            fragment.isAuthenticating = false

            fragment.trackClientLog(17, 1, "authenticateWithPasskey onError:${error.message}")

            // GetCredentialException errors reach the view model; any other exception clears loading here.
            if (error is GetCredentialException) {
                fragment.viewModel.handlePasskeyAuthenticationError(error)
            } else {
                fragment.viewModel.setLoading(false)
                // A non-GetCredentialException without a message only clears loading and shows no
                // toast.
                if (!StringUtils.isEmptyOrNull(error.message)) {
                    fragment.displayErrorToast(error.message!!)
                }
            }
        }
    }
}
