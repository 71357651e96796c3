package us.zoom.proguard

/**
 * Stand-in for the hybrid SDK's safe web view setup (not in this tree): a page calls `init` before its web view
 * is made. The safe web views here are plain `ZmSafeWebView`s that need no setup, so there is nothing to do.
 */
object SafeWebViewHelper {
    @JvmStatic
    fun init() {
    }
}
