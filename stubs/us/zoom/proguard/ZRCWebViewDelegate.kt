package us.zoom.proguard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.os.Bundle
import us.zoom.hybrid.protos.ZmHybridProtos
import us.zoom.unite.logic.UniteFragmentLogic
import us.zoom.zspaces.jni.ZMSpacesZRMgr
import us.zoom.zspaces.view.ZRCFragment

/**
 * Stand-in for the Rooms page's web-view logic (not in this tree), as the Rooms page reaches it: a
 * unite page logic whose web view is made when the page first loads; it loads the URL the Rooms
 * manager gives (the Rooms web pages come from the engine, which is not here), and tells the manager
 * when the page is shown or dismissed.
 */
class ZRCWebViewDelegate(fragment: ZRCFragment) : UniteFragmentLogic<ZRCFragment>(fragment) {
    private var currentUrl: String? = null

    fun getCurrentUrl(): String? = currentUrl

    fun setWebState(show: Boolean, page: Int) {
        val mgr = ZMSpacesZRMgr.getInstance(mAttachedFragment.procType) ?: return
        if (show) mgr.onUIShown(page, "") else mgr.onUIDismissed(page, "")
    }

    fun loadUrl(url: String?) {
        currentUrl = url
        executeBusinessForNavigate()
    }

    override fun executeBusinessForNavigate() {
        if (safeWebViewWrapper.webView == null) {
            createAndInitWebViewLayout()
        }
        val url = currentUrl
        if (!url.isNullOrEmpty()) {
            getUniteViewModel().navigate(ZmHybridProtos.NavigateParam.newBuilder().setUrl(url).build())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        super.onCreateView(inflater, container, savedInstanceState) ?: FrameLayout(inflater.context)

    override fun createJsClient(): JsClient = JsClient.JsClientBuilder()
        .setWebViewWrapper(safeWebViewWrapper)
        .setFragment(getFragment())
        .build()

    override fun getUniteName(): String = "ZRCWebView"
}
