package us.zoom.proguard

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.component.features.transcription.data.StopTranscriptionUIState
import us.zoom.component.features.transcription.data.StopTranscriptionUIState.StopDialogType

/**
 * Stand-in for the live transcription's stop controller (not in this tree): the state of the stop
 * dialogs (which one shows, its checkbox) and the user's answers. The engine's transcription requests are
 * not here (their source types and options are in no file), so each request is logged; asking the host
 * to stop is kept as waiting until it is confirmed.
 */
class TranscriptionController {
    private val state = MutableStateFlow(StopTranscriptionUIState.EMPTY)
    val uiState: StateFlow<StopTranscriptionUIState> = state

    var isAskStopOngoing = false
        private set

    /** Shows the dialog that asks the host to stop. */
    fun askStop() = showDialog(StopDialogType.ASK_HOST)

    /** A waiting request to the host is confirmed: it is no longer waiting. */
    fun confirmAskStop() {
        isAskStopOngoing = false
        request("confirmAskStop")
    }

    /** Confirms the dialog that shows: asking the host starts a waiting request. */
    fun confirm() {
        if (state.value.dialogType == StopDialogType.ASK_HOST) isAskStopOngoing = true
        request("confirm ${state.value.dialogType}")
        close()
    }

    fun pause() = answer("pause")

    fun resume() = answer("resume")

    fun start() = answer("start")

    fun stop() = answer("stop")

    fun cancel() = answer("cancel")

    private fun answer(name: String) {
        request(name)
        close()
    }

    private fun showDialog(type: StopDialogType) {
        state.value = state.value.copy(isVisible = true, dialogType = type)
    }

    private fun close() {
        state.value = StopTranscriptionUIState.EMPTY
    }

    private fun request(name: String) {
        Logger4.info(TAG, "transcription request: $name (no engine)")
    }

    private companion object {
        const val TAG = "TranscriptionController"
    }
}
