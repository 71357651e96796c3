package us.zoom.proguard

import kotlinx.coroutines.flow.Flow

/**
 * Stand-in for the meeting SDK's share-label UI state as its component hands it out (not in this
 * tree): what the label panel shows (the waiting text, the paused text, the sharer's name, each
 * null when hidden) and whether the toolbar shows.
 */
interface ShareLabelMgrUiState {
    fun waitingInfoFlow(): Flow<String?>
    fun pausedInfoFlow(): Flow<String?>
    fun shareUserInfoFlow(): Flow<String?>
    fun toolbarVisibilityFlow(): Flow<Boolean>
}
