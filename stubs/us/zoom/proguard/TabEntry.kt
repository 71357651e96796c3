package us.zoom.proguard

/**
 * Stand-in for the team chat's tab entry (not in this tree): one tab placed in a group, its tab model, its place,
 * and whether it can be removed, shows in the tab bar, is pinned and is selected by default. A plain class, not a
 * data class: its group holds it in turn.
 */
class TabEntry(
    val tabGroup: TabGroup,
    val tab: TabModel,
    val order: Int,
    val isRemovable: Boolean,
    val visibleInTabBar: Boolean,
    val isPinned: Boolean,
    val isDefaultSelected: Boolean = false,
)
