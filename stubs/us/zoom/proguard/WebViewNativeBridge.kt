package us.zoom.proguard

import java.util.concurrent.atomic.AtomicInteger
import us.zoom.unify.webview.UnifyWebViewController
import us.zoom.unify.webview.UnifyWebViewData

/**
 * Stand-in for the unify web view's bridge to the native hybrid engine (not in this tree; the
 * meeting engine is not here): holds the web view's id, its setup, theme, pending URL, zmdf folder
 * map and heartbeat settings, and shows or hides the error page on the controller's web view. The
 * engine's sink, requests and hybrid apps are not here: no sink is handed in, and requests and
 * app opens are only logged.
 */
class WebViewNativeBridge(private val controller: UnifyWebViewController) {
    companion object {
        private const val TAG = "WebViewNativeBridge"
        private val nextId = AtomicInteger(1)
    }

    private val webViewId = "unify_webview_" + nextId.getAndIncrement()
    private var initConfig: UnifyWebViewData.InitConfig? = null
    private var themeMode = 0
    private var pendingUrl = ""
    private var heartbeat: IntArray? = null
    private val zmdfFolders = HashMap<String, Pair<String, String>>()

    fun getWebViewId(): String = webViewId

    fun getRetryCount(): Int = 0

    fun getAppType(): Int = initConfig?.appType ?: 0

    fun getHybridSink(): HybridSink? = null

    fun setup(initConfig: UnifyWebViewData.InitConfig, dynamicConfigProvider: DynamicConfigProvider?) {
        this.initConfig = initConfig
        themeMode = initConfig.themeMode
        UnifyWebViewManager.registerController(controller)
    }

    fun destroy() {
        stopHeartbeatMonitoring()
        initConfig = null
        UnifyWebViewManager.unregisterController(controller)
    }

    fun cancelRequest(requestId: String?) {
        Logger4.info(TAG, "cancelRequest $requestId: no engine request is pending")
    }

    fun setZmdfFolderMap(domain: String, rootFolder: String, constraintFileTypes: String) {
        zmdfFolders[domain] = Pair(rootFolder, constraintFileTypes)
    }

    fun showErrorPage(param: UnifyWebViewData.UnifyWebViewErrorPageParam) {
        controller.getUseCase().withWebView { showErrorPage(param) }
    }

    fun hideErrorPage() {
        controller.getUseCase().withWebView { hideErrorPage() }
    }

    fun startHeartbeatMonitoring(heartbeatInterval: Int, timeout: Int, maxRetryTimes: Int) {
        heartbeat = intArrayOf(heartbeatInterval, timeout, maxRetryTimes)
    }

    fun stopHeartbeatMonitoring() {
        heartbeat = null
    }

    fun setThemeMode(themeMode: Int) {
        this.themeMode = themeMode
    }

    fun openHybridApp(appInfo: UnifyWebViewData.HybridAppInfo) {
        Logger4.info(TAG, "openHybridApp $appInfo: the hybrid engine is not here")
    }

    fun setPendingUrl(url: String) {
        pendingUrl = url
    }
}
