package us.zoom.proguard

/**
 * Stand-in for the reuse cache's entry (not in this tree): a kept page's web view wrapper; detached,
 * its web view leaves the page it was shown in.
 */
class SafeWebViewCacheEntry(val wrapper: SafeWebViewWrapper) {
    fun detach() {
        wrapper.detachWebView()
    }
}
