package us.zoom.proguard

/**
 * Stand-in for the share viewer's share-state source (not in this tree), as PurePresentModeInstance hands it to the
 * viewer's controller: the share's state is the share session's.
 */
interface ShareStateProvider {
    fun getShareState(): State

    data class State(val sessionState: ShareSessionState)
}
