package us.zoom.proguard

/** Stand-in for the meeting SDK's prism menu item (not in this tree): a title, an icon and its options. */
class MenuItem2(private val title: CharSequence) {
    private val options = Options()
    private var icon: CheckIcon? = null

    fun getTitle(): CharSequence = title

    fun getOptions(): Options = options

    fun getIcon(): CheckIcon? = icon

    fun setIcon(icon: CheckIcon?) {
        this.icon = icon
    }

    /** Whether the item can be checked, is checked, and shows its icon. */
    class Options {
        var isCheckable = false
            private set
        var isChecked = false
            private set
        var isShowIcon = false
            private set

        fun setCheckable(checkable: Boolean) {
            isCheckable = checkable
        }

        fun setChecked(checked: Boolean) {
            isChecked = checked
        }

        fun setShowIcon(showIcon: Boolean) {
            isShowIcon = showIcon
        }

        /** No item of this tree sets its own accessibility delegate or hides its place in the list. */
        fun getAccessibilityDelegate(): MenuItemAccessibilityDelegate? = null

        fun isRangeInfoHidden(): Boolean = false
    }
}
