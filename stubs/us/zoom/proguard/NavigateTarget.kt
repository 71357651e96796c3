package us.zoom.proguard

import us.zoom.hybrid.safeweb.core.ZmSafeWebView

/**
 * Stand-in for the hybrid layer's offline navigation target (not in this tree): the URL of an
 * offline app's page and the loader that serves the app's files to the web view.
 */
class NavigateTarget(private val url: String, private val loader: Loader) {
    fun getUrl(): String = url

    fun getLoader(): Loader = loader

    /** Makes the web view ready to load the offline app's files. */
    fun interface Loader {
        fun prepare(path: String, webView: ZmSafeWebView, allowFileAccess: Boolean)
    }
}
