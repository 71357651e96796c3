package com.zoho.desk.platform.binder.core.handlers

/**
 * Stand-in for the screen engine's web-content handler (the engine, a renderer, is not in the
 * tree): what a web-content bridge asks of the view that shows it (its HTML, base address, hint,
 * zoom, scripts run and script interfaces added).
 */
interface ZPlatformOnWebViewHandler {
    fun setContent(content: String, isHtml: Boolean)

    fun setBaseURL(url: String?)

    fun setHint(hint: String)

    fun setZoomEnable(enable: Boolean)

    fun evaluateJavascript(script: String)

    fun addJavascriptInterface(jsInterface: Any, name: String)
}
