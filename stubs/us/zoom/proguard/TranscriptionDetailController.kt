package us.zoom.proguard

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Stand-in for the transcription detail page's controller (not in this tree): shows and dismisses the
 * page, and tells whether this user's request to the host to stop is still waiting (kept by the stop
 * dialogs' controller).
 */
class TranscriptionDetailController(private val transcriptionController: TranscriptionController) {
    private val state = MutableStateFlow(TranscriptionDetailUiState())
    val uiState: StateFlow<TranscriptionDetailUiState> = state

    fun show() {
        state.value = state.value.copy(isVisible = true)
    }

    fun dismiss() {
        state.value = state.value.copy(isVisible = false)
    }

    fun isAskStopOngoing(): Boolean = transcriptionController.isAskStopOngoing
}
