package us.zoom.proguard

/**
 * Stand-in for the meeting engine's caption settings check (the engine is not rebuilt here; see
 * README): whether the meeting's captions can be set. No meeting runs, so there are none to set.
 */
object CaptionLanguageHelper2 {
    @JvmStatic
    fun isCaptionSettingVisible(): Boolean = false
}
