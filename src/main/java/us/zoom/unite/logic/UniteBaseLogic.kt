/*
 * Base logic for a fragment that hosts a hybrid web page. It owns a LogicManager and a
 * SafeWebViewWrapper, forwards the fragment's lifecycle callbacks to the manager, and supplies the
 * web client, JS client and frame capture that the web view side calls back into. Subclasses
 * supply the home URL, user agent, JS client, capture and navigation business. Each constructor
 * builds the manager first, gets or receives the wrapper, and then calls setFragment, which hands
 * the fragment to both as lifecycle owner. Error pages go through the UniteViewModel, while
 * heartbeat, window opening and captured frames go through the wrapper's sink; a sink call is
 * skipped whenever getSink returns null.
 */
package us.zoom.unite.logic

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import org.json.JSONObject
import us.zoom.IUnifyHybridLogOwner
import us.zoom.hybrid.protos.ZmHybridProtos
import us.zoom.hybrid.safeweb.core.ZmSafeWebView
import us.zoom.hybrid.safeweb.data.ZmJsRequest
import us.zoom.libtools.screenshot.ShotType
import us.zoom.libtools.screenshot.ZmShotLayout
import us.zoom.proguard.CloseWebViewObserver
import us.zoom.proguard.DefaultJsHandler
import us.zoom.proguard.DomainChecker
import us.zoom.proguard.HeartbeatFailedHandler
import us.zoom.proguard.HybridWebClient
import us.zoom.proguard.JsApiViewModel
import us.zoom.proguard.JsClient
import us.zoom.proguard.Logger4
import us.zoom.proguard.NavigateTarget
import us.zoom.proguard.SafeWebViewWrapper
import us.zoom.proguard.ScreenShotController
import us.zoom.proguard.ShotConfig
import us.zoom.proguard.ShotFrame
import us.zoom.proguard.UniteUi
import us.zoom.proguard.UniteViewModel
import us.zoom.proguard.UnifyWebViewManager
import us.zoom.proguard.WebResourceConfig
import us.zoom.unify.webview.UnifyWebViewData
import us.zoom.unify.webview.UnifyWebViewUtil
import us.zoom.unite.jsapi.UniteJsApiRegister

/**
 * F is the concrete fragment type; it is stored only through setFragment, so every change of
 * fragment also reaches the manager and the wrapper as a lifecycle owner change.
 */
abstract class UniteBaseLogic<F : androidx.fragment.app.Fragment>
    : IUniteLogic, IUnifyHybridLogOwner {

    companion object {

        private const val TAG = "UniteBaseLogic"

        const val OS9_ERROR_URL = "file:///android_asset/misc/os9-below-error.html"
    }

    /**
     * Set by setFragment in every constructor; getFragment, the ViewModel lookups and
     * UniteWebClient read it, so it is always initialized once construction finishes.
     */
    lateinit var mAttachedFragment: F

    lateinit var mUi: UniteUi

    /**
     * Comes either from the manager, depending on the reuse flag, or from the caller; every sink,
     * web view, permission and activity result call in this class goes through it.
     */
    @JvmField
    var safeWebViewWrapper: SafeWebViewWrapper

    /**
     * Not assigned anywhere in this class; buildUniteViewModelWrapper returns a new wrapper
     * without storing it here.
     */
    var viewModelWrapper: UniteViewModelWrapper? = null

    protected val manager: LogicManager

    /**
     * Null means no domain filtering, so UniteWebClient.shouldInterceptRequest passes every
     * request to the base client; both setters replace the whole config rather than merging.
     */
    private var webResourceDomains: WebResourceConfig.WebResourceDomains? = null

    /**
     * Only stored here and read back through isAutoErrorBelowOS9; once setAutoErrorBelowOS9 sets
     * it, nothing in this class clears it.
     */
    private var autoErrorBelowOS9 = false

    /**
     * Attached to this logic and the fragment in initCommonJsApiObservers, and consulted by
     * defaultFilter for JS requests.
     */
    private val defaultJsHandler = DefaultJsHandler()

    @JvmField
    protected var disableSetupEdgeToEdge = false

    private var mIsFromFirstPage = false

    @JvmField
    protected var autoResize = false

    open var heartbeatMonitoringFailedHandler: HeartbeatFailedHandler? = null

    /**
     * The manager must exist before the wrapper because the wrapper is created by it, and
     * setFragment must come after both because it passes the fragment to each as the new lifecycle
     * owner.
     */
    constructor(fragment: F, mUi: UniteUi, reuse: Boolean) {
        logDebug(TAG, "construct, reuse=$reuse")
        this.manager = LogicManager(this)
        this.safeWebViewWrapper = manager.createSafeWebViewWrapper(reuse)
        setFragment(fragment)
        this.mUi = mUi
    }

    /**
     * Takes a wrapper built elsewhere instead of asking the manager for one; the manager is still
     * created fresh for this logic.
     */
    constructor(fragment: F, mUi: UniteUi, webViewWrapper: SafeWebViewWrapper) {
        logDebug(TAG, "construct, with wrapper")
        this.manager = LogicManager(this)
        this.safeWebViewWrapper = webViewWrapper
        setFragment(fragment)
        this.mUi = mUi
    }

    /**
     * Same as the reuse constructor with reuse set to false, so the manager creates the wrapper.
     */
    constructor(fragment: F, mUi: UniteUi) : this(fragment, mUi, false)

    /**
     * 获取unite model对应的module type
     */
    open fun getModuleType(): Int = 0

    /**
     * 能否跳过module type匹配
     */
    open fun skipModuleTypeCheck(): Boolean = false

    /**
     * 全屏播放视频时是否更新为全传感器方向
     */
    open fun updateOrientationFullSensorWhenFullScreenPlayVideo(): Boolean = true

    /**
     * 应用所在模块的生命周期，是否通知给WebView（默认通知）
     */
    open fun enableNotifyLifeCycleToWebView(): Boolean = true

    open fun setDisableSetupEdgeToEdge(disableSetupEdgeToEdge: Boolean) {
        this.disableSetupEdgeToEdge = disableSetupEdgeToEdge
    }

    open fun setAutoResize(autoResize: Boolean) {
        this.autoResize = autoResize
    }

    /**
     * 可选择的设置Web允许打开的domain
     */
    open fun setWebResourceDomains(webResourceDomains: WebResourceConfig.WebResourceDomains) {
        logDebug(
            TAG, "setWebResourceDomains, domains=${
                webResourceDomains.getDomains().toTypedArray().contentToString()
            }, isAllowDomains=${webResourceDomains.isAllowDomains()}"
        )
        this.webResourceDomains = webResourceDomains
    }

    /**
     * Wraps the list and flag into a WebResourceDomains; the flag goes unchanged to
     * DomainChecker.isDomainAllowed in UniteWebClient.
     */
    override fun setWebResourceDomains(domains: List<String>, isAllowDomains: Boolean) {
        logDebug(
            TAG,
            "setWebResourceDomains, domains=${domains.toTypedArray().contentToString()}, isAllowDomains=$isAllowDomains"
        )
        this.webResourceDomains = WebResourceConfig.WebResourceDomains(domains, isAllowDomains)
    }

    /**
     * os9异常，内置了一个错误页，通过这种机制自动使用
     */
    open fun setAutoErrorBelowOS9() {
        logDebug(TAG, "setAutoErrorBelowOS9")
        autoErrorBelowOS9 = true
    }

    /**
     * 页面错误显示高度自定义的界面
     */
    open fun showErrorPage(errorDataParam: ZmHybridProtos.ShowErrorPageParam, action: Runnable) {
        logDebug(TAG, "showErrorPageWithCustomReload, errorCode=${errorDataParam.errorCode}")
        // Uses getNullableUniteViewModel, so the call is dropped rather than failing while the
        // fragment is not added.
        getNullableUniteViewModel()?.showErrorPage(errorDataParam, action)
    }

    /**
     * 页面错误显示通用的界面
     */
    open fun showErrorPage(errorDataParam: ZmHybridProtos.ShowErrorPageParam) {
        logDebug(TAG, "showErrorPage, errorCode=${errorDataParam.errorCode}")
        getNullableUniteViewModel()?.showErrorPage(errorDataParam)
    }

    /**
     * 隐藏错误页面
     */
    open fun hideErrorPage() {
        logDebug(TAG, "hideErrorPage")
        getNullableUniteViewModel()?.hideErrorPage()
    }

    override fun getThemeMode(): Int =
        UnifyWebViewUtil.getThemeMode(mAttachedFragment.context)

    open fun notifyThemeChanged(mode: Int) {
        safeWebViewWrapper.notifyThemeChanged(mode)
    }

    open fun setLocalPathInfo(pathInfo: ZmHybridProtos.LocalPathInfo?) {}

    /**
     * 设置本地文件的ZmdfRoot路径
     */
    open fun setZmdfFolderMap(domain: String, rootFolder: String, constraintFileTypes: String) {
        logDebug(
            TAG,
            "setZmdfFolderMap, domain=$domain" +
                    ", rootFolder=$rootFolder" +
                    ", constraintFileTypes=$constraintFileTypes"
        )
        // Nothing happens when the wrapper has no sink yet.
        safeWebViewWrapper.getSink()?.setZmdfFolderMap(domain, rootFolder, constraintFileTypes)
    }

    open fun openHybridApp(appInfo: UnifyWebViewData.HybridAppInfo): Boolean {
        logDebug(TAG, "openHybridApp, appInfo=$appInfo")
        // Returns false both when the sink refuses and when there is no sink, so callers cannot
        // tell these cases apart.
        return safeWebViewWrapper.getSink()?.openHybridApp(appInfo) ?: false
    }

    /**
     * Empty hook for subclasses that want the result of openHybridApp.
     */
    open fun onOpenHybridApp(appResult: UnifyWebViewData.OpenHybridAppResult) {

    }

    /**
     * 开启心跳定时器
     */
    open fun startHeartbeatMonitoring(
        heartbeatInterval: Int, timeout: Int, maxRetryTimes: Int
    ) {
        logDebug(
            TAG,
            "startHeartbeatMonitoring, heartbeatInterval=$heartbeatInterval" +
                    ", timeout=$timeout" +
                    ", maxRetryTimes=$maxRetryTimes"
        )
        safeWebViewWrapper.getSink()?.onStartHeartbeatMonitoring(
            heartbeatInterval, timeout, maxRetryTimes
        )
    }

    /**
     * 关闭心跳定时器
     */
    open fun stopHeartbeatMonitoring() {
        logDebug(TAG, "stopHeartbeatMonitoring")
        safeWebViewWrapper.getSink()?.onStopHeartbeatMonitoring()
    }

    abstract fun getUserAgentStr(): String

    abstract fun getHomeUrl(): String

    /**
     * Supplies a new window for a page that asks for one: the sink creates a new hybrid instance,
     * its WebView is taken from UnifyWebViewManager and returned through the message's transport.
     * Each false return leaves the message unsent, so no window is provided.
     */
    override fun onWebOpenWindow(
        view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message
    ): Boolean {
        if (resultMsg.obj !is WebView.WebViewTransport) {
            logError(TAG, "onWebOpenWindow the WebViewTransport obj does not exist")
            return false
        }

        val transport = resultMsg.obj as WebView.WebViewTransport

        val hybridSink = safeWebViewWrapper.getSink()
        if (hybridSink == null) {
            logError(TAG, "onWebOpenWindow the sink doesn't exist")
            return false
        }

        // The request carries this logic's module type and unite name; a null id means the sink
        // refused it.
        val hybridId = hybridSink.onWindowOpenRequested(
            ZmHybridProtos
                .OpenUrlWithNewWindowParam
                .newBuilder()
                .setModuleType(getModuleType())
                .setInstName(getUniteName())
                .build()
        )

        if (hybridId == null) {
            logError(TAG, "onWebOpenWindow onWindowOpenRequested denied")
            return false
        }

        // Looks up the web view the sink registered under the returned id; a missing entry also
        // aborts.
        val unifyShadowWebView = UnifyWebViewManager.getInstance().getWebView(hybridId)
        if (unifyShadowWebView == null) {
            logError(TAG, "onWebOpenWindow the created UnifyWebView does not exist")
            return false
        }

        logDebug(TAG, "onWebOpenWindow create UnifyWebView: $hybridId")

        // The real WebView, not the wrapper object, goes into the transport, and sending the
        // message completes the hand-off to the opener.
        transport.webView = unifyShadowWebView.realWebView
        resultMsg.sendToTarget()
        return true
    }

    override fun onWindowClosed() {
        logDebug(TAG, "onWindowClosed")
        mUi.dismiss()
    }

    /**
     * The base version returns FilterResult(false, null) for every request; subclasses override it
     * to filter sink JS calls.
     */
    override fun interceptSinkJs(request: ZmJsRequest): SafeWebViewWrapper.FilterResult {
        return SafeWebViewWrapper.FilterResult(false, null)
    }

    override fun insertWebViewLayout(shadowWebView: ZmSafeWebView?) {
        // sub logic can override this method to insert a shadow web view.
    }

    override fun isFromFirstPage(): Boolean {
        return mIsFromFirstPage
    }

    open fun setIsFromFirstPage(isFromFirstPage: Boolean) {
        this.mIsFromFirstPage = isFromFirstPage
    }

    override fun isBlankPageDetectionEnabled(): Boolean {
        return true
    }

    override fun isWindowOpenEnabled(): Boolean {
        return false
    }

    /**
     * Restores state kept by the manager when this logic is attached to a host again.
     */
    open fun reattachToHost() {
        logDebug(TAG, "reattachToHost")
        manager.restoreState()
    }

    open fun initCommonJsApiObservers(safeWebView: ZmSafeWebView?) {
        // The ViewModel is scoped to the fragment, so this JsApiViewModel is shared with any other
        // code using the same fragment.
        val viewModel = ViewModelProvider(mAttachedFragment)[JsApiViewModel::class.java]
        // With no web view given, the observer is built with the id "all"; otherwise with that web
        // view's id.
        val id = if (safeWebView == null) "all" else safeWebView.webViewId
        defaultJsHandler.attach(this, mAttachedFragment)
        // Observed with the fragment as lifecycle owner, so events follow its lifecycle; the
        // callback dismisses the UI.
        viewModel.getJsApiEvent(UniteJsApiRegister.CLOSE_WEBVIEW)
            .observe(mAttachedFragment, CloseWebViewObserver(id) {
                mUi.dismiss()
            })

    }

    open fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>?, grantResults: IntArray?) {
        logDebug(TAG, "onRequestPermissionsResult, requestCode=$requestCode" + ", permissions=${permissions.contentToString()}" + ", grantResults=${grantResults.contentToString()}")
        safeWebViewWrapper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The domain is not passed on; the decision comes from defaultJsHandler using jsName, payload
     * and options.
     */
    override fun defaultFilter(
        domain: String, jsName: String, payload: JSONObject, options: JSONObject
    ): SafeWebViewWrapper.FilterResult {
        return defaultJsHandler.filter(jsName, payload, options)
    }

    abstract fun executeBusinessForNavigate()

    /**
     * Does nothing while the wrapper has no web view. Otherwise settings are applied, the target's
     * loader prepares param.url on that web view, and the JS bridge is reset before any page load.
     */
    open fun executeBusinessForOfflineLocalNavigate(param: NavigateParam) {
        logInfo(TAG, "executeBusinessForOfflineLocalNavigate, url=${param.info.getUrl()}")
        safeWebViewWrapper.getWebView()?.let {
            initWebSettingsPreNavigate(it)
            param.info.getLoader()
                .prepare(param.url, it, true)
            getJsClient().getBridge().reset(null, false)
            // A web view the manager can reuse keeps its current page, so loadUrl runs only when
            // reuse is not possible.
            if (!manager.canReuseWebView()) {
                it.loadUrl(param.info.getUrl())
            }
        }
    }

    open fun initWebSettingsPreNavigate(safeWebView: ZmSafeWebView) {
        safeWebViewWrapper.initWebSettings(safeWebView)
    }

    /**
     * The identity check makes repeat calls with the same fragment a no-op; otherwise the manager
     * hears of the change before the wrapper gets the new owner.
     */
    private fun onLifeCycleOwnerUpdated(
        oldLifecycleOwner: LifecycleOwner?,
        newLifecycleOwner: LifecycleOwner?
    ) {
        if (newLifecycleOwner === oldLifecycleOwner) {
            return
        }

        manager.onOwnerChanged(oldLifecycleOwner, newLifecycleOwner)

        safeWebViewWrapper.setLifecycleOwner(newLifecycleOwner)
    }

    open fun onCreate(savedInstanceState: Bundle?) {
        logDebug(TAG, "onCreate")

        // Each fragment creation resets the web view held by the manager.
        manager.resetWebView()
    }

    open fun onResume() {
        logDebug(TAG, "onResume")

        manager.onResume()
    }

    open fun onPause() {
        logDebug(TAG, "onPause")

        manager.onPause()
    }

    open fun onDestroy() {
        logDebug(TAG, "onDestroy")

        manager.destroyWebView()
    }

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        logDebug(TAG, "onActivity, requestCode=$requestCode, resultCode=$resultCode")

        safeWebViewWrapper.onActivityResult(requestCode, resultCode, data)
    }

    open fun onHiddenChanged(hidden: Boolean) {
        logDebug(TAG, "onHiddenChanged $hidden")

        manager.onHiddenChanged(hidden)
    }

    open fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        logDebug(TAG, "onCreateView")

        // The manager is told before the UI inflates its view, so it can prepare before createView
        // runs.
        manager.onViewCreated()

        val contentView = mUi.createView(inflater, container, savedInstanceState)

        return contentView
    }

    open fun onDestroyView() {
        logDebug(TAG, "onDestroyView")

        // Leaving the view only releases the web view; destroying it is left to onDestroy.
        manager.releaseWebView()
    }

    abstract fun createJsClient(): JsClient

    fun createAndInitWebViewLayout() {
        logDebug(TAG, "createAndInitWebViewLayout")
        manager.createAndInitWebViewLayout()
    }

    /**
     * 创建帧捕获器
     */
    abstract fun createCapture(): FrameCapture

    /**
     * 获取帧捕获器，首次调用时创建
     */
    open fun getCapture(): FrameCapture {
        // Lazy: createCapture runs on the first call and the result is kept in capture for later
        // calls.
        if (capture == null) {
            capture = createCapture()
        }
        return capture!!
    }

    /**
     * 捕获一个View的帧
     */
    open class FrameCapture constructor(
        protected val logic: UniteBaseLogic<*>,
        private var shotLayout: ZmShotLayout
    ) {

        private var shot: ScreenShotController? = null

        /**
         * Divided by fps in startCapture to give the shot interval; for example, fps 30 gives 1000
         * / 30 = 33.
         */
        private val frameInterval: Int = 1000

        private var maxWidth = 0L

        private var maxHeight = 0L

        /**
         * Only affects the next startCapture; a running controller keeps the layout it was built
         * with.
         */
        fun setShotLayout(shotLayout: ZmShotLayout) {
            this.shotLayout = shotLayout
        }

        fun startCapture(
            fps: Int, width: Long, height: Long
        ) {
            // Stopping first means a restart does not leave the previous controller looping
            // alongside the new one.
            stopCapture()
            maxWidth = width
            maxHeight = height

            val shotCtrl = ScreenShotController(shotLayout)
            this.shot = shotCtrl
            val config = ShotConfig.ShotConfigBuilder()
            // Integer division, so fps must be above zero, and any fps above 1000 yields an
            // interval of 0.
            config.setInterval((frameInterval / fps).toLong())
            shotCtrl.setConfig(config)
            shotCtrl.init(shotLayout.context, shotLayout)
            shotLayout.setShotInst(shotCtrl)
            // Runs in loop mode; width and height are captured by the lambda and become the size
            // bound for every frame.
            shotCtrl.startShot({ this.onFrameCaptured(width, height, it) }, ShotType.LOOP, true)
        }

        /**
         * Frames that fit the bound are passed as is. Larger frames are scaled so that both sides
         * fit, keeping the aspect ratio, and the scaled copy is recycled after the sink gets it.
         */
        private fun onFrameCaptured(maxWidth: Long, maxHeight: Long, it: ShotFrame?) {
            Logger4.e(TAG, "getWebViewBitmap:: get bitmap!")
            // Null frames, missing bitmaps and recycled bitmaps are skipped without being
            // released.
            if (it == null || it.getBitmap() == null || it.getBitmap().isRecycled) {
                return
            }
            // The frame is marked in use while the sink reads it, unmarked afterwards, and then
            // released.
            it.setInUse(true)
            val width = it.getBitmap().width.toLong()
            val height = it.getBitmap().height.toLong()
            var finalBitmap = it.getBitmap()
            // Example: a 2000x1000 frame with a 1000x1000 bound gives ratios 2.0 and 1.0, so the
            // width becomes 1000 and the height 1000 / 2.0 = 500.
            if (width > maxWidth || height > maxHeight) {
                val scaleRatioWidth = width * 1.0 / maxWidth
                val scaleRatioHeight = height * 1.0 / maxHeight

                // The side with the larger ratio is clamped to its bound, and the other side is
                // divided by that same ratio. For example, 800x1200 with a 1000x1000 bound gives
                // ratios 0.8 and 1.2, so the result is 666x1000.
                val targetWidth =
                    if (width > maxWidth && scaleRatioWidth >= scaleRatioHeight) maxWidth else (width / scaleRatioHeight).toLong()
                val targetHeight =
                    if (height > maxHeight && scaleRatioHeight >= scaleRatioWidth) maxHeight else (height / scaleRatioWidth).toLong()
                finalBitmap = Bitmap.createScaledBitmap(
                    it.getBitmap(),
                    targetWidth.toInt(),
                    targetHeight.toInt(), true
                )
            }

            // With no sink the frame is dropped, but it is still unmarked and released.
            val hybridSink = logic.safeWebViewWrapper.getSink()
            hybridSink?.onCaptureOneFrameImage(finalBitmap)
            it.setInUse(false)
            // Recycle the bitmap if a scaled bitmap is created.
            if (finalBitmap !== it.getBitmap() && !finalBitmap.isRecycled) {
                finalBitmap.recycle()
            }
            it.release()
        }

        /**
         * Works when nothing is running, since a null shot skips the stop; the bound fields are
         * reset to zero either way.
         */
        fun stopCapture() {
            shot?.let {
                it.stopShot(true)
                it.release(true)
            }
            shot = null
            maxWidth = 0L
            maxHeight = 0L
        }


    }

    fun getUniteUI(): UniteUi {
        return mUi
    }

    open fun buildUniteViewModelWrapper(): UniteViewModelWrapper {
        val viewModel = ViewModelProvider(mAttachedFragment)[UniteViewModel::class.java]
        return UniteViewModelWrapper(mAttachedFragment, viewModel, this)
    }

    open fun getUniteViewModel(): UniteViewModel {
        return ViewModelProvider(mAttachedFragment)[UniteViewModel::class.java]
    }

    /**
     * ViewModelProvider needs an added fragment to reach its store, so callers get null instead
     * while the fragment is not added.
     */
    fun getNullableUniteViewModel(): UniteViewModel? {
        return if (mAttachedFragment.isAdded) getUniteViewModel() else null
    }

    fun getSafeWebView(): ZmSafeWebView? {
        return getSafeWebViewWrapper().getWebView()
    }

    fun getSafeWebViewWrapper(): SafeWebViewWrapper {
        return safeWebViewWrapper
    }

    internal var capture: FrameCapture? = null

    fun getLogicManager(): LogicManager {
        return this.manager
    }

    /**
     * Created once on first use and cached in jsClient; being final, subclasses can change
     * createJsClient but not this caching.
     */
    final override fun getJsClient(): JsClient {
        return jsClient ?: createJsClient().apply {
            jsClient = this
        }
    }

    private var jsClient: JsClient? = null

    final override fun getFragment(): Fragment {
        return mAttachedFragment
    }

    final override fun getUnifyHybridBusinessName(): String {
        return getUniteName()
    }

    open class NavigateParam constructor(
        val info: NavigateTarget, val url: String
    )

    fun setFragment(fragment: F) {
        /**
         * The isInitialized check makes the first call, from a constructor, report a null old
         * owner.
         */
        val oldFragment = if (::mAttachedFragment.isInitialized) mAttachedFragment else null
        onLifeCycleOwnerUpdated(oldFragment, fragment)
        this.mAttachedFragment = fragment
    }

    /**
     * 携带module type和inst name的参数
     */
    open class ModuleArgs(private val bundle: Bundle, moduleType: Int, instName: String) {

        init {
            bundle.putInt(MODULE_TYPE_KEY, moduleType)
            bundle.putString(INST_NAME_KEY, instName)
        }

        fun getBundle(): Bundle {
            return bundle
        }

        companion object {
            const val MODULE_TYPE_KEY: String = "module_type"
            const val INST_NAME_KEY: String = "inst_name"
        }
    }

    /**
     * Forwards page start, finish and progress to the UI, adds the domain check to request
     * interception, and handles a lost render process.
     */
    open class UniteWebClient : HybridWebClient {
        protected val mLogic: UniteBaseLogic<*>

        protected val mUi: UniteUi

        constructor(logic: UniteBaseLogic<*>, ui: UniteUi) {
            this.mLogic = logic
            this.mUi = ui
        }

        @Deprecated("")
        constructor(logic: UniteBaseLogic<*>, ui: UniteUi, uniteUIDelegate: Boolean) : this(logic, ui)

        override fun onPageStart(view: WebView, url: String, favicon: Bitmap?) {
            mUi.onPageStart(view, url, favicon)
        }

        override fun onPageFinished(view: WebView, url: String?) {
            mUi.onPageFinished(view, url)
        }

        override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
            // The check runs only when domains are configured and the request has a URL; it
            // compares the URL's authority against the configured list.
            val webResourceDomains = mLogic.webResourceDomains
            if (webResourceDomains != null && request.url != null && !DomainChecker.isDomainAllowed(
                    request.url.getAuthority(), webResourceDomains.getDomains(), webResourceDomains.isAllowDomains()
                )
            ) {
                mLogic.logDebug(TAG, "shouldInterceptRequest, domain check not pass, url=" + request.url)
                return WebResourceConfig.WebResourceDomains.createBlockedResponse()
            }
            return super.shouldInterceptRequest(view, request)
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            mUi.onProgressChanged(view, newProgress)
        }

        /**
         * Acts only when the UI reports it handled the crash. The manager is then told first, and
         * the page is navigated again if the fragment is still added, otherwise the window is
         * closed. Returning true tells the WebView that the app handled the loss.
         */
        override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
            if (mUi.onRenderProcessGone(view, detail)) {
                mLogic.manager.onRenderProcessGone(view, detail)
                if (mLogic.mAttachedFragment.isAdded) {
                    mLogic.executeBusinessForNavigate()
                } else {
                    mLogic.onWindowClosed()
                }
                return true
            }
            return false
        }
    }

    /**
     * Each call builds a new client bound to this logic and to the current mUi.
     */
    override fun getNewWebClient(): HybridWebClient {
        return UniteWebClient(this, mUi)
    }

    /**
     * Explicitly uses the default implementation from IUniteLogic.
     */
    override fun getInMeetingState(): Int {
        return super<IUniteLogic>.getInMeetingState()
    }

    open fun isAutoErrorBelowOS9(): Boolean {
        return autoErrorBelowOS9
    }
}
