package us.zoom.proguard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Stand-in for the meeting SDK's AI-interpreter UI state (not in this tree): the interpretation
 * status (from the meeting's interpretation stopped on) and the dual-mode state, as flows;
 * release sets both back.
 */
class AiInterpreterUiState : AiInterpreterUiStateApi, AiInterpreterHostUiStateApi {
    private val statusFlow = MutableStateFlow(AiInterpreterStatus.MeetingStopped)
    private val dualModeFlow = MutableStateFlow(AiInterpreterDualModeState())

    val flow: Flow<AiInterpreterStatus> = statusFlow.asStateFlow()

    override val dualModeState: StateFlow<AiInterpreterDualModeState> = dualModeFlow.asStateFlow()

    override fun findStatusFlow(predicate: (MutableStateFlow<AiInterpreterStatus>) -> Boolean): MutableStateFlow<AiInterpreterStatus>? =
        statusFlow.takeIf(predicate)

    override fun updateStatus(status: AiInterpreterStatus) {
        statusFlow.value = status
    }

    override fun updateDualModeState(state: AiInterpreterDualModeState) {
        dualModeFlow.value = state
    }

    fun release() {
        statusFlow.value = AiInterpreterStatus.MeetingStopped
        dualModeFlow.value = AiInterpreterDualModeState()
    }
}
