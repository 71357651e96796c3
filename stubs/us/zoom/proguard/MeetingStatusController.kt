package us.zoom.proguard

import androidx.compose.runtime.State

/**
 * Stand-in for the meeting status bar's controller type (not in this tree): the encryption label and the timer
 * state it publishes (null: none), and what the status bar asks of it.
 */
interface MeetingStatusController {
    val encryptionStateFlowOut: State<EncryptionUiState?>
    val labelStateFlowOut: State<MeetingStatusUiState?>

    fun monitorEncryptionState(enable: Boolean)
    fun refreshEncryptionLabel()
    fun updateRemainingTimer(time: String)
    fun stopRemainingTimer()
    fun stopMeetingConnectedTimer()
    fun refreshMeetingConnectedTimer()
    fun initialize()
    fun release()
}
