package us.zoom.proguard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Stand-in for the meeting SDK's AI-interpreter UI state (not in this tree): the interpretation
 * status (from the meeting's interpretation stopped on), the dual-mode state, the interpreter
 * settings and their step (the home list at first), as flows; release sets them back.
 */
class AiInterpreterUiState : AiInterpreterUiStateApi, AiInterpreterHostUiStateApi {
    private val statusFlow = MutableStateFlow(AiInterpreterStatus.MeetingStopped)
    private val dualModeFlow = MutableStateFlow(AiInterpreterDualModeState())
    private val settingFlow = MutableStateFlow(AiInterpreterSettingUiState())
    private val actionFlow = MutableStateFlow<AiInterpreterAction>(AiInterpreterAction.CloseSettings)

    override val flow: Flow<AiInterpreterStatus> = statusFlow.asStateFlow()

    override val dualModeState: StateFlow<AiInterpreterDualModeState> = dualModeFlow.asStateFlow()

    override fun findStatusFlow(predicate: (MutableStateFlow<AiInterpreterStatus>) -> Boolean): MutableStateFlow<AiInterpreterStatus>? =
        statusFlow.takeIf(predicate)

    override fun updateStatus(status: AiInterpreterStatus) {
        statusFlow.value = status
    }

    override fun updateDualModeState(state: AiInterpreterDualModeState) {
        dualModeFlow.value = state
    }

    override val settingUiState: StateFlow<AiInterpreterSettingUiState> = settingFlow.asStateFlow()

    override val actionState: StateFlow<AiInterpreterAction> = actionFlow.asStateFlow()

    override fun updateSettingUiState(state: AiInterpreterSettingUiState) {
        settingFlow.value = state
    }

    override fun updateAction(action: AiInterpreterAction) {
        actionFlow.value = action
    }

    fun release() {
        statusFlow.value = AiInterpreterStatus.MeetingStopped
        dualModeFlow.value = AiInterpreterDualModeState()
        settingFlow.value = AiInterpreterSettingUiState()
        actionFlow.value = AiInterpreterAction.CloseSettings
    }
}
