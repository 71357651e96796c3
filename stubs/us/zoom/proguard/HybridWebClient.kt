package us.zoom.proguard

import android.graphics.Bitmap
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

/**
 * Stand-in for the hybrid layer's web client (not in this tree): what a page's web view tells its
 * logic (page start and end, progress, each request, a lost render process). The page's web view
 * wrapper hands the web view's client callbacks to it; by default each is left to the web view.
 */
open class HybridWebClient {
    open fun onPageStart(view: WebView, url: String, favicon: Bitmap?) {}

    open fun onPageFinished(view: WebView, url: String?) {}

    open fun onProgressChanged(view: WebView, newProgress: Int) {}

    /** True when the logic takes the link itself; by default the web view opens it. */
    open fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean = false

    open fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? = null

    open fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean = false

    open fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {}

    open fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {}
}
