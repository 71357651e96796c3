package us.zoom.proguard

import us.zoom.activitycenter.fragment.ZmActivityCenterFragment
import us.zoom.unite.logic.UniteDefaultUi
import us.zoom.unite.logic.UniteFragmentLogic

/**
 * Stand-in for the activity center page's unite logic (not in this tree), written from its one caller,
 * [ZmActivityCenterFragment]: the page is unite module 77 (the module type its container is started
 * with) in the default unite UI; on navigation it makes its web view. The activity center's web app URL
 * is the engine's to give (**engine stand-in**: the engine is not here), so no page is loaded.
 * [release] lets go of a web view the page still holds.
 */
class ActivityCenterLogic(fragment: ZmActivityCenterFragment) :
    UniteFragmentLogic<ZmActivityCenterFragment>(fragment, UniteDefaultUi(fragment)) {

    override fun createJsClient(): JsClient = JsClient.JsClientBuilder()
        .setWebViewWrapper(safeWebViewWrapper)
        .setFragment(getFragment())
        .build()

    override fun executeBusinessForNavigate() {
        if (safeWebViewWrapper.webView == null) {
            createAndInitWebViewLayout()
        }
        Logger4.w(getUniteName(), "executeBusinessForNavigate: no activity center URL, the engine is not here")
    }

    override fun getModuleType(): Int = 77

    override fun getUniteName(): String = "ActivityCenter"

    fun release() {
        if (getSafeWebView() != null) {
            getLogicManager().releaseWebView()
        }
    }
}
