package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's caption page toolbar state (not in this tree): its title and which of its
 * buttons show.
 */
data class ToolbarState(
    val title: String,
    val showTitle: Boolean,
    val showBackButton: Boolean,
    val showCloseButton: Boolean,
    val showSaveButton: Boolean,
    val showMoreButton: Boolean,
    val showSettingsIcon: Boolean,
)
