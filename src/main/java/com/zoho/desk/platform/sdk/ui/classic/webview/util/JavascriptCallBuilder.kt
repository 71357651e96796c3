/*
 * Builds a javascript: URL that calls a JsMethod by name with its params joined by commas.
 */
package com.zoho.desk.platform.sdk.ui.classic.webview.util

/** Used for js calls in WebView*/
object JavascriptCallBuilder {
    fun buildJavascript(method: JsMethod, vararg params: Any?): String =
        buildString {
            append("javascript:")
            append(method.name).append("(")
            params.forEachIndexed { i, param ->
                append(if (i > 0) "," else "")
                // Params are appended as-is without quotes, so params 1 and null give
                // name(1,null).
                append(param)
            }
            append(")")
        }
}
