package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's prism menu item (not in this tree): a title, an icon and its options;
 * an item made with an id (the action it stands for) gives it back, others have id 0.
 */
class MenuItem2(private val id: Int, private val title: CharSequence) : MenuContentItem {
    constructor(title: CharSequence) : this(0, title)

    private val options = Options()
    private var icon: CheckIcon? = null

    /** What the item stands for (an action id), when its maker tags it. */
    var actionTag: Any? = null

    fun getId(): Int = id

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
