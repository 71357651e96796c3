package us.zoom.proguard

/**
 * Stand-in for the meeting toolbar's state (not in this tree), as the toolbar controller builds it: phone mode,
 * whether prioritized items exist, the bar's items, its end items, the prioritized and extra prioritized items, and
 * the more button.
 */
data class ToolbarUiState(
    val isPhoneMode: Boolean = false,
    val isPrioritized: Boolean = false,
    val dynamicItems: List<ToolbarItem> = listOf(),
    val endItems: List<ToolbarItem> = listOf(),
    val allPrioritizedItems: List<ToolbarItem> = listOf(),
    val extraPrioritizedItems: List<ToolbarItem> = listOf(),
    val defaultMenu: ToolbarItem = ToolbarItem(id = "btn_more", testTag = "btn_more", icon = 0, label = 0, clickAction = {}),
)
