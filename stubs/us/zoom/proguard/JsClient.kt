package us.zoom.proguard

import androidx.fragment.app.Fragment
import us.zoom.hybrid.safeweb.core.ZmSafeWebView

/**
 * Stand-in for the hybrid layer's JS client (not in this tree): a page's side of the JS bridge, made
 * for the page's web view wrapper and fragment. It runs a response's script in the page, and its
 * bridge drops the calls still waiting for an answer when the page is loaded again.
 */
class JsClient private constructor(
    val webViewWrapper: SafeWebViewWrapper?,
    val fragment: Fragment?,
    val isEnabled: Boolean
) {
    private val bridge = Bridge()

    fun getBridge(): Bridge = bridge

    /** Runs the response's content as script in the web view; nothing without one, or when disabled. */
    fun evaluateJavascript(webView: ZmSafeWebView?, response: JsResponse) {
        if (!isEnabled) return
        val script = response.jsContent ?: return
        (webView ?: webViewWrapper?.getWebView())?.evaluateJavascript(script, null)
    }

    /** The calls the page made that wait for an answer, by call id. */
    class Bridge {
        private val pending = LinkedHashMap<String, String>()
        private val handlers = LinkedHashMap<String, Boolean>()

        /** The JS handler names the page may call, each with the flag it was added with. */
        fun getHandlers(): Map<String, Boolean> = handlers

        fun addHandler(name: String, flag: Boolean) {
            handlers[name] = flag
        }

        fun reset(url: String?, keepPending: Boolean) {
            if (!keepPending) {
                pending.clear()
            }
            Logger4.d("JsClient", "bridge reset for ${url ?: "the next page"}")
        }
    }

    class JsClientBuilder {
        private var webViewWrapper: SafeWebViewWrapper? = null
        private var fragment: Fragment? = null
        private var enabled = true

        fun setWebViewWrapper(wrapper: SafeWebViewWrapper?) = apply { webViewWrapper = wrapper }

        fun setFragment(fragment: Fragment?) = apply { this.fragment = fragment }

        fun setEnabled(enabled: Boolean) = apply { this.enabled = enabled }

        fun build(): JsClient = JsClient(webViewWrapper, fragment, enabled)
    }
}
