/*
 * Hosts the notes web page in a full-size frame layout, using one of two paths chosen by
 * shouldRetainWebView. The retained path reuses a web view and controller pair kept in
 * RetainedWebViewStore across view recreations. The other path builds a fresh pair tied to this
 * fragment. onCreateView attaches the view, registers its webViewId with ZmMyNotesMgr and loads a
 * URL, and onDestroyView either unparents the retained view or tears the pair down. While the page
 * is not yet loaded, sibling views are hidden from accessibility, and their earlier values are
 * kept in importanceOverrides so they can be restored.
 */
package us.zoom.corekit.business.mynotes.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import us.zoom.corekit.business.mynotes.ZmMyNotesMgr
import us.zoom.prism.layout.ZMPrismFrameLayout
import us.zoom.proguard.ErrorPageHolderProvider
import us.zoom.proguard.Logger4
import us.zoom.proguard.ViewInsetsUtils
import us.zoom.proguard.ViewUpdater
import us.zoom.proguard.WindowInsetsApplier
import us.zoom.unify.webview.UnifyWebView
import us.zoom.unify.webview.UnifyWebViewController
import us.zoom.videomeetings.R

open class MyNotesWebViewHostFragment : Fragment() {

    companion object {
        /**
         * Appended to the user agent by loadMyNotesUrl, which checks for it case-sensitively first
         * so repeated loads add it only once.
         */
        private const val WEBVIEW_USER_AGENT_SUFFIX = " AcmeAudioCapture/2.0.0"

        /**
         * Passed as the lambda to ErrorPageHolderProvider.obtain in obtainRetainedWebView.
         */
        private fun clearSession() {
            ZmMyNotesMgr.shutdown()
        }

        /**
         * Factory that RetainedWebViewStore.getOrCreate calls only when it holds no pair. Unlike
         * createController it attaches no lifecycle, because obtainRetainedWebView attaches the
         * current fragment after every get. isNewlyCreated = true makes onCreateView load the URL.
         */
        private fun obtainWebView(context: Context): RetainedWebViewStore.Entry {
            val newController = UnifyWebViewController().apply {
                initialize(75, "MyNotes")
            }
            val view = UnifyWebView(context).apply {
                isNestedScrollingEnabled = true
                importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
                bindController2(newController)
            }
            return RetainedWebViewStore.Entry(view, newController, isNewlyCreated = true)
        }
    }

    private val TAG = "MyNotesWebViewHostFragment"
    private val isRetained: Boolean = true
    private var webView: UnifyWebView? = null
    private var controller: UnifyWebViewController? = null
    /**
     * One helper per fragment instance. It is reinstated on each web view this fragment shows and
     * added as a controller callback, and on refresh it decides whether the view must be rebuilt.
     */
    private val errorPageHelper = ViewUpdater()
    /**
     * Earlier importantForAccessibility value of each sibling hidden by lockSiblingAccessibility.
     * Non-empty means siblings are currently hidden, and that stops a second lock from overwriting
     * the originals with the hidden value.
     */
    private val importanceOverrides = mutableMapOf<View, Int>()

    /**
     * Both onCreateView and onDestroyView branch on this, and each teardown branch undoes only
     * what its matching create branch set up, so an override must give the same answer for the
     * whole view lifetime.
     */
    open fun shouldRetainWebView(): Boolean = isRetained

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ZMPrismFrameLayout(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundColor(requireContext().getColor(R.color.background_bg_default))
        }

        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )

        // Retained path: get or create the shared pair, move it under this root, and register its
        // id once per store lifetime.
        if (shouldRetainWebView()) {
            val entry = obtainRetainedWebView(requireContext())
            webView = entry.webView
            controller = entry.controller
            entry.webView.attachToParent(view, layoutParams)
            persistRetainedUrl()
            errorPageHelper.reinstate(requireContext(), entry.webView, entry.controller)

            // Loads only for a fresh pair or when the store is not marked ready, so a view
            // reattached to a new fragment keeps its current page instead of reloading.
            if (entry.isNewlyCreated || RetainedWebViewStore.needsReady()) {
                loadMyNotesUrl()
                RetainedWebViewStore.markReady()
            }
        } else {
            // Non-retained path: this fragment owns a new controller and view, so the id is
            // registered and the URL loaded on every view creation.
            createController()
            val unifyWeb = UnifyWebView(requireContext()).apply {
                this.layoutParams = layoutParams
                isNestedScrollingEnabled = true
                importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
            }
            webView = unifyWeb
            controller?.let {
                unifyWeb.bindController2(it)
                errorPageHelper.reinstate(requireContext(), unifyWeb, it)
            }
            view.addView(unifyWeb)
            registerPendingUrl()
            loadMyNotesUrl()
        }

        ViewCompat.requestApplyInsets(view)

        // Until the page reports loaded, insets are applied through WindowInsetsApplier for system
        // bars rather than ViewInsetsUtils.
        if (ZmMyNotesMgr.isWebViewLoaded()) {
            ViewInsetsUtils.applyInsets(view)
        } else {
            WindowInsetsApplier()
                .applySystemBars()
                .doOnApply()
                .withTypes()
                .applyTo(view)
        }

        return view
    }

    override fun onDestroyView() {
        errorPageHelper.detach()
        releaseAccessibility()
        try {
            // The retained view is removed from this root and rebased onto the application context
            // in place of this fragment's context. If no application context can be found, the
            // code falls back to ZmMyNotesMgr.clearRetainedWebView.
            if (shouldRetainWebView()) {
                (webView?.parent as? ViewGroup)?.removeView(webView)
                val applicationContext = activity?.applicationContext ?: context?.applicationContext
                if (applicationContext != null) {
                    webView?.updateBaseContext(applicationContext)
                } else {
                    Logger4.w(TAG, "onDestroyView: application context unavailable, clearing retained webview store")
                    ZmMyNotesMgr.clearRetainedWebView()
                }
            } else {
                // The id is unregistered while the controller still exists, then the view is
                // unbound and destroyed before its controller.
                unregisterPendingUrl()
                webView?.unbindController()
                webView?.destroyWebView()
                controller?.destroy()
            }
        } finally {
            webView = null
            controller = null
            super.onDestroyView()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding pauses the helper and gives siblings back their accessibility. Showing again
        // resumes it and may hide them again.
        if (hidden) {
            errorPageHelper.pause()
            releaseAccessibility()
        } else {
            errorPageHelper.resume()
            lockSiblingAccessibility()
        }
    }

    override fun onPause() {
        errorPageHelper.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        errorPageHelper.resume()
        lockSiblingAccessibility()
    }

    private fun createController() {
        // Returns early when a controller exists, so each view lifetime creates at most one.
        if (controller != null) {
            return
        }
        val webViewController = UnifyWebViewController().apply {
            initialize(75, "MyNotes")
        }
        webViewController.attachLifecycle(this)
        controller = webViewController
    }

    private fun registerPendingUrl() {
        // Nothing is registered when there is no controller.
        val guid = controller?.webViewId
        if (guid != null) {
            ZmMyNotesMgr.registerUnifyWebView(guid)
        }
    }

    private fun unregisterPendingUrl() {
        val guid = controller?.webViewId
        if (guid != null) {
            ZmMyNotesMgr.unregisterUnifyWebView(guid)
        }
    }

    private fun loadMyNotesUrl() {
        val unifyWebView = webView ?: return
        val settings = unifyWebView.getWebViewSettings()
        val configuredUserAgent = settings?.userAgentString.orEmpty()
        // For example, an agent "X" becomes "X AcmeAudioCapture/2.0.0", and a later call finds the
        // suffix and leaves it. When settings is null the agent is left as is.
        if (!configuredUserAgent.contains(WEBVIEW_USER_AGENT_SUFFIX, ignoreCase = false) && settings != null) {
            settings.userAgentString = configuredUserAgent + WEBVIEW_USER_AGENT_SUFFIX
        }

        // With a current guid, the retained page takes precedence over the home URL.
        val targetUrl = ZmMyNotesMgr.getCurrentGuid()
            ?.let { guid ->
                val retainedUrl = unifyWebView.getUrl().orEmpty()
                Logger4.d(TAG, "loadMyNotesUrl restoring pendingUrl=$retainedUrl for $guid")
                retainedUrl.takeIf { it.isNotBlank() }
            }
            ?: ZmMyNotesMgr.resolveHomeUrl()
        // Reached when there is no current guid, or the view has no URL yet, and resolveHomeUrl is
        // blank. The error page is shown instead of loading.
        if (targetUrl.isBlank()) {
            Logger4.w(TAG, "loadMyNotesUrl: empty url; showing home-url-missing error page")
            errorPageHelper.showError()
            return
        }
        unifyWebView.loadUrl(targetUrl)
        errorPageHelper.hideError()
    }

    private fun lockSiblingAccessibility() {
        // Runs only while the page is unloaded, the feature is available and no overrides are
        // recorded, so the calls from onResume and onHiddenChanged never overwrite saved
        // originals.
        if (!ZmMyNotesMgr.isWebViewLoaded() && ZmMyNotesMgr.isAvailable(context) && importanceOverrides.isEmpty()) {
            val rootView = view ?: return
            val parent = rootView.parent as? ViewGroup ?: return
            for (i in 0 until parent.childCount) {
                val siblingView = parent.getChildAt(i)
                // The identity check skips this fragment's own root, and every other child of the
                // parent is hidden together with its descendants.
                if (siblingView !== rootView) {
                    importanceOverrides[siblingView] = siblingView.getImportantForAccessibility()
                    siblingView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
                }
            }
        }
    }

    /**
     * Open hook that lets callers or subclasses undo the sibling lock before the fragment hides or
     * its view is destroyed.
     */
    open fun restoreSiblingAccessibility() {
        releaseAccessibility()
    }

    private fun releaseAccessibility() {
        // Empty means nothing is locked, so repeated calls do nothing.
        if (importanceOverrides.isEmpty()) {
            return
        }
        for ((siblingView, originalValue) in importanceOverrides) {
            siblingView.setImportantForAccessibility(originalValue)
        }
        importanceOverrides.clear()
    }

    /**
     * Rebuilds the retained pair when the error page asks for it. The old view is dropped and the
     * store cleared, so obtainRetainedWebView creates a new pair, which is then attached to this
     * fragment's root.
     */
    private fun replaceWebView() {
        val context = context ?: return
        val hostLayout = view as? ViewGroup ?: return
        // The URL is read before the old view is removed and discarded.
        val currentUrl = webView?.getUrl().orEmpty()

        (webView?.parent as? ViewGroup)?.removeView(webView)

        ZmMyNotesMgr.clearRetainedWebView()
        webView = null
        controller = null

        val entry = obtainRetainedWebView(context)
        webView = entry.webView
        controller = entry.controller

        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        entry.webView.attachToParent(hostLayout, layoutParams)
        persistRetainedUrl()
        errorPageHelper.reinstate(context, entry.webView, entry.controller)

        // Reloads the page the replaced view showed, or falls back to the home URL when it had
        // none.
        if (!currentUrl.isBlank()) {
            // Loaded directly rather than through loadMyNotesUrl, which reads the URL of the new,
            // empty view.
            entry.webView.loadUrl(currentUrl)
            errorPageHelper.hideError()
        } else {
            loadMyNotesUrl()
        }
        // Marked ready here because the page was already loaded, so later onCreateView calls skip
        // the reload.
        RetainedWebViewStore.markReady()
    }

    /**
     * Used for both first creation and reuse. A reused controller is detached from its earlier
     * lifecycle before this fragment is attached. The view is then rebased on the given context,
     * and this fragment's helper, refresh handler and error page holder are installed.
     */
    private fun obtainRetainedWebView(context: Context): RetainedWebViewStore.Entry {
        val entry = RetainedWebViewStore.getOrCreate {
            obtainWebView(context)
        }
        if (!entry.isNewlyCreated) {
            entry.controller.detachLifecycle()
        }
        entry.controller.attachLifecycle(this)
        entry.webView.updateBaseContext(context)
        entry.controller.addCallback(errorPageHelper)
        // Refresh either rebuilds the web view or just reloads the notes page
        entry.webView.setCustomOnClickErrorPageRefresh {
            if (errorPageHelper.shouldRecreateWebView()) {
                replaceWebView()
            } else {
                loadMyNotesUrl()
            }
        }
        val resolvedHolder = ErrorPageHolderProvider.obtain(context, 75) { clearSession() }
        if (resolvedHolder != null) {
            entry.webView.setCustomErrorPageViewHolder(resolvedHolder)
        } else {
            Logger4.w(TAG, "obtainRetainedWebView: custom error page holder unavailable, falling back to default")
        }
        return entry
    }

    private fun persistRetainedUrl() {
        // Registers the id at most once until the store's registered flag is reset, which
        // RetainedWebViewStore.clear does.
        if (RetainedWebViewStore.needsRegistration()) {
            registerPendingUrl()
            RetainedWebViewStore.markRegistered()
        }
    }
}
