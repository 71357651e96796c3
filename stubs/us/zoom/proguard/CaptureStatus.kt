package us.zoom.proguard

/** Stand-in for the meeting SDK's screen-capture status (not in this tree), as ScreenCaptureCenter moves through it. */
enum class CaptureStatus {
    Idle,
    Prepared,
    Started,
    Stopping,
    Stopped,
}
