package us.zoom.proguard

import us.zoom.prism.chip.tab.ZMPrismChipTabLayout

/**
 * Stand-in for the team chat's tab bar listener (not in this tree): the pager that follows the tab bar hears the
 * tabs it adds, removes, pins, clears, selects and unselects, and tells how many tabs it holds.
 */
interface TabChangeListener {
    val tabCount: Int

    fun onTabsCleared()

    fun onTabAdded(tab: TabEntry, position: Int)

    fun onTabRemoved(tab: TabEntry?, position: Int)

    fun onTabPinned(tab: TabEntry)

    fun onTabSelected(chip: ZMPrismChipTabLayout.ChipTab, tag: String, position: Int, parent: ZMPrismChipTabLayout)

    fun onTabUnselected(chip: ZMPrismChipTabLayout.ChipTab, tag: String, position: Int, parent: ZMPrismChipTabLayout)
}
