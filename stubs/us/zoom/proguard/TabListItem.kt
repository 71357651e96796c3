package us.zoom.proguard

/**
 * Stand-in for the team chat's tab list entry type (not in this tree): an entry of the tab reorder list, by its key,
 * with its row type, whether it shows in the tab bar and its shown name.
 */
interface TabListItem {
    val key: String

    fun getItemType(): Int

    fun isVisible(): Boolean

    fun hide(): Boolean

    fun name(): String
}
