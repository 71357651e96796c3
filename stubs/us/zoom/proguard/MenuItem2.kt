package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's prism menu item (not in this tree): a title, a subtitle, an icon and its
 * options; an item made with an id (the action it stands for) gives it back, others have id 0. Open, as the
 * phone menus' own rows extend it.
 */
open class MenuItem2(private val id: Int, private val title: CharSequence) : MenuContentItem {
    constructor(title: CharSequence) : this(0, title)

    private val options = Options()
    private var icon: CheckIcon? = null
    private var secondaryIcon: CheckIcon? = null
    private var subtitle: CharSequence? = null

    /** What the item stands for (an action id), when its maker tags it. */
    var actionTag: Any? = null

    fun getId(): Int = id

    fun getTitle(): CharSequence = title

    fun getOptions(): Options = options

    fun setSubtitle(subtitle: CharSequence?) {
        this.subtitle = subtitle
    }

    fun getIcon(): CheckIcon? = icon

    fun setIcon(icon: CheckIcon?) {
        this.icon = icon
    }

    /** A second icon at the row's end (the phone menus' sub-menu arrow on tablets). */
    fun setSecondaryIcon(icon: CheckIcon?) {
        secondaryIcon = icon
    }

    /**
     * Whether the item can be checked, is checked, and shows its icon; whether it is enabled, clickable and
     * active, which of its parts it shows and whether a long subtitle is cut; whether its sub-menu is open and
     * a divider follows it.
     */
    class Options {
        var isEnabled = true
        var isClickable = true
        var isSubtitleEllipsis = false
        var isSelected = false
        var isVisible = true
        var isActive = false
            private set
        var elementConfig: MenuElementConfig? = null
            private set

        var isCheckable = false
            private set
        var isChecked = false
            private set
        var isShowIcon = false
            private set
        var isExpanded = false
            private set
        var isShowDivider = true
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

        fun setExpanded(expanded: Boolean) {
            isExpanded = expanded
        }

        fun setShowDivider(showDivider: Boolean) {
            isShowDivider = showDivider
        }

        fun setActive(active: Boolean) {
            isActive = active
        }

        fun setElementConfig(config: MenuElementConfig?) {
            elementConfig = config
        }

        /** No item of this tree sets its own accessibility delegate or hides its place in the list. */
        fun getAccessibilityDelegate(): MenuItemAccessibilityDelegate? = null

        fun isRangeInfoHidden(): Boolean = false
    }
}
