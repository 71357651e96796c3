/*
 * Exposes Compose states for the meeting encryption label and the meeting status label, backed by
 * a MeetingStatusUiUseCase. initialize creates a main-thread coroutine scope and starts copying
 * the use case state into the label state; release cancels the pending work, clears both states,
 * closes the scope and releases the use case. Encryption updates run only while monitoring is
 * enabled, and each request passes through a rate limiter before recomputing the state once the
 * conference is ready. initialize must come before monitoring or refreshing, because every launch
 * goes through the scope, which is null otherwise.
 */
package us.zoom.component.businessline.meeting.feature.meeting_status.common

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import us.zoom.component.blbase.blcore.tool.RefreshRateLimiter
import us.zoom.component.businessline.meeting.feature.meeting_status.usecase.MeetingStatusUiUseCase
import us.zoom.component.businessline.meeting.lifecycle.ZmMeetingInstanceMgr
import us.zoom.proguard.AiInterpreterServiceLocator
import us.zoom.proguard.CloseableCoroutineScope
import us.zoom.proguard.EncryptionUiState
import us.zoom.proguard.Logger4
import us.zoom.proguard.MeetingStatusController
import us.zoom.proguard.MeetingStatusUiState
import us.zoom.proguard.ViewModelScopeHost

class MeetingStatusControllerImpl :
    MeetingStatusController,
    ViewModelScopeHost {

    companion object {
        private const val TAG = "MeetingStatusControllerImpl"
    }

    private val meetingInstanceMgr: ZmMeetingInstanceMgr =
        AiInterpreterServiceLocator.meeting().instanceMgr()

    /**
     * The use case receives this controller as its scope host, so getLifecycleScope hands it
     * whatever scope is current.
     */
    private val uiUseCaseLazy = lazy(LazyThreadSafetyMode.NONE) { MeetingStatusUiUseCase(this) }
    private val uiUseCaseInstance
        get() = uiUseCaseLazy.value

    /**
     * Non-null only between initialize and release; launches made through it while it is null are
     * skipped.
     */
    private var scope: CloseableCoroutineScope? = null

    private var isMonitoringEncryptionState = false
    private var encryptionJob: Job? = null

    /**
     * Null means no encryption label, which is the value whenever monitoring is off or the
     * controller is released.
     */
    private val encryptionStateFlow =
        mutableStateOf<EncryptionUiState?>(null)
    override val encryptionStateFlowOut get() = encryptionStateFlow


    private val refreshEncryptionLabelLimiter: RefreshRateLimiter<Unit> by lazy(LazyThreadSafetyMode.NONE) {
        // Refresh events go through this limiter, with an 800 ms interval, instead of each one
        // recomputing directly.
        RefreshRateLimiter<Unit>(
            tag = "refreshEncryption",
            refreshIntervalMs = 800
        ) {
            // Drop any pending refresh and recompute the encryption state
            encryptionJob?.cancel()
            encryptionJob = scope?.launch {
                // The recomputation waits until the conference is ready rather than reading the
                // use case too early.
                meetingInstanceMgr.executeWhenConfReady {
                    encryptionStateFlow.value = uiUseCaseInstance.getEncryptionUiState()
                }
            }
        }
    }

    private val labelStateFlow = mutableStateOf<MeetingStatusUiState?>(null)
    override val labelStateFlowOut get() = labelStateFlow
    override fun getLifecycleScope(): CloseableCoroutineScope? = scope

    override fun monitorEncryptionState(enable: Boolean) {
        Logger4.i(TAG, "[monitorEncryptionState] enable:$enable")
        isMonitoringEncryptionState = enable
        if (enable) {
            refreshEncryptionLabel()
        } else {
            // Cancelling both the limiter and the running job keeps a queued or in-flight refresh
            // from writing a state after it has been cleared.
            refreshEncryptionLabelLimiter.cancel()
            encryptionJob?.cancel()
            encryptionJob = null
            encryptionStateFlow.value = null
        }
    }

    override fun refreshEncryptionLabel() {
        Logger4.i(
            TAG,
            "[refreshEncryptionLabel] isMonitoringEncryptionState:$isMonitoringEncryptionState"
        )
        // Refresh requests made while monitoring is off are logged and then dropped.
        if (isMonitoringEncryptionState) {
            refreshEncryptionLabelLimiter.addEvent(Unit)
        }
    }

    /**
     * Each timer call below is forwarded to the use case, which owns the timer state.
     */
    override fun updateRemainingTimer(time: String) {
        Logger4.i(TAG, "[updateRemainingTimer] time:$time")
        uiUseCaseInstance.updateConnectedTime(time)
    }

    override fun stopRemainingTimer() {
        Logger4.i(TAG, "[stopRemainingTimer]")
        uiUseCaseInstance.resetTimerIfNeeded()
    }

    override fun stopMeetingConnectedTimer() {
        Logger4.i(TAG, "[stopMeetingConnectedTimer]")
        uiUseCaseInstance.stopMeetingConnectedTimer()
    }

    override fun refreshMeetingConnectedTimer() {
        Logger4.i(TAG, "[refreshMeetingConnectedTimer]")
        uiUseCaseInstance.refreshMeetingConnectedTimer()
    }

    private var initialized = false
    override fun initialize() {
        // A repeat call only logs a warning, so the scope and collection are never started twice.
        if (!initialized) {
            Logger4.i(TAG, "[initialize]")
            initialized = true
            scope = CloseableCoroutineScope(
                SupervisorJob() +
                    Dispatchers.Main.immediate
            )
            // Both states are cleared so that values left from an earlier initialize and release
            // cycle are not shown.
            encryptionStateFlow.value = null
            labelStateFlow.value = null

            startCollect()
        } else {
            Logger4.w(TAG, "[initialize] already initialized")
        }
    }

    private fun startCollect() {
        Logger4.i(TAG, "[startCollect]")
        getLifecycleScope()?.launch {
            // The collection runs until the scope is closed in release.
            uiUseCaseInstance.state.collect { state ->
                labelStateFlow.value = state
            }
        }
    }

    override fun release() {
        if (initialized) {
            Logger4.i(TAG, "[release]")
            initialized = false
            // The limiter is cancelled before the scope is closed and set to null, so no refresh
            // launches into a closed scope.
            refreshEncryptionLabelLimiter.cancel()
            isMonitoringEncryptionState = false
            labelStateFlow.value = null
            encryptionStateFlow.value = null
            encryptionJob?.cancel()
            encryptionJob = null

            scope?.close()
            scope = null

            uiUseCaseInstance.release()
        } else {
            Logger4.w(TAG, "[release] already released")
        }
    }
}
