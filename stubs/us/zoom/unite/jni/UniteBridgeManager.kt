package us.zoom.unite.jni

import android.webkit.WebView

/**
 * Stand-in for unite's native bridge manager (not in this tree; the hybrid engine is not here): it
 * holds the one Java delegate the engine calls. The engine registers a bridge for each web view it
 * runs; with no engine, none is registered, so no web view host is found.
 */
class UniteBridgeManager private constructor() {

    /** A web view the engine runs, and the listener its messages go to. */
    class WebViewHost(val webView: WebView?, val messageListener: MessageListener?)

    fun interface MessageListener {
        fun onRecvWebMessage(message: String, url: String)
    }

    val delegate = Delegate()

    fun findWebViewHost(webViewId: String): WebViewHost? = null

    companion object {
        private val instance = UniteBridgeManager()

        @JvmStatic
        fun getInstance(): UniteBridgeManager = instance
    }
}
