package us.zoom.proguard

import android.view.MotionEvent
import us.zoom.hybrid.protos.ZmHybridProtos

/**
 * Stand-in for the unify web view's native sink (not in this tree), which the meeting engine hands
 * in: it translates a zmdf path for the page, hears of the web view's visibility and touches,
 * may handle its events (an error page's refresh is 3001) and names an error code.
 */
interface HybridSink {
    fun onTranslateZmdfPath(path: String): ZmHybridProtos.UnifyWebViewTranslateZmdfPathResult
    fun onWebViewVisibilityChanged(visible: Boolean) {}
    fun onRecvWebInteractiveEvent(event: MotionEvent) {}
    fun onUnifyWebViewEvent(eventType: Int, data: Any?): Boolean = false
    fun onGetErrorCodeMessage(errorCode: Int): String? = null
}
