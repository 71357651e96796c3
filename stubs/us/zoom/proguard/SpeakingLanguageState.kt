package us.zoom.proguard

/** Stand-in for the personal meeting's speaking-language state (not in this tree): shown or not, the heard and set languages, the code shown, confirmed. */
data class SpeakingLanguageState(
    val isVisible: Boolean = false,
    val speakingLanguage: Int = 0,
    val meetingSpeakingLanguage: Int = 0,
    val languageCode: String = "",
    val isConfirmed: Boolean = false,
)
