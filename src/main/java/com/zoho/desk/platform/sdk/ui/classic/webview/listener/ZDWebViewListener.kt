package com.zoho.desk.platform.sdk.ui.classic.webview.listener

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse

/**
 * This interface provides callbacks to webview
 * */
interface ZDWebViewListener {

    /**
     * This functions is invoked when the content of the WebView changes
     * and returns the content in stringified format
     *
     * @param content html <body> content of WebView loaded url (stringify)
     * */
    fun onContentChanged(content: String) {}

    /**
     * This function is invoked once the content of the WebView has loaded
     * */
    fun onContentLoaded() {}

    /**
     * This function is invoked once the WebView has finished loading its page
     * */
    fun onPageFinished() {}

    /**
     * Callback invoked when the WebView requests a resource.
     * It allows application to provide the response for the request.
     *
     *
     * @param request WebResourceRequest
     * @return WebResourceResponse to be used for the request, or null to let WebView load it.
     * */
    fun shouldInterceptRequest(request: WebResourceRequest?): WebResourceResponse? = null

    /**
     * Callback invoked to notify the application about changes in URL loading state.
     * It allows application to override the default client behaviour when handling URL loading.
     *
     *
     * @param request WebResourceRequest
     * @return true Application will be responsible for loading the content.
     * @return false  WebView will continue loading the content.
     * */
    fun shouldOverrideUrlLoading(request: WebResourceRequest?): Boolean = false

    /**
     * Callback invoked to notify the application about changes in URL loading state.
     * It allows application to override the default client behaviour when handling URL loading.
     *
     *
     * @param url String link of URL
     * @return true Application will be responsible for loading the content.
     * @return false  WebView will continue loading the content.
     * */
    fun shouldOverrideUrlLoading(url: String?): Boolean = false

    /**
     *  returns the content of link to WebView
     *
     * @return String content of link.
     * */
    fun getLinkContent(): String? = null

    /**
     *  returns the content of script to WebView
     *
     * @return String content of script.
     * */
    fun getScriptContent(): String? = null
}
