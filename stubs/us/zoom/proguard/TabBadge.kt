package us.zoom.proguard

/**
 * Stand-in for the team chat's tab badge (not in this tree): the tab it counts for, its count and its type (none, a
 * dot or a number).
 */
data class TabBadge(
    val key: String,
    val count: Int,
    val type: Int = TYPE_NONE,
) {
    val showDot: Boolean get() = type == TYPE_DOT

    val showNumber: Boolean get() = type == TYPE_NUMBER

    companion object {
        const val TYPE_NONE = 0
        const val TYPE_DOT = 1
        const val TYPE_NUMBER = 2
    }
}
