package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's AI-interpreter settings state (not in this tree): the translated
 * audio's volume and the four settings (translate your voice, spoken language, hear language,
 * voice style), each absent until the engine offers it.
 */
data class AiInterpreterSettingUiState(
    val volume: Float = 1f,
    val translateYourVoice: AiInterpreterSettingOption? = null,
    val spokenLanguage: AiInterpreterSettingOption? = null,
    val hearLanguage: AiInterpreterSettingOption? = null,
    val voiceStyle: AiInterpreterSettingOption? = null,
)
