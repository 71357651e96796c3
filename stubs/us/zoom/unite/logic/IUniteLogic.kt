package us.zoom.unite.logic

import android.os.Message
import android.webkit.WebView
import androidx.fragment.app.Fragment
import org.json.JSONObject
import us.zoom.hybrid.safeweb.core.ZmSafeWebView
import us.zoom.hybrid.safeweb.data.ZmJsRequest
import us.zoom.proguard.HybridWebClient
import us.zoom.proguard.JsClient
import us.zoom.proguard.Permission
import us.zoom.proguard.SafeWebViewWrapper
import us.zoom.proguard.UnifyHybridPermission

/**
 * Stand-in for the unite page logic's interface (not in this tree), as `UniteBaseLogic` and
 * `UniteBaseLogic2` implement it: what the page's web view wrapper, its JS bridge and the engine ask
 * of a hybrid page. The navigation-bar and search requests a page's JS sends do nothing unless the
 * page handles them.
 */
interface IUniteLogic {
    enum class ToastType { CREATE_WEBVIEW_ERROR }

    fun getUniteName(): String

    fun getFeatureName(): String = ""

    fun getThemeMode(): Int

    fun getInMeetingState(): Int = -1

    fun getFragment(): Fragment

    fun getJsClient(): JsClient

    fun getNewWebClient(): HybridWebClient

    fun getUnifyHybridPermission(): UnifyHybridPermission? = null

    /** The app's permission checker a page's JS asks through; none by default. */
    fun getPermission(): Permission? = null

    fun setWebResourceDomains(domains: List<String>, isAllowDomains: Boolean)

    fun onWebOpenWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean

    fun onWindowClosed()

    fun interceptSinkJs(request: ZmJsRequest): SafeWebViewWrapper.FilterResult

    fun defaultFilter(domain: String, jsName: String, payload: JSONObject, options: JSONObject): SafeWebViewWrapper.FilterResult

    fun insertWebViewLayout(shadowWebView: ZmSafeWebView?)

    fun isFromFirstPage(): Boolean

    fun isBlankPageDetectionEnabled(): Boolean

    fun isWindowOpenEnabled(): Boolean

    fun showToast(type: ToastType) {}

    fun onActiveSearch(param: JSONObject?) {}

    fun onCancelSearch() {}

    fun onInsertSubNavigationItem(param: JSONObject?) {}

    fun onSelectSubNavigationItem(param: JSONObject?) {}

    fun onUpdateSubNavigationItem(param: JSONObject?) {}

    fun onRemoveSubNavigationItem(param: JSONObject?) {}

    fun onSetDetailNavigationBarConfig(params: JSONObject?) {}

    fun onSetNavigationBarConfig(params: JSONObject?) {}

    fun onSetFloatingActionButtonConfig(params: JSONObject?) {}

    fun onSetSubNavigationConfig(params: JSONObject?) {}
}
