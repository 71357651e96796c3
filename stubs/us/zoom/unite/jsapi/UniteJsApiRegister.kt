package us.zoom.unite.jsapi

/** Stand-in for unite's JS API register (not in this tree): the names of the JS APIs a page calls. */
object UniteJsApiRegister {
    const val CLOSE_WEBVIEW = "closeWebView"
}
