package us.zoom.proguard

/** Stand-in for the meeting status bar's timer state (not in this tree): whether the timer shows, its text, and whether a reset clears it. */
data class MeetingStatusUiState(
    val showTimer: Boolean,
    val timerDuration: String,
    val shouldResetTimer: Boolean,
)
