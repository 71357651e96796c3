package us.zoom.proguard

/**
 * Stand-in for the meeting status bar's item (not in this tree): one icon or label that a status manager
 * publishes under its id, with its click handlers and how it shows (floating or fixed, enabled, blinking,
 * highlighted, loading, icon shown).
 */
data class AvatarCreateEsState(
    val id: String,
    val iconId: Int = 0,
    val title: String = "",
    val contentDescription: String = "",
    val onClick: () -> Unit = {},
    val onLongClick: () -> Unit = {},
    val isBlinking: Boolean = false,
    val isHighlighted: Boolean = false,
    val isLoading: Boolean = false,
    val isFixedDisplay: Boolean = false,
    val isEnable: Boolean = true,
    val isShowIcon: Boolean = true
)
