package us.zoom.proguard

import android.webkit.WebResourceResponse
import java.io.ByteArrayInputStream
import us.zoom.hybrid.protos.ZmHybridProtos
import us.zoom.unify.webview.UnifyWebViewData

/**
 * Stand-in for the hybrid layer's page interface (not in this tree): what the engine's hybrid
 * service asks of a unite page (its URL, navigation, cookies, error page, capture, new windows and
 * dialogs, permissions, keyboard), which the page's view-model wrapper implements; and a page's
 * allowed or denied request domains.
 */
interface WebResourceConfig {

    /** A page's request domains: the only ones allowed, or the ones denied. */
    class WebResourceDomains(private val domains: List<String>, private val isAllowDomains: Boolean) {
        fun getDomains(): List<String> = domains

        fun isAllowDomains(): Boolean = isAllowDomains

        companion object {
            /** The answer to a request whose domain is not allowed: an empty 403. */
            @JvmStatic
            fun createBlockedResponse(): WebResourceResponse =
                WebResourceResponse("text/plain", "utf-8", 403, "Forbidden", emptyMap(), ByteArrayInputStream(ByteArray(0)))
        }
    }

    fun setEnable(isEnable: Boolean)
    fun getCommonRequestHeaderMap(): ZmHybridProtos.HttpsHeaders
    fun getKeyboardRect(): ZmHybridProtos.UnifyWebViewKeyboardRect
    /** How the page was last reached; 0, a plain navigation, unless the web view tells. */
    fun getNavigationType(): Int = 0
    fun getPerformanceMetrics(): ZmHybridProtos.PerformanceMetrics
    fun startCapture(frameRate: Int, maxWidth: Long, maxHeight: Long)
    fun stopCapture()
    fun setZmdfFolderMap(domain: String, rootFolder: String, constraintFileTypes: String)
    fun executeJavascript(js: String)
    fun hasWebView(): Boolean
    fun clearAllCookies()
    fun deleteCookie(name: String, domain: String, path: String)
    fun addOrUpdateCookie(name: String, value: String, domain: String, path: String, httpOnly: Boolean, isStrictSameSite: Boolean)
    fun checkPermissions(permissions: Array<out String>, callback: PermissionCallback): Boolean
    fun requestPermissions(permissions: Array<out String>, callback: PermissionCallback): Boolean
    fun showKeyboard(): Boolean
    fun onHeartbeatMonitoring(requestId: String?)
    fun onHeartbeatMonitoringFailed()
    fun nativeNavigate(param: ZmHybridProtos.NavigateParam)
    fun nativeNavigateWithDomains(nwp: ZmHybridProtos.NavigateParamWithDomains)
    fun setNavigateUrlVerifyResult(reqId: String, url: String, allowState: Boolean)
    fun loadLocalPath(info: ZmHybridProtos.LocalPathInfo)
    fun setDefaultBkColor(argb: Int)
    fun nativeShowErrorPage(param: ZmHybridProtos.ShowErrorPageParam)
    fun nativeHideErrorPage()
    fun openUrlWithNewWindow(param: ZmHybridProtos.OpenUrlWithNewWindowParam): String
    fun createWebViewDialog(param: ZmHybridProtos.UnifyWebViewDialogParam): String
    fun closeWebView(clearCache: Boolean)
    fun onOpenHybridApp(result: UnifyWebViewData.OpenHybridAppResult)
    fun getUrl(): String
    fun getInMeetingState(): Int
    fun getHomeUrl(): String
    fun isVisible(): Boolean
    fun refresh()
}
