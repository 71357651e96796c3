package us.zoom.proguard

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import us.zoom.unite.logic.UniteDefaultUi
import us.zoom.unite.logic.UniteFragmentLogic

/**
 * Stand-in for the frontline pages' unite logic (not in this tree), written from its callers,
 * `ZmFrontLineBaseFragment` and its pages: the page in the default unite UI (its title [titleRes]); on navigation
 * it makes its web view. A JSON parameter from the tab host or the page's arguments goes to the page; one that
 * comes while the tab is not shown is kept and handed on when the tab is next activated. The frontline web app's
 * URL is the engine's to give (**engine stand-in**: the engine is not here), so no page is loaded and a parameter
 * is logged.
 */
abstract class UniteLogic(fragment: Fragment, @StringRes val titleRes: Int) :
    UniteFragmentLogic<Fragment>(fragment, UniteDefaultUi(fragment)) {
    private var pendingJsonParam: String? = null

    override fun createJsClient(): JsClient = JsClient.JsClientBuilder()
        .setWebViewWrapper(safeWebViewWrapper)
        .setFragment(getFragment())
        .build()

    override fun executeBusinessForNavigate() {
        if (safeWebViewWrapper.webView == null) {
            createAndInitWebViewLayout()
        }
        Logger4.w(getUniteName(), "executeBusinessForNavigate: no frontline page URL, the engine is not here")
    }

    fun activate() {
        val param = pendingJsonParam ?: return
        pendingJsonParam = null
        handleJsonParam(param)
    }

    fun handleDetachedTab(jsonParam: String) {
        pendingJsonParam = jsonParam
    }

    fun handleJsonParam(jsonParam: String) {
        Logger4.i(getUniteName(), "handleJsonParam: no frontline page to hand %s to, the engine is not here", jsonParam)
    }
}
