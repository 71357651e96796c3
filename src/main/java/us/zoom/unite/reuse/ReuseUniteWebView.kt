/*
 * Wraps a safe web view so it can be reused by later logic instances. startWithLogic rebinds the
 * existing view to new logic when a reuse callback is attached, otherwise it creates a fresh view.
 * Either way it then registers a locale-change receiver that refreshes the fragment's
 * UniteViewModel. While a rebind is in progress, init parameters are skipped; onRelease and
 * resetState clear that state.
 */
package us.zoom.unite.reuse

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.ViewModelProvider
import us.zoom.hybrid.protos.ZmHybridProtos
import us.zoom.hybrid.safeweb.core.ZmSafeWebView
import us.zoom.proguard.AppContextProvider
import us.zoom.proguard.JsInterfaceFactory
import us.zoom.proguard.SafeWebViewWrapper
import us.zoom.proguard.UniteJsHandler
import us.zoom.proguard.UniteViewModel
import us.zoom.proguard.UniteWebClient
import us.zoom.unite.logic.ReuseDestroyCallback
import us.zoom.unite.logic.UniteBaseLogic

open class ReuseUniteWebView(logic: UniteBaseLogic<*>) : SafeWebViewWrapper(logic) {
    /**
     * At most one receiver is held; it is unregistered before any new one is registered, so
     * repeated starts do not stack receivers.
     */
    private var localeReceiver: ReuseUniteSafeWebViewManager.LocaleChangeReceiver? = null
    private var uniteLogic: ReuseDestroyCallback<*>? = null
    /**
     * Set by a reuse start; it makes applyInitPara return 0 and isPendingReload return true unless
     * keepAlive is set.
     */
    private var reloading: Boolean = false
    private var cacheReady: Boolean = false
    private var keepAlive: Boolean = false

    private fun unregisterLocaleReceiver(context: Context) {
        localeReceiver?.let { context.unregisterReceiver(it) }
        localeReceiver = null
    }

    /**
     * Destroys and drops the attached reuse callback before switching logic, so after a reuse
     * start uniteLogic is null and getWebClient falls back to the superclass.
     */
    private fun bindLogic(logic: UniteBaseLogic<*>) {
        releaseUniteLogic()
        this.logic = logic
        val webView = safeWebView
        if (webView != null) {
            bindWebView(webView)
        }
    }

    private fun releaseUniteLogic() {
        uniteLogic?.destroy()
        uniteLogic = null
    }

    fun setKeepAlive(value: Boolean) {
        keepAlive = value
    }

    /**
     * Removes the locale receiver, destroys any previous callback, then rebinds the current web
     * view if one exists.
     */
    fun attachUniteLogic(logic: ReuseDestroyCallback<*>) {
        val appContext = AppContextProvider.getAppContext()
        if (appContext != null) {
            unregisterLocaleReceiver(appContext)
        }
        releaseUniteLogic()
        uniteLogic = logic
        val webView = safeWebView
        if (webView != null) {
            bindWebView(webView)
        }
    }

    fun startWithLogic(logic: UniteBaseLogic<*>) {
        // The cache counts as ready if the old callback had loaded or the manager's shared state
        // is ready; it must be read before bindLogic destroys that callback.
        val ul = uniteLogic
        if (ul != null) {
            cacheReady = ul.isLoaded() ||
                    ReuseUniteSafeWebViewManager.getInstance().getWebViewState().isReady()
            bindLogic(logic)
            reloading = true
        } else {
            // With no reuse callback there is no view to rebind, so a fresh one is built and
            // reloading stays false.
            createWebView()
        }
        val appContext = AppContextProvider.getAppContext()
        if (appContext != null) {
            unregisterLocaleReceiver(appContext)
            val receiver = ReuseUniteSafeWebViewManager.LocaleChangeReceiver {
                refreshViewModel(this)
            }
            localeReceiver = receiver
            appContext.registerReceiver(
                receiver,
                IntentFilter(Intent.ACTION_LOCALE_CHANGED)
            )
        }
    }

    override fun onWebViewCreated(createdWebView: ZmSafeWebView) {
        super.onWebViewCreated(createdWebView)
        val params = createdWebView.getBuilderParams()
        // The handler receives the view's builder params and is installed through the factory on
        // every newly created view.
        val jsInterface = UniteJsHandler(createdWebView, params, true)
        createdWebView.setJsInterface(JsInterfaceFactory.create(jsInterface))
    }

    override fun getWebClient(): UniteWebClient? {
        val ul = uniteLogic
        return if (ul != null) ul.getWebClient() else super.getWebClient()
    }

    override fun isContentReady(): Boolean {
        // Also reports ready when there is no web view at all.
        return cacheReady || safeWebView == null
    }

    override fun onRelease() {
        super.onRelease()
        // Unregisters the receiver and clears both flags, so the next start recomputes readiness
        // from scratch.
        AppContextProvider.getAppContext()?.let { unregisterLocaleReceiver(it) }
        cacheReady = false
        reloading = false
    }

    fun isPendingReload(): Boolean {
        // keepAlive hides a pending reload from callers without clearing the reloading flag
        // itself.
        return reloading && !keepAlive
    }

    override fun applyInitPara(para: ZmHybridProtos.UnifyWebViewInitPara): Int {
        // During a reuse rebind, the superclass never sees the init parameters and 0 is returned.
        if (reloading) {
            return 0
        }
        return super.applyInitPara(para)
    }

    fun resetState() {
        reloading = false
        // Drops the web view reference, so isContentReady then reports true.
        safeWebView = null
    }

    companion object {

        @JvmStatic
        fun refreshViewModel(webView: ReuseUniteWebView) {
            webView.createViewModel()
        }
    }

    private fun createViewModel() {
        // The logic's fragment owns the view model, so ViewModelProvider returns that fragment's
        // existing UniteViewModel or creates one, and refresh is called on it.
        val owner = logic.getFragment()
        ViewModelProvider(owner)[UniteViewModel::class.java].refresh()
    }
}
