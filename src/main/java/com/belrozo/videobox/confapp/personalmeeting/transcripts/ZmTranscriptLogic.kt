/*
 * Drives the web view that shows transcripts inside ZmTranscriptPage, built on the unite fragment
 * logic with its toolbar turned off. When the page creates its view, this logic builds the WebView
 * layout. If the page's arguments carry a URL, it then asks the unite view model to navigate
 * there. Its web client lets the WebView load every link itself, replaces no request, and passes
 * only page-start events on to the UI.
 */
package com.belrozo.videobox.confapp.personalmeeting.transcripts

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import us.zoom.hybrid.protos.ZmHybridProtos
import us.zoom.proguard.HybridWebClient
import us.zoom.proguard.JsClient
import us.zoom.proguard.Logger4
import us.zoom.proguard.UniteUi
import us.zoom.unite.logic.UniteBaseLogic
import us.zoom.unite.logic.UniteBaseLogic2
import us.zoom.unite.logic.UniteDefaultUi
import us.zoom.unite.logic.UniteDialogHelper
import us.zoom.unite.logic.UniteFragmentLogic

class ZmTranscriptLogic(
    private val page: ZmTranscriptPage
) : UniteFragmentLogic<ZmTranscriptPage>(
    page,
    UniteDefaultUi(
        page, UniteDialogHelper.UniteFragmentLogicFactory(page)
            .setViewVisible(UniteDialogHelper.UniteFragmentLogicFactory.TitleConfig().withEnableToolbar(false))
    )
) {

    override fun getUniteName(): String = "transcripts"
    override fun getModuleType(): Int = 41

    override fun createJsClient(): JsClient {
        val build = JsClient.JsClientBuilder()
            .setWebViewWrapper(safeWebViewWrapper)
            .setFragment(mAttachedFragment)
            .setEnabled(false)
            .build()
        return build
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val onCreateView = super.onCreateView(inflater, container, savedInstanceState)
        // Navigation runs right after the base view exists, so the WebView layout is in place
        // before a URL is sent. It repeats on every onCreateView, for example when the view is
        // recreated.
        executeBusinessForNavigate()
        return onCreateView
    }

    override fun executeBusinessForNavigate() {
        Logger4.info(TAG, "executeBusinessForNavigate ")
        // The layout must be created here, before navigate, because the view model needs a web
        // view to load into.
        super.createAndInitWebViewLayout()
        page.getUrl()?.let {
           // The URL is parsed and rebuilt through Uri with no changes before it is wrapped in a
           // NavigateParam. A null URL skips navigation entirely.
           getUniteViewModel().navigate(ZmHybridProtos.NavigateParam.newBuilder().setUrl(Uri.parse(it).buildUpon().build().toString()).build())
        }
    }


    override fun getNewWebClient(): HybridWebClient {
        return TranscriptSelfNewWebClient(this, mUi)
    }

    class TranscriptSelfNewWebClient(logic: UniteBaseLogic2<*>, ui: UniteUi) :
        UniteBaseLogic.UniteWebClient(logic, ui) {

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            // Returning false leaves every link load to the WebView itself instead of routing it
            // elsewhere.
            return false
        }

        override fun shouldInterceptRequest(
            view: WebView,
            request: WebResourceRequest
        ): WebResourceResponse? {
            // Returning null replaces no resource, so the WebView loads each request normally.
            return null
        }


        /**
         * Only the UI is told about page starts; nothing else happens here.
         */
        override fun onPageStart(view: WebView, url: String, favicon: Bitmap?) {
            mUi.onPageStart(view, url, favicon)
        }
    }

    companion object {
        private const val TAG = "ZmTranscriptLogic"
    }
}
