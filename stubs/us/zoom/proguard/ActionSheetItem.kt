package us.zoom.proguard

/**
 * Stand-in for prism's action-sheet item (not in this tree): one row of an action sheet, its text, icon, whether
 * it is enabled or destructive, and the id, tag and data its caller reads back when it is picked.
 */
open class ActionSheetItem(var text: CharSequence?) {
    var icon: ActionSheetIcon? = null
    var isEnabled: Boolean = true
    var isDestructive: Boolean = false
    var tag: Any? = null
    var data: Any? = null
    /** The id its caller gives the row, to tell which was picked. */
    var id: Int = 0

    class Builder(private val text: CharSequence?) {
        private val item = ActionSheetItem(text)

        fun setIcon(icon: ActionSheetIcon?) = apply { item.icon = icon }
        fun setEnabled(enabled: Boolean) = apply { item.isEnabled = enabled }
        fun setDestructive(destructive: Boolean) = apply { item.isDestructive = destructive }
        fun setTag(tag: Any?) = apply { item.tag = tag }
        fun setData(data: Any?) = apply { item.data = data }
        fun build(): ActionSheetItem = item
    }
}
