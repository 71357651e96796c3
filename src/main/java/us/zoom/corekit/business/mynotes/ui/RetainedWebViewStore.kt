/*
 * Process-wide holder for one web view and controller pair that outlives fragment views, with two
 * flags: ready means the page was loaded into the current pair, and registered means its webViewId
 * was registered. getOrCreate fills the holder once, and clear unregisters the id, tears the pair
 * down and resets both flags.
 */
package us.zoom.corekit.business.mynotes.ui

import us.zoom.unify.webview.UnifyWebView
import us.zoom.unify.webview.UnifyWebViewController

object RetainedWebViewStore {

    data class Entry(
        val webView: UnifyWebView,
        val controller: UnifyWebViewController,
        val isNewlyCreated: Boolean,
    )

    private var webView: UnifyWebView? = null
    private var controller: UnifyWebViewController? = null
    private var ready: Boolean = false
    private var registered: Boolean = false

    /**
     * Returns the stored pair flagged not new only when both halves exist. Otherwise it stores the
     * factory's result, which keeps whatever isNewlyCreated the factory set.
     */
    fun getOrCreate(factory: () -> Entry): Entry {
        val existingWebView = webView
        val existingController = controller
        if (existingWebView != null && existingController != null) {
            return Entry(existingWebView, existingController, isNewlyCreated = false)
        }

        val entry = factory()
        webView = entry.webView
        controller = entry.controller
        return entry
    }

    fun markReady() {
        ready = true
    }

    fun needsReady(): Boolean = !ready

    fun registerPendingUrl(registerFn: (String) -> Unit): Boolean {
        val currentController = controller ?: return false
        val guid = currentController.webViewId
        // With a blank id, registerFn is not called and the flag stays unset.
        if (guid.isBlank()) {
            return false
        }
        registerFn(guid)
        registered = true
        return true
    }

    fun needsRegistration(): Boolean = !registered

    fun markRegistered() {
        registered = true
    }

    fun currentUrl(): String? {
        return webView?.getUrl()
    }

    fun clear(unregisterFn: (String) -> Unit) {
        val currentController = controller
        val currentWebView = webView
        // Unregisters only after a registration, reading the id before the controller is
        // destroyed.
        if (currentController != null && registered) {
            unregisterFn(currentController.webViewId)
        }
        currentController?.detachLifecycle()
        currentWebView?.unbindController()
        currentWebView?.destroyWebView()
        currentController?.destroy()
        webView = null
        controller = null
        ready = false
        registered = false
    }
}
