package us.zoom.proguard

/** Stand-in for the meeting SDK's WebViewLifecycleEvent (not in this tree): told before an app's web view is destroyed. */
fun interface WebViewLifecycleEvent {
    fun onWebViewDestroy(webView: ZappWebView)
}
