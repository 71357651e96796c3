package us.zoom.proguard

/**
 * Stand-in for the meeting toolbar's intents (not in this tree): what a screen tells the toolbar through
 * `ToolbarController.dispatchIntent`; the more menu tells it that the menu closed.
 */
sealed class ToolbarIntent {
    sealed class MoreMenu : ToolbarIntent() {
        object Closed : MoreMenu()
    }
}
