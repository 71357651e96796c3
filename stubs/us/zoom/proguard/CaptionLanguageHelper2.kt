package us.zoom.proguard

/**
 * Stand-in for the meeting engine's caption settings check (the engine is not rebuilt here; see
 * README): whether the meeting's captions can be set, whether its captions follow the speaking
 * language and whether the host can lock the caption language. No meeting runs, so there are none to
 * set, follow or lock.
 */
object CaptionLanguageHelper2 {
    @JvmStatic
    fun isCaptionSettingVisible(): Boolean = false

    @JvmStatic
    fun isSpeakingLanguage(): Boolean = false

    @JvmStatic
    fun isLockLanguageSupported(): Boolean = false
}

