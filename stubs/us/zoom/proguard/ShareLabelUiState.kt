package us.zoom.proguard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Stand-in for the meeting SDK's share-label UI state (not in this tree): the texts the label
 * panel shows, set by the status repository and collected by the panel; the toolbar shows at
 * first.
 */
class ShareLabelUiState : ShareLabelMgrUiState {
    private val waitingInfo = MutableStateFlow<String?>(null)
    private val pausedInfo = MutableStateFlow<String?>(null)
    private val sharedUserInfo = MutableStateFlow<String?>(null)
    private val toolbarVisibility = MutableStateFlow(true)

    fun setWaitingInfo(info: String?) {
        waitingInfo.value = info
    }

    fun setPausedInfo(info: String?) {
        pausedInfo.value = info
    }

    fun setSharedUserInfo(info: String?) {
        sharedUserInfo.value = info
    }

    fun isWaitingInfoShown(): Boolean = waitingInfo.value != null

    override fun waitingInfoFlow(): Flow<String?> = waitingInfo

    override fun pausedInfoFlow(): Flow<String?> = pausedInfo

    override fun shareUserInfoFlow(): Flow<String?> = sharedUserInfo

    override fun toolbarVisibilityFlow(): Flow<Boolean> = toolbarVisibility
}
