package com.zoho.desk.platform.sdk.ui.classic.webview

import android.content.Context
import android.webkit.WebView
import com.zoho.desk.platform.sdk.ui.classic.webview.listener.ZDWebViewListener

/**
 * Stand-in for the screen engine's web component view (the engine, a renderer, is not in the tree): the
 * web view of a web component, with the members its script bridge `WebJavascriptBridge` sets and calls:
 * the listener told of content changes, whether the page has finished loading, whether the page's last
 * scroll reached its horizontal and vertical ends, and the editor's cursor position.
 */
class WebComponentView(context: Context) : WebView(context) {
    var webViewListener: ZDWebViewListener? = null
    var onPageFinished = false
    var scrollStateX = false
    var scrollStateY = false
    var cursor = 0f
        private set

    fun setCursorPosition(position: Float) {
        cursor = position
    }
}
