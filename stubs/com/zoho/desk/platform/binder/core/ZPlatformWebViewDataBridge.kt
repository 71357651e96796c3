package com.zoho.desk.platform.binder.core

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnWebViewHandler

/**
 * Stand-in for the screen engine's web-content bridge (the engine, a renderer, is not in the tree):
 * a view that shows HTML hands its handler to the bridge, asks it for the page's links and scripts,
 * and reports the page's life (finished, content loaded or changed, focus, link taps).
 */
interface ZPlatformWebViewDataBridge {
    fun initialize(webViewHandler: ZPlatformOnWebViewHandler)

    fun getLinkContent(): String = ""

    fun getScriptContent(): String = ""

    fun onPageFinished() {}

    fun onContentLoaded() {}

    fun onContentChanged(content: String) {}

    fun onFocusChange(hasFocus: Boolean) {}

    fun shouldOverrideUrlLoading(url: WebResourceRequest?): Boolean = false

    fun shouldOverrideUrlLoading(url: String?): Boolean = false

    fun shouldInterceptRequest(request: WebResourceRequest?): WebResourceResponse? = null
}
