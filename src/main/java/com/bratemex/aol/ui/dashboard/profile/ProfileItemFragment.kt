/*
 * Draws the profile screen in Compose and receives the view model's LoginView callbacks through
 * setViewRef. DrawContent registers loading observers once per view and passes a resume counter as
 * the refresh key, so the content refreshes after each return to the screen. The callbacks handle
 * three results: a TV activation result, which shows a toast and may close the activity; a device
 * list, which opens the device-limit dialog; and a login failure, which wipes the stored session
 * and restarts at LoginActivity. submitSmsCode builds the validation URL and request data and
 * starts the call in the view model's scope.
 */
package com.bratemex.aol.ui.dashboard.profile

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.bratemex.aol.R
import com.bratemex.aol.analytics.AnalyticsLogger
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.data.repository.ApiUrlBuilder.appendPaths
import com.bratemex.aol.data.repository.appendPlatformPath
import com.bratemex.aol.extra.ApiPathKeys
import com.bratemex.aol.extra.Platform
import com.bratemex.aol.model.ifallowed.ResultItem
import com.bratemex.aol.model.login.LoginTokenDeviceDetail
import com.bratemex.aol.model.login.SignInUserResponse
import com.bratemex.aol.ui.dashboard.epub.bookshelf.BookshelfViewModel
import com.bratemex.aol.ui.dashboard.profile.model.ProfileViewModel
import com.bratemex.aol.ui.login.LoginActivity
import com.bratemex.aol.utils.AppUtils
import com.bratemex.aol.utils.ToastUtils
import app.dialog2.DeviceLimitDialog
import app.profile.ProfileDialogListener
import kotlinx.coroutines.launch
import app.launcher.BaseComposeFragment
import login.LoginView

class ProfileItemFragment : BaseComposeFragment<ProfileViewModel>(), LoginView {

    lateinit var viewModel: ProfileViewModel
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    private val bookshelfVM: BookshelfViewModel by activityViewModels()
    var activationCode: String? = null

    /**
     * Keeps the observers from being registered on every recomposition; onDestroyView resets it so
     * the next view's lifecycle owner gets new observers.
     */
    private var observersAttached: Boolean = false

    /**
     * Compose state that onResume increments; it is passed as refreshKey so the content recomposes
     * whenever the fragment resumes.
     */
    private val resumeCount: MutableIntState = mutableIntStateOf(0)

    override fun getViewModelClass(): Class<ProfileViewModel> = ProfileViewModel::class.java

    override fun onViewModelReady(viewModel: ProfileViewModel) {
        this.viewModel = viewModel
    }

    override fun onResume() {
        super.onResume()
        resumeCount.value += 1
    }

    override fun onDestroyView() {
        super.onDestroyView()
        observersAttached = false
    }

    @Composable
    override fun DrawContent() {
        // Runs on every composition, so the view model's callbacks always point at this fragment
        // instance.
        viewModel.setViewRef(this)
        if (!observersAttached) {
            observersAttached = true

            viewModel.errorMessage.observe(viewLifecycleOwner) {
                setLoading(false)
            }

            viewModel.lookUpResult.observe(viewLifecycleOwner) {
                setLoading(false)
            }
        }

        // The lateinit field is set only here, so showLoginFailure depends on DrawContent having
        // run at least once.
        firebaseAnalytics = Firebase.analytics

        ProfileItemFragmentContent(
            frag = this,
            analytics = firebaseAnalytics,
            viewModel = viewModel,
            screenName = arguments?.getString("from").orEmpty(),
            refreshKey = resumeCount.value
        )
    }

    /**
     * The code treats only the response "1" as success and then finishes the host activity; null
     * or any other value shows the invalid-code toast and keeps the screen open.
     */
    override fun onSelect(position: Int, response: String?) {
        setLoading(false)
        if (response == "1") {
            ToastUtils.showCustomToast(
                requireActivity(),
                "Tv Code Activated",
                position
            )

            activity?.finish()
        } else {
            ToastUtils.showCustomToast(
                requireActivity(),
                getString(R.string.invalid_activation_code),
                position
            )
        }
    }

    override fun showDevices(deviceDetails: List<LoginTokenDeviceDetail>?) {
        setLoading(false)
        // Entries with a null or blank deviceId are dropped, missing text fields become empty
        // strings, and userId falls back to 0. For example, three details where one has a blank id
        // give two items.
        val resultItems = deviceDetails
            .orEmpty()
            .mapNotNull { detail ->
                detail.deviceId?.takeIf(String::isNotBlank)?.let {
                    ResultItem(
                        userId = AppUtils.getUserData(requireContext()).id ?: 0,
                        created = detail.loginAt.orEmpty(),
                        deviceUniqueId = it,
                        platform = detail.platform.orEmpty(),
                        deviceType = detail.deviceType.orEmpty(),
                        makeModel = detail.makeModel.orEmpty(),
                        os = detail.os.orEmpty()
                    )
                }
            }.let(::ArrayList)


        // This static flag stops a second device-limit dialog from opening while one is already
        // showing.
        val dialogShown = DeviceLimitDialog.shown
        if (dialogShown) return
        // This counts the raw list, including dropped entries, so three details give "3"; a null
        // or empty list fails takeIf and falls back to "1".
        val userSession = deviceDetails?.size?.takeIf { it > 0 }?.toString().orEmpty().ifEmpty { "1" }
        val dialog = DeviceLimitDialog(requireContext(), resultItems)


        dialog.show(requireContext(), userSession, ProfileDialogListener(this))

    }

    override fun showLoginFailure() {
        setLoading(false)

        with(AnalyticsLogger) {
            firebaseAnalytics.eventLogout(eventName = "logout", method = "email")
        }

        // Clears the login flag, subscription, user data and all stored tokens so that nothing
        // from the session survives.
        val pref = PrefManager(requireContext())
        pref.setLogin("login", false)
        pref.setPrefData("user_subscribe", "0")
        pref.setPrefData("user_data", null)
        pref.setPrefData("user_package_data", null)
        pref.setPrefData("sms_access_token", "")
        pref.setPrefData("sms_refresh_token", "")
        pref.setPrefData("token", "")
        pref.setPrefData("drm_auth_token", "")

        val googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestProfile()
            .requestEmail()
            .build()
        // Sign-out runs asynchronously, and the navigation below does not wait for it to complete.
        GoogleSignIn.getClient(requireActivity(), googleSignInOptions).signOut()
            .addOnCompleteListener {
                setLoading(false)
            }
        startActivity(Intent(requireContext(), LoginActivity::class.java))
        // finishAffinity closes every activity in the task, so pressing back cannot return to the
        // signed-in screens.
        activity?.finishAffinity()
    }

    override fun onSignInSuccess(data: SignInUserResponse?) {
    }

    /**
     * Stores the code and gathers the token, device id and endpoint that the TV activation SMS
     * check needs.
     */
    fun submitSmsCode(code: String) {
        activationCode = code

        val ctx = requireContext()
        val pref = PrefManager(ctx)


        // A blank SMS token counts as missing, so the login token is used instead
        val token = pref.getPrefData("sms_access_token")?.takeIf { !it.isBlank() }
            ?: pref.getPrefData("token")


        // The !! throws if the platform returns no ANDROID_ID.
        val deviceId = Settings.Secure.getString(
            AppClass.getInstance().contentResolver,
            Settings.Secure.ANDROID_ID
        )!!


        // The base endpoint comes from the cached master data field tvActivationValidateSms.
        val config = AppUtils.getMasterData(ctx)
            .result?.tvActivationValidateSms
            .toString()

        // The base URL gets path segments from appendPaths and then the Android platform segment;
        // the result is the request URL.
        val builder = Uri.parse(config)
            .buildUpon()
        appendPaths(ApiPathKeys.DEVICE, builder, "mobile", "platform")
        val urlPath = builder.appendPlatformPath(Platform.ANDROID)

        // The request runs in viewModelScope, so it is tied to the view model's lifetime rather
        // than the fragment's view.
        viewModel.viewModelScope.launch {
            viewModel.validateTvActivationSms(token, urlPath, deviceId, code)
        }
    }
}
