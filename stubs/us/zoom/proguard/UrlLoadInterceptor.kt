package us.zoom.proguard

import android.webkit.WebView

/**
 * Stand-in for the meeting SDK's URL-load gate of its web views (not in this tree): the unify web
 * view asks it before each loadUrl, and a true answer blocks the load.
 */
interface UrlLoadInterceptor {
    fun shouldBlockUrlLoading(view: WebView, url: String): Boolean
}
