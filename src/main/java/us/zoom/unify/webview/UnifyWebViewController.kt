/*
 * Coordinates one unify web view by forwarding setup, error page, heartbeat, theme, zmdf folder
 * and hybrid app calls to a WebViewNativeBridge. It also keeps the registries other components
 * read: navigation callbacks, use cases, and listener sets for web view events, heartbeats, attach
 * and detach, and preprocessed messages. The monitor use case is registered at construction,
 * registered again by setup if it was removed, and removed by destroy along with the bridge and
 * all callbacks. Attaching a view goes to UnifyWebViewUseCase first and then to the attach
 * listeners, while the lifecycle owner is held by a ControllerLifecycleObserver.
 */
package us.zoom.unify.webview

import androidx.lifecycle.LifecycleOwner
import com.belrozo.cmmlib.MemLogEx
import us.zoom.proguard.AppContextProvider
import us.zoom.proguard.AutoErrorCallback
import us.zoom.proguard.ControllerLifecycleObserver
import us.zoom.proguard.ControllerUseCase
import us.zoom.proguard.DynamicConfigProvider
import us.zoom.proguard.FolderMapper
import us.zoom.proguard.HeartbeatListener
import us.zoom.proguard.ListenerSet
import us.zoom.proguard.Logger4
import us.zoom.proguard.NavigationListener
import us.zoom.proguard.PreprocessedMessageHandler
import us.zoom.proguard.UnifyWebViewMonitor
import us.zoom.proguard.WebViewAttachListener
import us.zoom.proguard.WebViewEventListener
import us.zoom.proguard.WebViewNativeBridge
import us.zoom.unify.webview.internal.usecase.UnifyWebViewUseCase

/**
 * Controller
 */
class UnifyWebViewController {

    companion object {
        private const val TAG = "UnifyWebViewController"
    }

    /**
     * Kept in insertion order; add does no duplicate check, so a listener added twice is held
     * twice, and remove drops only its first occurrence.
     */
    private val callbacks = mutableListOf<NavigationListener>()

    private val useCases: MutableList<ControllerUseCase> = mutableListOf()

    /**
     * Written by both setFromFirstPage and setFromFirstPageFlag and read through isFromFirstPage;
     * it starts false.
     */
    private var fromFirstPage = false

    private val webViewStore = ListenerSet<WebViewEventListener>()

    /**
     * Empty until setupWithConfig or setInstName assigns it, so logs written before setup show an
     * empty name.
     */
    private var instName = ""

    private val lifecycleObserver = ControllerLifecycleObserver(this)

    /**
     * Nullable because it comes from the lifecycle observer, which holds an owner only between
     * attachLifecycle and detachLifecycle calls on the observer.
     */
    val lifecycleOwner: LifecycleOwner?
        get() = lifecycleObserver.getLifecycleOwner()

    private val nativeBridge = WebViewNativeBridge(this)

    private val folderMapper = FolderMapper(this)

    private val heartbeatListeners = ListenerSet<HeartbeatListener>()

    private val webViewListeners = ListenerSet<WebViewAttachListener>()

    private val messageHandlers = ListenerSet<PreprocessedMessageHandler>()

    /**
     * Read from the bridge on every access rather than cached, so it reflects whatever the bridge
     * reports at that moment.
     */
    val webViewId get() = nativeBridge.getWebViewId()

    val isFromFirstPage: Boolean get() = fromFirstPage

    val retryCount: Int get() = nativeBridge.getRetryCount()

    private val useCase = UnifyWebViewUseCase(this)

    /**
     * Kotlin runs property initializers in declaration order, so nativeBridge, folderMapper and
     * useCase must be declared above this line to be set when the monitor is built.
     */
    private val monitor = UnifyWebViewMonitor(
        nativeBridge, useCase, folderMapper
    )

    init {
        // The monitor's onAdded runs during construction, before any setup call has configured the
        // bridge.
        addUseCase(monitor)
    }

    fun getWebViewStore(): ListenerSet<WebViewEventListener> {
        return webViewStore
    }

    fun getInstName(): String {
        return instName
    }

    /**
     * add callback
     */
    fun addCallback(callback: NavigationListener) {
        callbacks.add(callback)
    }

    /**
     * remove callback
     */
    fun removeCallback(callback: NavigationListener) {
        callbacks.remove(callback)
    }

    /**
     * get callback list
     */
    fun <T : NavigationListener> getCallbacksOfType(cls: Class<T>): List<T> {
        // cls.cast cannot return null here because the filter already kept only instances; for
        // example, with callbacks [AutoErrorCallback, other], asking for AutoErrorCallback returns
        // a one-element list.
        return callbacks.filter { cls.isInstance(it) }.map { cls.cast(it)!! }
    }

    fun clearCallbacks() {
        callbacks.clear()
    }

    // Destroy controller
    fun destroy() {
        // The bridge is destroyed first, then the monitor is removed and notified, then callbacks
        // are cleared; the listener sets and any other use cases stay registered.
        Logger4.debug(TAG, "destroy controller")
        MemLogEx.memlog(
            "2Mhkz8r90mZ",
            1001,
            2,
            "UnifyWebView v2 controller destroy instName=",
            instName,
            ", webViewId=",
            webViewId
        )
        nativeBridge.destroy()
        removeUseCase(monitor)
        clearCallbacks()
    }

    // Re-registers the shared auto error callback
    fun enableAutoErrorBelowOs9() {
        Logger4.info(TAG, "enableAutoErrorBelowOs9")
        // Removing before adding keeps the shared instance from gaining a second entry when it was
        // already registered once, and moves it to the end of the callback order.
        removeCallback(AutoErrorCallback.getInstance())
        addCallback(AutoErrorCallback.getInstance())
    }

    fun addUseCase(useCase: ControllerUseCase) {
        // The use case is listed before onAdded runs, so it is already in useCases if onAdded
        // looks at the controller.
        useCases.add(useCase)
        useCase.onAdded()
    }

    fun removeUseCase(useCase: ControllerUseCase) {
        useCases.remove(useCase)
        useCase.onRemoved()
    }

    fun attachLifecycle(lifecycleOwner: LifecycleOwner) {
        lifecycleObserver.attach(lifecycleOwner)
    }

    fun detachLifecycle() {
        lifecycleObserver.detach()
    }

    fun attachWebView(unifyWebView: UnifyWebView) {
        // The use case gets the view before the attach listeners are told, so listeners see an
        // already attached view.
        useCase.attachView(unifyWebView)
        webViewListeners.dispatch { it.onAttach(unifyWebView) }
    }

    fun detachWebView(unifyWebView: UnifyWebView) {
        // clearWebView takes no argument, so the use case drops its current view whichever view is
        // passed here.
        useCase.clearWebView()
        webViewListeners.dispatch { it.onDetach(unifyWebView) }
    }

    fun setFromFirstPage(fromFirstPage: Boolean) {
        this.fromFirstPage = fromFirstPage
    }

    fun setFromFirstPageFlag(fromFirstPage: Boolean) {
        this.fromFirstPage = fromFirstPage
    }

    fun setInstName(instName: String) {
        this.instName = instName
    }

    fun initialize(appType: Int, instName: String) {
        // Only appType and instName are set, so every other InitConfig field keeps its default
        // value.
        val params = UnifyWebViewData.InitConfig(
            appType = appType,
            instName = instName
        )
        setupWithConfig(initConfig = params, dynamicConfigProvider = null)
    }

    /**
     * Initialize.
     * @param initConfig Init config.
     */
    fun setup(initConfig: UnifyWebViewData.InitConfig) {
        setupWithConfig(initConfig = initConfig, dynamicConfigProvider = null)
    }

    /**
     * Initialize.
     * @param initConfig Init config.
     * @param dynamicConfigProvider Provider of the dynamic config.
     */
    fun setupWithConfig(initConfig: UnifyWebViewData.InitConfig, dynamicConfigProvider: DynamicConfigProvider? = null) {
        val newInstName = initConfig.instName
        Logger4.info(
            TAG,
            "setup call, instName=$newInstName, type=${initConfig.appType}"
        )
        // The bridge is set up before instName is stored and before the log line, so the logged
        // webViewId is read after setup.
        nativeBridge.setup(
            initConfig = initConfig,
            dynamicConfigProvider = dynamicConfigProvider
        )
        instName = initConfig.instName
        MemLogEx.memlog(
            "2Mhkz8r90mY",
            1001,
            2,
            "UnifyWebView v2 controller setup appType=",
            initConfig.appType,
            ", instName=",
            initConfig.instName,
            ", webViewId=",
            webViewId
        )
        // This is guarded by a contains check, so repeated setup calls do not register the monitor
        // twice, and a setup after destroy registers it again.
        addDefaultUseCase()
    }

    fun setupWithDefaultConfig() {
        // Builds the config from the application context, then follows the same path as setup.
        val defaultParams = UnifyWebViewUtil.createDefaultInitConfig(AppContextProvider.getContext())
        setup(initConfig = defaultParams)
    }

    fun addDefaultUseCase() {
        if (!useCases.contains(monitor)) {
            addUseCase(monitor)
        }
    }

    fun removeDefaultUseCase() {
        removeUseCase(monitor)
    }

    fun cancelRequest(requestId: String?) {
        nativeBridge.cancelRequest(requestId)
    }

    /**
     * Sets the zmdf folder map.
     * @param domain Domain.
     * @param rootFolder Root Folder.
     * @param constraintFileTypes Constraint File Types.
     */
    fun setZmdfFolderMap(domain: String, rootFolder: String, constraintFileTypes: String) {
        // Only the length of rootFolder is logged, not the folder path itself.
        Logger4.debug(
            TAG,
            "setZmdfFolderMap, domain=$domain, rootFolder.length=${rootFolder.length}, constraintFileTypes=$constraintFileTypes"
        )
        nativeBridge.setZmdfFolderMap(
            domain = domain,
            rootFolder = rootFolder,
            constraintFileTypes = constraintFileTypes
        )
    }

    /**
     * Sets the error information to be displayed to the error page in the local webview.
     * @param title To be shown on error page title
     * @param errorInfo To be shown on error page body
     * @param errorCode To be shown on error page body
     */
    fun showErrorPage(title: String?, errorInfo: String?, errorCode: Int?) {
        Logger4.debug(
            TAG,
            "biz showErrorPage, title=${title}, errorInfo=${errorInfo}, errorCode=${errorCode}"
        )
        // The message is null when errorCode is null or the bridge has no hybrid sink; for a
        // non-null code, the sink is asked for the text shown alongside that code.
        val errorMessage = errorCode?.let {
            nativeBridge.getHybridSink()?.onGetErrorCodeMessage(it)
        }
        nativeBridge.showErrorPage(
            UnifyWebViewData.UnifyWebViewErrorPageParam(
                title = title,
                errorInfo = errorInfo,
                errorCode = errorCode,
                errorCodeMsg = errorMessage
            )
        )
    }

    /**
     * Sets the error information to be displayed to the error page in the local webview.
     * @param errorPageParam Error information to be displayed.
     */
    fun showErrorPageWithParam(errorPageParam: UnifyWebViewData.UnifyWebViewErrorPageParam) {
        Logger4.debug("UnifyWebViewController", "biz showErrorPage, param=$errorPageParam")
        nativeBridge.showErrorPage(errorPageParam)
    }

    /**
     * Hide the error page.
     */
    fun hideErrorPage() {
        Logger4.debug(TAG, "hideErrorPage")
        nativeBridge.hideErrorPage()
    }

    /**
     * Start heartbeat monitoring.
     * @param heartbeatInterval Heartbeat sending interval.
     * @param timeout Heartbeat response timeout.
     * @param maxRetryTimes Maximum number of timeout retries.
     */
    fun startHeartbeatMonitoring(heartbeatInterval: Int, timeout: Int, maxRetryTimes: Int) {
        Logger4.info(
            TAG,
            "startHeartbeatMonitoring heartbeatInterval=${heartbeatInterval}, timeout=${timeout}, maxRetryTimes=${maxRetryTimes}"
        )
        // The three values are passed to the bridge unchanged, and no range check is made here.
        nativeBridge.startHeartbeatMonitoring(heartbeatInterval, timeout, maxRetryTimes)
    }

    /**
     * Stop heartbeat monitoring
     */
    fun stopHeartbeatMonitoring() {
        Logger4.info(TAG, "stopHeartbeatMonitoring")
        nativeBridge.stopHeartbeatMonitoring()
    }

    /**
     * Sets the current theme mode. It is recommended to call this method during initialization.
     * @param themeMode Theme mode.
     */
    fun setThemeMode(themeMode: Int) {
        nativeBridge.setThemeMode(themeMode)
    }

    /**
     * Start Hybrid App.
     * @param appInfo Information about the Hybrid app to be opened.
     */
    fun openHybridApp(appInfo: UnifyWebViewData.HybridAppInfo) {
        Logger4.info(TAG, "openHybridApp, appInfo: $appInfo")
        nativeBridge.openHybridApp(appInfo)
    }

    fun getNativeBridge(): WebViewNativeBridge {
        return nativeBridge
    }

    fun getFolderMapper(): FolderMapper {
        return folderMapper
    }

    fun getHeartbeatListeners(): ListenerSet<HeartbeatListener> {
        return heartbeatListeners
    }

    fun getWebViewListeners(): ListenerSet<WebViewAttachListener> {
        return webViewListeners
    }

    fun getMessageHandlers(): ListenerSet<PreprocessedMessageHandler> {
        return messageHandlers
    }

    /** The app type of the setup, which the host's error page is made for. */
    fun getErrorPageConfig(): Int {
        // Returns the app type the bridge was set up with, not a separate error page setting.
        return nativeBridge.getAppType()
    }

    internal fun getUseCase(): UnifyWebViewUseCase {
        return useCase
    }
}
