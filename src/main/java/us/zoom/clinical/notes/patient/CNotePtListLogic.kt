/*
 * Runs a hybrid web page that lists clinical notes inside a fragment, and connects it to meeting,
 * push and entrance events. On navigation it opens a Zapp app and sets a meeting listener whose
 * events are sent to the page's JavaScript. The error layout is shown or hidden from the open
 * result, from main-frame load failures, and from error URLs the page navigates to. bindFlows
 * collects two view model flows while the view is at least STARTED. onCreateView registers
 * listeners and starts the entrance helper, and onDestroyView undoes this, so the two must stay
 * paired.
 */
package us.zoom.clinical.notes.patient

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager.widget.ViewPager
import com.belrozo.videobox.login.JsBridgeCallback
import kotlinx.coroutines.launch
import us.zoom.clinical.notes.ZmClinicalNoteServiceImpl
import us.zoom.hybrid.cookie.CookieHelper
import us.zoom.hybrid.safeweb.core.ZmSafeWebView
import us.zoom.hybrid.safeweb.data.ZmJsRequest
import us.zoom.ktx.viewLifecycleOwnerOrNull
import us.zoom.module.api.clinicalnotes.IZClinicalNoteService
import us.zoom.proguard.ClinicalNoteHelper
import us.zoom.proguard.ClinicalNoteJsMessage
import us.zoom.proguard.ClinicalNoteMeetingHelper
import us.zoom.proguard.EntranceHelper
import us.zoom.proguard.HybridWebClient
import us.zoom.proguard.IHeaderProvider
import us.zoom.proguard.InternalLinkChecker
import us.zoom.proguard.JsClient
import us.zoom.proguard.JsInterfaceFactory
import us.zoom.proguard.JsResponse
import us.zoom.proguard.Logger4
import us.zoom.proguard.MeetingEventListener
import us.zoom.proguard.SafeWebViewWrapper
import us.zoom.proguard.ServiceLocator3
import us.zoom.proguard.UniteUi
import us.zoom.proguard.WebViewUtils
import us.zoom.proguard.ZappHelper
import us.zoom.proguard.ZappOpenParams
import us.zoom.proguard.ZappUniteLogic
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.unite.logic.UniteBaseLogic
import us.zoom.unite.logic.UniteBaseLogic2
import us.zoom.videomeetings.R
import us.zoom.zapp.protos.ZappProtos

/**
 * Acts as the push listener for clinical note events, registered in onCreateView and unregistered
 * in onDestroyView.
 */
class CNotePtListLogic<F : Fragment> : ZappUniteLogic<F>, ZmClinicalNoteServiceImpl.ZPNSListener {

    companion object {
        const val TAG = "CNotePtListLogic"

        /**
         * Returns false when the bundle is null or the flag is absent.
         */
        fun isLaunchFromMainTab(bundle: Bundle?): Boolean {
            return bundle?.getBoolean("is_launch_from_main_tab", false) ?: false
        }

        /** Launched from the main tab, the page has no back button. */
        fun shouldHideBackButton(bundle: Bundle): Boolean = isLaunchFromMainTab(bundle)

        /**
         * Returns null when the bundle is null or holds no doc id string.
         */
        fun getDocId(bundle: Bundle?): String? {
            return bundle?.getString("arg_doc_id")
        }
    }

    /**
     * Created lazily so ViewModelProvider runs only on first use, once the fragment exists. It is
     * scoped to mAttachedFragment, so other code using that fragment as owner gets the same
     * instance.
     */
    private val viewModelLazy: ClinicalNotesViewModel by lazy { createViewModel() }
    private var cacheKey: String? = null

    // 入口插件辅助类
    private val entranceHelper = EntranceHelper(object : EntranceHelper.Callback {
        override fun onPostMessage(js: JsResponse) {
            postMsgToJs(js)
        }

        override fun onEntranceClosed() {
            Logger4.info(TAG, "onEntranceClosed")
            // A page launched from the main tab stays in place when the entrance closes. Only
            // other launches dismiss the UI.
            if (isLaunchFromMainTab(mAttachedFragment.arguments).not()) {
                mUi.dismiss()
            }
        }
    })

    constructor(fragment: F, ui: UniteUi) : super(fragment, ui)

    private fun getViewModel(): ClinicalNotesViewModel {
        return viewModelLazy
    }

    private fun createViewModel(): ClinicalNotesViewModel {
        return ViewModelProvider(mAttachedFragment)[ClinicalNotesViewModel::class]
    }

    /**
     * Only a ZMActivity supports this, so other activities keep their default gesture behaviour.
     */
    private fun disableFinishByGesture() {
        val activity = mAttachedFragment.activity
        if (activity is ZMActivity) {
            activity.disableFinishActivityByGesture(true)
        }
    }

    /**
     * Does nothing when mUi is not a CNotePtUi.
     */
    private fun refreshUi() {
        (mUi as? CNotePtUi)?.showLayout()
    }

    private fun retryOpenAppAction() {
        Logger4.info(TAG, "onOpenApp click retry")
        openApp()
    }

    private fun buildLaunchParams(): HashMap<String, Boolean?> {
        val map = HashMap<String, Boolean?>()
        map["isFromFirstPage"] = isLaunchFromMainTab(mAttachedFragment.arguments)
        return map
    }

    private fun tryCallStartMeeting() {
        Logger4.info(TAG, "reallyTryCallStartMeeting")
        // A meeting starts only when the view model reports no in-calling sources, so repeated
        // emissions during a call do not start a second one.
        if (ClinicalNotesViewModel.getInCallingSources().isEmpty()) {
            ClinicalNoteMeetingHelper.startMeeting()
        }
    }

    private fun openApp() {
        // Without an open context the app is not opened and the error state is left as it is.
        val orgId = getOpenContext() ?: return
        // The app info comes from the controller for the wrapper's app type, looked up by a fixed
        // lab index.
        val appInfo =
            ZappHelper.getInstance().getZappController(safeWebViewWrapper.getAppType()).getAppInLabByIndex(49)
        Logger4.debug(TAG, "openApp,[url:${appInfo.homeUrl}], [appId:${appInfo.appId}]")
        CookieHelper.getInstance().flush()
        val compatFeatureInfo = ZappOpenParams(appInfo.appId, 0, 0, "list", homeUrl = appInfo.homeUrl)
        ZappHelper.getInstance().getZappController(safeWebViewWrapper.getAppType()).openApp(compatFeatureInfo, orgId)
    }

    fun bindFlows() {
        Logger4.info(TAG, "bindFlows")
        // If the view does not exist yet or was already destroyed, viewLifecycleOwnerOrNull is
        // null and nothing is collected. Call this after the view is created.
        mAttachedFragment.viewLifecycleOwnerOrNull?.lifecycleScope?.launch {
            // repeatOnLifecycle cancels both collectors when the view drops below STARTED and
            // relaunches them each time it returns, so they stop with the view.
            mAttachedFragment.viewLifecycleOwnerOrNull?.lifecycle?.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Each emission refreshes the layout before trying to start, so the layout is
                    // shown even when a call is already running.
                    getViewModel().startMeetingFlow.collect {
                        refreshUi()
                        tryCallStartMeeting()
                    }
                }
                launch {
                    // Values from this flow are raw JS messages. They are parsed and passed to the
                    // meeting helper.
                    getViewModel().minimizeFlow.collect { js ->
                        startMeetingFromJs(js)
                    }
                }
            }
        }
    }

    fun onPagePause() {
        Logger4.debug(TAG, "onPagePause")
        entranceHelper.pause()
    }

    /**
     * The page is told it resumed before the entrance helper resumes.
     */
    fun onPageResume() {
        Logger4.debug(TAG, "onPageResume")
        postMsgToJs(ClinicalNoteJsMessage.Outgoing.pageResumed())
        entranceHelper.resume()
    }

    private fun startMeetingFromJs(js: String?) {
        val msgId = ClinicalNoteJsMessage.Incoming.parse(js).jsContent
        // Messages that parse to no content are ignored.
        if (msgId != null) {
            ClinicalNoteMeetingHelper.handleMessage(msgId)
        }
    }

    /**
     * errorCode is only used when show is true. The retry action runs openApp again.
     */
    fun showError(show: Boolean, errorCode: Int) {
        (mUi as? CNotePtUi)?.apply {
            if (show) {
                showErrorUI(errorCode) { retryOpenAppAction() }
            } else {
                hideErrorUI()
            }
        }
    }

    override fun onOpenAppResult(result: ZappProtos.OpenAppResult) {
        super.onOpenAppResult(result)
        // A failed open shows the error with its code, and a successful one hides any earlier
        // error. The content description is set in both cases.
        showError(result.bSuccess.not(), result.errorCode)
        getSafeWebView()?.apply {
            contentDescription =
                ContextCompat.getString(context, R.string.zm_clinical_notes_tab_title_771655)
        }
    }

    override fun createHeaderProvider(): IHeaderProvider {
        return ExtraHeaderProvider(this)
    }

    /**
     * Every request gets the device type header. The zak header is added only when the config
     * holds a non-null value.
     */
    class ExtraHeaderProvider(logic: ZappUniteLogic<*>) : ZappUniteLogic.BaseHeaderProvider(logic) {
        override fun getExtraRequestHeaders(): Map<String, String>? {
            return LinkedHashMap<String, String>().apply {
                put("x-zoom-app-device-type", "mobile")
                val zak: String? = InternalLinkChecker.getInstance().getConfig().digitalSignageZak
                if (zak != null) {
                    put("zak", zak)
                }
                // Only the header names are logged, the zak value is a credential.
                Logger4.debug(TAG, "getExtraRequestHeaderMap() called, keys:$keys")
            }
        }

    }

    /**
     * Returns false without running anything when the content is null or empty or no view model
     * exists. True only means the string was handed to executeJs.
     */
    fun postMsgToJs(response: JsResponse): Boolean {
        val jsStr = response.jsContent
        Logger4.debug(TAG, "postMsgToJs() called with: js = $jsStr nullableUniteViewModel=${viewModelWrapper?.getViewModel()}")
        if (jsStr.isNullOrEmpty() || viewModelWrapper?.getViewModel() == null) {
            return false
        }
        viewModelWrapper?.getViewModel()?.apply {
            executeJs(jsStr)
        }
        return true
    }

    fun setInterceptDisallowed(disallow: Boolean) {
        // Passes the ViewPager class when disallow is true and null otherwise. Only main-tab
        // launches call this: true in onCreateView and false in onDestroyView.
        getSafeWebView()?.setRequestDisallowInterceptTouchEventOfView(if (disallow) ViewPager::class.java else null)
    }

    private fun postSinkMessage(errorCode: String?) {
        // errorCode may be null and is passed on as is.
        postMsgToJs(ClinicalNoteJsMessage.Outgoing.meetingEnded(errorCode))
    }

    override fun createJsClient(): JsClient {
        return JsClient.JsClientBuilder()
            .setWebViewWrapper(safeWebViewWrapper)
            .setFragment(mAttachedFragment)
            .build()
    }

    /**
     * The base navigation runs first. Then the app is opened, the layout refreshed and gesture
     * finishing disabled. Last, the meeting listener is set, replacing any earlier one until
     * onDestroyView clears it.
     */
    override fun executeBusinessForNavigate() {
        super.executeBusinessForNavigate()
        Logger4.debug(TAG, "executeBusinessForNavigate: ")
        openApp()
        refreshUi()
        disableFinishByGesture()
        ClinicalNoteMeetingHelper.setListener(object : MeetingEventListener {
            override fun onEndMeeting(errorCode: String?) {
                Logger4.debug(TAG, "receive onEndMeeting")
                postSinkMessage(errorCode)
                refreshUi()
            }

            override fun onHideLayout() {
                (mUi as? CNotePtUi)?.hideLayout()
            }

            override fun onMessage(device: String?) {
                postMsgToJs(ClinicalNoteJsMessage.Outgoing.sinkMessage(device))
            }

        })
    }

    /**
     * Sends load failures of the main document to showError on the owning logic. Failures of
     * subresources are only logged.
     */
    class ErrorWebClient(logic: UniteBaseLogic2<*>, ui: UniteUi) : UniteBaseLogic.UniteWebClient(logic, ui) {
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // Network failures give the WebView error code, which is one of the negative
            // WebViewClient constants.
            checkShowErrorUi(request, error?.errorCode)
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            // HTTP failures give the response status code through the same parameter.
            checkShowErrorUi(request, errorResponse?.statusCode)
        }

        private fun checkShowErrorUi(
            request: WebResourceRequest?,
            errorCode: Int?
        ) {
            val url = request?.url
            val isMainFrame = request?.isForMainFrame
            Logger4.error(
                TAG,
                "checkShowErrorUI url=$url isForMainFrame=$isMainFrame errorCode=$errorCode"
            )
            // An image returning 404 with isForMainFrame false is only logged. A main document
            // answering 500 calls showError(true, 500). A null request or code shows nothing.
            if (request?.isForMainFrame == true && errorCode != null) {
                (mLogic as? CNotePtListLogic<*>)?.showError(true, errorCode)
            }
        }

        override fun onPageFinished(view: WebView, url: String?) {
            Logger4.info(TAG, "onPageFinished url=$url")
            super.onPageFinished(view, url)
        }

        override fun onPageStart(view: WebView, url: String, favicon: Bitmap?) {
            Logger4.info(TAG, "onPageStart url=$url")
            super.onPageStart(view, url, favicon)
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url.toString()
            // The match is case-sensitive. A matching URL is consumed: its error code is parsed
            // and shown, and returning true keeps the WebView from loading it. Every other URL
            // loads normally.
            if (url.contains("/clinical/client/error", false)) {
                val errorCode = ClinicalNoteHelper.parseErrorCode(url)
                (mLogic as? CNotePtListLogic<*>)?.showError(true, errorCode)
                return true
            }
            return false
        }

    }

    override fun getTag(): String {
        return getUniteName()
    }

    override fun getUniteName(): String {
        return TAG
    }

    override fun getNewWebClient(): HybridWebClient {
        return CNotePtListLogic.ErrorWebClient(this, mUi)
    }

    override fun initWebSettingsPreNavigate(webView: ZmSafeWebView) {
        super.initWebSettingsPreNavigate(webView)
        webView.settings.apply {
            javaScriptEnabled = true
            // A fixed text zoom of 100 keeps the page's text size independent of the system font
            // scale.
            textZoom = 100
        }
        // Binds the JS interface to a callback that holds this logic.
        webView.setJsInterface(JsInterfaceFactory.create(JsBridgeCallback(this)))
    }

    override fun interceptSinkJs(request: ZmJsRequest): SafeWebViewWrapper.FilterResult {
        // The view model sees each request first. An intercepted request returns its response, and
        // any other request goes to the base handling.
        val result =
            getViewModel().handleJs(request)
        if (result.intercepted) {
            return SafeWebViewWrapper.FilterResult(true, result.response)
        }
        return super.interceptSinkJs(request)
    }

    fun isFromMainTab(): Boolean {
        return isLaunchFromMainTab(mAttachedFragment.arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = super.onCreateView(inflater, container, savedInstanceState)
        Logger4.info(TAG, "onCreateView")
        // The push listener is registered only when the located service is a
        // ZmClinicalNoteServiceImpl.
        val service = ServiceLocator3.getInstance().getService(IZClinicalNoteService::class.java)
        (service as? ZmClinicalNoteServiceImpl)?.registerZPNSListener(this)
        if (isFromMainTab()) {
            setInterceptDisallowed(true)
        }

        // Started here and released in onDestroyView, so the helper lives as long as the view.
        entranceHelper.start(mutableListOf(146))
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Logger4.info(TAG, "onDestroyView")
        if (isFromMainTab()) {
            setInterceptDisallowed(false)
        }

        // The web view is released before the meeting helper and listeners are torn down.
        safeWebViewWrapper.getWebView()?.apply {
            WebViewUtils.release(this)
            cacheKey?.also { CookieHelper.getInstance().removeCookies(it) }
        }

        // The listener is cleared and the helper unregistered every time. Its state is reset only
        // when no meeting is active, so a running meeting keeps its state after the page is gone.
        ClinicalNoteMeetingHelper.apply {
            setListener(null)
            unregister()
            if (ClinicalNoteHelper.isMeetingActive().not()) {
                reset()
            }
        }

        // Releasing here matches the start in onCreateView. After this, entrance callbacks no
        // longer reach a destroyed view.
        entranceHelper.release()

        (ServiceLocator3.getInstance().getService(IZClinicalNoteService::class.java) as? ZmClinicalNoteServiceImpl)?.unregisterZPNSListener()
    }

    /**
     * Forwards each push event to the page as a note event. If no view model exists, postMsgToJs
     * drops it.
     */
    override fun onPushNotifyClinicalNoteEvent(note_name: String, file_status: Int) {
        Logger4.info(TAG, "onPushNotifyClinicalNoteEvent: file_status=$file_status")
        postMsgToJs(
            ClinicalNoteJsMessage.Outgoing.noteEvent(note_name, file_status)
        )
    }
}
