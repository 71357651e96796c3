/*
 * Builds the JavaScript call window.zoomSdk.native2js(str), inserting str unchanged as its
 * argument text.
 */
package us.zoom.notes.bridge.tojava

public object DocsPostBackToJsPage {

    private const val NATIVE_2_JS_HEADER = "window.zoomSdk.native2js(%s)"

    public fun transferToJsonStr(str: String): String {
        return String.format(NATIVE_2_JS_HEADER, str)
    }
}
