package us.zoom.proguard

import us.zoom.unify.webview.UnifyWebView
import us.zoom.unify.webview.UnifyWebViewController

/**
 * Stand-in for the my-notes page's script bridge (not in this tree): a controller use case that
 * keeps the web view and controller it is attached to. The page's messages, and so the errors it
 * would hand to [onError], come from the my-notes web app, which is not here.
 */
class WebBridge(private val onError: (String) -> Unit) : ControllerUseCase {
    private var webView: UnifyWebView? = null
    private var controller: UnifyWebViewController? = null

    fun attach(webView: UnifyWebView, controller: UnifyWebViewController) {
        this.webView = webView
        this.controller = controller
    }

    fun detach() {
        webView = null
        controller = null
    }

    fun startLoading() {
        Logger4.d(TAG, "startLoading: attached=${webView != null}")
    }

    override fun onAdded() = Unit

    override fun onRemoved() = Unit

    private companion object {
        const val TAG = "WebBridge"
    }
}
