package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's caption detail page actions (not in this tree): what the page asks its
 * controller to do.
 */
sealed class CaptionAction {
    object CloseClicked : CaptionAction()
    object CloseRequested : CaptionAction()
    object BackClicked : CaptionAction()
    object SaveClicked : CaptionAction()
    object ScrollToBottomClicked : CaptionAction()
    data class MessagesUpdated(val messages: List<CaptionMessage>) : CaptionAction()
    data class LoadMoreMessages(val fromIndex: Int) : CaptionAction()
    object RefreshMessages : CaptionAction()
    object SettingsToggled : CaptionAction()
    object EnableDetailLoading : CaptionAction()
    object DisableDetailLoading : CaptionAction()
    object ToggleExpanded : CaptionAction()
    object ClearTransientFlags : CaptionAction()
}
