/*
 * Routes a WebComponentView's page events to its webViewListener and replays the view's stored
 * settings once a page finishes loading. For URL loading and request interception the listener's
 * answer wins, and the WebViewClient default applies only when the listener is absent or returns
 * null. onPageStarted clears the view's onPageFinished flag and onPageFinished sets it, so other
 * code can tell whether the page has loaded.
 */
package com.zoho.desk.platform.sdk.ui.classic.webview

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zoho.desk.platform.sdk.ui.classic.webview.util.JavascriptCallBuilder
import com.zoho.desk.platform.sdk.ui.classic.webview.util.JsMethod
import org.json.JSONObject

class ComponentWebViewClient(val view: WebComponentView): WebViewClient(){

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return this.view.webViewListener?.shouldOverrideUrlLoading(request) ?: super.shouldOverrideUrlLoading(view, request)
    }

    /**
     * This is the deprecated String overload, which older Android versions still call; it forwards
     * to the listener the same way as the request-based one.
     */
    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
        return this.view.webViewListener?.shouldOverrideUrlLoading(url) ?: super.shouldOverrideUrlLoading(webView, url)
    }

    override fun shouldInterceptRequest(webView: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        this.view.webViewListener?.shouldInterceptRequest(request)?.let {
            return it
        }
        return super.shouldInterceptRequest(webView, request)
    }

    override fun onPageFinished(webView: WebView?, url: String?) {
        super.onPageFinished(webView, url)
        // The flag is set first, so WebJavascriptBridge.onContentLoaded forwards content once this
        // page has loaded.
        this.view.onPageFinished = true
        // Each nullable setting is pushed only when stored, while editable and zoomEnable are
        // applied on every page load.
        this.view.settings.baseUrl?.let {
            this.view.setBaseUrl(it)
        }
        this.view.settings.textColor?.let {
            this.view.setTextColor(it)
        }
        this.view.settings.textSize?.let {
            this.view.setTextSize(it)
        }
        this.view.settings.lineHeight?.let {
            this.view.setLineHeight(it)
        }
        this.view.settings.text?.let {
            this.view.setText(it.first, it.second)
        }
        this.view.settings.backgroundColor?.let {
            this.view.setBgColor(it)
        }
        this.view.setIsEditable(this.view.settings.editable)
        this.view.settings.hint?.let {
            this.view.setHint(it)
        }
        this.view.settings.scrollState?.let {
            this.view.setScrollState(it.first, it.second)
        }
        this.view.setZoomEnable(this.view.settings.zoomEnable)
        // The direction is JSON-quoted so the script receives it as a string literal; for example,
        // abc becomes "abc".
        this.view.evaluateJavascript(JavascriptCallBuilder.buildJavascript(JsMethod.SET_DIRECTION,JSONObject.quote(this.view.direction)))
        // The listener is notified last, after every setting has been pushed into the page.
        this.view.webViewListener?.onPageFinished()
    }

    override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(webView, url, favicon)
        this.view.onPageFinished = false
    }
}
