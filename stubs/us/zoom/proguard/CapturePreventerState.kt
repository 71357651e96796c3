package us.zoom.proguard

/** Stand-in for the meeting SDK's capture-preventer state (not in this tree): idle, or what the last check found. */
sealed class CapturePreventerState {
    object Idle : CapturePreventerState()
    object Allowed : CapturePreventerState()
    object PreventCapture : CapturePreventerState()
    object ScreenShare : CapturePreventerState()
}
