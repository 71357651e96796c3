package us.zoom.proguard

import us.zoom.videomeetings.R

/**
 * Stand-in for the meeting SDK's AI-interpreter home list builder (not in this tree): one navigation
 * row a setting the state offers, titled by the setting and showing its chosen value; the user's
 * own settings (translate your voice, spoken language) stand under the "my" heading.
 */
object AiInterpreterHomeConfigMapper {
    fun buildHomeConfigItems(
        aiInterpreterSettingUiState: AiInterpreterSettingUiState,
        onClickTranslateYourVoiceItem: () -> Unit,
        onClickSpokenLanguageItem: () -> Unit,
        onClickHearLanguageItem: () -> Unit,
        onClickVoiceStyleItem: () -> Unit,
    ): List<AiInterpreterHomeConfigItem> {
        val state = aiInterpreterSettingUiState
        val items = mutableListOf<AiInterpreterHomeConfigItem>()
        if (state.translateYourVoice != null || state.spokenLanguage != null) {
            items += NavigationSettingItem(titleRes = R.string.zm_ai_interpreter_meeting_setting_my_1127445)
        }
        fun row(setting: AiInterpreterSettingOption?, onClick: () -> Unit) {
            if (setting != null) items += NavigationSettingItem(title = setting.title, subtitle = setting.displayName, onClick = onClick)
        }
        row(state.translateYourVoice, onClickTranslateYourVoiceItem)
        row(state.spokenLanguage, onClickSpokenLanguageItem)
        row(state.hearLanguage, onClickHearLanguageItem)
        row(state.voiceStyle, onClickVoiceStyleItem)
        return items
    }
}
