package us.zoom.proguard

import com.belrozo.videobox.confapp.ConfAppProtos.CCMessage

/**
 * Stand-in for the engine's caption manager (not in this tree): the meeting's captions, their languages and the
 * transcribed lines, which the native engine keeps. The engine stand-in has no meeting: captions are off, no
 * language is set (-1) or offered (none supported, no default, no name, no tag), no line is held, and a change is
 * not taken (false).
 */
object CaptionManager {
    fun isCaptionsEnabled(confInstInfo: ConfInstInfo2): Boolean = false
    fun isCaptionsFeatureEnabled(): Boolean = false
    fun isTranslationEnabled(confInstInfo: ConfInstInfo2): Boolean = false
    fun isCaptionTranslationOn(confInstInfo: ConfInstInfo2): Boolean = false
    fun isSupportedLanguageSet(): Boolean = false
    fun isLiveTranscriptEnabled(): Boolean = false
    fun isAllowCaptionsOn(): Boolean = false
    fun isLockCaptionLanguageOn(confInstInfo: ConfInstInfo2): Boolean = false
    fun getSpeakingLanguage(confInstInfo: ConfInstInfo2): Int = -1
    fun getCaptionLanguage(confInstInfo: ConfInstInfo2): Int = -1
    fun getLanguageName(confInstInfo: ConfInstInfo2, languageId: Int): String? = null
    fun getLanguageName(confInstType: Int, languageId: Int): String? = null
    fun isSupportedLanguage(languageId: Int): Boolean = false
    fun getDefaultLanguage(confInstType: Int): Int = -1
    fun speakingLanguageTag(): String? = null
    fun getCaptionLanguageName(confInstInfo: ConfInstInfo2): String = ""
    fun getSpeakingLanguageName(confInstInfo: ConfInstInfo2): String = ""
    fun getLanguageIds(confInstInfo: ConfInstInfo2): IntArray? = null
    fun getTranslationLanguageIds(confInstInfo: ConfInstInfo2): IntArray? = null
    fun getCaptionMessageCount(): Int = 0
    fun getCaptionMessage(index: Int): CCMessage? = null
    fun setCaptionLanguage(confInstInfo: ConfInstInfo2, language: Int) {}
    fun setSpeakingLanguage(confInstType: Int, language: Int) {}
    fun applySpeakingLanguage() {}
    fun applyCaptionLanguage(confInstInfo: ConfInstInfo2, language: Int) {}
    fun setCaptionsEnabled(confInstInfo: ConfInstInfo2, withTranslation: Boolean) {}
    fun setCaptionsShown(confInstInfo: ConfInstInfo2, shown: Boolean) {}
    fun stopCaptions(confInstInfo: ConfInstInfo2) {}
    fun resetCaptionState(confInstInfo: ConfInstInfo2) {}
    fun setShowBothLanguages(confInstInfo: ConfInstInfo2, showBoth: Boolean) {}
    fun setSpeakingLanguageEnabled(confInstInfo: ConfInstInfo2, enabled: Boolean): Boolean = false
    fun setTranslationEnabled(confInstInfo: ConfInstInfo2, enabled: Boolean): Boolean = false
    fun setAllowCaptions(confInstInfo: ConfInstInfo2, allow: Boolean): Boolean = false
    fun setLockCaptionLanguage(confInstInfo: ConfInstInfo2, lock: Boolean): Boolean = false
}
