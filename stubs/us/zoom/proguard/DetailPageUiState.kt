package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's caption detail UI state (not in this tree): the values its controller
 * hands the detail page.
 */
data class DetailPageUiState(
    val messages: List<CaptionMessage>,
    val isExpanded: Boolean,
    val isSettingsListEnabled: Boolean,
    val isNearBottom: Boolean,
    val lastMessageTimestamp: Long,
    val isCaptionEnabled: Boolean,
    val isTranslationEnabled: Boolean,
)
