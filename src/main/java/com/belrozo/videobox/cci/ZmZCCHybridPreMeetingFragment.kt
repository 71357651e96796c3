/*
 * Hosts a web pre-meeting page inside a DialogFragment that is shown embedded, and hands the
 * meeting to a hybrid SDK when the page asks for it. showAsFragment picks the activity to launch
 * from and may ask about other voice apps first; it then starts the host activity with the page
 * URL. onCreateView builds the web view and loads the URL with client headers. Two view-model
 * streams then carry script text into the page and action names out of it; those actions create,
 * configure and destroy the SDK and toggle meetingOn, which decides how back and teardown behave.
 */
package com.belrozo.videobox.cci

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.belrozo.cmmlib.MemLogEx
import com.belrozo.videobox.IMActivity
import com.belrozo.videobox.JoinByURLActivity
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.confapp.meeting.premeeting.confIntent.ZMCCISwitchToHybridVideoIntentWrapper
import com.belrozo.videobox.dialog.HybridVideoCheckingOtherVoiceAppConfirmDialog

import java.util.TimeZone

import us.zoom.ZoomHybridSDK.android.proto.ZoomHybridSDKProtos
import us.zoom.hybridsdk.api.IZMHybridSDK
import us.zoom.hybridsdk.enums.ZoomHybridSDKError
import us.zoom.hybridsdk.export.HybridSDKFactory
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.module.api.cci.IZCCIService
import us.zoom.module.api.sign.IZmSignService
import us.zoom.proguard.AppContextProvider2
import us.zoom.proguard.ConfirmDialogCallback
import us.zoom.proguard.ErrorReporter
import us.zoom.proguard.HybridConfUISink
import us.zoom.proguard.HybridLoadTracker
import us.zoom.proguard.HybridPreMeetingUtils
import us.zoom.proguard.HybridPreMeetingViewModel
import us.zoom.proguard.HybridUIMessageHandler
import us.zoom.proguard.HybridWebViewListener
import us.zoom.proguard.InternalLinkChecker
import us.zoom.proguard.LanguageUtils
import us.zoom.proguard.Logger4
import us.zoom.proguard.MeetingFeatureUtils
import us.zoom.proguard.NavigateListener
import us.zoom.proguard.ObservableLiveData
import us.zoom.proguard.ServiceLocator3
import us.zoom.proguard.StringUtils
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.WaitingDialog
import us.zoom.uicommon.fragment.ZMLazyLoadDialogFragment
import us.zoom.unify.webview.UnifyWebView
import us.zoom.unify.webview.UnifyWebViewController
import us.zoom.unify.webview.UnifyWebViewData
import us.zoom.videomeetings.R
import us.zoom.zphone.server.CmmSIPCallManager
import us.zoom.zphone.zpbx.ui.SipInCallBaseActivity

class ZmZCCHybridPreMeetingFragment : ZMLazyLoadDialogFragment(), SimpleActivity.OverlayPolicy {

    companion object {
        private const val TAG = "ZmZCCHybridPreMeetingFragment"

        const val ONLY_FRAGMENT_KEY = "only_fragment"

        const val PRE_MEETING_URL_KEY = "pre_meeting_url"

        const val IN_MEETING_URL_KEY = "in_meeting_url"

        /**
         * The arguments are an empty Bundle, so onCreate stores a null URL, and initWebView adds
         * its views but logs and loads nothing.
         */
        @JvmStatic
        fun newInstance() = ZmZCCHybridPreMeetingFragment().apply {
            arguments = Bundle()
        }

        /**
         * Static entry that DeferredAction action 0 uses to reach the private reloadWebView after
         * the delay posted in restoreMeeting.
         */
        @JvmStatic
        fun reinitWebViewFor(fragment: ZmZCCHybridPreMeetingFragment, context: Context) {
            fragment.reloadWebView(context)
        }

        @JvmStatic
        fun showAsFragment(preMeetingUrl: String?) {
            // The front activity is only a fallback: when the in-process stack has entries, the
            // loop below overwrites topActivity.
            var topActivity = ZMActivity.getFrontActivity()
            var count = ZMActivity.getInProcessActivityCountInStack()
            var candidateActivity: ZmZCCHybridPreMeetingActivity? = null
            // 从栈顶往下找，跳过 JoinByURLActivity
            while (count-- > 0) {
                val stackActivity = ZMActivity.getInProcessActivityInStackAt(count)
                topActivity = stackActivity
                // Records a leftover pre-meeting host; it is brought to the front below and
                // becomes the parent of the voice-app dialog.
                if (stackActivity is ZmZCCHybridPreMeetingActivity) {
                    candidateActivity = stackActivity
                }
                if (stackActivity !is JoinByURLActivity) {
                    break
                }
            }
            if (topActivity == null) {
                Logger4.error(TAG, "showAsFragment failed, FrontActivity in null")
                MemLogEx.memlog(
                    "2MjjHJJ8J5z",
                    1011,
                    4,
                    "ZmZCCHybridPreMeetingFragment showAsFragment failed, FrontActivity in null"
                )
                return
            }
            // When the top is the SIP in-call screen, the call manager is told to prepare before
            // another activity is started over it.
            if (topActivity is SipInCallBaseActivity) {
                CmmSIPCallManager.getInstance().prepareForOtherActivity()
            }
            // The cast is needed because both the activity launch and the dialog below take a
            // ZMActivity parent.
            val minChatActivity = topActivity as ZMActivity
            val meetingActivity: ZMActivity? = candidateActivity

            // A true result ends the call here, before any activity is started or any dialog is
            // shown.
            if (HybridPreMeetingUtils.interceptShowPreMeeting(topActivity, preMeetingUrl)) {
                return
            }
            // The positive path launches the host activity. The dialog below reports the user's
            // choice through this callback, and when no dialog is needed, onPositiveClick runs
            // directly.
            val showPreMeetingCallBack = object : ConfirmDialogCallback {
                override fun onPositiveClick() {
                    val bundle = Bundle().apply {
                        putString("pre_meeting_url", preMeetingUrl)
                        // force_reinit is set to true on every launch from here; the host activity
                        // reads the bundle.
                        putBoolean("force_reinit", true)
                    }
                    ZmZCCHybridPreMeetingActivity.show(
                        minChatActivity,
                        ZmZCCHybridPreMeetingFragment::class.java.name,
                        bundle,
                        -1,
                        3,
                        false,
                        1
                    )
                    MemLogEx.memlog(
                        "2MjjHJJ8J60",
                        1011,
                        2,
                        "ZmZCCHybridPreMeetingFragment show ZmZCCHybridPreMeetingActivity"
                    )
                }

                // Declining shows the hybrid conference through the CCI service instead; nothing
                // happens when the locator has no such service.
                override fun onNegativeClick() {
                    val zCCService = ServiceLocator3.getInstance().getService(IZCCIService::class.java)

                    zCCService?.showHybridConf()
                }
            }
            // The normal launch still follows in either branch below; this only brings the
            // leftover host forward first.
            if (meetingActivity != null) {
                //遗留了video的meeting activity，把他切到前台
                ZmZCCHybridPreMeetingActivity.show(topActivity, null, null)
            }
            // The dialog's parent is the leftover host when one was found, otherwise the top
            // activity.
            if (HybridVideoCheckingOtherVoiceAppConfirmDialog.needShow()) {
                //需要出弹窗时，延迟100ms后再弹出弹窗
                Handler(Looper.getMainLooper()).postDelayed(
                    { showVoiceAppConfirmDialog(meetingActivity ?: minChatActivity, showPreMeetingCallBack) },
                    100
                )
            } else {
                showPreMeetingCallBack.onPositiveClick()
            }
        }

        @JvmStatic
        fun launchHybridVideo(context: Context, hybridUrl: String) {
            // Starts the conference with the URL wrapped in a switch-to-hybrid-video intent
            // wrapper; no fragment instance is involved.
            MeetingFeatureUtils.startConference(
                context,
                ZMCCISwitchToHybridVideoIntentWrapper(hybridUrl)
            )
        }

        private fun showVoiceAppConfirmDialog(
            act: ZMActivity,
            callback: ConfirmDialogCallback?
        ) {
            HybridVideoCheckingOtherVoiceAppConfirmDialog.show(act, callback)
        }
    }

    /**
     * Set from the arguments or by restoreMeeting; initWebView loads it with a query suffix
     * appended.
     */
    private var preMeetingUrl: String? = null

    /**
     * A new controller is created on every initWebView, so later removeCallback and removeUseCase
     * calls act on the controller of the current web view.
     */
    private var webViewHelper = UnifyWebViewController()
    @JvmField
    var webView: UnifyWebView? = null
    private var confUiSink: HybridConfUISink? = null
    private var hybridListener: HybridWebViewListener? = null
    private var hybridSdk: IZMHybridSDK? = null
    private var videoGroup: FrameLayout? = null
    private var skeletonLayout: LinearLayout? = null
    /**
     * Set by the page's create action and cleared by destroy. While true, back moves the task to
     * the background, and onDestroy notifies the page before tearing down.
     */
    private var meetingOn = false
    /**
     * Guards HybridLoadTracker stage 7 so it records once per web view build; initWebView resets
     * it.
     */
    private var navigationFinished = false
    private var navigationListener: NavigateListener? = null

    private var waitingDialog: WaitingDialog? = null

    private var viewModel: HybridPreMeetingViewModel? = null
    private var jsMessageObserver: ObservableLiveData<String>? = null
    private var jsActionObserver: ObservableLiveData<String>? = null

    /**
     * Finds this activity's task among the app's tasks and sets its exclude-from-recents flag.
     * Without an activity it logs and returns; any exception is logged and ignored.
     */
    private fun setExcludeFromRecents(exclude: Boolean) {
        val activity = activity
        if (activity == null) {
            Logger4.error(TAG, "setExcludeFromRecents, can not find activity")
            return
        }
        val taskId = activity.taskId
        try {
            val am = activity.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return
            val taskList = am.appTasks
            if (taskList.isNullOrEmpty()) {
                return
            }
            for (item in taskList) {
                val taskInfo = item.taskInfo
                // TaskInfo.taskId exists from Android Q onward; older releases are matched by
                // persistentId instead.
                val taskIdToComp =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) taskInfo.taskId
                    else taskInfo.persistentId

                if (taskId == taskIdToComp) {
                    item.setExcludeFromRecents(exclude)
                }
            }
        } catch (e: Exception) {
            Logger4.error(TAG, e, "setExcludeFromRecents failed")
        }
    }

    /**
     * Leaves the SDK conference, or stops it when isStopMeeting is true. Without an SDK or
     * conference manager it returns ZoomHybridSDKError_ConfMgr_EndConf_Failed.
     */
    fun leaveMeeting(isStopMeeting: Boolean): ZoomHybridSDKError {
        Logger4.info(TAG, "leaveMeeting end:$isStopMeeting")
        return hybridSdk?.confMgr?.leaveHybridConference(isStopMeeting)
            ?: ZoomHybridSDKError.ZoomHybridSDKError_ConfMgr_EndConf_Failed
    }

    /**
     * Adds the headers sent with the page load: app version name, a fixed OS name, tablet or
     * phone, the default time-zone ID and the UI language.
     */
    private fun addClientInfo(context: Context, headers: MutableMap<String, String>) {
        val clientVersion = try {
            context.packageManager.getPackageInfo(
                context.packageName,
                0
            ).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            // If the app's own package is not found, the error is reported and the version header
            // is sent as an empty string.
            ErrorReporter.report(e.toString())
            ""
        }
        headers.put("clientVersion", clientVersion)
        headers.put("deviceOs", "android")
        headers.put("deviceType", if (ZmDeviceUtils.isTabletNew()) "tablet" else "phone")
        headers.put("timezone", TimeZone.getDefault().id)

        headers.put("globalLang", LanguageUtils.getLanguage())
    }

    /**
     * Reopens the page for a new URL. Old listeners are detached from the current controller and
     * the page is sent script message 9. The web view is then rebuilt 100 ms later through
     * DeferredAction action 0. A null or empty URL in the bundle ends the call with nothing
     * changed.
     */
    fun restoreMeeting(context: Context, bundle: Bundle?) {
        val preMeetingUrl = bundle?.getString(PRE_MEETING_URL_KEY)
        if (StringUtils.isEmptyOrNull(preMeetingUrl)) {
            return
        }
        hybridListener?.let {
            webViewHelper.removeCallback(it)
        }
        navigationListener?.let {
            webViewHelper.removeUseCase(it)
        }
        // The SDK created here is later released by reloadWebView's destroyHybridSdk, but only
        // when confUiSink is set.
        hybridSdk = HybridSDKFactory.createHybridSDK(2)
        this.preMeetingUrl = preMeetingUrl
        showWaitingDialog()
        Logger4.warn(TAG, "onDestroy but meeting is still on, need notify server first")
        webView?.evaluateJavascript(HybridPreMeetingUtils.buildJsMessage(9), null)
        // The rebuild runs on the main thread after 100 ms, so the script above is issued to the
        // old web view before reloadWebView removes it.
        Handler(Looper.getMainLooper()).postDelayed(
            DeferredAction(0,this, context),
            100
        )
    }

    /**
     * Builds a fresh web view and controller inside videoGroup, then loads the pre-meeting URL
     * with headers. Without videoGroup it returns at once; with an empty URL it returns after
     * adding the views but before loading. onCreateView and reloadWebView call it.
     */
    private fun initWebView(context: Context) {
        val videoGroup = videoGroup ?: return
        navigationFinished = false
        val listener = HybridWebViewListener(this)
        hybridListener = listener
        val webView = UnifyWebView(context)
        this.webView = webView

        webViewHelper = UnifyWebViewController()
        val option = UnifyWebViewData.Options.Builder().apply {
            setAppType(6)
            setInstName("HybridSDK")
            setHomeUrl("")
            setVerifySourceURL(false)
            setWindowOpenEnabled(false)
            setBlankPageDetectionEnabled(false)
        }.build()
        webViewHelper.setup(option)
        webView.bindController2(webViewHelper)
        webViewHelper.addCallback(listener)
        // Records stage 7 only for the first finished navigation of this web view; later
        // navigations are ignored until the next initWebView.
        val usecaseListener = object : NavigateListener {
            override fun onNavigateFinished(webView: UnifyWebView?, url: String?) {
                if (!navigationFinished) {
                    navigationFinished = true
                    HybridLoadTracker.record(7)
                }
            }
        }.also {
            navigationListener = it
        }
        webViewHelper.addUseCase(usecaseListener)
        webView.setBackgroundRunningEnabled(true)
        HybridLoadTracker.record(5)
        // webView 下方先放一层空白的 FrameLayout
        videoGroup.addView(FrameLayout(context), FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        // Added after the blank layer, so the web view sits at the next child index directly above
        // it; reloadWebView relies on that order to remove the pair.
        videoGroup.addView(webView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        // With no URL the views stay in place, but no page is loaded.
        if (StringUtils.isEmptyOrNull(preMeetingUrl)) {
            Logger4.error(TAG, "initWebView preMeetingUrl is empty")
            return
        }
        // A missing zak is sent as an empty header value rather than left out.
        val zak = InternalLinkChecker.getInstance().getCurrentUser().digitalSignageZak
        val headers = mutableMapOf<String, String>().apply {
            put("zak", zak ?: "")
        }
        addClientInfo(context, headers)
        // The suffix is joined with '&', which expects the URL to already carry a query: '?id=1'
        // becomes '?id=1&enableHybridSDK=true'.
        webView.loadUrlWithHeaders("$preMeetingUrl&enableHybridSDK=true", headers)
        HybridLoadTracker.record(6)
        MemLogEx.memlog(
            "2MjjHJJ8J61",
            1011,
            2,
            "ZmZCCHybridPreMeetingFragment initWebView "
        )
    }

    /**
     * Reuses an existing dialog instance. It does nothing without an activity or while the dialog
     * is already showing.
     */
    private fun showWaitingDialog() {
        if (activity == null || waitingDialog?.isShowing == true) {
            return
        }
        waitingDialog = waitingDialog ?: WaitingDialog.newInstance(getString(R.string.zm_msg_waiting))
        waitingDialog?.show(childFragmentManager, "WaitingDialog")
    }

    override fun lazyLoadData() {
    }

    /**
     * While a meeting runs, back sends the whole task to the background and is consumed. Otherwise
     * it returns false so the caller handles back.
     */
    override fun onBackPressed(): Boolean {
        if (!meetingOn) {
            return false
        }
        val context = activity ?: return false
        context.moveTaskToBack(true)
        return true
    }

    override fun onKeyboardClosed() {
    }

    override fun onKeyboardOpen() {
    }

    override fun onSearchRequested(): Boolean {
        return false
    }

    /**
     * Creates the UI sink before any SDK exists, reads the URL, and wires the view model's script
     * and action streams.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        confUiSink = HybridConfUISink(this)
        val arguments = arguments
        if (arguments != null) {
            val preMeetingUrl = arguments.getString(PRE_MEETING_URL_KEY)
            this.preMeetingUrl = preMeetingUrl
            // Turning off dialog mode makes the DialogFragment act as an embedded screen instead
            // of a window.
            showsDialog = false

            Logger4.info(TAG, "onCreate $preMeetingUrl")
        }

        viewModel = ViewModelProvider(this)[HybridPreMeetingViewModel::class.java]
        // Script text posted to the view model runs in the current web view. If there is no web
        // view, the message is dropped after logging.
        jsMessageObserver = viewModel?.getJsMessageLiveData()?.addObserver(object : Observer<String> {
            override fun onChanged(jsMsg: String) {
                val webView = webView
                if (webView == null) {
                    Logger4.error(TAG, "JSMsg2Webview ,can not get webview")
                    return
                }
                Logger4.error(TAG, "JSMsg2Webview evaluateJavascript $jsMsg")
                webView.evaluateJavascript(jsMsg, object : ValueCallback<String?> {
                    override fun onReceiveValue(value: String?) {
                        Logger4.error(TAG, "onReceiveValue $value")
                    }
                })
            }
        })
        // Action names from the page drive the meeting lifecycle; names not listed fall into the
        // empty else branch.
        jsActionObserver = viewModel?.getJsActionLiveData()?.addObserver(object : Observer<String> {
            override fun onChanged(jsAction: String) {
                Logger4.info(TAG, "JSAction onChanged $jsAction")

                when (jsAction) {
                    "create" -> {
                        // create marks the meeting as running and hides the task from the recents
                        // list.
                        meetingOn = true
                        setExcludeFromRecents(true)
                        dismissWaitingDialog()
                    }

                    "configInMeetingParams" -> {
                        dismissWaitingDialog()
                        // The listener is told the conference is ready before the SDK is created
                        // and initialized.
                        hybridListener?.onConfReady()
                        initHybridSdk()
                    }

                    "destroy" -> {
                        // destroy reverses create: it releases the SDK and shows the task in
                        // recents again.
                        meetingOn = false
                        destroyHybridSdk()
                        setExcludeFromRecents(false)
                        dismissWaitingDialog()
                    }

                    "JS_START_VIDEO_FLOW" -> {
                        dismissWaitingDialog()
                        // The skeleton placeholder is hidden once the page starts the video flow.
                        hideSkeleton()
                    }

                    "HideUI" -> {
                        // A missing sign service counts as signed out, which sends the task to the
                        // background instead of opening the IM screen.
                        val signService = ServiceLocator3.getInstance().getService(IZmSignService::class.java)
                        if (signService != null && signService.loginApp.isWebSignedOn) {
                            //登陆状态下，到im页面
                            IMActivity.show(AppContextProvider2.getAppContext())
                            return
                        }
                        val context = activity
                        if (context != null) {
                            context.moveTaskToBack(true)
                        }
                    }

                    else -> {

                    }
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The web view is built only when a context and videoGroup exist. A missing videoGroup
        // returns early, leaving skeletonLayout null so hideSkeleton does nothing.
        val root = inflater.inflate(R.layout.fragment_hybird_pre_meeting, container, false)
        val context = context
        if (context != null) {
            videoGroup = root.findViewById(R.id.videoGroup)
            if (videoGroup == null) {
                Logger4.error(TAG, "onCreateView failed, can not find view group")
                return root
            }
            initWebView(context)
        }

        skeletonLayout = root.findViewById(R.id.skeleton_layout)

        return root
    }

    /**
     * If a meeting is still on, the page gets message 9, and SDK release plus web view destruction
     * wait 200 ms; the posted Runnable uses the captured local web view. Otherwise the web view is
     * destroyed at once.
     */
    override fun onDestroy() {
        val webView = webView
        if (webView != null) {
            Logger4.info(TAG, "onDestroy finish webview")
            hybridListener?.let {
                webViewHelper.removeCallback(it)
            }
            HybridLoadTracker.record(8)
            if (meetingOn) {
                Logger4.warn(TAG, "onDestroy but meeting is still on, need notify server first")

                webView.evaluateJavascript(HybridPreMeetingUtils.buildJsMessage(9), null)

                Handler(Looper.getMainLooper()).postDelayed(
                    object : Runnable {
                        override fun run() {
                            destroyHybridSdk()
                            webView.unbindController()
                            webView.destroyWebView()
                            this@ZmZCCHybridPreMeetingFragment.webView = null
                        }
                    },
                    200L
                )
            } else {
                webView.unbindController()
                webView.destroyWebView()
                this.webView = null
            }
            MemLogEx.memlog(
                "2MjjHJJ8J62",
                1011,
                2,
                "ZmZCCHybridPreMeetingFragment onDestroy "
            )
        }
        super.onDestroy()
    }

    /**
     * Detaches the two observers that onCreate registered on the view model's live data.
     */
    override fun onDestroyView() {
        viewModel?.let {
            jsMessageObserver?.let { observer ->
                it.getJsMessageLiveData().removeObserver(observer)
            }
            jsActionObserver?.let { observer ->
                it.getJsActionLiveData().removeObserver(observer)
            }
        }
        super.onDestroyView()
    }

    override fun isOverlayEnabled(): Boolean {
        return false
    }

    /**
     * Releases the SDK and the current web view, then builds a new one through initWebView.
     */
    private fun reloadWebView(context: Context) {
        destroyHybridSdk()
        val webView = webView
        if (webView != null) {
            HybridLoadTracker.record(8)
            val group = videoGroup
            if (group != null) {
                // The blank layer from initWebView sits just before the web view. Example: with
                // children [blank, webView], index is 1, so the web view is removed, then the view
                // at 0. An index of 0 or -1 removes nothing more.
                val index = group.indexOfChild(webView)
                group.removeView(webView)
                if (index > 0) group.removeViewAt(index - 1)
            }
            webView.unbindController()
            webView.destroyWebView()
        }
        initWebView(context)
    }

    /**
     * Creates the SDK in split mode, bound to the pre-meeting web view id from the current
     * controller. It must therefore run after initWebView has set up webViewHelper.
     */
    private fun initHybridSdk() {
        Logger4.info(TAG, "createHybridSDK ")
        val hybridSDK = HybridSDKFactory.createHybridSDK(2)
        hybridSdk = hybridSDK
        val container = ZoomHybridSDKProtos.ZMHybridSDKSplitModeInitParams.newBuilder().apply {
            setInConfUIModuleContext(
                ZoomHybridSDKProtos.ZoomHybridSDKSplitConfUIModuleContext.newBuilder().apply {
                    moduleclientid = "us.zoom.module.zHybridSDKDemoConfUI"
                    modulename = "zHybridZccVideoUI"
                }.build()
            )
            businessconfrunningmode = 1
            webviewconnecttimeoutseconds = 30
            preconfuiwebviewid = webViewHelper.getWebViewId()
        }.build()
        hybridSDK.initialize(container)
        confUiSink?.let {
            hybridSDK.confMgr.addConfUISink(it)
        }
        // Handler registration depends on hybridListener being set, matching the check in
        // destroyHybridSdk.
        if (hybridListener != null) {
            hybridSDK.confMgr.uiMessageRouter.registerHandler(HybridUIMessageHandler.getInstance())
        }
    }

    /**
     * Unregisters the handler, removes the sink and destroys the SDK. When confUiSink is null, the
     * SDK is not destroyed and the reference is kept.
     */
    private fun destroyHybridSdk() {
        Logger4.info(TAG, "destroyHybridSDK ")
        val hybridSDK = hybridSdk
        if (hybridListener != null) {
            hybridSDK?.confMgr?.uiMessageRouter?.unregisterHandler(HybridUIMessageHandler.getInstance())
        }
        val sink = confUiSink
        if (hybridSDK != null && sink != null) {
            hybridSDK.confMgr.removeConfUISink(sink)
            HybridSDKFactory.destroyHybridSDK(hybridSDK)
            hybridSdk = null
        }
    }

    private fun dismissWaitingDialog() {
        if (waitingDialog?.isShowing == true) {
            waitingDialog?.dismiss()
        }
    }

    private fun hideSkeleton() {
        skeletonLayout?.visibility = View.GONE
    }

    /**
     * Sends message 6 with an empty payload through the shared handler singleton; it does not
     * touch the web view or the SDK.
     */
    fun notifyCloseMeeting() {
        HybridUIMessageHandler.getInstance().sendMessage(6, "")
    }
}
