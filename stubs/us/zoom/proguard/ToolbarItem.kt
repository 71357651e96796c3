package us.zoom.proguard

/**
 * Stand-in for the meeting toolbar's button model (not in this tree): what the toolbar controller builds for each
 * button and the more panel shows (tag, icon, label or its written-out text, unread and count badges, badge text,
 * dot, accessibility texts, state, click, and the menu a button has open).
 */
data class ToolbarItem(
    val id: String = "",
    val testTag: String = "",
    val icon: Int,
    val label: Int,
    val subLabel: String? = null,
    val contentDescription: String? = null,
    val description: String? = null,
    val unreadCount: Int = 0,
    val badgeCount: Int = 0,
    val badgeText: String? = null,
    val highlighted: Boolean = false,
    val pinned: Boolean = false,
    val eventDriven: Boolean = false,
    val enabled: Boolean = true,
    val clickAction: () -> Unit,
    val subMenu: ToolbarMenu? = null,
)
