package us.zoom.proguard

import android.view.View
import androidx.fragment.app.Fragment
import us.zoom.prism.button.ZMPrismButton

/**
 * Stand-in for the hybrid SDK's navigation handler (not in this tree), as its implementers (unite's
 * `NavigationHandler`, the test page's `NoOpNavigationHandler`) and the web pages that hand one out
 * write it: what a hybrid page's top bar shows (the "more" menu and its groups, the floating action
 * button, the search bar, the AI companion and a primary icon) and what its taps and searches do.
 * The members that only unite's handler writes have the no-op answer as their default.
 */
interface HybridNavigationHandler {
    fun onCreateMenuItems(fragment: Fragment, prismMenu: PrismMenu): List<List<MenuContentItem>>
    fun onMenuItemClick(fragment: Fragment, menuItem: MenuItem2)
    fun shouldShowMoreMenu(): Boolean
    fun shouldShowFloatingActionButton(): Boolean
    fun onFloatingActionClicked(view: View)
    fun onFloatingActionLongClicked(view: View)
    fun onSearchBegin()
    fun onSearchDone(searchText: CharSequence)
    fun onSearchTextChanged(searchText: CharSequence)
    fun onSearchCancel()
    fun onSearch(uniqueId: String)
    fun shouldShowSearchBar(): Boolean
    fun shouldShowFakeSearchBar(): Boolean
    fun onCreateIconMenu(iconMenuView: ZMPrismButton): MenuItem2? = null
    fun shouldShowAic(): Boolean = false
    fun fabContentDescription(): String = ""
    fun onAvatarViewClick() {}
}
