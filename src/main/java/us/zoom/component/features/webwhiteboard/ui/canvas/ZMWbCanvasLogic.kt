/*
 * Runs a whiteboard canvas screen that lives in a WebView inside a fragment, building on the
 * shared web whiteboard base logic. When the view is created, it connects a message view model's
 * JS executor, starts flow collectors, blocks closing the activity by gesture and tells the
 * whiteboard service the canvas view exists. When the view is destroyed, it undoes these steps.
 * One collector watches the service's UI-notify flow: it calls loadUrl when a visibility event
 * says true, exports files on file-list events and refreshes the layout when a page loads. The
 * nested web client catches navigation to an error path and sends it to the logic's load-error
 * handling.
 */
package us.zoom.component.features.webwhiteboard.ui.canvas

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewpager.widget.ViewPager
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import us.zoom.hybrid.protos.ZmHybridProtos
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.proguard.ErrorReporter
import us.zoom.proguard.HybridWebClient
import us.zoom.proguard.Logger4
import us.zoom.proguard.MeetingWebWbMgr
import us.zoom.proguard.StringUtils
import us.zoom.proguard.UniteUi
import us.zoom.proguard.UrlHelper
import us.zoom.proguard.WbCanvasHelper
import us.zoom.proguard.WebWbBaseLogic
import us.zoom.proguard.ZMWbCanvasUI
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.unite.logic.UniteBaseLogic2

/**
 * The default ui is a ZMWbCanvasUI, and canvasUi casts mUi to that type, so a caller passing
 * another UniteUi makes canvasUi throw ClassCastException on first use.
 */
public class ZMWbCanvasLogic(
    fragment: ZMWbCanvasFragmentKt,
    ui: UniteUi = ZMWbCanvasUI(fragment)
) : WebWbBaseLogic<ZMWbCanvasFragmentKt>(fragment, ui) {

    /**
     * Created on first access, which is in onCreateView, through the fragment's ViewModelStore, so
     * later view creations on the same fragment get back the same instance.
     */
    private val messageViewModel: ZMWbCanvasMessageViewModel by lazy {
        createMessageViewModel()
    }

    /**
     * Holds the one coroutine that runs all flow collectors; it is cancelled before a relaunch and
     * in onDestroyView, so collectors never run twice.
     */
    private var observerJob: Job? = null

    init {
        // Paired with WbCanvasHelper.detach in onDestroyView; the helper also handles permission
        // results and export preparation below.
        WbCanvasHelper.attach(fragment)
    }

    /**
     * Passed to the service's getWbUrl, getInstanceId and bindWebView to pick this canvas's entry.
     */
    override val wbType: Int
        get() = 2

    override fun showLoadFailUI(errorType: String) {
        Logger4.error(
            getTag(),
            " showLoadFailUI originUrl=" + getOriginUrl() + ",errorType=" + errorType
        )
        val wbShareLink = MeetingWebWbMgr.wbService().getShareLink()
        // The first argument is true only when the service has a non-empty share link; the retry
        // click reloads that same link through the service.
        this.canvasUi.showLoadFailView(!StringUtils.isEmptyOrNull(wbShareLink), errorType) { view ->
            logStatus("load fail, click retry")
            MeetingWebWbMgr.wbService().reloadUrl(wbShareLink)
        }
    }

    /**
     * Supplies the client that turns whiteboard error URLs into handleLoadError calls instead of
     * loading them.
     */
    override fun getNewWebClient(): HybridWebClient =
        WbCanvasWebClient(this, mUi)

    override fun getTag(): String = TAG

    override fun getUniteName(): String = "WbCanvas"

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Logger4.info(TAG, "ZMWbCanvasLogic_onCreateView this=$this")
        // The base view must exist before the JS executor and collectors are set up, because they
        // act on the WebView it creates.
        val view: View = super.onCreateView(inflater, container, savedInstanceState)
        messageViewModel.startObserveCanvasPostJs()
        // Each script posted by the view model is sent to handlePostJs; onDestroyView clears this
        // executor again.
        messageViewModel.setPostJsExecutor { postJs ->
            handlePostJs(postJs)
        }
        initViewModelObservers()
        disableGestureFinish()
        MeetingWebWbMgr.wbService().setCanvasViewCreated(true)
        // Runs after setCanvasViewCreated(true); it restores the canvas only when the service
        // reports that it should.
        updateCanvasState()
        return view
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        Logger4.info(TAG, "ZMWbCanvasLogic_onDestroyView this=$this")
        messageViewModel.clearPostJsExecutor()
        // Cancelling stops all three child collectors at once, so no loadUrl or export runs
        // against a destroyed view.
        observerJob?.cancel(null)
        observerJob = null
        // Mirrors executeBusinessForNavigate, which sets the disallow flag under the same
        // condition, so the flag is only cleared when it could have been set.
        if (isCanvasReady()) {
            setTouchInterceptDisallowed(false)
        }
        WbCanvasHelper.detach()
        canvasUi.release()
        MeetingWebWbMgr.wbService().setCanvasViewCreated(false)
        MeetingWebWbMgr.wbService().onCanvasViewDestroyed(
            this.mAttachedFragment.activity
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>?,
        grantResults: IntArray?
    ) {
        Logger4.info(TAG, "onRequestPermissionsResult requestCode=$requestCode")
        // The helper gets the result first; the base class sees it only when the helper does not
        // handle it.
        handlePermissionResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        canvasUi.refreshLayout()
    }

    override fun executeBusinessForNavigate() {
        super.executeBusinessForNavigate()
        // Navigation stops a parent ViewPager from taking the WebView's touches, but only while
        // the service has touch interception enabled.
        if (isCanvasReady()) {
            setTouchInterceptDisallowed(true)
        }
    }

    private fun handlePermissionResult(requestCode: Int, permissions: Array<out String>?, grantResults: IntArray?) {
        if (!WbCanvasHelper.handlePermissionsResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    public final val canvasUi: ZMWbCanvasUI
        get() = mUi as ZMWbCanvasUI

    /**
     * Reads the service's touch-intercept flag, not whether the page has loaded.
     */
    private fun isCanvasReady(): Boolean =
        MeetingWebWbMgr.wbService().isTouchInterceptEnabled()

    private fun updateCanvasState() {
        if (MeetingWebWbMgr.wbService().shouldRestoreCanvas()) {
            canvasUi.restoreCanvasState()
        }
    }

    private fun setTouchInterceptDisallowed(disallow: Boolean) {
        // True passes the ViewPager class to the WebView call and false passes null; nothing
        // happens if there is no WebView yet.
        val cls = if (disallow) ViewPager::class.java else null
        safeWebViewWrapper.getWebView()?.setRequestDisallowInterceptTouchEventOfView(cls)
    }

    private fun disableGestureFinish() {
        val activity = this.mAttachedFragment.activity
        // Only a ZMActivity gets gesture-finish disabled and a DestroyObserver; other activities
        // are left as they are.
        if (activity != null && activity is ZMActivity) {
            val zMActivity = activity
            zMActivity.disableFinishActivityByGesture(true)
            zMActivity.lifecycle.addObserver(DestroyObserver())
        }
    }

    private fun loadUrl() {
        // With no WebView or an empty URL this returns without navigating and leaves any load-fail
        // view as it is.
        val webView = this.safeWebViewWrapper.getWebView() ?: return

        // Collect parameters and validate data
        val meetingWebWbMgr = MeetingWebWbMgr.wbService()
        val playUrl = meetingWebWbMgr.getWbUrl(wbType)
        val instanceId = meetingWebWbMgr.getInstanceId(wbType)

        if (StringUtils.isEmptyOrNull(playUrl)) {
            Logger4.error(
                TAG,
                "try loadurl, but it is empty"
            )
            return
        }

        // Constructing Navigation Request
        meetingWebWbMgr.bindWebView(
            wbType,
            webviewId
        )
        val newBuilder = ZmHybridProtos.NavigateParam.newBuilder().setUrl(playUrl)

        // Build header information
        val responseHeaderBuilder =
            ZmHybridProtos.HttpsHeaders.newBuilder().apply {
                putHeaders("is-native-inmeeting", "true")
                instanceId?.let {
                    putHeaders("web-view-instance-id", it)
                }
                // For example, a tablet sends deviceName "Pad" and a phone sends "Mobile";
                // web-view-instance-id is added only when the service returns a non-null id.
                putHeaders("deviceName", if (ZmDeviceUtils.isTabletNew()) "Pad" else "Mobile")
            }
        responseHeaderBuilder.putHeaders(
            "clusterName",
            StringUtils.safeString(meetingWebWbMgr.getClusterName(true))
        )

        // Setting Request Headers
        newBuilder.setHeaders(responseHeaderBuilder.build())

        // Log (Debug Log)
        logStatus(
            "loadUrl webView=" + webView + ", mMeetWebWbType=" + wbType + " url=" + playUrl + " instanceId=" + instanceId
        )

        // showLoadFailUI logs this origin URL.
        setOriginUrl(playUrl)

        // The !! depends on the isEmptyOrNull check above having already returned for a null URL.
        setCurrentUrl(playUrl!!)

        // Initiate loadUrl request
        getUniteViewModel().navigate(newBuilder.build())

        // UI updates
        hideLoadFailUI()
    }

    public fun hideLoadFailUI() {
        Logger4.info(getTag(), " hideLoadFailUI")
        canvasUi.hideLoadFailView()
    }

    private fun initViewModelObservers() {
        observerJob?.cancel(null)
        observerJob =
            mAttachedFragment.lifecycleScope.launch {
                // Collectors run only while the fragment is at least STARTED; they are cancelled
                // when it stops and start again when it restarts.
                mAttachedFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // collectLatest cancels the running coroutineScope and its three children
                    // whenever a new notifier is emitted, so only the latest notifier is
                    // collected.
                    MeetingWebWbMgr.wbUiNotifyFlow.collectLatest { uiNotify ->
                        if (uiNotify == null) {
                            Logger4.info(TAG, "wbUiNotify is null; canvas flow collectors paused until MeetingWebWbMgr.initialize")
                            return@collectLatest
                        }
                        // coroutineScope keeps this block suspended until all three child
                        // collectors end or are cancelled.
                        coroutineScope {
                            launch {
                                // In each pair, first is logged as the file name; if either half
                                // is null an error is reported, and otherwise export runs only
                                // when the service allows it for this fragment.
                                uiNotify.onFileListChanged.collect {
                                    val first = it.first
                                    val second = it.second
                                    Logger4.debug(TAG, "exportFileFlow, fileName: $first")
                                    if (first == null || second == null) {
                                        ErrorReporter.report("getExportFile")
                                    } else if (MeetingWebWbMgr.wbService().canExportFile(this@ZMWbCanvasLogic.mAttachedFragment)) {
                                        val exportHelper =
                                            WbCanvasHelper.prepareExport(
                                                this@ZMWbCanvasLogic.mAttachedFragment,
                                                second,
                                                first,
                                                MeetingWebWbMgr.wbService().getExportType()
                                            )
                                        exportHelper.exportTo(this@ZMWbCanvasLogic.mAttachedFragment)
                                    }
                                }
                            }
                            launch {
                                uiNotify.visibilitySharedFlow.collect { actionEvent ->
                                    if (!uiNotify.advanceShareCursor(actionEvent.sequence)) {
                                        return@collect
                                    }
                                    val visible = actionEvent.value
                                    Logger4.debug(TAG, "canvasReallyLoadUrlFlow, show: $visible")
                                    if (visible) {
                                        loadUrl()
                                    }
                                }
                            }
                            launch {
                                uiNotify.onPageLoaded.collect {
                                    // Refreshing on each page load matches the refresh done in
                                    // onResume.
                                    this@ZMWbCanvasLogic.canvasUi.refreshLayout()
                                }
                            }
                        }
                    }
                }
            }
    }

    private fun createMessageViewModel(): ZMWbCanvasMessageViewModel {
        val fragment: Fragment = mAttachedFragment
        val viewModelStore: ViewModelStore = fragment.viewModelStore
        // Uses the fragment's own default factory and creation extras, like the standard
        // by-viewModels lookup.
        val defaultViewModelProviderFactory: ViewModelProvider.Factory = fragment.defaultViewModelProviderFactory
        val creationExtras: CreationExtras = fragment.defaultViewModelCreationExtras
        val provider: ViewModelProvider =
            ViewModelProvider.create(viewModelStore, defaultViewModelProviderFactory, creationExtras)

        val modelClass = ZMWbCanvasMessageViewModel::class
        val className = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")

        // The key follows ViewModelProvider's default-key format, so any other default-key lookup
        // of this class on the same fragment gets the same instance.
        return provider["androidx.lifecycle.ViewModelProvider.DefaultKey:$className", modelClass]
    }

    /**
     * Registered on the activity lifecycle; when the activity is destroyed it clears the service's
     * canvas-active flag if that flag is set.
     */
    private class DestroyObserver : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            if (MeetingWebWbMgr.wbService().isCanvasActive()) {
                MeetingWebWbMgr.wbService().setCanvasActive(false)
            }
        }
    }

    class WbCanvasWebClient(logic: UniteBaseLogic2<*>, ui: UniteUi) :
        WebWbBaseLogic.WebClient(logic, ui) {

        /**
         * Returning true cancels the WebView navigation and returning false lets the WebView load
         * the URL.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val activity = this.mLogic.getFragment().activity
            val dataString = request.url.toString()
            // With no activity or an empty URL the navigation is blocked outright.
            if (activity == null || StringUtils.isEmptyOrNull(dataString)) {
                return true
            }
            val currentLogic = this.mLogic
            val navToUrl = if (currentLogic is ZMWbCanvasLogic) currentLogic as? ZMWbCanvasLogic else null
            // A URL with the whiteboard error path has its error code read from it, logged and
            // passed to handleLoadError, and is never loaded.
            if (navToUrl != null && dataString.contains("/wb/client/error", false)) {
                val errorCode = UrlHelper.getErrorCode(dataString)
                navToUrl.logStatus(
                    "loadErrorUrl mMeetWebWbType=" + navToUrl.wbType + ", url=" + dataString + " errorCode=" + errorCode
                )
                navToUrl.handleLoadError(errorCode)
                return true
            }
            return false
        }
    }

    companion object {
        /**
         * Returned by getTag and used for every log call in this class.
         */
        private const val TAG = "ZMWbCanvasLogic"
    }
}
