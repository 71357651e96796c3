package us.zoom.proguard

import us.zoom.zimmsg.teamchat.pager.SubpageData

/**
 * Stand-in for the team chat pager's tab page (not in this tree): a tab of the tab bar, the page it opens and the
 * tab's key.
 */
data class TabPageData(
    val tabEntry: TabEntry,
    val subpageData: SubpageData,
    val tabKey: String,
)
