package us.zoom.proguard

// Written for this project from the chat info view model that maps the messaging engine's state into it (ChatInfoViewModel):
// a one-to-one chat's notification options: notify when available, add to a group or a VIP list, and the VIP groups.
data class OneToOneNotifications(
    val showNotifyWhenAvailable: Boolean = false,
    val notifyWhenAvailable: Boolean = false,
    val showAddToGroup: Boolean = false,
    val showAddToVipContact: Boolean = false,
    val addToVipContact: Boolean = false,
    val vipAddChoices: List<VipGroupChoice> = emptyList(),
    val vipRemoveChoices: List<VipGroupChoice> = emptyList(),
)
