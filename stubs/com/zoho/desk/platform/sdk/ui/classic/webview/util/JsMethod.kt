package com.zoho.desk.platform.sdk.ui.classic.webview.util

/**
 * Stand-in for the screen engine's web view script functions (the engine, a renderer, is not in the
 * tree): the functions its web view client and web component view call, by name
 * (`JavascriptCallBuilder.buildJavascript`).
 */
enum class JsMethod {
    SET_DIRECTION,
    SET_BASE_URL,
    SET_TEXT_COLOR,
    SET_TEXT_SIZE,
    SET_LINE_HEIGHT,
    SET_TEXT,
    SET_BG_COLOR,
    SET_EDITABLE,
    SET_HINT,
    SET_SCROLL_STATE
}
