/*
 * Connects one fragment, its UniteViewModel and its logic object to the WebResourceConfig
 * callbacks that the hybrid web layer calls, and routes each call to a view-model event, the logic
 * or the logic's ZmSafeWebView. The three objects sit together in one UniteRefs holder. Native
 * requests such as nativeNavigate, refresh, executeJavascript and the error-page calls are posted
 * to the view model first. initObservers subscribes the fragment to those view-model events, so
 * they come back into navigate, reloadPage, executeJs and showErrorPage here. uninit removes the
 * observers, can wipe cookies, and then drops the holder; most later calls then log and skip or
 * return a default value. The class also builds standalone UnifyWebViews for new-window and
 * popup-dialog requests.
 */
package us.zoom.unite.logic

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import java.net.URLEncoder
import us.zoom.IUnifyHybridLogOwner
import us.zoom.hybrid.cookie.CookieStore
import us.zoom.hybrid.protos.ZmHybridProtos
import us.zoom.hybrid.safeweb.core.ZmSafeWebView
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.proguard.AppContextProvider
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.JsClient
import us.zoom.proguard.JsResponse
import us.zoom.proguard.Logger4
import us.zoom.proguard.ObservableLiveData
import us.zoom.proguard.OfflineAppConfig
import us.zoom.proguard.PermissionCallback
import us.zoom.proguard.StringUtils
import us.zoom.proguard.UnifyWebViewManager
import us.zoom.proguard.UniteViewModel
import us.zoom.proguard.WebResourceConfig
import us.zoom.unify.webview.UnifyWebView
import us.zoom.unify.webview.UnifyWebViewController
import us.zoom.unify.webview.UnifyWebViewData
import us.zoom.videomeetings.R

class UniteViewModelWrapper(fragment: Fragment,
                            viewModel: UniteViewModel,
                            logic: UniteBaseLogic<*>) : WebResourceConfig, IUnifyHybridLogOwner {

    companion object {
        private const val TAG = "UniteViewModelWrapper"

        @JvmStatic
        fun loadDialogUrl(param: ZmHybridProtos.UnifyWebViewDialogParam, webView: UnifyWebView, url: String) {
            if (param.requestHeaders != null && param.requestHeaders.headersCount > 0) {
                val headers = param.requestHeaders.headersMap
                webView.loadUrlWithHeaders(url, headers)
            } else {
                webView.loadUrl(url)
            }
        }

        @JvmStatic
        fun getWebViewUrl(it: ZmSafeWebView): String {
            // A view that has no URL yet yields an empty string instead of null.
            return it.url ?: ""
        }

        /**
         * Static entry point that lets outside callers reach the private realNavigateWebView. The
         * header map is cast without checking its types, and both refs and url are asserted
         * non-null, so a null for either throws. Unit is returned as Any.
         */
        @JvmStatic
        fun forwardRealNavigateWebView(
            owner: UniteViewModelWrapper,
            it: UniteRefs?,
            httpHeaders: Map<*, *>?,
            url: String?,
            safeWebView: ZmSafeWebView
        ): Any {
            @Suppress("UNCHECKED_CAST")
            return owner.realNavigateWebView(it!!, httpHeaders as Map<String, String>, url!!, safeWebView)
        }

        /**
         * Static entry point to the private showErrorPageWithRefs. Its arguments come in a
         * different order: data first, then the owner.
         */
        @JvmStatic
        fun forwardShowErrorPageWithRefs(data: UniteViewModel.ShowErrorPageData, owner: UniteViewModelWrapper, refs: UniteRefs): Any =
            owner.showErrorPageWithRefs(data, refs)

        @JvmStatic
        fun forwardReleaseCapture(it: UniteRefs): Any {
            it.getLogic().capture?.stopCapture()
            return Unit
        }

        @JvmStatic
        fun forwardHideUniteUi(it: UniteRefs): Any = it.getLogic().getUniteUI().navigate()
    }
    /**
     * Single mutable holder for the fragment, view model and logic. uninit sets it to null, and
     * after that the doOnRefs and doOnWebView paths log an error and skip, while the getters fall
     * back to their defaults.
     */
    private var refs: UniteRefs? = UniteRefs(fragment, viewModel, logic)

    /**
     * Handles returned by observe, stored so that releaseSubscriptions removes exactly these
     * observers; webViewSubscription holds the hideErrorPageEvent observer.
     */
    private var navigateSubscription: ObservableLiveData<ZmHybridProtos.NavigateParam>? = null
    private var navigateWithDomainsSubscription: ObservableLiveData<ZmHybridProtos.NavigateParamWithDomains>? = null
    private var refreshSubscription: ObservableLiveData<Any>? = null
    private var showErrorPageSubscription: ObservableLiveData<UniteViewModel.ShowErrorPageData>? = null
    private var webViewSubscription: ObservableLiveData<Any>? = null

    /**
     * Read once at construction, so the log owner name stays available after uninit has cleared
     * refs.
     */
    private val unifyHybridBusinessName = logic.getUnifyHybridBusinessName()

    /**
     * Kept in a field because an observer registered with observeForever can only be removed by
     * passing the same instance to removeObserver; a fresh lambda would not match.
     */
    private val executeJsObserver = Observer<String> { js -> executeJs(js) }

    override fun getUnifyHybridBusinessName(): String {
        return unifyHybridBusinessName
    }

    /**
     * Removes each stored observer from its matching event, then nulls the fields, so a second
     * call does nothing and initObservers can subscribe again without stacking observers. The
     * executeJs observer is not handled here; unobserveExecuteJs handles it.
     */
    private fun releaseSubscriptions(refs: UniteRefs) {
        navigateSubscription?.let { refs.getViewModel().navigateEvent.removeObserver(it) }
        navigateWithDomainsSubscription?.let { refs.getViewModel().navigateWithDomainsEvent.removeObserver(it) }
        refreshSubscription?.let { refs.getViewModel().refreshEvent.removeObserver(it) }
        showErrorPageSubscription?.let { refs.getViewModel().showErrorPageEvent.removeObserver(it) }
        webViewSubscription?.let { refs.getViewModel().hideErrorPageEvent.removeObserver(it) }

        navigateSubscription = null
        navigateWithDomainsSubscription = null
        refreshSubscription = null
        showErrorPageSubscription = null
        webViewSubscription = null
    }

    private fun initWebSettings(webView: ZmSafeWebView) {
        doOnRefs("initWebSettingsPreNavigate") {
            it.getLogic().initWebSettingsPreNavigate(webView)
        }
    }

    private fun cookieStore(): CookieStore {
        // Without refs this falls back to the store from the no-argument factory call; otherwise
        // the store is keyed by the logic's unite name. The not-null assertions throw if the
        // factory returns null.
        val product = refs ?: return CookieStore.Factory.get()!!
        return CookieStore.Factory.get(product.getLogic().getUniteName())!!
    }

    private fun jsClient(): JsClient? {
        return refs?.getLogic()?.getJsClient()
    }

    private fun safeWebView(): ZmSafeWebView? {
        return refs?.getLogic()?.getSafeWebView()
    }

    /**
     * observeForever is not tied to the fragment lifecycle, so this observer stays active until
     * uninit calls unobserveExecuteJs.
     */
    private fun observeExecuteJs() {
        doOnRefs("observeExecuteJs") {
            observeLiveData(it)
        }
    }

    private fun unobserveExecuteJs() {
        doOnRefs("unObserveExecuteJs") {
            removeLiveDataObserver(it)
        }
    }

    override fun setEnable(isEnable: Boolean) {
    }

    override fun getCommonRequestHeaderMap(): ZmHybridProtos.HttpsHeaders {
        val res = UniteViewModel.buildCommonRequestHeaders()
        // The log prints every header value at debug level.
        logDebug(TAG, "getCommonRequestHeaderMap, res=${res.headersMap}")
        return res
    }

    override fun getKeyboardRect(): ZmHybridProtos.UnifyWebViewKeyboardRect {
        val product = refs
        if (product != null) {
            return product.getLogic().safeWebViewWrapper.getKeyboardRect()
        }
        // An empty default rect is returned when refs have been cleared.
        return ZmHybridProtos.UnifyWebViewKeyboardRect.newBuilder().build()
    }

    override fun getNavigationType(): Int {
        // Falls back to the interface's default value when the logic has no web view.
        return safeWebView()?.navigationType ?: super.getNavigationType()
    }

    override fun getPerformanceMetrics(): ZmHybridProtos.PerformanceMetrics {
        return getFromWebView("getPerformanceMetrics", ZmHybridProtos.PerformanceMetrics.newBuilder().build()) {
            it.performanceMetrics
        }
    }

    /**
     * Reached from the hideErrorPageEvent subscription. The action is a function object applied to
     * the current refs, and it is skipped with an error log when refs are null.
     */
    fun hideErrorPage() {
        @Suppress("UNCHECKED_CAST")
        doOnRefs("hideErrorPage", UniteLogicFunctionStatus() as (UniteRefs) -> Unit)
    }

    /**
     * Reached from the refreshEvent subscription; it reloads whatever page the logic's web view
     * currently shows.
     */
    fun reloadPage() {
        doOnWebView("refresh") {
            it.reload()
        }
    }

    fun getViewModel(): UniteViewModel? {
        return refs?.getViewModel()
    }

    /**
     * Stops early when refs are null or the fragment is not added, because each subscription
     * passes the fragment as its owner. Earlier subscriptions are released first, so repeated
     * calls do not register duplicates.
     */
    fun initObservers() {
        logInfo(TAG, "initObservers, refs is null: ${refs == null}")
        val refs = this.refs ?: return logWarn(TAG, "initObservers, refs is null or fragment not add")
        if (!refs.getFragment().isAdded) {
            return logWarn(TAG, "initObservers, refs is null or fragment not add")
        }

        releaseSubscriptions(refs)

        navigateSubscription = refs.getViewModel().navigateEvent.observe(refs.getFragment()) { param ->
            navigate(param)
        }
        navigateWithDomainsSubscription = refs.getViewModel().navigateWithDomainsEvent.observe(refs.getFragment()) { param ->
            navigateWithDomains(param)
        }
        refreshSubscription = refs.getViewModel().refreshEvent.observe(refs.getFragment()) {
            reloadPage()
        }
        // The execute-JS observer is not stored with the other subscriptions, and
        // releaseSubscriptions does not remove it; it is removed separately in uninit.
        observeExecuteJs()
        showErrorPageSubscription = refs.getViewModel().showErrorPageEvent.observe(refs.getFragment()) { data ->
            showErrorPage(data)
        }
        webViewSubscription = refs.getViewModel().hideErrorPageEvent.observe(refs.getFragment()) {
            hideErrorPage()
        }
    }

    /**
     * The order matters. Observers are removed while refs still exist, and the cookie store is
     * chosen by the logic's unite name, which also needs refs. Only after both steps is the holder
     * dropped.
     */
    fun uninit(removeAllCookies: Boolean) {
        logInfo(TAG, "uninit, removeAllCookies=$removeAllCookies")
        unobserveExecuteJs()
        doOnRefs("uninit") {
            releaseSubscriptions(it)
        }
        if (removeAllCookies) {
            val product = refs
            if (product != null) {
                CookieStore.Factory.get(product.getLogic().getUniteName()).removeAllCookies()
            } else {
                CookieStore.Factory.get().removeAllCookies()
            }
        }
        refs = null
    }

    private fun doOnWebView(function: String, action: (ZmSafeWebView) -> Unit) {
        // The web view is looked up through refs on every call, so before the logic creates it, or
        // after uninit, the action is skipped and an error naming the caller is logged.
        val webView = safeWebView() ?: return logError(TAG, "doOnWebView, $function, but webview is null!!!")
        action(webView)
    }

    private fun doOnRefs(function: String, action: (UniteRefs) -> Unit) {
        val refs = this.refs ?: return logError(TAG, "doOnRefs, $function, but refs is null!!!")
        action(refs)
    }

    private fun <T> getFromWebView(function: String, defaultRes: T, action: (ZmSafeWebView) -> T): T {
        // apply only logs and then yields the same default value; for example, getHomeUrl returns
        // an empty string when there is no view.
        val webView = safeWebView() ?: return defaultRes.apply {
            logError(TAG, "getFromWebView, $function, but webview is null!!!")
        }
        return action(webView)
    }

    private fun <T> getFromRefs(function: String, defaultRes: T, action: (UniteRefs) -> T): T {
        val refs = this.refs ?: return defaultRes.apply {
            logError(TAG, "getFromRefs, $function, but refs is null!!!")
        }
        return action(refs)
    }

    override fun stopCapture() {
        logInfo(TAG, "stopCapture")
        @Suppress("UNCHECKED_CAST")
        doOnRefs("stopCapture", DelegatingLogicFunction() as (UniteRefs) -> Unit)
    }

    /**
     * Wraps the script string as the data of a JsResponse and passes it, with the current web view
     * (which may be null), to the logic's JS client. Nothing runs if there is no JS client.
     */
    fun executeJs(js: String) {
        val it = safeWebView()
        val response = JsResponse.JsResponseBuilder().setData(js).build()
        jsClient()?.evaluateJavascript(it, response)
    }

    override fun setZmdfFolderMap(domain: String, rootFolder: String, constraintFileTypes: String) {
    }

    private fun observeLiveData(it: UniteRefs) {
        it.getViewModel().executeJsLiveData.observeForever(executeJsObserver)
    }

    private fun removeLiveDataObserver(it: UniteRefs) {
        it.getViewModel().executeJsLiveData.removeObserver(executeJsObserver)
    }

    private fun setLocalPathInfo(info: ZmHybridProtos.LocalPathInfo) {
        doOnRefs("setLocalPathInfo") {
            it.getLogic().setLocalPathInfo(info)
        }
    }

    override fun executeJavascript(js: String) {
        doOnRefs("executeJavascript") {
            // The script is not run directly here: it goes through the view model and comes back
            // by way of executeJsLiveData into executeJs.
            it.getViewModel().executeJs(js)
        }
    }

    override fun hasWebView(): Boolean {
        return safeWebView() != null
    }

    private fun setWebResourceDomains(wrd: WebResourceConfig.WebResourceDomains) {
        doOnRefs("setWebResourceDomains") {
            it.getLogic().setWebResourceDomains(wrd)
        }
    }

    override fun clearAllCookies() {
        logInfo(TAG, "clearAllCookies, url=${getUrl()}")
        cookieStore().clearCookies(getUrl())
    }

    override fun checkPermissions(permissions: Array<out String>, callback: PermissionCallback): Boolean {
        // Answers false without asking when refs or the logic's hybrid permission object is
        // missing.
        val refs = this.refs ?: return false
        val permission = refs.getLogic().getUnifyHybridPermission() ?: return false
        return UnifyWebViewManager.checkPermissions(refs.getFragment(), permissions, permission, callback)
    }

    override fun showKeyboard(): Boolean {
        val product = this.refs
        // The keyboard is refused unless the fragment is currently visible.
        if (product == null || !product.getFragment().isVisible) {
            Logger4.error(TAG, "showKeyboard error, the UI is not in active state")
            return false
        }

        val webView = safeWebView() ?: return false
        // Focus is requested first, because the input method attaches to the focused view. The
        // return value is whatever showSoftInput reports.
        webView.requestFocus()
        val imm = webView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        return imm.showSoftInput(webView, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun onHeartbeatMonitoring(requestId: String?) {
        // Any null along this chain turns the blank-page check into a no-op.
        refs?.getLogic()?.safeWebViewWrapper?.getHealthMonitorHelper()?.scheduleBlankPageCheck(requestId)
    }

    override fun onHeartbeatMonitoringFailed() {
        val it = refs ?: return
        Logger4.info(TAG, "heartbeatMonitoring failed")
        it.getLogic().heartbeatMonitoringFailedHandler?.onFailed()
    }

    override fun nativeNavigate(param: ZmHybridProtos.NavigateParam) {
        logInfo(TAG, "native call navigate")
        // Navigation is posted as a view-model event, so the page actually loads only through the
        // navigateEvent subscription, which exists only after initObservers.
        doOnRefs("navigate") {
            it.getViewModel().navigate(param)
        }
    }

    override fun nativeNavigateWithDomains(nwp: ZmHybridProtos.NavigateParamWithDomains) {
        logInfo(TAG, "native call navigateWithDomain")
        doOnRefs("navigateWithDomains") {
            it.getViewModel().navigateWithDomains(nwp)
        }
    }

    fun navigate(it: ZmHybridProtos.NavigateParam) {
        val url = it.url
        val headers = it.headers.headersMap
        realNavigate(url, headers)
    }

    fun navigateWithDomains(it: ZmHybridProtos.NavigateParamWithDomains) {
        // The domain allow or deny list is given to the logic before the load starts.
        setWebResourceDomains(WebResourceConfig.WebResourceDomains(it.domainsList, it.isAllowDomains))

        val url = it.url
        val headers = it.headers.headersMap
        realNavigate(url, headers)
    }

    override fun deleteCookie(name: String, domain: String, path: String) {
        logInfo(TAG, "deleteCookie, url=${getUrl()}, name=$name, domain=$domain, path=$path")
        // Cookie edits are scoped to the web view's current URL, which is an empty string when
        // there is no view.
        cookieStore().deleteCookie(getUrl(), name, domain, path)
    }

    override fun addOrUpdateCookie(name: String, value: String, domain: String, path: String, httpOnly: Boolean, isStrictSameSite: Boolean) {
        // The cookie value is masked in the log.
        logInfo(TAG, "addOrUpdateCookie, url=${getUrl()}, name=$name, value=***, domain=$domain, path=$path, httpOnly=$httpOnly, sameSite=$isStrictSameSite")
        cookieStore().addOrUpdateCookie(getUrl(), name, value, domain, path, httpOnly, isStrictSameSite)
    }

    override fun setNavigateUrlVerifyResult(reqId: String, url: String, allowState: Boolean) {
        logInfo(TAG, "setNavigateUrlVerifyResult, reqId=$reqId, url=$url, allowState=$allowState")
    }

    override fun loadLocalPath(info: ZmHybridProtos.LocalPathInfo) {
        logInfo(TAG, "loadLocalPath, filePath=${info.filePath}, indexFile=${info.indexFile}")
        doOnRefs("loadLocalPath") {
            doLoadLocalPath(info, it)
        }
    }

    private fun doLoadLocalPath(info: ZmHybridProtos.LocalPathInfo, it: UniteRefs) {
        // Needs an attached activity. The offline config is applied under a fixed name, and its
        // loader resolves filePath into a navigate target.
        val ctx = it.getFragment().activity ?: return
        val local = OfflineAppConfig(info)
        val silent = local.apply(ctx, "zoom_unite_offline_apps")

        val zipPathLoader = silent.create()
        val navigateTarget = zipPathLoader.load(ctx, info.filePath)
        // When no target can be resolved, the method returns before the domains or the path info
        // are touched. On success the order is domains, then navigation, then storing the path
        // info.
        if (navigateTarget == null) {
            logError(TAG, "offline load local path failed")
            return
        }
        setWebResourceDomains(WebResourceConfig.WebResourceDomains(info.domainsList, info.isAllowDomains))
        executeBusinessForOfflineLocalNavigate(UniteBaseLogic.NavigateParam(
            navigateTarget, info.filePath
        ))
        setLocalPathInfo(info)
    }

    private fun executeBusinessForOfflineLocalNavigate(param: UniteBaseLogic.NavigateParam) {
        doOnRefs("executeBusinessForOfflineLocalNavigate") {
            it.getLogic().executeBusinessForOfflineLocalNavigate(param)
        }
    }

    override fun startCapture(frameRate: Int, maxWidth: Long, maxHeight: Long) {
        logInfo(TAG, "startCapture, frameRate=$frameRate, maxWidth=$maxWidth, maxHeight=$maxHeight")
        doOnRefs("startCapture") {
            // When the logic has no capture object, the frame-rate and size limits are dropped
            // without effect.
            it.getLogic().capture?.startCapture(frameRate, maxWidth, maxHeight)
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun setDefaultBkColor(argb: Int) {
        // toHexString on an Int prints eight hex digits; for example, 0xFF000000 is logged as
        // ff000000.
        logInfo(TAG, "setDefaultBkColor color=${argb.toHexString()}")
        doOnWebView("setDefaultBkColor") {
            it.setBackgroundColor(argb)
        }
    }

    override fun nativeShowErrorPage(param: ZmHybridProtos.ShowErrorPageParam) {
        logInfo(TAG, "native call showErrorPage")
        doOnRefs("showErrorPage") {
            it.getViewModel().showErrorPage(param)
        }
    }

    override fun nativeHideErrorPage() {
        logInfo(TAG, "native call hideErrorPage")
        doOnRefs("hideErrorPage") {
            it.getViewModel().hideErrorPage()
        }
    }

    override fun openUrlWithNewWindow(param: ZmHybridProtos.OpenUrlWithNewWindowParam): String {
        // Returns an empty string when refs are gone, the fragment has no context, or the fragment
        // is not RESUMED.
        val product = refs ?: return ""
        if (product.getFragment().context == null) {
            return ""
        }
        if (product.getFragment().lifecycle.currentState != Lifecycle.State.RESUMED) {
            Logger4.error(TAG, "openUrlWithNewWindow called when the host is not active")
            return ""
        }
        val controller = UnifyWebViewController()
        val builder = UnifyWebViewData.InitConfig.Builder().setAppType(param.moduleType)
        controller.setup(
                builder.setInstName(param.instName).build()
        )
        val webView = UnifyWebView(product.getFragment().requireContext())
        webView.bindController2(controller)

        // A URL is loaded only when the field is present and not empty. Otherwise the view stays
        // blank, but its id is still returned.
        if (param.hasOpenUrl() && !StringUtils.isEmptyOrNull(param.openUrl)) {
            webView.loadUrl(param.openUrl)
        }

        val evt = UnifyWebViewManager.getDelegate()
        // The view is tied to the fragment's lifecycle only when a delegate is registered.
        evt?.attachToLifecycle(product.getFragment(), controller.webViewId)
        return controller.webViewId
    }

    override fun createWebViewDialog(param: ZmHybridProtos.UnifyWebViewDialogParam): String {
        val url = param.openUrl
        Logger4.debug(TAG, "createWebViewDialog param=$param")
        // Uses the same guards as openUrlWithNewWindow, and an empty string is the failure result.
        val product = refs ?: return ""
        if (product.getFragment().context == null) {
            return ""
        }
        if (product.getFragment().lifecycle.currentState != Lifecycle.State.RESUMED) {
            Logger4.error(TAG, "createWebViewDialog called when the host is not active")
            return ""
        }
        val controller = UnifyWebViewController()
        val builder = UnifyWebViewData.InitConfig.Builder().setAppType(param.moduleType)
        controller.setup(
                builder.setHomeUrl(url).setPopup(true).build()
        )
        val webView = UnifyWebView(product.getFragment().requireContext())
        webView.bindController2(controller)

        if (!StringUtils.isEmptyOrNull(url)) {
            // The load is posted to the view's message queue rather than run at once.
            webView.post {
                loadDialogUrl(param, webView, url)
            }
        }

        // show Dialog
        val evt = UnifyWebViewManager.getDelegate()
        // The dialog is shown only when a delegate exists, but the controller id is returned
        // either way.
        if (evt != null) {
            val webViewDialogParam = UnifyWebViewData.UnifyWebViewDialogParam(param)
            // A ratio is used only when it lies in (0, 1]; for example, 0.5 on a 2000-pixel-high
            // display gives 1000. Out-of-range ratios leave the height as it came from the param.
            if (param.minHeightRatio > 0 && param.minHeightRatio <= 1.0f) {
                val screenHeight = DisplayUtils.getDisplayHeight(product.getFragment().requireContext())
                webViewDialogParam.minHeight = (param.minHeightRatio * screenHeight).toInt()
            }
            if (param.maxHeightRatio > 0 && param.maxHeightRatio <= 1.0f) {
                val screenHeight = DisplayUtils.getDisplayHeight(product.getFragment().requireContext())
                webViewDialogParam.maxHeight = (param.maxHeightRatio * screenHeight).toInt()
            }
            evt.showWebViewDialog(controller.webViewId, webViewDialogParam, product.getFragment().childFragmentManager)
        }

        return controller.webViewId
    }

    override fun requestPermissions(permissions: Array<out String>, callback: PermissionCallback): Boolean {
        val refs = this.refs ?: return false
        val permission = refs.getLogic().getUnifyHybridPermission() ?: return false
        return UnifyWebViewManager.requestPermissions(refs.getFragment(), permissions, permission, callback)
    }

    override fun closeWebView(clearCache: Boolean) {
        val product = this.refs ?: return Logger4.error(TAG, "closeWebview logic is null")
        // Closing dismisses the logic's UI.
        product.getLogic().getUniteUI().dismiss()
    }

    override fun onOpenHybridApp(result: UnifyWebViewData.OpenHybridAppResult) {
        doOnRefs("onOpenHybridApp") {
            it.getLogic().onOpenHybridApp(result)
        }
    }

    private fun realNavigate(url: String, httpHeaders: Map<String, String>) {
        logInfo(TAG, "real navigate, url=$url, headers=$httpHeaders")
        // Navigation is skipped with an error log when refs have been cleared.
        doOnRefs("realNavigate") {
            realNavigateOn(it, httpHeaders, url)
        }
    }

    private fun realNavigateOn(it: UniteRefs, httpHeaders: Map<String, String>, url: String) {
        logInfo(TAG, "real navigate, ${it.getLogic().getLogicManager().canReuseWebView()}")
        // When the logic manager reports that the web view can be reused, it returns without
        // loading, and the page already in the view is kept.
        if (it.getLogic().getLogicManager().canReuseWebView()) {
            logInfo(TAG, "real navigate, hasLoadedForReuse")
            return
        }

        @Suppress("UNCHECKED_CAST")
        doOnWebView("realNavigate", UniteLogicFunctionParams(this, httpHeaders, url, it) as (ZmSafeWebView) -> Unit)
    }

    private fun realNavigateWebView(
        b: UniteRefs,
        httpHeaders: Map<String, String>,
        url: String,
        safeWebView: ZmSafeWebView
    ) {
        // Web settings are initialised before any load, so they apply to the first page.
        initWebSettings(safeWebView)
        // On Android versions below Q, when the logic asks for it, a bundled asset page is shown
        // instead of the URL. The localized message is URL-encoded as a query parameter (for
        // example, "a b" becomes "a+b"), and the raw text is used if encoding throws.
        if (b.getLogic().isAutoErrorBelowOS9() && !ZmOsUtils.isAtLeastQ()) {
            val msg = AppContextProvider.getString(R.string.zm_os9_below_error_message_1056759)
            val encoded = try {
                URLEncoder.encode(msg, "UTF-8")
            } catch (e: Exception) {
                msg
            }

            safeWebView.loadUrl("file:///android_asset/misc/os9-below-error.html?message=${encoded}")
        } else {
            // Headers are passed only when the map has entries.
            if (httpHeaders.isEmpty()) {
                safeWebView.loadUrl(url)
            } else {
                safeWebView.loadUrl(url, httpHeaders)
            }
        }
    }

    fun showErrorPage(it: UniteViewModel.ShowErrorPageData) {
        // Reached from the showErrorPageEvent subscription; the function object is applied only
        // when refs exist.
        @Suppress("UNCHECKED_CAST")
        doOnRefs("showErrorPage", UniteLogicFunctionCallback(this, it) as (UniteRefs) -> Unit)
    }

    private fun showErrorPageWithRefs(it: UniteViewModel.ShowErrorPageData, refs: UniteRefs) {
        // Nothing is shown when the logic has no sink.
        val fb = refs.getLogic().safeWebViewWrapper.getSink() ?: return

        val param = it.param
        val b = it.retryCallback
        // Without a supplied retry callback, retry reloads the page or rebuilds the web view.
        val callback = b ?: Runnable {
            hideErrorPageCallback(refs)
        }

        fb.onErrorPageShown(param.errorType)
        // The sink is notified first; an error-code message is filled in from the sink only when
        // the param does not already carry one.
        val paramWithErrorMessage = if (!param.hasErrorCodeMsg()) {
            param.toBuilder().setErrorCodeMsg(
                    fb.onGetErrorCodeMessage(param.errorCode)
            ).build()
        } else {
            param
        }

        refs.getLogic().getUniteUI().showErrorPage(paramWithErrorMessage, callback)
    }

    private fun hideErrorPageCallback(b: UniteRefs) {
        val view = safeWebView()
        // Reloads an existing view. When the view is gone, the logic runs its navigate business
        // again to create the view and load the page.
        if (view != null) {
            Logger4.info(TAG, "errorPage click refresh, webview reload")
            view.reload()
        } else {
            Logger4.warn(TAG, "errorPage click refresh, webview is null, recreate and insert")
            b.getLogic().executeBusinessForNavigate()
        }
    }

    override fun getUrl(): String {
        // An empty string is used when there is no web view, and the result is cast to String.
        return getFromWebView<Any?>("getUrl", "", UniteLogicFunctionWebView()) as String
    }

    override fun getInMeetingState(): Int {
        // Returns -1 when refs have been cleared.
        return getFromRefs("getInMeetingState", -1) {
            it.getLogic().getInMeetingState()
        }
    }

    override fun getHomeUrl(): String {
        return getFromWebView("getHomeUrl", "") {
            it.homeUrl
        }
    }

    override fun isVisible(): Boolean {
        // Reports false when there is no web view.
        return safeWebView()?.isWebViewVisible() == true
    }

    override fun refresh() {
        logInfo(TAG, "native call refresh")
        // Goes through the view model's refreshEvent, which leads back to reloadPage.
        doOnRefs("refresh") {
            it.getViewModel().refresh()
        }
    }

    /**
     * Immutable triple, kept together so that uninit can drop all three references with one
     * assignment.
     */
    class UniteRefs(private val fragment: Fragment,
                    private val viewModel: UniteViewModel,
                    private val logic: UniteBaseLogic<*>) {
        fun getFragment(): Fragment {
            return fragment
        }

        fun getLogic(): UniteBaseLogic<*> {
            return logic
        }

        fun getViewModel(): UniteViewModel {
            return viewModel
        }
    }

}
