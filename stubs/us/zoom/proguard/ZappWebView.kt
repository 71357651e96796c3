package us.zoom.proguard

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import us.zoom.unify.webview.UnifyWebView
import us.zoom.unify.webview.UnifyWebViewController
import us.zoom.unify.webview.UnifyWebViewUtil
import us.zoom.zapp.data.ZappAppInst

/**
 * Stand-in for the meeting SDK's ZappWebView (not in this tree): one in-meeting app's page, a UnifyWebView bound to a
 * controller of its own (set up with the default configuration for its context), with the app it shows, the navigation handlers
 * that hear it (the controller's callbacks) and what its host hands it. With the members AppsContainerLayout calls.
 */
class ZappWebView(context: Context) {
    val webView: UnifyWebView = UnifyWebView(context)
    private val controller = UnifyWebViewController()
    private var container: ViewGroup? = null
    private var activityClass: Class<*>? = null
    private var destroyed = false

    var appId: String? = null
    var commonViewModel: CommonViewModel? = null
    var zappAppInst: ZappAppInst? = null
    var onOpenLauncherPageSilentRequested: (() -> Unit)? = null

    /** The platform web view inside, while there is one. */
    val safeWebView: WebView?
        get() = webView.webViewInternal

    val webviewId: String
        get() = controller.webViewId

    fun initialize() {
        controller.setup(UnifyWebViewUtil.createDefaultInitConfig(webView.context))
        webView.bindController2(controller)
    }

    /** The layout the page shows in; a destroyed page leaves it. */
    fun attachToContainer(container: ViewGroup) {
        this.container = container
    }

    /** The activity the page was opened from; null once its host lets it go. */
    fun setActivityClass(activityClass: Class<*>?) {
        this.activityClass = activityClass
    }

    fun addHandler(handler: NavigationListener) {
        controller.addCallback(handler)
    }

    fun removeHandler(handler: NavigationListener) {
        controller.removeCallback(handler)
    }

    private val listeners = ArrayList<CommonViewModel.Callback>()
    private var startArguments: ZappStartArguments? = null

    /** The apps screen's component told of this page's events while it is the active page. */
    fun addListener(listener: CommonViewModel.Callback) {
        if (listener !in listeners) listeners.add(listener)
    }

    fun removeListener(listener: CommonViewModel.Callback) {
        listeners.remove(listener)
    }

    /** The start arguments of the apps screen showing this page. */
    fun setStartArguments(arguments: ZappStartArguments) {
        startArguments = arguments
    }

    fun reload() {
        webView.reloadPage()
    }

    /** Whether the page has a web view to load into. */
    fun isReady(): Boolean = !destroyed && safeWebView != null

    fun destroy() {
        if (destroyed) return
        destroyed = true
        container?.removeView(webView)
        container = null
        webView.unbindController()
        webView.destroyWebView()
        controller.destroy()
    }
}
