package us.zoom.unite.logic

import android.webkit.WebView
import us.zoom.proguard.HybridWebClient

/**
 * Stand-in for unite's reuse holder (not in this tree): the logic of a page whose web view is kept
 * for reuse after the page is gone. The kept web view's client is that logic's, and tells whether
 * its page finished loading; destroyed, the logic is let go.
 */
class ReuseDestroyCallback<T : UniteBaseLogic<*>>(logic: T) {
    private var logic: T? = logic
    private var loaded = false
    private val client: HybridWebClient? = logic.getNewWebClient().let { inner ->
        object : HybridWebClient() {
            override fun onPageStart(view: WebView, url: String, favicon: android.graphics.Bitmap?) {
                loaded = false
                inner.onPageStart(view, url, favicon)
            }

            override fun onPageFinished(view: WebView, url: String?) {
                loaded = true
                inner.onPageFinished(view, url)
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) = inner.onProgressChanged(view, newProgress)

            override fun shouldInterceptRequest(view: WebView, request: android.webkit.WebResourceRequest) =
                inner.shouldInterceptRequest(view, request)

            override fun onRenderProcessGone(view: WebView, detail: android.webkit.RenderProcessGoneDetail) =
                inner.onRenderProcessGone(view, detail)
        }
    }

    fun isLoaded(): Boolean = loaded

    fun getWebClient(): HybridWebClient? = if (logic != null) client else null

    fun destroy() {
        logic = null
    }
}
