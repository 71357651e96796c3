package us.zoom.proguard

import android.graphics.Bitmap
import android.view.MotionEvent
import us.zoom.hybrid.protos.ZmHybridProtos
import us.zoom.unify.webview.UnifyWebViewData

/**
 * Stand-in for the unify web view's native sink (not in this tree), which the meeting engine hands
 * in: it translates a zmdf path for the page, hears of the web view's visibility and touches,
 * may handle its events (an error page's refresh is 3001) and names an error code; it is told of
 * error pages shown, new windows, offline folders, hybrid apps, heartbeats and captured frames.
 */
interface HybridSink {
    fun onTranslateZmdfPath(path: String): ZmHybridProtos.UnifyWebViewTranslateZmdfPathResult
    fun onWebViewVisibilityChanged(visible: Boolean) {}
    fun onRecvWebInteractiveEvent(event: MotionEvent) {}
    fun onUnifyWebViewEvent(eventType: Int, data: Any?): Boolean = false
    fun onGetErrorCodeMessage(errorCode: Int): String? = null
    fun onErrorPageShown(errorType: Int) {}
    /** The id of a new window's web view the engine made for a page, or null when it refuses one. */
    fun onWindowOpenRequested(param: ZmHybridProtos.OpenUrlWithNewWindowParam): String? = null
    fun setZmdfFolderMap(domain: String, rootFolder: String, constraintFileTypes: String) {}
    fun openHybridApp(appInfo: UnifyWebViewData.HybridAppInfo): Boolean = false
    fun onStartHeartbeatMonitoring(heartbeatInterval: Int, timeout: Int, maxRetryTimes: Int) {}
    fun onStopHeartbeatMonitoring() {}
    fun onCaptureOneFrameImage(bitmap: Bitmap) {}
    fun onPageShowBlankDetected(tag: String?, code: Int, url: String?) {}
    fun onCheckPageShowBlank(tag: String?, bitmap: Bitmap, url: String?) {}
}
