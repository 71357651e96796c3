package us.zoom.proguard

import android.webkit.WebView

/**
 * Stand-in for the meeting SDK's safe web view client hooks (not in this tree): the callbacks a
 * page host hands the safe web view to allow a permission request, and to allow loading a URL
 * (with the source of the iframe that asks for it, or without).
 */
object WebViewClientHooks {
    interface PermissionCallback {
        fun isPermissionAllowed(): Boolean
    }

    interface UrlLoadCallback {
        fun shouldAllowUrl(webView: WebView, url: String, iframeSrc: String): Boolean = shouldAllowUrl(webView, url)
        fun shouldAllowUrl(webView: WebView, url: String): Boolean
    }
}
