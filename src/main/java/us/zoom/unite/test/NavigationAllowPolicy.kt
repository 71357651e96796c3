/*
 * URL loading policy that permits every navigation, with or without an iframe source, by returning
 * true from both overloads.
 */
package us.zoom.unite.test

import android.webkit.WebView

import us.zoom.proguard.WebViewClientHooks

class NavigationAllowPolicy : WebViewClientHooks.UrlLoadCallback {
    override fun shouldAllowUrl(webView: WebView, url: String, iframeSrc: String): Boolean {
        return true
    }

    override fun shouldAllowUrl(webView: WebView, url: String): Boolean {
        return true
    }
}
