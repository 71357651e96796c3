package us.zoom.proguard

import us.zoom.android.navigation.PackedNavId
import us.zoom.android.navigation.ZmNavigationSupervisor

/**
 * Stand-in for the navigation's item (not in this tree): one entry of the main screen's navigation, built by the
 * supervisor from the item's data, whether its sort group is on, and the navigation context it lives in. Its id,
 * name, sort id, tab, page and top bar are the data's. It remembers whether it was enabled when last checked;
 * a refresh that finds the data's check changed tells the supervisor, once the item is added.
 */
class NavigationItem(
    val sortGroupEnabled: () -> Boolean,
    val data: NavigationItemBase,
    val navigationContext: NavigationContext,
) : NavigationItemBase {
    private var status: Boolean? = null
    private var added = false

    override val uniqueId: String
        get() = data.uniqueId

    override val name: Int
        get() = data.name

    override var sortStrategy: PackedNavId
        get() = data.sortStrategy
        set(value) { data.sortStrategy = value }

    override var isEnabled: () -> Boolean
        get() = data.isEnabled
        set(value) { data.isEnabled = value }

    override var itemTab: NavigationTab
        get() = data.itemTab
        set(value) { data.itemTab = value }

    override var itemPage: NavigationPage
        get() = data.itemPage
        set(value) { data.itemPage = value }

    override var itemTopBar: TopBar
        get() = data.itemTopBar
        set(value) { data.itemTopBar = value }

    val scope: NavigationScope
        get() = navigationContext.scope

    override fun reset() = data.reset()

    fun enabled(): Boolean = status ?: data.isEnabled().also { status = it }

    fun setAdded(added: Boolean) {
        this.added = added
    }

    /** The top menu's icon: the item's tab icon. */
    fun menuIcon(): Int = itemTab.getIcon()

    fun refreshStatus() {
        val now = data.isEnabled()
        if (status == now) return
        status = now
        if (added) (navigationContext.supervisor as? ZmNavigationSupervisor)?.onItemEnableChanged(this, now)
    }

    override fun toString(): String = "NavigationItem($uniqueId)"
}
