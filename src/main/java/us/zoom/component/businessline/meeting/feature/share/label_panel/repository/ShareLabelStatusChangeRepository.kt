/*
 * Keeps the share label panel's shared-user, paused and waiting texts in step with the share
 * reported by a data source and with the status of an attached share unit. The repository
 * delegates appCtx, uiState, api and lifecycleScope to the host it wraps.
 * updateBindShareUnitInfoHost maps the attached unit to Idle, Waiting or Paused. A change to Idle
 * or Paused refreshes the paused and waiting texts, while Waiting starts a polling coroutine that
 * switches to Paused once the unit is ready. refreshSharedUserInfo and refreshWaitingInfo share
 * currentShareInfo and isReceiving, and reset clears that state and cancels both jobs.
 */
package us.zoom.component.businessline.meeting.feature.share.label_panel.repository

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import us.zoom.component.businessline.meeting.feature.share.label_panel.base.IShareLabelPanelHost
import us.zoom.proguard.Logger4
import us.zoom.proguard.ShareInfoProvider.ShareInfo
import us.zoom.proguard.ShareLabelStatusChangeDataSource
import us.zoom.proguard.ShareUnitHost

class ShareLabelStatusChangeRepository(
    shareLabelStatusChangeDataSource: ShareLabelStatusChangeDataSource,
    host: IShareLabelPanelHost,
) : IShareLabelPanelHost by host {

    companion object {

        private const val TAG = "ShareLabelStatusChangeRepository"

        /**
         * Shared-user text is cleared this long (5 s) after it is set to a non-null value.
         */
        private const val AUTO_HIDE_DELAY_MS = 5000L

        /**
         * Interval between readiness checks while the status is Waiting.
         */
        private const val LOOP_DELAY_MS = 200L
    }

    private val dataSource = shareLabelStatusChangeDataSource

    /**
     * True once the data source reported the current share as receiving. It is cleared whenever
     * currentShareInfo changes, so a new share is checked again.
     */
    private var isReceiving = false

    private var currentShareInfo: ShareInfo? = null

    private var autoHideJob: Job? = null

    private var statusJob: Job? = null

    /**
     * Only updateUnitStatus writes this. The Waiting polling loop reads it to decide when to stop.
     */
    private var unitStatus: UnitStatus = UnitStatus.Idle

    sealed interface UnitStatus {

        object Idle : UnitStatus

        object Waiting : UnitStatus

        object Paused : UnitStatus
    }

    private fun updateUnitStatus(status: UnitStatus) {
        // An unchanged status returns early, so binding the same status again neither restarts
        // polling nor refreshes the texts.
        if (unitStatus == status) {
            return
        } else {
            unitStatus = status
        }
        onAttachedUnitStatusChanged(status)
    }

    private fun updateShareInfo(info: ShareInfo?) {
        // Setting the same info keeps isReceiving. Setting a different or null info clears it.
        if (currentShareInfo == info) {
            return
        }
        currentShareInfo = info
        isReceiving = false
    }

    private fun updateSharedUserInfoContentWithAutoHide(content: String?) {
        Logger4.e(TAG, "[updateSharedUserInfoContentWithAutoHide]")
        // Any earlier timer is cancelled, so only the latest non-null text gets the full delay. A
        // null text is cleared at once with no timer.
        autoHideJob?.cancel()
        autoHideJob = null
        uiState.setSharedUserInfo(content)
        if (content != null) {
            // With a null lifecycleScope no timer starts, and the text stays until the next call.
            autoHideJob = lifecycleScope?.launch {
                delay(AUTO_HIDE_DELAY_MS)
                autoHideJob?.cancel()
                autoHideJob = null
                uiState.setSharedUserInfo(null)
            }
        }
    }

    private fun onAttachedUnitStatusChanged(status: UnitStatus) {
        Logger4.e(TAG, "[onAttachedUnitStatusChanged]")
        when (status) {
            UnitStatus.Idle -> {
                // With the status no longer Paused, refreshPausedInfo sets the paused text to
                // null.
                statusJob?.cancel()
                statusJob = null
                refreshPausedInfo()
                refreshWaitingInfo()
            }

            UnitStatus.Paused -> {
                statusJob?.cancel()
                statusJob = null
                refreshPausedInfo()
                refreshWaitingInfo()
            }

            UnitStatus.Waiting -> {
                statusJob?.cancel()
                // Polls until the data source reports the unit ready, then switches to Paused.
                statusJob = lifecycleScope?.launch {
                    // The loop ends once updateUnitStatus(Paused) changes unitStatus. Binding to
                    // Idle or Paused also cancels this job.
                    while (unitStatus == UnitStatus.Waiting) {
                        Logger4.e(TAG, "[onAttachedUnitStatusChanged] loop")
                        delay(LOOP_DELAY_MS)
                        if (dataSource.isShareUnitReady()) {
                            updateUnitStatus(UnitStatus.Paused)
                        }
                    }
                }
            }
        }
    }

    fun refreshSharedUserInfo() {
        val shareInfoApi = api
        // Nothing is updated, including the shared-user text, until api exists and reports ready.
        if (shareInfoApi == null || !shareInfoApi.isApiReady()) {
            Logger4.e(TAG, "[refreshSharedUserInfo] skip")
            return
        }
        Logger4.e(TAG, "[refreshSharedUserInfo]")
        // With no available share the info is null, which clears isReceiving and hides the
        // shared-user text.
        val newShareInfo = if (dataSource.isShareAvailable()) {
            dataSource.getCurrentShareInfo()
        } else null
        updateShareInfo(newShareInfo)
        // Example: for a new share, isReceiving is false, so the data source is asked. If it
        // reports receiving, the user info is shown, and later calls skip the check for that
        // share.
        val sharedUserInfo: String? = if (newShareInfo == null) {
            Logger4.e(TAG, "[refreshSharedUserInfo] normal share not exist")
            null
        } else if (isReceiving) {
            Logger4.e(TAG, "[refreshSharedUserInfo] already received")
            dataSource.getSharedUserInfo(newShareInfo)
        } else {
            isReceiving = dataSource.isReceiving(newShareInfo)
            if (isReceiving) {
                dataSource.getSharedUserInfo(newShareInfo)
            } else {
                Logger4.e(TAG, "[refreshSharedUserInfo] normal share not receiving")
                null
            }
        }
        updateSharedUserInfoContentWithAutoHide(sharedUserInfo)
    }

    fun refreshFilledRenderStatus() {
        Logger4.e(TAG, "[refreshFilledRenderStatus]")
        dataSource.fillRenderStatus()
    }

    fun refreshPausedInfo() {
        Logger4.e(TAG, "[refreshPausedInfo] currentUnitStatus:$unitStatus")
        // Paused info is fetched only while Paused and for a share that passes isValidShareInfo.
        // The !! runs only on a non-null share, because ?. skips the call on a null receiver.
        var pausedInfo = if (unitStatus == UnitStatus.Paused) {
            val currentShareInfo = dataSource.getCurrentShareInfo()
            (if (currentShareInfo != null && dataSource.isValidShareInfo(currentShareInfo)) {
                dataSource
            } else {
                null
            })?.getPausedInfo(currentShareInfo!!)
        } else {
            null
        }
        // Once the first frame has arrived, the paused text is cleared even while Paused.
        if (pausedInfo != null && dataSource.isFirstFrameReceived()) {
            Logger4.e(TAG, "[refreshPausedInfo] first frame received")
            pausedInfo = null
        }
        uiState.setPausedInfo(pausedInfo)
    }

    fun getShareContent(): String? {
        val shareInfo = dataSource.getCurrentShareInfo()
        if (shareInfo != null) {
            return dataSource.getShareContent(shareInfo)
        }
        return null
    }

    fun updateBindShareUnitInfoHost(newHost: ShareUnitHost?) {
        Logger4.e(TAG, "[updateBindShareUnitInfoHost] newHost:$newHost")
        dataSource.setShareUnitHost(newHost)
        val newUnitStatus = if (newHost != null) {
            // Example: a share status of 0 gives Waiting and starts polling, any other value gives
            // Paused, and a null host gives Idle.
            if (newHost.getShareStatus() == 0L) {
                UnitStatus.Waiting
            } else UnitStatus.Paused
        } else {
            UnitStatus.Idle
        }
        updateUnitStatus(newUnitStatus)
    }

    fun refreshWaitingInfo() {
        Logger4.e(TAG, "[refreshWaitingInfo]")
        val shareInfo = dataSource.getCurrentShareInfo()
        // The data source is skipped when there is no share, or when the same share is already
        // receiving. Waiting info is fetched only for a share that is not receiving.
        val waitingInfo = if (shareInfo == null || (shareInfo == currentShareInfo && isReceiving)) {
            null
        } else {
            updateShareInfo(shareInfo)
            isReceiving = dataSource.isReceiving(shareInfo)
            if (isReceiving) null else dataSource.getWaitingInfo(shareInfo)
        }
        // A blank waiting text is passed on only if the waiting info is already shown. Otherwise
        // it becomes null, so blank text never makes the info appear.
        val res: String? = if (waitingInfo != null && waitingInfo.isBlank() && !uiState.isWaitingInfoShown()) {
            null
        } else {
            waitingInfo
        }
        uiState.setWaitingInfo(res)
    }

    fun reset() {
        Logger4.e(TAG, "[reset]")
        updateShareInfo(null)
        // updateShareInfo(null) leaves isReceiving alone when no share was set, so it is also
        // cleared here.
        isReceiving = false
        autoHideJob?.cancel()
        autoHideJob = null
        statusJob?.cancel()
        statusJob = null
        // If the status was already Idle, no refresh happens. Otherwise the paused and waiting
        // texts are refreshed before clearShare runs.
        updateUnitStatus(UnitStatus.Idle)
        dataSource.clearShare()
    }
}
