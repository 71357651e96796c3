package us.zoom.proguard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import us.zoom.hybrid.protos.ZmHybridProtos
import us.zoom.unite.logic.UniteFragmentLogic

/**
 * Stand-in for the docs module's page logic (not in this tree), as its pages (hub, my notes, AI paper,
 * slides, sheets) reach it: a unite page logic whose web view shows the docs web app, its navigation
 * handler the page's top bar, and a back press the web page does not take goes to the page's mode
 * ([DocsModeStrategy]). **Engine stand-in** for the address: the docs web app's URL is the engine's, which
 * is not here, so the web view is made and no page is loaded.
 */
class DocsNavigationDelegate(fragment: Fragment, private val strategy: DocsModeStrategy) :
    UniteFragmentLogic<Fragment>(fragment) {

    override fun getUniteName(): String = "Docs"

    override fun createJsClient(): JsClient = JsClient.JsClientBuilder()
        .setWebViewWrapper(safeWebViewWrapper)
        .setFragment(getFragment())
        .build()

    override fun executeBusinessForNavigate() {
        if (safeWebViewWrapper.webView == null) {
            createAndInitWebViewLayout()
        }
        val url = getHomeUrl()
        if (url.isNullOrEmpty()) {
            Logger4.w(getUniteName(), "executeBusinessForNavigate: no docs address")
            return
        }
        getUniteViewModel().navigate(ZmHybridProtos.NavigateParam.newBuilder().setUrl(url).build())
    }

    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger4.d(getUniteName(), "onViewCreated, restored=${savedInstanceState != null}")
    }

    /** The web page goes back first; else the page's mode decides. */
    fun onbackpressed(): Boolean {
        val webView = safeWebViewWrapper.webView
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return strategy.onBackPressed()
    }
}
