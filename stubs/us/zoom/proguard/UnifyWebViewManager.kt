package us.zoom.proguard

import us.zoom.unify.webview.UnifyWebView
import us.zoom.unify.webview.UnifyWebViewController
import us.zoom.unify.webview.UnifyWebViewHost

/**
 * Stand-in for the unify web view's manager (not in this tree): the controllers set up now, by
 * web view id, the web views bound to a controller, and the host (delegate) the app sets for them.
 */
object UnifyWebViewManager {
    private val controllers = LinkedHashMap<String, UnifyWebViewController>()
    private val activeWebViews: MutableSet<UnifyWebView> = LinkedHashSet()
    private var delegate: UnifyWebViewHost? = null

    @JvmStatic
    fun getInstance(): UnifyWebViewManager = this

    @JvmStatic
    fun getActiveWebViews(): MutableSet<UnifyWebView> = activeWebViews

    @JvmStatic
    fun getDelegate(): UnifyWebViewHost? = delegate

    @JvmStatic
    fun setDelegate(delegate: UnifyWebViewHost?) {
        this.delegate = delegate
    }

    fun registerController(controller: UnifyWebViewController) {
        controllers[controller.webViewId] = controller
    }

    fun unregisterController(controller: UnifyWebViewController) {
        controllers.remove(controller.webViewId)
    }

    fun findController(webViewId: String): UnifyWebViewController? = controllers[webViewId]

    /** The bound web view whose controller has this id. */
    fun getWebView(webViewId: String): UnifyWebView? =
        activeWebViews.firstOrNull { it.getBoundController()?.webViewId == webViewId }
}
