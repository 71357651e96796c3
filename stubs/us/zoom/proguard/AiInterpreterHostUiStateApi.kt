package us.zoom.proguard

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Stand-in for the meeting SDK's AI-interpreter UI state as its host side sees it (not in this
 * tree): the interpretation status, which moves only where its current value allows, and the
 * dual-mode state, and the interpreter settings with the step they stand on.
 */
interface AiInterpreterHostUiStateApi {
    val dualModeState: StateFlow<AiInterpreterDualModeState>
    fun findStatusFlow(predicate: (MutableStateFlow<AiInterpreterStatus>) -> Boolean): MutableStateFlow<AiInterpreterStatus>?
    fun updateStatus(status: AiInterpreterStatus)
    fun updateDualModeState(state: AiInterpreterDualModeState)
    val settingUiState: StateFlow<AiInterpreterSettingUiState>
    fun updateSettingUiState(state: AiInterpreterSettingUiState)
    fun updateAction(action: AiInterpreterAction)
}
