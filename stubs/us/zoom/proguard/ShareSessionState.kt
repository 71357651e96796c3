package us.zoom.proguard

/** Stand-in for the meeting SDK's share-session states (not in this tree): the ones its callers tell apart, and idle. */
sealed class ShareSessionState {
    object Idle : ShareSessionState()
    object Starting : ShareSessionState()
    object Sharing : ShareSessionState()
}
