package us.zoom.proguard

/**
 * Stand-in for the team chat's tab model (not in this tree): a chat list tab's key, its title and description string
 * resources (0 for none), its icon (0 for none) and its badge.
 */
data class TabModel(
    val key: String,
    val tabNameRes: Int,
    val descriptionRes: Int,
    val iconRes: Int,
    val badge: TabBadge,
)
