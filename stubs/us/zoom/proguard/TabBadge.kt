package us.zoom.proguard

/** Stand-in for the team chat's tab badge (not in this tree): the tab it counts for and its count. */
data class TabBadge(
    val key: String,
    val count: Int,
)
