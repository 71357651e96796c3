package us.zoom.proguard

import android.view.ViewGroup
import android.webkit.WebView

/** Stand-in for the meeting SDK's web view helper (not in this tree): a page's web view released when the page goes. */
object WebViewUtils {
    @JvmStatic
    fun release(webView: WebView) {
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.stopLoading()
        webView.destroy()
    }
}
