package com.belrozo.videobox.zdiagnostics

import android.webkit.WebView
import us.zoom.proguard.Logger4

/**
 * Stand-in for the meeting engine's diagnostics app (not in this tree): it runs the diagnostics in
 * the native engine and talks to the diagnostics page through the web view it is attached to. The
 * engine's library is not here: the app holds its web view, and starting it runs no diagnostics.
 */
class ZDiagnosticsApp {
    var webView: WebView? = null
        private set
    var isStarted = false
        private set

    fun attach(webView: WebView?) {
        this.webView = webView
    }

    fun start() {
        isStarted = true
        Logger4.info(TAG, "start: no diagnostics engine in this build")
    }

    fun detach(webView: WebView?) {
        if (this.webView === webView) {
            this.webView = null
        }
    }

    fun release() {
        isStarted = false
        webView = null
    }

    private companion object {
        const val TAG = "ZDiagnosticsApp"
    }
}
