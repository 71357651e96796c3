/*
 * Holds one group of Avaya button list entries. It keeps a group type and a mutable list of child
 * items, and derives its display name from the group type.
 */
package us.zoom.zphone.zpsi.ui.avaya

import us.zoom.libtools.ZmBaseApplication
import us.zoom.proguard.ListItem
import us.zoom.videomeetings.R

// List item for a group of Avaya buttons
data class AvayaButtonModuleGroupItem(val groupType: GroupType) : ListItem {
    enum class GroupType {
        CALL_HANDLING,
        CALL_ROUTING,
        HUNT_GROUP
    }

    /**
     * Not a constructor property, so data class equals and hashCode ignore it: two groups of the
     * same type compare equal whatever their items.
     */
    val items: MutableList<ListItem> by lazy {
        ArrayList()
    }

    /**
     * Resolved on each read. Returns an empty string when no application instance exists.
     */
    override val name: String? get() {
        val app = ZmBaseApplication.getInstance() ?: return ""
        return when (groupType) {
            GroupType.CALL_HANDLING -> app.getString(R.string.zm_psi_avaya_button_module_call_handling_917955)
            GroupType.CALL_ROUTING -> app.getString(R.string.zm_psi_avaya_button_module_call_routing_917955)
            GroupType.HUNT_GROUP -> app.getString(R.string.zm_psi_avaya_button_module_hunt_group_917955)
        }
    }

    /**
     * Replaces the contents in place, so holders of this list object see the new items.
     */
    fun setItems(items: List<ListItem>) {
        this.items.clear()
        this.items.addAll(items)
    }

    fun addItem(item: ListItem) {
        items.add(item)
    }
}
