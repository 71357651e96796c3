package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's direct-share view state (not in this tree): which of the waiting,
 * got-it, sharing and shared parts the direct-share view shows (each hidden unless set).
 */
data class WaitingAndSharingViewUiState(
    val showWaiting: Boolean = false,
    val showGotIt: Boolean = false,
    val showSharing: Boolean = false,
    val showShared: Boolean = false
)
