package us.zoom.proguard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Stand-in for the meeting SDK's AI-interpreter UI state as its manager hands it out (not in this
 * tree): the interpretation status, the dual-mode state, the interpreter settings and the settings step, as flows.
 */
interface AiInterpreterUiStateApi {
    val flow: Flow<AiInterpreterStatus>
    val dualModeState: StateFlow<AiInterpreterDualModeState>
    val settingUiState: StateFlow<AiInterpreterSettingUiState>
    val actionState: StateFlow<AiInterpreterAction>
}
