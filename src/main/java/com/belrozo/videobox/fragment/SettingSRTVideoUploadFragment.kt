/*
 * Shows a web page for enrolling in or updating smart video recognition, and closes itself when
 * the page reports that it is done. show() puts the action into the arguments and launches the
 * fragment through SimpleActivity. onCreate reads the action, builds the controller and registers
 * its callbacks. onCreateView then creates a UnifyWebView bound to that controller and posts
 * loadUrl, which sets cookies and loads the page with headers. Messages from the page go to
 * handleWebMessage, which may close the screen and notify AudioSettingCallback. The controller
 * must exist before onCreateView binds it, and teardown unbinds and destroys the web view in
 * onDestroyView before onDestroy destroys the controller.
 */
package com.belrozo.videobox.fragment

import android.Manifest
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.belrozo.videobox.SimpleActivity
import java.util.TimeZone
import org.json.JSONException
import org.json.JSONObject
import us.zoom.common.setting.audio.AudioSettingCallback
import us.zoom.hybrid.cookie.HybridCookieManager
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.AppVersion
import us.zoom.proguard.InternalLinkChecker
import us.zoom.proguard.LanguageUtils
import us.zoom.proguard.Logger4 as Logger
import us.zoom.proguard.NavigateListener
import us.zoom.proguard.PermissionListener
import us.zoom.proguard.PreprocessedMessageHandler
import us.zoom.proguard.ProgressListener
import us.zoom.proguard.StringUtils
import us.zoom.proguard.WebDomainHelper
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.unify.webview.UnifyWebView
import us.zoom.unify.webview.UnifyWebViewController
import us.zoom.unify.webview.UnifyWebViewData

class SettingSRTVideoUploadFragment : ZMDialogFragment() {

    /**
     * Assigned only in onCreateView, so goBackOrFinish and onDestroyView must not run before the
     * view has been created.
     */
    private lateinit var unifyWebView: UnifyWebView
    private lateinit var controller: UnifyWebViewController
    /**
     * Stays null until onCreateView finds the bar; because the progress callback uses safe calls,
     * any updates that arrive earlier are dropped.
     */
    private var progressBar: ProgressBar? = null

    /**
     * Set in onCreate and sent to the page as the action query parameter.
     */
    private lateinit var urlAction: String

    companion object {
        const val TAG = "SettingSRTVideoUploadFragment"
        const val MODULE_NAME = "setting_srt_video_upload"
        const val ACTION_KEY = "srt_video_action"
        /**
         * Appended to the web domain in loadUrl to form the page address.
         */
        const val SMART_RECOGNITION_PATH = "/profile/proto/smart_recognition/get"
        const val FROM_MOBILE = "mobile"

        // Action types for SRT Video Upload
        const val ACTION_ENROLL = "enroll"
        const val ACTION_UPDATE = "update"

        /**
         * Matched in onRequestPermissionsResult to pick out the camera request.
         */
        private const val REQUEST_CAMERA_PERMISSION = 1001

        /**
         * Show Setting SRT Video Upload Fragment
         *
         * @param fragment The parent fragment
         * @param action The action type: ACTION_ENROLL or ACTION_UPDATE
         * @param requestCode The request code for fragment result
         */
        @JvmStatic
        fun show(fragment: Fragment, action: String, requestCode: Int) {
            val args = Bundle().apply {
                putInt("module_type", 51)
                putString(ACTION_KEY, action)
            }
            // The class name tells SimpleActivity which fragment to host, and requestCode lets the
            // parent receive the result set in handleWebMessage.
            SimpleActivity.show(
                fragment,
                SettingSRTVideoUploadFragment::class.java.name,
                args,
                requestCode,
                3,
                false,
                0
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getString with a default covers a missing or null key, and the elvis covers absent
        // arguments, so with no arguments at all the action is ACTION_ENROLL.
        urlAction = arguments?.getString(ACTION_KEY, "enroll")
            ?: ACTION_ENROLL

        // The controller is created here rather than with the view so that callbacks can be
        // registered once per fragment; the web view created later binds to this same instance.
        controller = UnifyWebViewController().apply {
            setup(
                UnifyWebViewData.InitConfig
                    .Builder()
                    .setAppType(51)
                    .setInstName(MODULE_NAME)
                    .build()
            )
            attachLifecycle(this@SettingSRTVideoUploadFragment)
        }

        setupWebViewCallbacks()
    }

    private fun setupWebViewCallbacks() {

        // ========== Callback1: Permission Management ==========
        controller.addCallback(PermissionListener { resource: String ->
            Logger.info(TAG, "onPermissionRequest: resource=$resource")
            // Camera capture requests from the page are answered with the current grant state and
            // never open a prompt; every other resource is allowed.
            if (resource == PermissionRequest.RESOURCE_VIDEO_CAPTURE) {
                canUseCamera(false)
            } else {
                true // Default allow other permissions
            }
        })

        // ========== Callback2: WebMessage Listener ==========
        controller.getMessageHandlers().register(object : PreprocessedMessageHandler {
            // The Boolean result of handleWebMessage is discarded, so unhandled messages are just
            // ignored.
            override fun handle(message: String, url: String) {
                handleWebMessage(message)
            }
        })

        // ========== Callback3: Navigation Listener for Permission Request ==========
        controller.addCallback(object : NavigateListener {
            override fun onNavigateFinished(webView: UnifyWebView, url: String) {
                Logger.info(TAG, "onNavigateFinished: url=$url")
                // Each time a navigation finishes, the user is asked for camera permission if it
                // is missing, so the prompt shows once the page has loaded rather than when the
                // page asks.
                canUseCamera(true)
            }
        })

        // ========== Callback4: Progress Change ==========
        controller.addCallback(ProgressListener { webView, newProgress ->
            Logger.info(TAG, "onProgressChanged: newProgress=$newProgress")

            progressBar?.apply {
                progress = newProgress
            }

            // Reaching 100 hides the bar and resets it to 0, so the next load starts from empty;
            // any lower value shows the bar again.
            if (newProgress == 100) {
                // Hide progress bar when loading is complete
                progressBar?.visibility = View.GONE
                progressBar?.progress = 0
            } else {
                // Show progress bar when loading
                progressBar?.visibility = View.VISIBLE
            }
        })
    }


    /**
     * Returns true only when the camera is already granted. Otherwise it returns false and, when
     * needRequest is set, starts a system request whose answer arrives later in
     * onRequestPermissionsResult, so a later grant does not change this return value.
     */
    private fun canUseCamera(needRequest: Boolean): Boolean {
        val hasPermission = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED

        if (hasPermission) {
            Logger.info(TAG, "Camera permission already granted")
            return true
        }

        if (needRequest) {
            zm_requestPermissions(
                arrayOf(Manifest.permission.CAMERA),
                REQUEST_CAMERA_PERMISSION
            )
        }

        return false
    }

    /**
     * Parses the message as JSON and dispatches on functionName, returning true only when a known
     * function is handled. Null or empty text, invalid JSON (logged), an unknown name, or
     * action_completed without params all return false and leave the screen open.
     */
    private fun handleWebMessage(message: String?): Boolean {
        if (StringUtils.isEmptyOrNull(message)) {
            return false
        }

        try {
            val messageJson = JSONObject(message)
            val functionName = messageJson.optString("functionName")

            Logger.info(TAG, "handleWebMessage: functionName=$functionName")

            when (functionName) {
                "to_upload_profile_picture" -> {
                    Logger.info(TAG, "to_upload_profile_picture: closing UI and returning to MyProfileV2Fragment")
                    // Set result to notify the parent fragment
                    activity?.setResult(99)
                    closeFragment()
                    return true
                }

                // Handle smart recognition action completion
                // Format: { "functionName": "action_completed", "params": { "action": "enroll|update", "userMeetIdealConditions": true } }
                "action_completed" -> {
                    val params = messageJson.optJSONObject("params")
                    // Without a params object this branch falls through to return false and the
                    // fragment is not closed.
                    if (params != null) {
                        val action = params.optString("action")
                        val userMeetIdealConditions = params.optBoolean("userMeetIdealConditions", false)

                        Logger.info(TAG, "action_completed: action=$action, userMeetIdealConditions=$userMeetIdealConditions")

                        closeFragment()

                        // The notification depends on the action this fragment was launched with,
                        // not on params.action, which is only logged; for an update the screen
                        // closes without notifying.
                        val srtAction = arguments?.getString(ACTION_KEY, ACTION_ENROLL) ?: ACTION_ENROLL
                        if (ACTION_ENROLL == srtAction) {
                            AudioSettingCallback.getInstance().notifySmartVideoRecognitionDone(0, 1)
                        }
                        return true
                    }
                }
            }
        } catch (e: JSONException) {
            Logger.error(TAG, "Failed to parse JSON in handleWebMessage", e)
        }

        return false
    }

    /**
     * Back and cancel both route to goBackOrFinish, so either one steps back through the page
     * history before closing.
     */
    private fun setupTopBar(view: View) {
        view.findViewById<ZMPrismDefaultTopBar>(us.zoom.videomeetings.R.id.topBar)?.apply {
            setTitle(requireContext().getString(us.zoom.videomeetings.R.string.zm_settings_srt_video_title_1000036))
            setNavigationAction(1)
            actionListener = object : ZMPrismDefaultTopBar.ActionListener {
                override fun onBack() {
                    Logger.info(TAG, "TopBar back button clicked")
                    goBackOrFinish()
                }

                override fun onCancel() {
                    Logger.info(TAG, "TopBar cancel button clicked")
                    goBackOrFinish()
                }
            }
        }
    }

    /**
     * In-page history is used first: after one in-page navigation, the first back returns to the
     * earlier page and the second closes the fragment.
     */
    private fun goBackOrFinish() {
        if (unifyWebView.canGoBackInWebView()) {
            unifyWebView.navigateBack()
        } else {
            closeFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val activity = activity

        // The navigation bar colour is only set when the host is a SimpleActivity; other hosts are
        // left untouched.
        if (activity is SimpleActivity) {
            activity.setNavigationBarColor(activity.getColor(us.zoom.videomeetings.R.color.background_bg_default))
        }

        val view = inflater.inflate(
            us.zoom.videomeetings.R.layout.zm_fragment_setting_srt_video_upload,
            container,
            false
        )

        val currentReference = view

        // Report zero status bar, navigation bar and display cutout insets to the children
        ViewCompat.setOnApplyWindowInsetsListener(currentReference) { v, insets ->
            WindowInsetsCompat.Builder(insets).apply {
                setInsets(WindowInsetsCompat.Type.statusBars(), Insets.NONE)
                setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.NONE)
                setInsets(WindowInsetsCompat.Type.displayCutout(), Insets.NONE)
            }.build()
        }

        setupTopBar(view)


        progressBar = view.findViewById(us.zoom.videomeetings.R.id.zm_unite_line_progress_bar)



        // Create UnifyWebView
        val container = view.findViewById<ViewGroup>(us.zoom.videomeetings.R.id.container)
        // A fresh web view is made for each view instance and bound to the controller from
        // onCreate.
        unifyWebView = UnifyWebView(requireContext()).apply {
            bindController2(controller)
            setNestedScrollingEnabled(true)
        }
        container?.addView(
            unifyWebView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // Use post to ensure layout is complete before loading URL
        view.post {
            loadUrl()
        }

        // Phones are locked to portrait and tablets keep their current orientation; onDestroyView
        // restores it to unspecified.
        if (!ZmDeviceUtils.isTabletNew(requireContext())) {
            //Phone
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        return view
    }

    private fun initCookie(url: String?) {
        if (StringUtils.isEmptyOrNull(url)) {
            return
        }

        try {
            // For relative paths, we don't need to set cookies (they'll use the current domain)
            if (!StringUtils.isEmptyOrNull(Uri.parse(url).host)) {
                val configParam = InternalLinkChecker.getInstance().getConfig()
                val zakStr = configParam.digitalSignageZak

                if (!StringUtils.isEmptyOrNull(zakStr)) {
                    // Ensure URL has protocol
                    val cookieUrl = if (url!!.startsWith("http://") || url.startsWith("https://")) {
                        url
                    } else {
                        "https://$url"
                    }

                    Logger.info(TAG, "initCookie, cookieUrl=$cookieUrl")
                    HybridCookieManager.getInstance().setCookie(cookieUrl, "zak=${StringUtils.encode(zakStr)}")
                    val lan = LanguageUtils.getIdWithCountry()
                    HybridCookieManager.getInstance().setCookie(cookieUrl, "_zm_lang=$lan")
                    HybridCookieManager.getInstance().flush()
                }
            }
        } catch (e: Exception) {
            Logger.error(TAG, "Failed to set cookie", e)
        }
    }

    private fun loadUrl() {
        val baseUrl = WebDomainHelper.getWebDomain(false)
        // An empty web domain yields an empty URL and nothing is loaded; otherwise a domain D with
        // action update gives D + SMART_RECOGNITION_PATH + "?from=mobile&action=update".
        val loadUrl = if (StringUtils.isEmptyOrNull(baseUrl)) {
            ""
        } else {
            "$baseUrl$SMART_RECOGNITION_PATH?from=$FROM_MOBILE&action=$urlAction"
        }

        Logger.info(TAG, "[loadUrl], url=$loadUrl")

        if (!StringUtils.isEmptyOrNull(loadUrl)) {
            // Set cookies before loading
            initCookie(baseUrl)

            // Build headers
            val zmConfigParam = InternalLinkChecker.getInstance().getConfig()
            val zakStr = zmConfigParam.digitalSignageZak
            val language = LanguageUtils.getIdWithCountry()

            // The zak is also sent as a header, as an empty string when it is null, and the same
            // language id is sent under two names.
            val headers = mapOf(
                "clientVersion" to AppVersion.getVersionName(),
                "zak" to (zakStr ?: ""),
                "deviceOs" to "android",
                "deviceType" to if (ZmDeviceUtils.isTabletNew()) "tablet" else "phone",
                "timezone" to TimeZone.getDefault().id,
                "globalLang" to language,
                "_zm_lang" to language
            )

            unifyWebView.loadUrlWithHeaders(loadUrl, headers)
        }
    }


    /**
     * Only the controller is destroyed here; the web view was already unbound and destroyed in
     * onDestroyView.
     */
    override fun onDestroy() {
        super.onDestroy()
        controller.destroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The result is only logged; the page is neither reloaded nor notified of the outcome.
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Logger.info(TAG, "Camera permission granted")
            } else {
                Logger.warn(TAG, "Camera permission denied")
            }
        }
    }


    override fun onDestroyView() {
        // Restore orientation when the view is destroyed
        try {
            // requireActivity throws when the fragment is detached; the catch skips the
            // orientation reset in that case.
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } catch (e: Exception) {
            // Ignore if activity is not available
        }
        super.onDestroyView()
        // The web view is unbound from the controller before it is destroyed, and the controller
        // itself lives on until onDestroy.
        unifyWebView.unbindController()
        unifyWebView.destroyWebView()
    }

    /**
     * Used by the top bar back action and by the to_upload_profile_picture and action_completed
     * messages.
     */
    fun closeFragment() {
        this@SettingSRTVideoUploadFragment.finishFragment(true)
    }
}
