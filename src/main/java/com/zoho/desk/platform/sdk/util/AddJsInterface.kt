/*
 * View event that carries an object to expose to web page scripts under the given name.
 */
package com.zoho.desk.platform.sdk.util

internal data class AddJsInterface(val javascriptInterface: Any, val name: String): ViewEvent() {
    override fun toString(): String = "AddJavascriptInterface(javascriptInterface=$javascriptInterface, name=$name)"
}
