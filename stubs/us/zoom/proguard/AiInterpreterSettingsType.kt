package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's AI-interpreter settings page kind (not in this tree): the home list,
 * or one setting's selection step (`Mine` is the user's own speaking language).
 */
enum class AiInterpreterSettingsType {
    Home,
    TranslateYourVoice,
    Mine,
    HearLanguage,
    VoiceStyle,
}
