/*
 * Runs the Zapp launcher screen. It turns launcher contexts, auth info, auth results, detail
 * contexts and title-bar actions into page loads in the main app's container. Flows from the
 * per-instance web view holder, the external view model and the title-bar view model are
 * collected, and LiveData from the common view model is observed. The observers are registered in
 * onViewCreated. Start-page data read from the fragment (invited app id, detail URL, headers,
 * extra info) is used once when the launcher context arrives, or cleared after a failed
 * authorization. createView registers the AIC config callback and this listener, and destroy
 * unregisters them along with the AIC UI context. retryCurrentPage posts a 10-second timeout
 * runnable, which the load paths cancel once they finish.
 */
package us.zoom.zapp.fragment

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.lifecycle.s1_2
import com.belrozo.videobox.ServiceProxy
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch
import us.zoom.libtools.utils.launchAndRepeatWithViewLifecycle
import us.zoom.module.api.bridge.aic.IAicUIContext
import us.zoom.module.api.bridge.aic.IChatAicService
import us.zoom.proguard.AicConfigCallback
import us.zoom.proguard.AicPageManager
import us.zoom.proguard.CaptionFragmentHelper
import us.zoom.proguard.CommonViewModel
import us.zoom.proguard.CrashReporter
import us.zoom.proguard.ErrorReporter
import us.zoom.proguard.Logger4
import us.zoom.proguard.ServiceLocator3
import us.zoom.proguard.ZappInstallHelper
import us.zoom.proguard.ZappPageLauncher
import us.zoom.proguard.ZappStartArguments
import us.zoom.proguard.ZappTitleBarAction
import us.zoom.proguard.ZappWebView
import us.zoom.proguard.ZappWebViewLoader
import us.zoom.proguard.workWithNavigationItem
import us.zoom.unify.webview.UnifyWebView
import us.zoom.zapp.data.ZappAppInst
import us.zoom.zapp.data.ZappStartPageType
import us.zoom.zapp.protos.ZappProtos
import us.zoom.zapp.view.AppsContainerLayout
import us.zoom.zapp.viewmodel.ZappAppWebViewHolder2
import us.zoom.zapp.viewmodel.ZappExternalViewModel

/**
 * Fragment component that also listens to CommonViewModel, so app-removal and context-change
 * callbacks arrive here between createView's addListener and destroy's removeListener.
 */
class ZappLauncherComponent(
    fragment: ZappLauncherFragment
) : ZappFragmentComponent<ZappLauncherFragment>(fragment), CommonViewModel.Listener {

    companion object {

        private const val TAG = "ZappLauncherComponent"

        // the key of the parameter
        private const val PARAM_IS_SILENT = "isSilent";

        // the value of the parameter is true
        private const val VALUE_TRUE = "true";

        // together they form the url loaded when the launcher page has to be restarted
        private const val VALUE_ERROR = "error";

        /**
         * Appended after VALUE_ERROR and a colon, giving "error:need_restart".
         * onOpenZappLauncherPage loads this when the launcher home URL is empty.
         */
        private const val VALUE_NEED_RESTART = "need_restart";
    }

    /**
     * Set by openLauncherPageSilent just before the launcher is requested. onOpenZappLauncherPage
     * reads it to add isSilent=true, then resets it, so it affects one launch only.
     */
    private var silentLaunch = false

    /**
     * Taken from the start-page info in createView. onOpenZappLauncherPage opens it as a detail
     * page once and then nulls it. A failed authorization also clears it.
     */
    private var detailUrl: String? = null
    private var httpHeaders: HashMap<String, String>? = null

    /**
     * Mirrors the latest value of the external view model's launcherVisibleFlow.
     */
    private var isLauncherVisible = false

    /**
     * The fragment itself supplies the start-page info. It is queried again at each use rather
     * than cached, except for the page type.
     */
    private val startPageProvider: ZappStartArguments = fragment

    /**
     * Evaluated on first access with no locking (NONE), so the first read must happen on a single
     * thread. After that the page type stays fixed even if the start-page info changes.
     */
    private val startPageType by lazy(LazyThreadSafetyMode.NONE) { startPageProvider.getStartPageInfo()?.pageType }

    /**
     * Mutable because a failed authorization clears it. While it is set, a new launcher context
     * also opens this app.
     */
    private var invitedAppId = fragment.getStartPageInfo()?.appId
    private var startPageExtra = fragment.getStartPageInfo()?.extraInfo

    /**
     * Refreshes the title bar only while the fragment is added, since the callback can fire after
     * the fragment has been detached.
     */
    private val aicConfigCallback = AicConfigCallback {
        if (fragment.isAdded) {
            titleBarViewModel?.refreshTitleBar()
        }
    }

    /**
     * Undoes what createView and showAicPage registered: the listener, the AIC config callback and
     * any AIC UI context.
     */
    override fun destroy() {
        super.destroy()
        listenerManager.removeListener(this)
        val service = ServiceLocator3.getInstance().getService(IChatAicService::class.java)
        if (service != null) {
            service.unregisterAicUIContext()
            service.unregisterAicConfigCallback(aicConfigCallback)
        }
    }

    /**
     * Each flow is collected in its own block because collect suspends until its flow completes. A
     * second collect in the same block could otherwise never start.
     */
    private fun initCallbackViewModelObservers() {

        fragment.launchAndRepeatWithViewLifecycle {
            ZappAppWebViewHolder2.getInstance(zappAppInst).launcherContextFlow.collect {
                onOpenZappLauncherPage(it)
            }
        }

        fragment.launchAndRepeatWithViewLifecycle {
            ZappAppWebViewHolder2.getInstance(zappAppInst).authInfoFlow.collect {
                loadInstallUrl(it)
            }
        }

        fragment.launchAndRepeatWithViewLifecycle {
            ZappAppWebViewHolder2.getInstance(zappAppInst).authResultFlow.collect {
                onAuthResultReceived(it)
            }
        }
    }

    /**
     * initObservers runs from onViewCreated, after the view exists, which
     * fragment.viewLifecycleOwner requires. LiveData then drops these observers when the view is
     * destroyed.
     */
    private fun initCommonViewModelObserver() {

        commonViewModel.apply {

            val lifecycleOwner = fragment.viewLifecycleOwner

            homePageEvent.observe(lifecycleOwner) {
                showHomePageByZappContext(it)
            }

            invitedAppEvent.observe(lifecycleOwner) {
                openInvitedAppPage()
            }
        }
    }

    /**
     * The two inner launches let the detail-context and launcher-visibility flows be collected at
     * the same time within one lifecycle block.
     */
    private fun initExternalViewModelObserver() {

        fragment.launchAndRepeatWithViewLifecycle {
            val externalViewModel = ZappExternalViewModel.getInstance(zappAppInst)
            launch {
                externalViewModel.detailContextFlow.collect {
                    showDetailPageByZappContext(it)
                }
            }
            launch {
                externalViewModel.launcherVisibleFlow.collect {
                    isLauncherVisible = it
                }
            }
        }
    }

    private fun initObservers() {
        initCommonViewModelObserver()
        initCallbackViewModelObservers()
        initExternalViewModelObserver()

        initTitleBarViewModelObserver()
    }

    private fun initTitleBarViewModelObserver() {
        fragment.launchAndRepeatWithViewLifecycle {
            titleBarViewModel?.actionFlow?.collect {
                handleTitleBarAction(it)
            }
        }
    }

    override fun onViewCreated() {

        super.onViewCreated()
        initObservers()
    }

    /**
     * True when the external view model for this instance already holds an app context.
     * openInvitedAppPage uses it to choose between opening the app in place and opening the
     * launcher.
     */
    private fun isAppContextActive(): Boolean {

        return ZappExternalViewModel.getInstance(zappAppInst).hasAppContext()
    }

    /**
     * Returns false when there is no manager or main web view, or when the main web view's app is
     * the one in the current layout. Otherwise the answer is whether the main web view can
     * navigate back. For example, main app "A" with current layout "B" and back history gives
     * true.
     */
    private fun needsPageReload(): Boolean {

        val appsManager = appsManager ?: return false
        val appContext = appsManager.mainWebView ?: return false
        val displayedAppId = appContext.appId
        val layoutsInPage = appsManager.currentLayout
        if (displayedAppId == layoutsInPage?.appId) {
            return false
        }
        return appContext.navigator.canGoBack()
    }

    override fun onPageShown() {
    }

    /**
     * Does nothing without an invited app id. If the manager already has the app opened, it is
     * launched in its own page. If an app context is active, the UI view model opens it. Otherwise
     * the launcher is opened, and the invitation is handled when the launcher context arrives.
     */
    private fun openInvitedAppPage() {

        Logger4.info(TAG, "openInvitedAppPage")
        invitedAppId?.let { appId ->
            onMainAppOpened { _, manager ->
                if (manager.isAppOpened(appId)) {
                    fragment.activity?.let { activity ->
                        ZappPageLauncher.openApp(activity, appId)
                    }
                } else if (isAppContextActive()) {
                    zappUIViewModel?.openApp(appId)
                } else {
                    openLauncherPage()
                }
            }
            // Ends the progress bar and cancels the retry timeout right after handing the work to
            // onMainAppOpened, whichever branch is taken.
            endProgressBar()
            handler.removeCallbacks(timeoutRunnable)
        }
    }

    private fun openLauncherPage() {

        Logger4.info(TAG, "openLauncherPage")
        zappUIViewModel?.openLauncher(commonViewModel)
    }

    /**
     * The flag must be set before openLauncher, so that the resulting launcher context is loaded
     * with isSilent=true.
     */
    private fun openLauncherPageSilent() {

        Logger4.info(TAG, "openLauncherPageSilent")
        silentLaunch = true
        zappUIViewModel?.openLauncher(commonViewModel)
    }

    fun getContainerView(): ViewGroup? {

        return containerLayout
    }

    private fun showAicPage() {

        // Registers an empty UI context before showing the page. destroy unregisters it.
        val service = ServiceProxy.getService(TAG, "[showAicPage]", arrayOf<Any>(), IChatAicService::class.java) as IChatAicService?
        service?.registerAicUIContext(object : IAicUIContext {})
        AicPageManager.getInstance().showAicPage(fragment.activity)
    }

    /**
     * Opens the app only when its context is enabled and has a non-empty home URL. Otherwise it
     * only logs.
     */
    private fun showHomePageByZappContext(it: ZappProtos.ZappContext) {

        Logger4.info(TAG, "showHomePageByZappContext id:" + it.appId + ".")

        if (!it.isDisabled) {

            if (it.homeUrl.isNotEmpty()) {

                fragment.activity?.let { activity ->
                    ZappPageLauncher.openApp(activity, it.appId, it.homeUrl)
                }
            }
        }
    }

    /**
     * Null contexts from the flow are ignored. The proto's header map is copied into a HashMap
     * because showDetailPage requires one. Afterwards the external view model is told that the
     * detail page was shown.
     */
    private fun showDetailPageByZappContext(it: ZappProtos.ZappContext?) {

        if (it == null) return

        Logger4.info(TAG, "showDetailPageByZappContext + $it")

        val appId = it.appId
        val homeUrl = it.homeUrl
        val httpHeaders = it.httpsHeadersMap

        val map = HashMap<String, String>()
        map.putAll(httpHeaders)

        showDetailPage(appId, homeUrl, map)

        zappExternalViewModel?.onDetailPageShown()
    }

    /**
     * appId is only logged. The page opens under the launcher app id held by the external view
     * model, and nothing opens if that context or id is missing.
     */
    private fun showDetailPage(appId: String, homeUrl: String, httpHeaders: HashMap<String, String>) {

        Logger4.info(TAG, "showDetailPageByZappContext id:" + appId + ".")

        zappExternalViewModel?.zappContext?.appId?.let { launcherAppId ->
            onMainAppOpened { _, manager ->
                ZappWebViewLoader.openDetailPage(manager, 0, launcherAppId, homeUrl, httpHeaders)
            }
        }
    }

    /**
     * The 10-second timeout is posted first. It is cancelled here only on paths that finish the
     * retry. Early returns that reopen the launcher leave it posted until onOpenZappLauncherPage
     * removes it.
     */
    fun retryCurrentPage() {

        handler.postDelayed(timeoutRunnable, 10000L)

        when (startPageType) {

            ZappStartPageType.LAUNCHER_PAGE -> {

                try {
                    val appsManager = appsManager
                    if (appsManager != null) {
                        val layoutsInPage = appsManager.currentLayout
                        if (layoutsInPage == null) {

                            // No layout exists yet, so the launcher is requested from scratch.
                            openLauncherPage()
                            return
                        }

                        val webView = layoutsInPage.zappWebView
                        // A web view that never finished loading is replaced by reopening the
                        // launcher instead of being shown as is.
                        if (webView == null || !webView.isPageLoaded) {

                            openLauncherPage()
                            return
                        }

                        appsManager.showLayout(layoutsInPage)
                    }
                } catch (e: Throwable) {
                    // Clears the progress bar and timeout before rethrowing, so a failure does not
                    // leave the spinner running until the timeout fires.
                    endProgressBar()
                    handler.removeCallbacks(timeoutRunnable)
                    throw e
                }
                endProgressBar()
                handler.removeCallbacks(timeoutRunnable)
            }
            ZappStartPageType.INVITED_APP_PAGE -> {

                // Needs both the app id and the URL from the start-page info. If either is
                // missing, nothing is shown and the timeout stays posted.
                startPageProvider.getStartPageInfo()?.appId?.let { id ->
                    startPageProvider.getStartPageInfo()?.url?.let { homeUrl ->
                        showDetailPage(id, homeUrl, startPageProvider.getStartPageInfo()?.headers ?: HashMap())
                        hideLoading()
                        handler.removeCallbacks(timeoutRunnable)
                    }
                }
            }
            else -> Logger4.error(TAG, "Error! Doesn't have startPageType info!")
        }
    }

    fun reloadWebView() {

        reloadPage()
    }

    /**
     * Falls back to the launcher only when the removed app is the one shown in the current layout.
     */
    override fun onAppRemoved(appId: String) {

        onMainAppOpened { _, manager ->
            if (appId == manager.currentLayout?.zappWebView?.appId) {
                openLauncherPage()
            }
        }
    }

    /**
     * Refresh and Retry both reload the page. ShowAic opens the AIC page, and any other action is
     * ignored.
     */
    private fun handleTitleBarAction(it: ZappTitleBarAction) {

        Logger4.info(TAG, "Handle title bar action: $it.")

        when (it) {
            ZappTitleBarAction.Refresh,
            ZappTitleBarAction.Retry -> {
                reloadPage()
            }
            ZappTitleBarAction.ShowAic -> {
                showAicPage()
            }
            else -> {
            }
        }
    }

    /**
     * Resets the holder's render state before reopening the launcher, so the new page starts from
     * a fresh state. Errors are reported through ErrorReporter instead of being thrown, and the
     * method always returns false.
     */
    override fun onWebViewCrashed(view: WebView): Boolean {

        try {

            ZappAppWebViewHolder2.getInstance(zappAppInst).renderState.reset()
            openLauncherPage()
        } catch (th: Throwable) {

            ErrorReporter.post { CrashReporter.report(th) }
        }
        return false
    }

    override fun shouldOverrideUrlLoading(
        view: UnifyWebView,
        request: WebResourceRequest
    ): Boolean {

        val url = request.url.toString()
        Logger4.info(TAG, "shouldOverrideUrlLoading: ".plus(url))
        // When the URL cannot be shown as a detail page, the launcher is reopened silently and
        // true is returned for this navigation.
        val showedUrl = showDetailPageFromUrl(view, url)
        if (!showedUrl) {
            openLauncherPageSilent()
            return true
        }

        return false;
    }

    /**
     * The common view model becomes the SDK's default callback UI only while attached. onDetach
     * clears it before calling super.
     */
    override fun onAttach(provider: s1_2) {

        super.onAttach(provider)

        // Setup common callback UI
        zappAppInst.sdkService().setDefaultCommonCallbackUI(commonViewModel)
    }

    override fun onDetach(provider: s1_2?) {

        // Reset common callback UI
        zappAppInst.sdkService().setDefaultCommonCallbackUI(null)

        super.onDetach(provider)
    }

    /**
     * Loading is always hidden first. Work continues only for an enabled context with error code
     * 0. A non-blank home URL opens the app. Otherwise a non-blank install URL is loaded, and if
     * both are blank only a warning is logged.
     */
    override fun onZappContextChanged(zappContext: ZappProtos.ZappContext?) {

        hideLoading()
        if (zappContext != null) {
            if (!zappContext.isDisabled && zappContext.errorCode == 0) {
                Logger4.info(TAG, "onZappContextChanged id: " + zappContext.appId + ".")
                if (!zappContext.homeUrl.isNullOrBlank()) {
                    fragment.activity?.let { activity ->
                        ZappPageLauncher.openApp(
                            activity,
                            zappContext.appId,
                            zappContext.homeUrl
                        )
                    }
                } else {
                    if (zappContext.homeUrl.isNullOrBlank() && !zappContext.installUrl.isNullOrBlank()) {
                        loadInstallUrl(zappContext.launchMode, zappContext.installUrl)
                    } else {
                        Logger4.warn(TAG, "homeUrl and installUrl are both empty.")
                    }
                }
            }
        }
    }

    /**
     * Handles a launcher context. The timeout is cancelled, and the context and its headers are
     * stored in the common and external view models before anything loads.
     */
    private fun onOpenZappLauncherPage(it: ZappProtos.ZappContext) {

        handler.removeCallbacks(timeoutRunnable)
        hideLoading()

        Logger4.info(TAG, "onOpenZappLauncherPage, Id: ${it.appId}. detailUrl=${detailUrl}")

        commonViewModel.updateZappContext(it)
        commonViewModel.updateHttpsHeaders(it.httpsHeadersMap)

        ZappExternalViewModel.getInstance(zappAppInst).updateZappContext(it)

        var webView: ZappWebView? = null

        val homeUrl = it.homeUrl
        // An empty home URL loads "error:need_restart" under the launcher app id and stops,
        // skipping app info and any pending detail URL.
        if (homeUrl.isEmpty()) {
            Logger4.info(TAG, "onOpenZappLauncherPage launcher home url is empty.")
            onMainAppOpened { _, manager ->
                ZappWebViewLoader.loadUrl(manager, it.appId, "$VALUE_ERROR:$VALUE_NEED_RESTART", it.httpsHeadersMap)
            }
            return
        }

        //invited app id is not empty
        val invitedId = invitedAppId
        // With an invitation, the launcher loads first and then the invited app is opened through
        // the UI view model.
        if (invitedId != null && invitedId.isNotEmpty()) {
            Logger4.info(TAG, "Invitation page($invitedAppId) is openning...")
            onMainAppOpened { _, manager ->
                webView = manager.loadApp(it.appId, it.homeUrl, it.httpsHeadersMap)
            }

            invitedAppId?.let { appId ->
                zappUIViewModel?.openApp(appId)
            }
        } else {
            if (silentLaunch) {
                Logger4.info(TAG, "open launcher page silently")
                // Adds isSilent=true to the home URL. A home URL with "?x=1" becomes
                // "?x=1&isSilent=true", and one with no query gets "?isSilent=true".
                val uri = Uri.parse(it.homeUrl)
                    .buildUpon()
                    .appendQueryParameter(PARAM_IS_SILENT, VALUE_TRUE)
                    .build();
                onMainAppOpened { _, manager ->
                    webView = manager.loadApp(it.appId, uri.toString(), it.httpsHeadersMap)
                }

                silentLaunch = false
            } else {
                Logger4.info(TAG, "Launcher page is openning...")
                onMainAppOpened { _, manager ->
                    webView = ZappWebViewLoader.loadUrl(manager, it.appId, it.homeUrl, it.httpsHeadersMap)
                }
            }
        }

        // webView is assigned inside the onMainAppOpened callbacks. Its title reaches
        // appInfoHolder only if that callback has already run; otherwise a null title is passed.
        commonViewModel.appInfoHolder.update(it.appId, it.displayName,
            webView?.title, mainUIComponent, it.homeUrl,
            it.launchMode, it.approvalState)

        // the url is for detail page, not launcher page
        if (!TextUtils.isEmpty(detailUrl)) {

            // The start-page detail URL opens under the launcher app id with its start headers, or
            // an empty map. It is then cleared, so later launcher contexts skip it.
            detailUrl?.let { url ->
                val headers = httpHeaders ?: HashMap()
                onMainAppOpened { _, manager ->
                    ZappWebViewLoader.openDetailPage(manager, 0, it.appId, url, headers)
                }
                detailUrl = null
            }
        }
    }

    private fun loadInstallUrl(zappAuthInfo: ZappProtos.ZappAuthInfo) {

        loadInstallUrl(zappAuthInfo.launchMode, zappAuthInfo.installUrl)
    }

    /**
     * Needs an app id from the external view model's context. The install URL loads only inside
     * checkBeforeInstall's callback, which receives the start-page extra info.
     */
    private fun loadInstallUrl(launchMode: Int, installUrl: String) {

        Logger4.info(TAG, "loadInstallUrl launchMode: $launchMode, installUrl: $installUrl.")

        zappExternalViewModel?.let {
            it.zappContext?.appId?.let { appId ->
                onMainAppOpened { commonViewModel, manager ->
                    ZappInstallHelper.checkBeforeInstall(fragment, startPageExtra ?: "") {
                        ZappWebViewLoader.loadInstallUrl(commonViewModel, manager, fragment, appId, launchMode, installUrl)
                    }
                }
            }
        }
    }

    /**
     * The error view is hidden for any app. Only when the launcher app becomes visible does it get
     * the navigation host, and the web view listener moves from the old layout's web view to the
     * new one.
     */
    override fun onDisplayedAppChanged(layout: AppsContainerLayout, oldLayout: AppsContainerLayout?) {

        errorView?.visibility = View.GONE

        var launcherAppId = layout.appId ?: ""

        Logger4.info(TAG, "onDisplayedAppChanged: isLauncher=${launcherAppId == zappExternalViewModel?.zappContext?.appId}")

        if (launcherAppId == zappExternalViewModel?.zappContext?.appId) {
            errorView?.visibility = View.GONE
            layout.zappWebView?.attachNavigationHost(navigationHost)

            // rebind the webview listener to the displayed layout
            oldLayout?.let {
                it.zappWebView?.removeWebViewListener(this)
            }
            layout.zappWebView?.addWebViewListener(this)
        }
    }

    /**
     * Nothing happens without an apps manager. Otherwise the manager is told that auth finished
     * before the result is checked.
     */
    private fun onAuthResultReceived(zappAuthResult: ZappProtos.ZappAuthorizeResult) {

        val state = zappAuthResult.state
        val authCode = zappAuthResult.authCode
        val url = zappAuthResult.targetUrl
        val redirectUrl = zappAuthResult.redirectUri
        Logger4.error(TAG, "onAuthResultReceived state = $state, hasAuthCode = ${!authCode.isNullOrEmpty()}, url = $url, redirectUrl = $redirectUrl")

        appsManager?.let {
            it.onAuthFinished()
            if (!zappAuthResult.result) {
                Logger4.error(TAG, "onAuthResultReceived result failed: state = ${zappAuthResult.state}, hasAuthCode = ${!zappAuthResult.authCode.isNullOrEmpty()}, reason: ${zappAuthResult.reason}}")
                // Clears the pending invitation, extra info and detail URL, so the launcher opened
                // next does not retry them.
                invitedAppId = null
                startPageExtra = null
                detailUrl = null
                openLauncherPage()
                return
            }
            // On success, the authorized app opens in its own page.
            fragment.activity?.let { activity ->
                ZappPageLauncher.openApp(activity, zappAuthResult.appId)
            }
        }
    }

    /**
     * After the component is hidden, the activity is finished unless ZappPageLauncher says to keep
     * it for this instance.
     */
    override fun onHide() {
        super.onHide()
        if (!ZappPageLauncher.shouldKeepActivity(zappAppInst)) {
            CaptionFragmentHelper.finishActivity(fragment.activity)
        }
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The AIC callback is registered before the view is built. The start-page URL and headers
        // are read afterwards, then this component starts listening.
        val aicService = ServiceLocator3.getInstance().getService(IChatAicService::class.java)
        aicService?.registerAicConfigCallback(aicConfigCallback)

        val v = super.createView(inflater, container, savedInstanceState)

        detailUrl = startPageProvider.getStartPageInfo()?.url
        httpHeaders = startPageProvider.getStartPageInfo()?.headers

        listenerManager.addListener(this)

        return v
    }

    /**
     * Progress values 0 and 100 both end the bar. Other values only update it, and all of this
     * runs through the navigation host.
     */
    override fun onProgressChanged(webView: UnifyWebView, newProgress: Int) {

        workWithNavigationItem(navigationHost, "onProgressChanged") {
            progressBar.updateProgress(newProgress)
            if (newProgress == 0 || newProgress == 100) {
                progressBar.end()
            }
        }
    }

    /**
     * Levels other than 15 and 80 are passed to the apps manager's trim handling. For those two
     * levels, only the CONF_INST instance releases its activity, and only if it has not already
     * been released.
     */
    fun onProgressLevel(level: Int) {
        if (level != 15 && level != 80) {
            appsManager?.onTrimMemory(level)
        } else {
            val activity = fragment.activity
            if (zappAppInst == ZappAppInst.CONF_INST && activity != null && !CaptionFragmentHelper.isActivityReleased(activity)) {
                CaptionFragmentHelper.releaseActivity(activity)
            }
        }
    }

    /**
     * Once the web view is ready, the activity is finished through CaptionFragmentHelper.
     */
    override fun onWebViewReady() {

        CaptionFragmentHelper.finishActivity(fragment.activity)
    }

    /**
     * Needs an external context with an app id. Without a current web view URL, nothing is done.
     */
    override fun reopenLauncherPage() {

        val zappContext = zappExternalViewModel?.zappContext ?: return
        val appId = zappContext.appId ?: return
        onMainAppOpened { _, manager ->
            val uri = Uri.parse(zappContext.homeUrl)
            // Only scheme, authority and path are compared, so a current url that differs from the
            // home url only in query or fragment counts as the launcher itself.
            val appUrl = Uri.Builder().scheme(uri.scheme).authority(uri.authority).path(uri.path).build()
                .toString()
            val currentUri = manager.currentLayout?.zappWebView?.url?.let { Uri.parse(it) }
            if (currentUri != null) {
                val currentUrl = Uri.Builder().scheme(currentUri.scheme).authority(currentUri.authority)
                    .path(currentUri.path).build().toString()
                // For example, a home URL ending in "/app?x=1" and a current URL ending in
                // "/app#t" both reduce to the same value, so the launcher is reopened. Any other
                // path reloads the full current URL with the context's headers.
                if (currentUrl == appUrl) {
                    openLauncherPage()
                } else {
                    ZappWebViewLoader.loadUrl(manager, appId, currentUri.toString(), zappContext.httpsHeadersMap)
                }
            }
        }
    }

    /**
     * Ends the progress bar through the navigation host, in the same way as onProgressChanged.
     */
    override fun endProgressBar() {

        workWithNavigationItem(navigationHost, "endProgressBar") {
            progressBar.end()
        }
    }
}
