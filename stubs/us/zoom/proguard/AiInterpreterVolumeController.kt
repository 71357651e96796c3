package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's AI-interpreter settings controller (not in this tree): it moves the
 * settings between their home list and a setting's selection step, keeps the user's choices and the
 * translated audio's volume in the settings state, and refreshes that volume from the engine's
 * interpretation data (with no engine there is none, so the state keeps what it holds).
 */
class AiInterpreterVolumeController(
    private val uiState: AiInterpreterHostUiStateApi,
    private val dataSource: () -> AiInterpreterDataSource,
    private val confInstInfo: () -> ConfInstInfo2,
) {
    fun refresh() {
        val volume = dataSource().getAiInterpretationData(confInstInfo())?.balanceVolume ?: return
        update { it.copy(volume = volume) }
    }

    fun dispatchAction(action: AiInterpreterAction) {
        uiState.updateAction(action)
    }

    fun setVolume(volume: Float) {
        update { it.copy(volume = volume.coerceIn(0f, 1f)) }
    }

    fun selectTranslateYourVoice(index: Int) {
        update { it.copy(translateYourVoice = it.translateYourVoice?.select(index)) }
    }

    fun selectSpokenLanguage(index: Int) {
        update { it.copy(spokenLanguage = it.spokenLanguage?.select(index)) }
    }

    fun selectHearLanguage(index: Int) {
        update { it.copy(hearLanguage = it.hearLanguage?.select(index)) }
    }

    fun selectVoiceStyle(index: Int) {
        update { it.copy(voiceStyle = it.voiceStyle?.select(index)) }
    }

    private fun AiInterpreterSettingOption.select(index: Int): AiInterpreterSettingOption =
        if (index in choices.indices) copy(selectedIndex = index) else this

    private fun update(change: (AiInterpreterSettingUiState) -> AiInterpreterSettingUiState) {
        uiState.updateSettingUiState(change(uiState.settingUiState.value))
    }
}
