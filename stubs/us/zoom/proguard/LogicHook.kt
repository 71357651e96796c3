package us.zoom.proguard

import androidx.fragment.app.Fragment
import us.zoom.hybrid.safeweb.core.ZmSafeWebView

/**
 * Stand-in for unite's logic hook (not in this tree): what a page's navigation handlers reach of
 * the page's logic (`UniteBaseLogic2` implements it): its fragment, its UI and its web view.
 */
interface LogicHook {
    val navigationFragment: Fragment?
    val uniteUi: UniteUi?
    val webView: ZmSafeWebView?
}
