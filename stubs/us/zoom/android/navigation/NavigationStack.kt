package us.zoom.android.navigation

import us.zoom.proguard.NavigationContext
import us.zoom.proguard.NavigationTab

/**
 * Stand-in for the navigation's stack (not in this tree): the items visited in turn, each selected tab's item on
 * top (a revisited item moves up); going back drops the top and selects the page below.
 */
class NavigationStack(private val navigationContext: NavigationContext) {
    private val ids = ArrayList<String>()

    init {
        navigationContext.tabsController.addTabListener { tab: NavigationTab ->
            (tab as? ZmNavigationTab)?.owner?.uniqueId?.let { push(it) }
        }
    }

    private fun push(uniqueId: String) {
        ids.remove(uniqueId)
        ids.add(uniqueId)
    }

    fun getTopItemId(): String? = ids.lastOrNull()

    fun containsItem(uniqueId: String): Boolean = ids.contains(uniqueId)

    fun canGoBack(): Boolean = ids.size > 1

    fun reset() {
        ids.clear()
    }

    fun popBackStack() {
        if (!canGoBack()) return
        ids.removeAt(ids.size - 1)
        navigationContext.tabsModel.selectPageById(ids.last())
    }
}
