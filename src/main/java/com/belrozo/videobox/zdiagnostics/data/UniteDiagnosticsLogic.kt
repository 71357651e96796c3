/*
 * Shows a diagnostics web page in a hybrid WebView for ZmDiagnosticsFragment. Before navigation,
 * the WebView gets JavaScript, a bridge handler and a host check that admits only the configured
 * diagnostics domain; executeBusinessForNavigate then opens the configured URL. onCreateView
 * starts a ZDiagnosticsApp on the WebView and begins collecting the view model's send-file flow.
 * Each emitted path opens a contact picker and waits in pendingSendPath until onActivityResult
 * gets the chosen item and passes both to SelectionHelper. onDestroyView releases the app, so the
 * next view creates a fresh one.
 */
package com.belrozo.videobox.zdiagnostics.data

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belrozo.videobox.zdiagnostics.ZDiagnosticsApp
import com.belrozo.videobox.zdiagnostics.viewmodel.DiagnosticsPageViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import us.zoom.hybrid.protos.ZmHybridProtos
import us.zoom.hybrid.safeweb.core.ZmSafeWebView
import us.zoom.proguard.ContactSelector
import us.zoom.proguard.HybridConfig
import us.zoom.proguard.HybridWebClient
import us.zoom.proguard.JsClient
import us.zoom.proguard.SelectionHelper
import us.zoom.proguard.UniteUi
import us.zoom.proguard.WebViewClientHooks
import us.zoom.unite.logic.UniteActivityLogic
import us.zoom.unite.logic.UniteBaseLogic
import us.zoom.unite.logic.UniteBaseLogic2
import us.zoom.unite.logic.UniteDefaultUi
import us.zoom.unite.logic.UniteDialogHelper
import us.zoom.videomeetings.R
import us.zoom.zimmsg.module.MessengerModule

class UniteDiagnosticsLogic(fragment: ZmDiagnosticsFragment) :
    UniteActivityLogic<ZmDiagnosticsFragment>(
        fragment,
        UniteDefaultUi(
            fragment,
            UniteDialogHelper.UniteFragmentLogicFactory(fragment).apply {
                /**
                 * The factory is configured before UniteDefaultUi receives it, so the title is
                 * already set when the default UI is built.
                 */
                titleConfig.titleRes = R.string.zm_lb_diagnostics_setting_770251
            }
        )
    ) {
    private var diagnosticsApp: ZDiagnosticsApp? = null

    // Turns each path emitted by the send-file flow into a contact picker launch that is answered
    // in onActivityResult.
    private class ChatSelectionCollector(private val logic: UniteDiagnosticsLogic) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            val zoomMessenger = MessengerModule.getInstance().zoomMessenger
            ContactSelector.show(
                logic.mAttachedFragment,
                Bundle(),
                true,
                false,
                (zoomMessenger?.isEnableMyNotes) ?: false,
                false,
                0,
                true,
                156,
                false,
                false,
                null,
                null,
                null
            )
            // The path is stored after the picker is shown, and a second emission before any
            // result replaces the earlier path.
            logic.pendingSendPath = value
        }
    }

    // Cleared only after a successful picker result that carries a selectedItem extra.
    private var pendingSendPath: String? = null
    public override fun getModuleType(): Int = 26
    public override fun getUniteName(): String = "Diagnostics"

    override fun getNewWebClient(): HybridWebClient {
        return DiagnosticsWebClient(this, mUi)
    }

    class DiagnosticsDomainUrlHandler : WebViewClientHooks.UrlLoadCallback {
        /**
         * Compares exact host strings, so subdomains of the configured domain are refused.
         */
        override fun shouldAllowUrl(webView: WebView, url: String): Boolean =
            Uri.parse(url).host == HybridConfig.Holder.diagnosticsConfig.domain
    }

    class DiagnosticsWebClient(logic: UniteBaseLogic2<*>, ui: UniteUi) :
        UniteBaseLogic.UniteWebClient(logic, ui, false) {
        /**
         * Requests outside the configured domain are blocked; others load in the WebView itself.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
            request.url.host != HybridConfig.Holder.diagnosticsConfig.domain
    }

    override fun initWebSettingsPreNavigate(webView: ZmSafeWebView) {
        super.initWebSettingsPreNavigate(webView)
        val config = HybridConfig.Holder.diagnosticsConfig
        // Registers the configured bridge name before the page loads, so the page's scripts can
        // reach it from the start.
        getJsClient().getBridge().addHandler(config.bridgeName, true)
        webView.apply {
            settings.apply {
                javaScriptEnabled = true
                // Fixes text zoom at 100 percent.
                textZoom = 100
            }
            safeWebViewWrapper.setUrlLoadCallback(DiagnosticsDomainUrlHandler())
            // With no attached activity, config preparation is skipped, but JavaScript and the
            // host check stay in place.
            val activity = mAttachedFragment.activity ?: return@apply
            // isReady is checked first, so a later view creation does not prepare an already-ready
            // config again.
            if (!config.isReady(activity)) {
                config.prepare(activity, webView, config.domain, config.domain, config.url)
            }
        }
    }

    override fun createJsClient(): JsClient {
        return JsClient.JsClientBuilder()
            .setWebViewWrapper(safeWebViewWrapper)
            .setFragment(mAttachedFragment)
            .build()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val ret: View? = super.onCreateView(inflater, container, savedInstanceState)
        // The null check keeps one app per view; onDestroyView nulls it, so the next view attaches
        // a new app to its own WebView.
        if (diagnosticsApp == null) {
            diagnosticsApp =  ZDiagnosticsApp().apply {
                attach(safeWebViewWrapper.webView)
                start()
            }
        }
        // Runs on every view creation, and each call launches a collector tied to that view's
        // lifecycle.
        initViewModel()
        return ret
    }

    override fun onDestroyView() {
        diagnosticsApp?.apply {
            // Detaches from the same WebView the app was attached to, then releases it.
            detach(safeWebViewWrapper.webView)
            release()
        }
        diagnosticsApp = null
        // The app is detached and released before the base class handles view destruction.
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 156 is the request code of the chat selection started by ChatSelectionCollector
        if (requestCode == 156 && resultCode == Activity.RESULT_OK) {
            // A missing selectedItem extra returns early and keeps pendingSendPath for a later
            // result.
            val newPath = data?.getStringExtra("selectedItem") ?: return
            val path = pendingSendPath ?: return
            // An empty string on either side skips the send, but the pending path is still cleared
            // below.
            if (newPath.isNotEmpty() && path.isNotEmpty()) {
                SelectionHelper.handleResult(mAttachedFragment.activity, newPath, path)
            }
            pendingSendPath = null
        }
    }

    private fun initViewModel() {
        // Reading value resolves the view model from the fragment's store, so later view creations
        // get the same instance and its flow.
        ViewModelLazy(
            DiagnosticsPageViewModel::class,
            { mAttachedFragment.viewModelStore },
            { mAttachedFragment.defaultViewModelProviderFactory },
            { mAttachedFragment.defaultViewModelCreationExtras }
        ).value.let { vm ->
            mAttachedFragment.activity ?: return@let
            // Collection stops when the fragment view drops below STARTED and restarts from a fresh
            // collect when it is started again.
            val viewOwner = mAttachedFragment.viewLifecycleOwner
            viewOwner.lifecycleScope.launch {
                viewOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    vm.sendFileFlow.collect(ChatSelectionCollector(this@UniteDiagnosticsLogic))
                }
            }
        }
    }

    override fun executeBusinessForNavigate() {
        // Builds the WebView layout first, then asks the unite view model to navigate to the
        // configured diagnostics URL.
        createAndInitWebViewLayout()
        val param = ZmHybridProtos.NavigateParam.newBuilder()
            .setUrl(HybridConfig.Holder.diagnosticsConfig.url).build()
        getUniteViewModel().navigate(param)
    }
}
