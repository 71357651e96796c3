package us.zoom.proguard

/**
 * Stand-in for the host tools' general page overlay state (not in this tree): which confirm dialog
 * shows, the all-screens share's or focus mode's; neither at first.
 */
data class OverlayState(
    val showMultishareDialog: Boolean = false,
    val showFocusDialog: Boolean = false,
)
