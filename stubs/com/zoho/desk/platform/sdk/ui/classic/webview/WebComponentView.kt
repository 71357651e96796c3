package com.zoho.desk.platform.sdk.ui.classic.webview

import android.content.Context
import android.webkit.WebView
import android.widget.FrameLayout
import com.zoho.desk.platform.sdk.ui.classic.webview.listener.ZDWebViewListener
import com.zoho.desk.platform.sdk.ui.classic.webview.util.JavascriptCallBuilder
import com.zoho.desk.platform.sdk.ui.classic.webview.util.JsMethod
import org.json.JSONObject

/**
 * Stand-in for the screen engine's web component view (the engine, a renderer, is not in the tree): a
 * web view in a frame, with the members its script bridge `WebJavascriptBridge` and its client
 * `ComponentWebViewClient` use: the listener told of content changes, whether the page has finished
 * loading, whether the page's last scroll reached its horizontal and vertical ends, the editor's cursor
 * position, the page's text direction, and its settings (each setter keeps the value, which the client
 * applies again after every load, and hands it to the page's script function of that name).
 */
class WebComponentView(context: Context) : FrameLayout(context) {
    val webView = WebView(context).also { addView(it) }
    var webViewListener: ZDWebViewListener? = null
    var onPageFinished = false
    var scrollStateX = false
    var scrollStateY = false
    var cursor = 0f
        private set
    val settings = Settings()

    /** The page's text direction, as the view is laid out. */
    val direction: String
        get() = if (layoutDirection == LAYOUT_DIRECTION_RTL) "rtl" else "ltr"

    class Settings {
        var baseUrl: String? = null
        var textColor: String? = null
        var textSize: Int? = null
        var lineHeight: Float? = null
        var text: Pair<String, Boolean>? = null
        var backgroundColor: String? = null
        var editable = false
        var hint: String? = null
        var scrollState: Pair<Boolean, Boolean>? = null
        var zoomEnable = false
    }

    fun setCursorPosition(position: Float) {
        cursor = position
    }

    fun evaluateJavascript(script: String) {
        webView.evaluateJavascript(script, null)
    }

    private fun call(method: JsMethod, vararg params: Any?) {
        evaluateJavascript(JavascriptCallBuilder.buildJavascript(method, *params))
    }

    fun setBaseUrl(url: String) {
        settings.baseUrl = url
        call(JsMethod.SET_BASE_URL, JSONObject.quote(url))
    }

    fun setTextColor(color: String) {
        settings.textColor = color
        call(JsMethod.SET_TEXT_COLOR, JSONObject.quote(color))
    }

    fun setTextSize(size: Int) {
        settings.textSize = size
        call(JsMethod.SET_TEXT_SIZE, size)
    }

    fun setLineHeight(height: Float) {
        settings.lineHeight = height
        call(JsMethod.SET_LINE_HEIGHT, height)
    }

    fun setText(content: String, isHtml: Boolean) {
        settings.text = content to isHtml
        call(JsMethod.SET_TEXT, JSONObject.quote(content), isHtml)
    }

    fun setBgColor(color: String) {
        settings.backgroundColor = color
        call(JsMethod.SET_BG_COLOR, JSONObject.quote(color))
    }

    fun setIsEditable(editable: Boolean) {
        settings.editable = editable
        call(JsMethod.SET_EDITABLE, editable)
    }

    fun setHint(hint: String) {
        settings.hint = hint
        call(JsMethod.SET_HINT, JSONObject.quote(hint))
    }

    fun setScrollState(scrollX: Boolean, scrollY: Boolean) {
        settings.scrollState = scrollX to scrollY
        call(JsMethod.SET_SCROLL_STATE, scrollX, scrollY)
    }

    /** Zoom is the web view's own: its pinch and built-in zoom controls, without the on-screen buttons. */
    fun setZoomEnable(enable: Boolean) {
        settings.zoomEnable = enable
        webView.settings.setSupportZoom(enable)
        webView.settings.builtInZoomControls = enable
        webView.settings.displayZoomControls = false
    }
}
