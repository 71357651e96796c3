package us.zoom.proguard

import us.zoom.hybrid.protos.ZmHybridProtos

/**
 * Stand-in for the unify web view's native sink (not in this tree), which the meeting engine hands
 * in: it translates a zmdf path for the page.
 */
interface HybridSink {
    fun onTranslateZmdfPath(path: String): ZmHybridProtos.UnifyWebViewTranslateZmdfPathResult
}
