package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's mode of the in-meeting UI layer (not in this tree), which the
 * AI-companion layer view model carries (its dialogs also read it as `UiLayerState`,
 * `ModeViewState` and `AicUiLayerState`). Callers name only the closed mode.
 */
sealed class MeetingUiMode {
    object Closed : MeetingUiMode()
}
