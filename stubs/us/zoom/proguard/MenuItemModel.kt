package us.zoom.proguard

/** Stand-in for a "more" menu entry (not in this tree): a top bar button as the menu shows it. */
class MenuItemModel(private val item: TopbarItem) {
    fun titleRes(): Int = item.labelRes ?: 0
    fun iconRes(): Int = item.iconRes
    fun isEnabled(): Boolean = item.isEnabled
    fun isChecked(): Boolean = item.isSelected
    fun onClick(): () -> Unit = item.onClick
}
