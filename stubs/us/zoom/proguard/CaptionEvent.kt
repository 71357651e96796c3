package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's caption detail page events (not in this tree): one-time events its
 * controller emits for the page.
 */
sealed class CaptionEvent {
    object SaveClicked : CaptionEvent()
    object ScrollToBottomClicked : CaptionEvent()
    object ShowSettingsPanel : CaptionEvent()
    object HideSettingsPanel : CaptionEvent()
}
