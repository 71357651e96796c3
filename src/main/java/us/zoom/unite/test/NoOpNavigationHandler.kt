/*
 * Navigation handler that does nothing: it yields no menu groups, reports the more menu, floating
 * action button, search bar and fake search bar as hidden, and ignores every click and search
 * event. UnifyWebViewTestFragment falls back to it when no resumed tab supplies a handler of its
 * own.
 */
package us.zoom.unite.test

import android.view.View
import androidx.fragment.app.Fragment

import us.zoom.proguard.HybridNavigationHandler
import us.zoom.proguard.MenuItem2
import us.zoom.proguard.PrismMenu

class NoOpNavigationHandler : HybridNavigationHandler {
    override fun onCreateMenuItems(fragment: Fragment, prismMenu: PrismMenu): List<List<MenuItem2>> {
        return emptyList()
    }

    override fun onMenuItemClick(fragment: Fragment, menuItem: MenuItem2) {
    }

    override fun shouldShowMoreMenu(): Boolean {
        return false
    }

    override fun shouldShowFloatingActionButton(): Boolean {
        return false
    }

    override fun onFloatingActionClicked(view: View) {
    }

    override fun onFloatingActionLongClicked(view: View) {
    }

    override fun onSearchBegin() {
    }

    override fun onSearchDone(searchText: CharSequence) {
    }

    override fun onSearchTextChanged(searchText: CharSequence) {
    }

    override fun onSearchCancel() {
    }

    override fun onSearch(uniqueId: String) {
    }

    override fun shouldShowSearchBar(): Boolean {
        return false
    }

    override fun shouldShowFakeSearchBar(): Boolean {
        return false
    }
}
