package us.zoom.proguard

/**
 * Stand-in for the team chat's tab group (not in this tree): a group of chat list tabs (the tab bar or the More
 * list), its id, the name it shows, its tabs and its place among the groups.
 */
data class TabGroup(
    val id: String,
    val tabGroupInfo: TabGroupInfo,
    val tabs: List<TabEntry>,
    val order: Int,
)
