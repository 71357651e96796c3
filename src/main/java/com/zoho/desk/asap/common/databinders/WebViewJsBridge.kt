/*
 * Exposes callbacks to JavaScript running in a WebView; each method forwards its arguments
 * unchanged to a function property of the binder. JavaScript-interface calls run on a WebView
 * background thread, not the main thread, so those functions run there too.
 */
package com.zoho.desk.asap.common.databinders

import android.webkit.JavascriptInterface

class WebViewJsBridge(private val binder: ZDPortalWebViewBinder) {
    @JavascriptInterface
     fun onPlainTextFetched(content:String, html : String) {
        binder.plainTextCallback.invoke(content, html)
    }

    @JavascriptInterface
     fun totalWordCount(value:Int, value1:Int) {
        binder.totalWordCount.invoke(value, value1)
    }

    @JavascriptInterface
     fun wordCoordinates(value:Int, value1:Int, html:String){
        binder.corrdinates.invoke(value, value1, html)
    }

    @JavascriptInterface
    fun onContentChangeAfterTagRemoval(content:String) {
        binder.onContentChangeAfterTagRemoval.invoke(content)
    }

    @JavascriptInterface
    fun onContentLoaded() {
        binder.onContentLoadedCallback.invoke()
    }
}
