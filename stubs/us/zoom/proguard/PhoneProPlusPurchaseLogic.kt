package us.zoom.proguard

import us.zoom.unite.logic.UniteFragmentLogic
import us.zoom.zphone.zpbx.ui.proplus.PhoneProPlusPurchaseFragment

/**
 * Stand-in for the phone Pro Plus purchase page's unite logic (not in this tree), written from its one caller,
 * [PhoneProPlusPurchaseFragment]: the page in the UI its fragment gives; on navigation it makes its web view.
 * The page's web address is the phone engine's to give (**engine stand-in**: the engine is not here), so no
 * page is loaded.
 */
class PhoneProPlusPurchaseLogic(fragment: PhoneProPlusPurchaseFragment, ui: UniteUi) :
    UniteFragmentLogic<PhoneProPlusPurchaseFragment>(fragment, ui) {

    override fun createJsClient(): JsClient = JsClient.JsClientBuilder()
        .setWebViewWrapper(safeWebViewWrapper)
        .setFragment(getFragment())
        .build()

    override fun executeBusinessForNavigate() {
        if (safeWebViewWrapper.webView == null) {
            createAndInitWebViewLayout()
        }
        Logger4.w(getUniteName(), "executeBusinessForNavigate: no Pro Plus purchase URL, the engine is not here")
    }

    override fun getUniteName(): String = "PhoneProPlusPurchase"
}
