/*
 * Publishes a nullable meeting-status UI state as a read-only StateFlow, fed either by a coroutine
 * that writes the formatted meeting duration every second or by a connected-time string passed in
 * from outside. The single timerJob is the shared state: refreshMeetingConnectedTimer starts it
 * only when none is active, and updateConnectedTime, stopMeetingConnectedTimer and release cancel
 * it and set it back to null. A null state means there is nothing to show, and resetTimerIfNeeded
 * clears only a state that came from updateConnectedTime. getEncryptionUiState is independent of
 * the timer and maps the SDK's encryption flags to an icon and text resource pair.
 */
package us.zoom.component.businessline.meeting.feature.meeting_status.usecase

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.EncryptionUiState
import us.zoom.proguard.IDuration
import us.zoom.proguard.IEncryptionSDK
import us.zoom.proguard.IMeetingSDK
import us.zoom.proguard.Logger4
import us.zoom.proguard.MeetingStatusUiState
import us.zoom.proguard.TimeFormatter
import us.zoom.proguard.TimeFormatter2
import us.zoom.proguard.ViewModelScopeHost
import us.zoom.videomeetings.R

/**
 * ViewModelScopeHost is delegated to host, so getLifecycleScope used by the timer comes from the
 * host.
 */
class MeetingStatusUiUseCase(
    private val host: ViewModelScopeHost,
) : ViewModelScopeHost by host {

    companion object {
        private const val TAG = "MeetingStatusUiUseCase"
    }

    /**
     * Stays null until a timer tick or updateConnectedTime writes a value; callers only see it
     * through the read-only state.
     */
    private val mutableState = MutableStateFlow<MeetingStatusUiState?>(null)
    val state = mutableState.asStateFlow()
    
    /**
     * Set to null after every cancel, so refreshMeetingConnectedTimer can check isActive to decide
     * whether to start a new loop.
     */
    private var timerJob: Job? = null

    /**
     * These are getters, not cached fields: each access asks ZmMeetingSDKMgr again, so every call
     * uses the current conf module.
     */
    private val meetingSdk: IMeetingSDK
        get() = ZmMeetingSDKMgr.getConfModule().getMeetingSdk()

    private val encryptionSdk: IEncryptionSDK
        get() = ZmMeetingSDKMgr.getConfModule().getEncryptionSdk()

    private val durationSdk: IDuration
        get() = ZmMeetingSDKMgr.getConfModule().getDurationSdk()

    private val confInstance: ConfInstInfo2
        get() = ZmMeetingSDKMgr.getConfInstInfo()

    // Build timer state with current duration
    private fun buildTimerState(): MeetingStatusUiState {
        val timerDuration = TimeFormatter.formatDurationWithHourMode(durationSdk.getMeetingDuration(confInstance))
        // shouldResetTimer is false here, so resetTimerIfNeeded leaves a ticking state alone.
        return MeetingStatusUiState(true, timerDuration, false)
    }

    // Stops the running timer and shows the given connected time instead
    fun updateConnectedTime(time: String) {
        // With the flag off the call does nothing, and any running timer keeps ticking.
        if (!TimeFormatter2.isConnectedTimeUpdateEnabled()) return
        // Cancelling first stops the loop from overwriting the supplied time on its next tick.
        timerJob?.cancel()
        timerJob = null
        mutableState.update { 
            // shouldResetTimer = true marks this state as one that resetTimerIfNeeded should
            // clear.
            MeetingStatusUiState(showTimer = true, timerDuration = time, shouldResetTimer = true) 
        }
    }

    fun getEncryptionUiState(): EncryptionUiState {
        val isE2eeMeeting = meetingSdk.isE2eeMeeting(confInstance)
        val algType = meetingSdk.getEncryptionAlgType(confInstance)
        val isPrivateModeMeeting = meetingSdk.isPrivateModeMeeting(confInstance)
        val hasUnencryptedData = encryptionSdk.hasUnencryptedData(confInstance)
        val hasMeshUnSignedParticipants = encryptionSdk.hasMeshUnSignedParticipants(confInstance)
        Logger4.info(TAG, "[getEncryptionUiState] isE2eeMeeting:$isE2eeMeeting, algType:$algType, isPrivateModeMeeting:$isPrivateModeMeeting, hasUnencryptedData:$hasUnencryptedData, hasMeshUnSignedParticipants:$hasMeshUnSignedParticipants")

        var iconId: Int? = null
        var textId: Int? = null
        // The checks run in order: unsigned mesh participants win over E2EE, and E2EE wins over
        // algType. For example, E2EE with unsigned participants still shows the exceptions text.
        if (hasMeshUnSignedParticipants) {
            textId = R.string.zm_has_excptions_ax_421788
            iconId =
                if (isPrivateModeMeeting) R.drawable.ic_unencrypted_private else R.drawable.ic_status_unencrypted
        } else if (isE2eeMeeting) {
            textId = R.string.zm_e2e_meeting_encryption_msg_171869
            iconId =
                if (isPrivateModeMeeting) R.drawable.icon_topbar_e2e_private else R.drawable.ic_status_encryption_e2e
        } else {
            // An algType other than 1 or 2 leaves both ids null, giving EncryptionUiState(null,
            // null).
            when (algType) {
                1 -> {
                    textId = R.string.zm_lbl_encryption_ecb_155209
                    iconId =
                        if (isPrivateModeMeeting) R.drawable.icon_topbar_encryption_ecb else R.drawable.ic_status_encryption_ecb
                }
                2 -> {
                    if (isPrivateModeMeeting) {
                        // hasUnencryptedData only changes the result in the algType 2 branch.
                        if (hasUnencryptedData) {
                            textId = R.string.zm_has_excptions_ax_421788
                            iconId = R.drawable.ic_unencrypted_private
                        } else {
                            textId = R.string.zm_lbl_encryption_gcm_155209
                            iconId = R.drawable.icon_topbar_encryption_gcm
                        }
                    } else {
                        if (hasUnencryptedData) {
                            textId = R.string.zm_has_excptions_ax_421788
                            iconId = R.drawable.ic_status_unencrypted
                        } else {
                            textId = R.string.zm_lbl_encryption_gcm_155209
                            iconId = R.drawable.ic_status_encryption_gcm
                        }
                    }
                }
            }
        }
        val result = EncryptionUiState(iconId, textId)
        Logger4.info(TAG, "[getEncryptionUiState] result:$result")
        return result
    }

    // Starts a once-per-second timer update or stops it, depending on the "show_timer_enabled" setting
    fun refreshMeetingConnectedTimer() {
        // The default is false, so a missing preference hides the timer.
        if (PreferenceUtil.readBooleanValue("show_timer_enabled", false)) {
            Logger4.info(TAG, "[refreshMeetingConnectedTimer] should show timer")
            // Visibility is reported to the SDK on every call, even when a loop is already
            // running.
            encryptionSdk.setMeetingTimerVisible(confInstance, true)
            if (timerJob?.isActive == true) return
            val lifecycleScope = getLifecycleScope()
            // If the host has no lifecycle scope, timerJob stays null and no ticks happen,
            // although visibility was already set to true.
            timerJob = lifecycleScope?.launch {
                // The first update is immediate, then one follows every 1000 ms. Cancelling ends
                // the loop, either at delay or at the isActive check.
                while (isActive) {
                    mutableState.update { buildTimerState() }
                    delay(1000L)
                }
            }
        } else {
            Logger4.info(TAG, "[refreshMeetingConnectedTimer] should hide timer")
            encryptionSdk.setMeetingTimerVisible(confInstance, false)
            stopMeetingConnectedTimer()
        }
    }

    fun release() {
        Logger4.info(TAG, "[release]")
        timerJob?.cancel()
        timerJob = null
        // Unlike stopMeetingConnectedTimer, this assigns null directly instead of going through
        // update; the end state is the same.
        mutableState.value = null
    }

    fun stopMeetingConnectedTimer() {
        Logger4.info(TAG, "[stopMeetingConnectedTimer]")
        timerJob?.cancel()
        timerJob = null
        mutableState.update { null }
    }

    fun resetTimerIfNeeded() {
        // Only a state built by updateConnectedTime has this flag set to true, so a running
        // timer's state is never cleared here.
        if (state.value?.shouldResetTimer == true) {
            mutableState.update { null }
        }
    }
}
