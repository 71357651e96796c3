/*
 * Logs each setting UI state the interpreter emits and passes that same value, in turn, to the
 * controller's five update methods, which refresh its separate state flows.
 */
package us.zoom.component.businessline.meeting.feature.meetingsettings.controller

import kotlinx.coroutines.flow.FlowCollector
import us.zoom.proguard.AiInterpreterSettingUiState
import us.zoom.proguard.Logger4

internal class AiInterpreterUiStateCollector(
    private val controller: ZmMeetingSettingsVoiceTranslatorController
) : FlowCollector<AiInterpreterSettingUiState> {

    /**
     * Every emission goes through all five updates, so a section whose field is null has its flow
     * set to null.
     */
    override suspend fun emit(value: AiInterpreterSettingUiState) {
        Logger4.e("ZmMeetingSettingsVoiceTranslatorController", "[aiInterpreterSettingUiState] uiState:$value")
        with(controller) {
            updateHomeConfigUiState(value)
            updateTranslateYourVoiceUiState(value)
            updateSpokenLanguageUiState(value)
            updateHearLanguageUiState(value)
            updateVoiceStyleUiState(value)
        }
    }
}
