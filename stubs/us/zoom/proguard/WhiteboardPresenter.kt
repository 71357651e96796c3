package us.zoom.proguard

import androidx.fragment.app.Fragment
import us.zoom.prism.button.ZMPrismButton

/**
 * Stand-in for the web whiteboard page's logic (not in this tree), written from `ZMPtWbFragment`, its one caller,
 * on the unite page delegate as the tasks page uses it: the page hands it its lifecycle; it loads the root URL
 * that the page's arguments carry under `ARG_ROOT_URL` in the unite web view (the engine's address: none here,
 * so no page loads), and the page's top-bar menu and icon are the ones the web page gave its navigation handler.
 */
class WhiteboardPresenter(private val page: Fragment, ui: UniteUi) : UniteFragmentDelegate<Fragment>(page, ui) {

    override fun getUniteName(): String = "Whiteboard"

    override fun getHomeUrl(): String? = page.arguments?.getString(ARG_ROOT_URL)

    fun shouldShowMoreMenu(): Boolean = getNavigationUniteHandler().shouldShowMoreMenu()

    /** The menu's groups as the web page set them, its items (group headers stay in the prism menu). */
    fun createMenuItems(fragment: Fragment, prismMenu: PrismMenu): List<List<MenuItem2>> =
        getNavigationUniteHandler().onCreateMenuItems(fragment, prismMenu).map { it.filterIsInstance<MenuItem2>() }

    fun createIconMenu(iconMenuView: ZMPrismButton): MenuItem2? =
        getNavigationUniteHandler().onCreateIconMenu(iconMenuView)

    fun onMenuItemClick(fragment: Fragment, menuItem: MenuItem2) {
        getNavigationUniteHandler().onMenuItemClick(fragment, menuItem)
    }

    /** Loads the page again, or for the first time when it has no web view yet. */
    fun refresh() {
        val webView = safeWebViewWrapper.webView
        if (webView == null) executeBusinessForNavigate() else webView.reload()
    }

    fun releaseWhiteboard() {
        getLogicManager().releaseWebView()
    }

    private companion object {
        const val ARG_ROOT_URL = "ARG_ROOT_URL"
    }
}
