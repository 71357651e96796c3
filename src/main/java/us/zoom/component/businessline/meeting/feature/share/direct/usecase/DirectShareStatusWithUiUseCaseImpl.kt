/*
 * Tracks direct-share progress through NotStart, Processing and Started, and pushes a matching
 * waiting or sharing view state and a visibility flag to the host's uiState. IDirectShareHost
 * members are delegated to host, so uiState, notification and lifecycleScope come from it.
 * Conference-sync callbacks set shouldShowUi and then recompute visibility through
 * isDirectShareValidate. In a webinar, startDirectShare defers startShare until onBackStageJoined
 * or a 6-second timer, whichever comes first, and waitingForBackStageJoined makes sure only one of
 * the two calls it. release and stopDirectShare both clear a pending deferred start.
 */
package us.zoom.component.businessline.meeting.feature.share.direct.usecase

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import us.zoom.component.businessline.meeting.feature.share.direct.base.IDirectShareHost
import us.zoom.proguard.AiFeatureConfig
import us.zoom.proguard.DirectShareStatusDataSource
import us.zoom.proguard.DirectShareStatusUseCase
import us.zoom.proguard.Logger4
import us.zoom.proguard.WaitingAndSharingViewUiState

internal class DirectShareStatusWithUiUseCaseImpl(
    private val host: IDirectShareHost,
    private val statusDataSource: DirectShareStatusDataSource
) : IDirectShareHost by host, DirectShareStatusUseCase {
    companion object {
        private const val TAG = "DirectShareStatusWithUiUseCaseImpl"
    }

    /**
     * The deferred webinar start; null when no deferred start is pending.
     */
    private var webinarJob: Job? = null

    /**
     * Consulted by isDirectShareValidate only while in a NewBo or GR conference;
     * updateShouldShowUi sets it true only for a direct-share client.
     */
    private var shouldShowUi: Boolean = false

    /**
     * True from a webinar startDirectShare until the first of onBackStageJoined or the timer;
     * whichever clears it first makes the other skip startShare.
     */
    private var waitingForBackStageJoined: Boolean = false

    private var currentStatus: DirectShareStatus = DirectShareStatus.NotStart

    /**
     * Does nothing in NotStart, so visibility and shouldShowUi are kept when nothing has started.
     */
    override fun resetDirectShareUi() {
        Logger4.info(TAG, "[resetDirectShareUi] currentStatus:$currentStatus")
        if (currentStatus != DirectShareStatus.NotStart) {
            release()
        }
    }

    /**
     * Jumps to Started from any status, including NotStart; callbacks received by a non-client are
     * ignored.
     */
    override fun onDirectShareStarted() {
        Logger4.info(TAG, "[onDirectShareStarted]")
        if (isDirectShareClient()) {
            updateDirectShareStatus(DirectShareStatus.Started)
        }
    }

    override fun isDirectShareNotStarted(): Boolean = currentStatus == DirectShareStatus.NotStart

    override fun isDirectShareStarted(): Boolean = currentStatus == DirectShareStatus.Started

    override fun syncDirectShareUiStatusWhenGRConfLeave() {
        Logger4.info(TAG, "[syncDirectShareUiStatusWhenGRConfLeave]")
        updateShouldShowUi(false)
    }

    override fun syncDirectShareUiStatusWhenNewBoConfReady() {
        Logger4.info(TAG, "[syncDirectShareUiStatusWhenNewBoConfReady]")
        updateShouldShowUi(true)
    }

    override fun syncShowDirectShareUiStatusOnConfSessionReady() {
        Logger4.info(TAG, "[syncShowDirectShareUiStatusOnConfSessionReady]")
        updateShouldShowUi(true)
    }

    override fun syncDirectShareUiStatusWhenGRConfReady() {
        Logger4.info(TAG, "[syncDirectShareUiStatusWhenGRConfReady]")
        updateShouldShowUi(true)
    }

    /**
     * The timer job is not cancelled here; when it fires it finds the flag cleared and does not
     * start sharing a second time.
     */
    override fun onBackStageJoined() {
        Logger4.info(TAG, "[onBackStageJoined] isWaitingForBackStageJoined:$waitingForBackStageJoined")
        if (waitingForBackStageJoined) {
            statusDataSource.startShare()
            waitingForBackStageJoined = false
        }
    }

    override fun isDirectShareClient(): Boolean = statusDataSource.isDirectShareClient()


    /**
     * View-only is checked before the conference type, so a view-only meeting stays disabled even
     * inside NewBo or GR.
     */
    override fun isDirectShareValidate(): Boolean {
        return if (isDirectShareClient()) {
            when {
                /**
                 * case 1: in view-only meeting
                 * Just return false for disabling direct share.
                 */
                AiFeatureConfig.isViewOnlyMeeting() -> {
                    Logger4.info(TAG, "[isDirectShareValidate] false, in view only meeting.")
                    false
                }
                /**
                 * case 2: in NewBo or GR conf
                 * Use [shouldShowUi] to calc the direct share validate or not.
                 */
                statusDataSource.isInNewBoConf() || statusDataSource.isInGRConf() -> {
                    val result = shouldShowUi
                    Logger4.info(
                        TAG,
                        "[isDirectShareValidate] result:${result}, in NewBo or GR.")
                    result
                }
                /**
                 * case 3: in normal meeting or normal webinar
                 * Just return.
                 */
                else -> {
                    Logger4.info(TAG, "[isDirectShareValidate] true, in normal meeting or normal webinar.")
                    true
                }
            }
        } else {
            Logger4.info(TAG, "[isDirectShareValidate] false, not direct share client.")
            false
        }
    }


    /**
     * A true request from a non-client leaves the flag unchanged, but visibility is still
     * recomputed; for a non-client that result is false, so the view is hidden.
     */
    private fun updateShouldShowUi(shouldShow: Boolean) {
        if (shouldShow && isDirectShareClient()) {
            shouldShowUi = true
        } else if (!shouldShow) {
            shouldShowUi = false
        }
        syncDirectShareUiState()
    }

    /**
     * The status is stored before the view state is derived; NotStart shows waiting, Processing
     * shows waiting plus got-it, and Started shows sharing plus shared.
     */
    private fun updateDirectShareStatus(status: DirectShareStatus) {
        Logger4.info(TAG, "[updateDirectShareStatus] current:$currentStatus -> target:$status")
        currentStatus = status
        val newState = when (status) {
            DirectShareStatus.NotStart -> {
                WaitingAndSharingViewUiState(
                    showWaiting = true
                )
            }

            DirectShareStatus.Processing -> {
                WaitingAndSharingViewUiState(
                    showWaiting = true,
                    showGotIt = true
                )
            }

            DirectShareStatus.Started -> {
                WaitingAndSharingViewUiState(
                    showSharing = true,
                    showShared = true
                )
            }
        }
        uiState.updateWaitingAndSharingViewUiState(newState)
    }

    /**
     * Every sync that finds the view valid launches another shown notification, and none is sent
     * when lifecycleScope is null.
     */
    private fun syncDirectShareUiState() {
        val isDirectShareValidate = isDirectShareValidate()
        Logger4.info(TAG, "[syncDirectShareUiState] isDirectShareValidate:$isDirectShareValidate")
        uiState.updateDirectShareViewVisibility(isDirectShareValidate)
        if (isDirectShareValidate) {
            lifecycleScope?.launch {
                notification.onDirectShareUiShown()
            }
        }
    }

    /**
     * Gives the same view state as NotStart but also hides the view and clears shouldShowUi, so
     * the UI reappears only after a later conference-sync callback.
     */
    fun release() {
        Logger4.info(TAG, "[release]")
        waitingForBackStageJoined = false
        webinarJob?.cancel()
        webinarJob = null
        uiState.updateDirectShareViewVisibility(false)
        uiState.updateWaitingAndSharingViewUiState(
            WaitingAndSharingViewUiState(
                showWaiting = true
            )
        )
        shouldShowUi = false
        currentStatus = DirectShareStatus.NotStart
    }

    /**
     * Any failed guard returns with the status unchanged; once the guards pass, the status becomes
     * Processing right away, even while a webinar start is still deferred.
     */
    override fun startDirectShare() {
        if (currentStatus != DirectShareStatus.NotStart) {
            Logger4.warn(TAG, "[startDirectShare] failed, current status:$currentStatus")
            return
        }
        if (!this.statusDataSource.isConfReady()) {
            Logger4.warn(TAG, "[startDirectShare] failed, conf not ready")
            return
        }
        if (this.statusDataSource.isSendingShare()) {
            Logger4.warn(TAG, "[startDirectShare] failed, is sending share")
            return
        }
        if (AiFeatureConfig.isWebinar()) {
            Logger4.info(TAG, "[startDirectShare] in webinar, prepare")
            waitingForBackStageJoined = true
            // If lifecycleScope is null no timer exists, and only onBackStageJoined can start the
            // share.
            webinarJob = lifecycleScope?.launch {
                delay(6000L)
                Logger4.info(TAG, "[startDirectShare] in webinar, ready. isWaitingForBackStageJoined:$waitingForBackStageJoined")
                if (waitingForBackStageJoined) {
                    statusDataSource.startShare()
                    waitingForBackStageJoined = false
                }
            }
        } else {
            Logger4.info(TAG, "[startDirectShare] ready")
            this.statusDataSource.startShare()
        }
        updateDirectShareStatus(DirectShareStatus.Processing)
    }

    override fun stopDirectShare() {
        Logger4.info(TAG, "[stopDirectShare]")
        // Status and view state change here, and a pending webinar start is cleared.
        waitingForBackStageJoined = false
        webinarJob?.cancel()
        webinarJob = null
        // Unlike release, this leaves the view's visibility and shouldShowUi as they are.
        updateDirectShareStatus(DirectShareStatus.NotStart)
    }

    /**
     * The three progress states; updateDirectShareStatus maps each one to its own view state.
     */
    sealed interface DirectShareStatus {

        data object NotStart : DirectShareStatus

        data object Processing : DirectShareStatus

        data object Started : DirectShareStatus

    }

}
