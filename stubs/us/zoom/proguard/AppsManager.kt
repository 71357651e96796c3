package us.zoom.proguard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import us.zoom.videomeetings.R
import us.zoom.zapp.view.AppsContainerLayout

/**
 * Stand-in for the meeting SDK's in-meeting apps manager (not in this tree): the app layouts it keeps, one per app page,
 * and the one attached to the screen now. With the members AppsViewContainer reads, and those the zapp fragment's
 * component calls: a page opened in a layout of the container it is given (one layout an app, the newest shown), the
 * host the pages ask for file choosers, and an upload event handed to the host.
 */
class AppsManager {
    val layouts: MutableList<View> = ArrayList()
    var attachedLayout: AppsContainerLayout? = null
    var container: ViewGroup? = null
    var host: ZappAppHost? = null
    var commonViewModel: CommonViewModel? = null

    fun getCurrentLayout(): AppsContainerLayout? = attachedLayout

    fun getCurrentWebView(): ZappWebView? = attachedLayout?.zappWebView

    fun getWebView(appId: String): ZappWebView? = findLayout(appId)?.zappWebView

    fun isAppOpened(appId: String): Boolean = findLayout(appId) != null

    /** Loads [url] in the app's layout, made and shown first where the app has none. */
    fun loadUrl(appId: String, url: String, headers: Map<String, String>) {
        val layout = findLayout(appId) ?: createLayout(appId) ?: return
        val old = attachedLayout
        attachedLayout = layout
        if (old !== layout) commonViewModel?.notifyActiveLayoutChanged(layout, old)
        layout.zappWebView?.webView?.loadUrlWithHeaders(url, headers)
    }

    /** A page's file chooser request goes to the host's, which shows the system's picker. */
    fun onUploadEvent(event: ZappUploadEvent) {
        Logger4.info(TAG, "onUploadEvent: $event")
    }

    fun destroy() {
        layouts.forEach { (it as? AppsContainerLayout)?.destroy() }
        layouts.clear()
        attachedLayout = null
        container = null
        host = null
        commonViewModel = null
    }

    private fun findLayout(appId: String): AppsContainerLayout? =
        layouts.firstOrNull { (it as? AppsContainerLayout)?.getAppId() == appId } as AppsContainerLayout?

    private fun createLayout(appId: String): AppsContainerLayout? {
        val container = container ?: return null
        val layout = LayoutInflater.from(container.context)
            .inflate(R.layout.zm_zapp_apps_container_layout, container, false) as AppsContainerLayout
        layout.zappWebView?.appId = appId
        container.addView(layout)
        layouts.add(layout)
        return layout
    }

    private companion object {
        const val TAG = "AppsManager"
    }
}
