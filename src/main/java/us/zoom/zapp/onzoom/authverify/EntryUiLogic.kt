/*
 * Drives a fragment screen that hosts a web view for guest entry and verification pages, with a
 * swappable title bar, a progress bar and a pull-to-refresh container. createView inflates the
 * layout, attaches the web view and builds a JS client whose sinker forwards page calls to
 * EntryViewModel. It then subscribes to view-model events and fragment results, and loads the
 * "url" argument if there is one. Later loads come from fragment results that ask IMainService for
 * a guest login URL, and every load rebuilds the request headers and the JS interface. Back
 * handling depends on uiUpdated: after a UI-update result, back is sent to the parent fragment
 * manager; before it, the activity finishes.
 */
package us.zoom.zapp.onzoom.authverify

import android.content.MutableContextWrapper
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.util.TimeZone
import us.zoom.hybrid.cookie.MessengerFactory
import us.zoom.hybrid.safeweb.core.ZmSafeWebView
import us.zoom.hybrid.safeweb.data.ZmJsRequest
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.module.api.IMainService
import us.zoom.module.data.model.ZmLoginCustomiedModel
import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.AppVersion
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.EntryViewModel
import us.zoom.proguard.FragmentUiLogic
import us.zoom.proguard.JsCallHandler
import us.zoom.proguard.JsClient
import us.zoom.proguard.JsExtraParamsProvider
import us.zoom.proguard.JsInterfaceFactory
import us.zoom.proguard.JsResponse
import us.zoom.proguard.JsSinker
import us.zoom.proguard.KeyboardUtils
import us.zoom.proguard.LanguageUtils
import us.zoom.proguard.Logger4
import us.zoom.proguard.ServiceLocator3
import us.zoom.proguard.StringUtils
import us.zoom.proguard.ToastUtils
import us.zoom.proguard.WebViewClientDefaults
import us.zoom.videomeetings.R
import us.zoom.zapp.onzoom.common.ZECommonWebView
import us.zoom.zapp.onzoom.common.ZEJsApiRegister
import us.zoom.zapp.onzoom.titlebar.AbsOnZoomTitleBar
import us.zoom.zapp.onzoom.titlebar.ChatLayoutViewHolder
import us.zoom.zapp.onzoom.titlebar.JoinViaEmailTitleBar

public class EntryUiLogic(private val fragment: Fragment) : FragmentUiLogic, WebViewClientDefaults {

    /**
     * Stays null if the web view cannot be built, which makes every later load, reload and back
     * step a no-op.
     */
    private var webView: ZECommonWebView? = null
    private var titleBarContainer: FrameLayout? = null
    private var refreshLayout: SwipeRefreshLayout? = null
    private var progressBar: ProgressBar? = null
    private var titleBar: AbsOnZoomTitleBar? = null
    /**
     * Built once in createView and attached to the web view on every load, so it must exist before
     * the first loadUrl.
     */
    private var browserConfig: JsClient? = null
    /**
     * Read by attachTitleBar. Once a UI-update result sets it false, later title bar requests only
     * clear the container.
     */
    private var showTitleBar: Boolean = true
    /**
     * Set only by the "key_update_ui_load_url" result. It decides whether goBack notifies the
     * parent fragment manager or finishes the activity.
     */
    private var uiUpdated: Boolean = false

    /**
     * One listener serves both registered request keys; onFragmentResult tells them apart by key.
     */
    private val resultListener = FragmentResultListener { requestKey, result ->
        onFragmentResult(requestKey, result)
    }

    /**
     * Maps a title-bar event key to a concrete bar. Unknown or null keys leave the current bar
     * untouched, and a known key still shows nothing if showTitleBar is false.
     */
    private fun chooseTitleBar(key: String?) {
        if (titleBarContainer != null) {
            val titleBar = when (key) {
                "Join via Email" -> JoinViaEmailTitleBar()
                "Verification" -> ChatLayoutViewHolder()
                else -> null
            }
            if (titleBar != null) {
                attachTitleBar(titleBarContainer!!, titleBar)
            }
        }
    }

    /**
     * Both view models are scoped to the fragment, and the observers are bound to its lifecycle,
     * so events stop once it is destroyed.
     */
    private fun observeViewModels() {
        val viewModelProvider = ViewModelProvider(fragment)
        viewModelProvider.get(ChatLayoutViewHolder.NavigationViewModel::class.java).let { viewModel ->
            viewModel.webBackEvent.observe(fragment) { value ->
                this@EntryUiLogic.goBackIfPossible(value)
            }
        }

        viewModelProvider.get(EntryViewModel::class.java).let { viewModel2 ->
            viewModel2.signInEvent.observe(fragment) { value ->
                this@EntryUiLogic.onSignInRequested(value)
            }
            viewModel2.titleBarEvent.observe(fragment) { value ->
                chooseTitleBar(value)
            }
            // The close event's payload is ignored; any value triggers the same back handling as
            // sign-in or a crashed renderer.
            viewModel2.closeEvent.observe(fragment) { value ->
                onBackRequested(value)
            }
        }
    }

    /**
     * Results are registered on the parent fragment manager with the fragment as lifecycle owner,
     * so only results sent there while the fragment is at least started are delivered.
     */
    private fun registerFragmentResults() {
        val parentFragmentManager = fragment.parentFragmentManager
        parentFragmentManager.setFragmentResultListener("key_update_ui_load_url", fragment, resultListener)
        parentFragmentManager.setFragmentResultListener("key_get_ze_config_for_domain", fragment, resultListener)
    }

    /**
     * Reads the same key as URL_KEY. A missing or empty value loads nothing and leaves the
     * progress bar in its layout state.
     */
    private fun loadArgumentUrl() {
        val url = fragment.arguments?.getString("url")
        if (StringUtils.isEmptyOrNull(url)) return

        // 0 is View.VISIBLE; onPageFinished later hides the bar again.
        progressBar?.visibility = 0
        loadUrl(url!!)
    }

    public override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.zm_fragment_ze_common_layout, container, false)
        view.setBackgroundColor(fragment.resources.getColor(R.color.zm_white))

        progressBar = view.findViewById(R.id.zm_ze_store_progress)
        titleBarContainer = view.findViewById(R.id.zapp_common_title_bar)
        refreshLayout = view.findViewById(R.id.zm_ze_refresh_layout)

        // A Join via Email bar is shown by default until a title-bar event or fragment result
        // replaces or clears it.
        if (titleBarContainer != null) {
            attachTitleBar(titleBarContainer!!, JoinViaEmailTitleBar())
        }

        // Phones are locked to portrait (orientation 1); tablets keep their current orientation
        // setting.
        if (fragment.activity != null && !ZmDeviceUtils.isTabletNew(fragment.activity!!)) {
            fragment.activity!!.requestedOrientation = 1
        }

        // The web view must be attached before loadArgumentUrl runs, because loadUrl returns early
        // while webView is null.
        val container1 = view.findViewById<FrameLayout>(R.id.ze_common_webview_container)
        if (container1 != null) {
            attachWebView(container1)
        }

        if (refreshLayout != null) {
            // Refresh starts disabled; nothing shown here enables it, so the listener only runs if
            // something else turns it on.
            refreshLayout!!.isEnabled = false
            refreshLayout!!.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                public override fun onRefresh() {
                    // The spinner is cleared at once rather than on page finish, and a reload
                    // happens only if a page has already been loaded.
                    this@EntryUiLogic.refreshLayout!!.isRefreshing = false
                    webView?.let { webView ->
                        if (!StringUtils.isEmptyOrNull(webView.url)) {
                            webView.reload()
                        }
                    }
                }
            })
        }

        // Create ViewModel
        val viewModel = ViewModelProvider(fragment).get(EntryViewModel::class.java) as JsCallHandler

        // The sinker is handed the same EntryViewModel instance that observeViewModels subscribes
        // to, since the provider returns one instance per owner.
        browserConfig = JsClient.JsClientBuilder()
            .setJsSinker(RealJsSinker(viewModel))
            .setFragment(fragment)
            .setEnabled(false)
            .build()

        // This order matters: browserConfig must exist before loadArgumentUrl, which reaches
        // loadUrlWithHeaders and attaches it to the web view.
        observeViewModels()
        registerFragmentResults()
        loadArgumentUrl()

        return view
    }

    public override fun clearWebCache() {
        MessengerFactory.getInstance().clear()
    }

    private fun onBackRequested(data: Any?) {
        goBack()
    }

    /**
     * Navigation stays inside the web view only when the old and new URLs share an authority (host
     * and port). Anything else is opened outside the web view and blocked here. With no activity
     * or no current URL, every navigation is blocked.
     */
    public override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        val context = fragment.activity ?: return true

        val oldUrl = view.url ?: return true
        val oldUri = Uri.parse(oldUrl)
        val newUri = Uri.parse(url)

        if (StringUtils.isSameString(oldUri.authority, newUri.authority)) {
            return false
        }

        // A failure to open the external URL is only logged; the navigation is still reported as
        // handled.
        try {
            DisplayUtils.openUrl(context, url)
        } catch (e: Exception) {
            Logger4.error(LOG_TAG, "uri parse error:" + e.localizedMessage)
        }

        return true
    }

    /**
     * Callers are onBackRequested, onSignInRequested and onRenderProcessGone. After a UI update it
     * hides the keyboard and calls r0 with an empty bundle and "key_on_back", and only while the
     * fragment is added.
     */
    private fun goBack() {
        if (uiUpdated) {
            KeyboardUtils.hideSoftKeyboard(fragment.context, fragment.view)
            if (fragment.isAdded) {
                fragment.parentFragmentManager.r0(Bundle(), "key_on_back")
            }
        } else {
            if (fragment.activity != null) {
                fragment.activity!!.finish()
            }
        }
    }

    private fun onFragmentResult(requestKey: String, args: Bundle) {
        when (requestKey) {
            "key_update_ui_load_url" -> {
                // Marks the screen as updated, so from now on back goes to the parent fragment
                // manager instead of finishing the activity.
                uiUpdated = true
                // A missing flag keeps the title bar shown; the container is cleared either way,
                // and a later title bar event refills it only if the flag allows.
                showTitleBar = args.getBoolean("key_has_title_bar", true)
                titleBarContainer?.removeAllViews()

                // The guest URL is loaded only when nothing is loaded yet, so repeated update
                // results do not reload a page that is already showing.
                if (webView != null && StringUtils.isEmptyOrNull(webView!!.url)) {
                    val context = fragment.context
                    progressBar?.apply {
                        if (context != null) {
                            progressDrawable = context.resources.getDrawable(
                                R.drawable.zm_progress_bar_drawable_blue_gray,
                                null
                            )
                            // Height is 2 dp rounded to pixels, for example density 3.0 gives
                            // 2×3.0+0.5 = 6.5, truncated to 6 px; density 1.5 gives 3 px.
                            layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                (2 * context.resources.displayMetrics.density + 0.5f).toInt()
                            )
                        }
                        visibility = 0
                    }
                    loadGuestLoginUrl(true)
                }
            }
            "key_get_ze_config_for_domain" -> {
                // Unlike the update result, this path loads whatever URL the service returns, even
                // over a page already shown.
                loadGuestLoginUrl(false)
            }
        }
    }

    /**
     * The flag is passed straight to IMainService; when the service is missing or returns an empty
     * URL, nothing is loaded.
     */
    private fun loadGuestLoginUrl(flag: Boolean) {
        val iMainService = ServiceLocator3.getInstance().getService(IMainService::class.java)
        if (iMainService != null) {
            val interactiveGuestUrl = iMainService.sinkZEGetZEGuestLoginUrl(flag)
            if (!StringUtils.isEmptyOrNull(interactiveGuestUrl)) {
                loadUrl(interactiveGuestUrl!!)
            }
        }
    }

    /**
     * When titles are hidden, the current bar is detached and the container cleared without
     * storing the new bar. If the new bar yields no view, it is still stored but the old views
     * stay in the container.
     */
    private fun attachTitleBar(container: FrameLayout, titleBar: AbsOnZoomTitleBar) {
        if (!showTitleBar) {
            this.titleBar?.detach()
            container.removeAllViews()
            return
        }

        this.titleBar = titleBar
        val view = titleBar.attachFragment(fragment).createView() ?: return
        container.removeAllViews()
        container.addView(view, FrameLayout.LayoutParams(-1, -1))
        titleBar?.onUpdate()
        // 33 is View.FOCUS_UP.
        container.requestFocus(33)
    }

    private fun attachWebView(container: FrameLayout) {
        // Construction can throw, for example when the system WebView is unavailable. The user
        // then sees a toast and the screen has no web view.
        val webView = try {
            ZECommonWebView(MutableContextWrapper(container.context))
        } catch (e: Exception) {
            ToastUtils.showToast(R.string.zm_alert_unknown_error, 1)
            return
        }

        this.webView = webView
        webView.initialize()
        container.removeAllViews()
        container.addView(webView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

        // Passes a lifecycle observer for this web view to the activity lifecycle's a, tying the
        // web view to the activity rather than to the fragment.
        fragment.activity?.lifecycle?.a(ZmSafeWebView.WebViewLifecycleObserver(webView))
    }

    private fun loadUrl(url: String) {
        val webView = webView ?: return
        val headers = HashMap<String, String>()
        val clientVersion = AppVersion.getVersionName()

        val iMainService = ServiceLocator3.getInstance().getService(IMainService::class.java)
        // Service-derived headers fall back to empty strings when IMainService is not registered,
        // so the header set is always present.
        headers["x-guest-access-token"] = if (iMainService == null) "" else iMainService.sinkZEGetOtpGuestAccessToken()
        headers["clientVersion"] = clientVersion
        headers["deviceOs"] = "android"
        headers["deviceType"] = if (ZmDeviceUtils.isTabletNew()) "tablet" else "phone"
        headers["timezone"] = TimeZone.getDefault().id
        headers["globalLang"] = LanguageUtils.getLanguage()
        headers["ZM-CID"] = if (iMainService == null) "" else iMainService.cid
        headers["ZM-DID"] = if (iMainService == null) "" else iMainService.did
        headers["clientActionOptions"] = ZEJsApiRegister.getAllIds().toString()

        // This header is sent only when a screen reader is on, while the JS extra params below
        // always report "1" or "0".
        if (AccessibilityUtils.isScreenReaderOn(fragment.activity)) {
            headers["voice_over_is_running"] = "1"
        }

        // A fresh JS interface is set on every load. Its provider checks the screen reader each
        // time get() is called, so pages see the current state rather than the state at load time.
        webView.setJsInterface(JsInterfaceFactory.create(object : JsExtraParamsProvider {
            public override fun get(): Map<String, Any> {
                val map = HashMap<String, Any>()
                map["voice_over_is_running"] = if (AccessibilityUtils.isScreenReaderOn(fragment.activity)) "1" else "0"
                return map
            }
        }))

        loadUrlWithHeaders(webView, url, headers)
    }

    /**
     * The JS client and this callback are attached right before each load, so onPageFinished,
     * onProgressChanged and onRenderProcessGone reach this class for every page.
     */
    private fun loadUrlWithHeaders(webView: ZmSafeWebView, url: String, headers: Map<String, String>) {
        webView.getBuilderParams().setJsClient(browserConfig)
        webView.getBuilderParams().setWebViewCallback(this)
        webView.loadUrl(url, headers)
    }

    /**
     * The event value is ignored; when the web view has no history, the back event does nothing.
     */
    private fun goBackIfPossible(data: Any?) {
        if (webView != null && webView!!.canGoBack()) {
            webView!!.goBack()
        }
    }

    /**
     * Hands the sign-in data to the main service if it is registered, then leaves this screen
     * whether or not the service was found.
     */
    private fun onSignInRequested(signInData: ZmLoginCustomiedModel.SignInInfo?) {
        val iMainService = ServiceLocator3.getInstance().getService(IMainService::class.java)
        iMainService?.sinkJumpToClientSignInPage(signInData)
        goBack()
    }

    public override fun onPageFinished(view: WebView, url: String?) {
        // 8 is View.GONE.
        progressBar?.visibility = 8
    }

    public override fun onProgressChanged(view: WebView, newProgress: Int) {
        progressBar?.progress = newProgress
    }

    /**
     * Returning true tells WebView the renderer crash was handled, so the app process survives.
     * The screen is then left through goBack.
     */
    public override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
        goBack()
        return true
    }

    companion object {
        private const val LOG_TAG = "ZEEntryUILogic"
        const val URL_KEY = "url"
    }

    /**
     * Forwards page JS calls to the view model. Only the call id is passed on; the message and URL
     * are just required to be present.
     */
    public class RealJsSinker(private val viewModel: JsCallHandler) : JsSinker {
        public override fun sinkJs(jsRequest: ZmJsRequest): JsResponse {
            Logger4.info(TAG, "sinkJs ")

            val curUrl = jsRequest.currentUrl
            val msg = jsRequest.message
            val jsCallId = jsRequest.jsCallId

            if (msg != null && curUrl != null && jsCallId != null) {
                return viewModel.handleJsCall(jsCallId)
            }

            Logger4.info(TAG, "curUrl or jsCallMsg is null")
            // Any missing field short-circuits to a response with code 0, and the view model is
            // not called.
            return JsResponse.JsResponseBuilder().setCode(0).build()
        }

        companion object {
            private const val TAG = "RealJsSinker"
        }
    }
}
