package com.zoho.desk.platform.sdk.ui.classic.webview.util

/**
 * Stand-in for the screen engine's web view script functions (the engine, a renderer, is not in the
 * tree): the one function its web view client calls, by name (`JavascriptCallBuilder.buildJavascript`).
 */
enum class JsMethod {
    SET_DIRECTION
}
