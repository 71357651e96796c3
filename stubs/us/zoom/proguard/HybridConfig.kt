package us.zoom.proguard

import android.app.Activity
import android.webkit.WebView

/**
 * Stand-in for the meeting SDK's offline web-app settings (not in this tree): a hybrid page's web
 * app, served under its domain from a package the engine unpacks, with its start page and the name
 * of its JS bridge. The engine and its web-app packages are not here: the diagnostics app has no
 * domain, page or bridge name, is never ready, and preparing it has nothing to unpack.
 */
class HybridConfig(val domain: String, val url: String, val bridgeName: String) {

    fun isReady(activity: Activity): Boolean = false

    fun prepare(activity: Activity, webView: WebView, domain: String, origin: String, url: String) {
        Logger4.w("HybridConfig", "prepare: no web-app package for '$domain' in this build")
    }

    object Holder {
        val diagnosticsConfig = HybridConfig("", "", "")
    }
}
