/*
 * Hosts one ZappWebView inside a screenshot-capable frame layout and forwards the app instance,
 * view model and launcher callback to it through setters and getters. The web view is created and
 * added full size only when XML inflation finishes, so every forwarding call before that, or after
 * destroy(), does nothing or returns null. Navigation listeners are recorded both here and on the
 * web view so cleanup can detach them together. An error tip overlay is inflated on first use and
 * reused, and each constructor wraps the context in a MutableContextWrapper so cleanup can later
 * rebase it onto the application context.
 */
package us.zoom.zapp.view

import android.content.Context
import android.content.MutableContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import us.zoom.libtools.screenshot.ZmShotLayout
import us.zoom.proguard.AppContextProvider
import us.zoom.proguard.CommonViewModel
import us.zoom.proguard.NavigationListener
import us.zoom.proguard.WebViewLifecycleEvent
import us.zoom.proguard.ZappWebView
import us.zoom.videomeetings.R
import us.zoom.zapp.data.ZappAppInst

class AppsContainerLayout : ZmShotLayout {

    var zappWebView: ZappWebView? = null
        private set

    /**
     * Mirrors the listeners registered on zappWebView so cleanUpWebView() can remove each one; it
     * only grows through addHandler() while a web view exists.
     */
    private val handlers = ArrayList<NavigationListener>()

    var isSharing = false

    var webViewLifecycleEvent : WebViewLifecycleEvent? = null

    // when set, the web view is cleaned up once this layout is detached from the window
    var clearConfigOnDetach: Boolean = false

    /**
     * The wrapper is required by cleanUpWebView(), which only rebases the context when it is a
     * MutableContextWrapper; all four constructors wrap it the same way.
     */
    constructor(context: Context) : super(MutableContextWrapper(context))

    constructor(context: Context, attrs: AttributeSet?) : super(MutableContextWrapper(context), attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(MutableContextWrapper(context), attrs, defStyleAttr)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(MutableContextWrapper(context), attrs, defStyleAttr, defStyleRes)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Without the flag the web view keeps its activity context and listeners after detach, for
        // a later destroy() or reattach.
        if (clearConfigOnDetach) {
            cleanUpWebView()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // onFinishInflate runs only for XML inflation, so a layout built in code never gets a web
        // view here.
        val view = ZappWebView(context)
        view.initialize()

        addView(view.webView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))

        // Runs after addView so the web view is already a child of this layout when it is
        // attached.
        view.attachToContainer(this)

        zappWebView = view
    }

    /**
     * Setters go through zappWebView, so a value passed while it is null is dropped, not stored
     * for later.
     */
    fun setCommonViewModel(value: CommonViewModel?) {
        zappWebView?.commonViewModel = value
    }

    fun setOnOpenLauncherPageSilentRequested(value: (() -> Unit)?) {
        zappWebView?.onOpenLauncherPageSilentRequested = value
    }

    fun setZappAppInst(value: ZappAppInst?) {
        zappWebView?.zappAppInst = value
    }

    @JvmOverloads
    fun showErrorTips(tips: String, showRefresh: Boolean = true) {
        // The error view is inflated on first use
        var view = findViewById<View>(R.id.zm_zapp_error_tips)
        // The refresh button's visibility and click listener are set only when the overlay is
        // first inflated, so showRefresh has no effect on later calls.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.zm_zapp_error_tip_layout, this, false)
            if (view != null) {
                addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            }
            if (view != null) {
                val refreshButton = view.findViewById<View>(R.id.btnRefresh)
                refreshButton?.visibility = if (showRefresh) View.VISIBLE else View.GONE
                refreshButton?.setOnClickListener {
                    zappWebView?.reload()
                }
            }
        }
        // The same text goes to contentDescription so screen readers announce the error.
        if (view != null) {
            view.visibility = View.VISIBLE
            val tvError = view.findViewById<TextView>(R.id.tvErrorTip)
            tvError?.text = tips
            tvError?.contentDescription = tips
        }
    }

    /**
     * Detaches the web view from its activity by clearing its activity class and moving its base
     * context to the application context, rebases this layout's wrapper the same way, then
     * unregisters every recorded listener; nothing happens without a web view.
     */
    private fun cleanUpWebView() {
        zappWebView?.let { view ->
            view.setActivityClass(null as Class<*>?)
            view.webView.updateBaseContext(AppContextProvider.getContext())
            val ctx = context
            if (ctx is MutableContextWrapper) {
                val wrapper = ctx as MutableContextWrapper
                wrapper.setBaseContext(wrapper.applicationContext)
            }
            // iterate over a copy, removeHandler() modifies the list
            for (h in handlers.toList()) {
                removeHandler(h)
            }
        }
    }

    fun removeHandler(handler: NavigationListener) {
        handlers.remove(handler)
        zappWebView?.removeHandler(handler)
    }

    fun addHandler(handler: NavigationListener) {
        // With no web view the handler is neither registered nor recorded.
        zappWebView?.let { webView ->
            handlers.add(handler)
            webView.addHandler(handler)
        }
    }

    fun hideErrorTips() {
        findViewById<View>(R.id.zm_zapp_error_tips)?.let { view ->
            view.visibility = View.GONE
        }
    }

    fun isWebViewReady(): Boolean {
        // Returns false when there is no web view.
        return zappWebView?.isReady() == true
    }

    fun destroy() {
        zappWebView?.let { view ->
            view.webView

            // The lifecycle listener is told before view.destroy(), so it still sees a live view;
            // clearing zappWebView afterwards turns later forwarding calls into no-ops.
            webViewLifecycleEvent?.onWebViewDestroy(view)
            view.destroy()

            zappWebView = null
        }
        // Runs even when there was no web view to destroy.
        release()
    }

    fun getAppId(): String? {
        return zappWebView?.appId
    }

    fun getCommonViewModel(): CommonViewModel? {
        return zappWebView?.commonViewModel
    }

    fun getOnOpenLauncherPageSilentRequested(): Function0<Unit>? {
        return zappWebView?.onOpenLauncherPageSilentRequested
    }

    fun getSafeWebView(): WebView? {
        return zappWebView?.safeWebView
    }

    fun getWebviewId(): String? {
        return zappWebView?.webviewId
    }

    fun getZappAppInst(): ZappAppInst? {
        return zappWebView?.zappAppInst
    }
}
