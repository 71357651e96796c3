package us.zoom.proguard

/**
 * Stand-in for the park menu's row (not in this tree): a park target (a site, a group or a code) with its title,
 * subtitle, action, park code, group id and availability, and the codes under it, shown while it is expanded. Its
 * codes are its sub-rows, so the menu stays open on a tap on it.
 */
class ParkMenuItem(
    title: String?,
    subTitle: String?,
    action: Int,
    val parkCode: String?,
    val parkGroupId: String?,
    val isAvailable: Boolean,
) : ChatAppInfo2(action, title) {
    private val children = ArrayList<ParkMenuItem>()
    private var expanded = false

    constructor(title: String?, action: Int) : this(title, null, action, null, null, true)

    init {
        subtitle = subTitle
    }

    var subTitle: String?
        get() = subtitle
        set(value) {
            subtitle = value
        }

    fun addChild(child: ParkMenuItem) {
        children.add(child)
    }

    fun getChildren(): List<ParkMenuItem> = children

    override fun getSubItems(): List<ChatAppInfo2> = children

    fun isExpanded(): Boolean = expanded

    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }
}
