package us.zoom.proguard

import android.content.Context
import us.zoom.unify.webview.UnifyWebView
import us.zoom.unify.webview.UnifyWebViewController
import us.zoom.unify.webview.UnifyWebViewData

/**
 * Stand-in for the SDK's web-view error-page helper (not in this tree), a callback of the controller
 * it is added to: it follows the web view its host shows now (reinstate), shows or hides that web
 * view's error page, shows it again on a web view that replaces the first, holds it back while the
 * host is paused, and says when the web view must be rebuilt (it is no longer valid).
 */
class ViewUpdater : NavigationListener {
    private var webView: UnifyWebView? = null
    private var controller: UnifyWebViewController? = null
    private var errorShown = false
    private var paused = false

    fun reinstate(context: Context, webView: UnifyWebView, controller: UnifyWebViewController) {
        this.webView = webView
        this.controller = controller
        if (errorShown && !paused) showErrorPage()
    }

    fun detach() {
        controller?.removeCallback(this)
        webView = null
        controller = null
    }

    fun pause() {
        paused = true
    }

    fun resume() {
        paused = false
        if (errorShown) showErrorPage()
    }

    fun showError() {
        errorShown = true
        if (!paused) showErrorPage()
    }

    fun hideError() {
        errorShown = false
        webView?.hideErrorPage()
    }

    fun shouldRecreateWebView(): Boolean = webView?.isValid() == false

    private fun showErrorPage() {
        webView?.showErrorPage(UnifyWebViewData.UnifyWebViewErrorPageParam(null, null, null, null))
    }
}
