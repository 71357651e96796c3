package us.zoom.unite.jni

import android.webkit.WebView
import us.zoom.proguard.HybridSink

/**
 * Stand-in for unite's native bridge manager (not in this tree; the hybrid engine is not here): it
 * holds the one Java delegate the engine calls. The engine registers a bridge for each web view it
 * runs; with no engine, none is registered, so no web view host or bridge is found.
 */
class UniteBridgeManager private constructor() {

    /** A web view the engine runs, and the listener its messages go to. */
    class WebViewHost(val webView: WebView?, val messageListener: MessageListener?)

    fun interface MessageListener {
        fun onRecvWebMessage(message: String, url: String)
    }

    val delegate = Delegate()

    fun findWebViewHost(webViewId: String): WebViewHost? = null

    /** The engine's bridge for a web view, which gives that web view's native sink. */
    class Bridge(private val sink: HybridSink?) {
        fun getSink(): HybridSink? = sink
    }

    fun getBridge(webViewId: String): Bridge? = null

    companion object {
        private val instance = UniteBridgeManager()

        @JvmStatic
        fun getInstance(): UniteBridgeManager = instance
    }
}
