package us.zoom.proguard

import us.zoom.unify.webview.UnifyWebView
import us.zoom.unify.webview.UnifyWebViewHost

/**
 * Stand-in for the unify web view's manager (not in this tree): the web views bound to a controller
 * now, and the host (delegate) the app sets for them.
 */
object UnifyWebViewManager {
    private val activeWebViews: MutableSet<UnifyWebView> = LinkedHashSet()
    private var delegate: UnifyWebViewHost? = null

    @JvmStatic
    fun getActiveWebViews(): MutableSet<UnifyWebView> = activeWebViews

    @JvmStatic
    fun getDelegate(): UnifyWebViewHost? = delegate

    @JvmStatic
    fun setDelegate(delegate: UnifyWebViewHost?) {
        this.delegate = delegate
    }
}
