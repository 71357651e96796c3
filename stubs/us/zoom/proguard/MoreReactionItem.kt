package us.zoom.proguard

/**
 * Stand-in for the more panel's reaction entry (not in this tree): its spoken label, what it shows (an image, an
 * emoji or a custom emoji's file id), whether it is audible or enabled, and its click.
 */
data class MoreReactionItem(
    val label: String,
    val imageRes: Int = 0,
    val emoji: String? = null,
    val customEmojiId: String? = null,
    val isAudible: Boolean = false,
    val isEnabled: Boolean = true,
    val onClick: () -> Unit,
)
