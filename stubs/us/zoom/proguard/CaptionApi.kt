/*
 * Declares the caption operations that the caption pages' controllers call: caption and
 * translation settings, language look-ups, host permissions, paged transcription fetches and page
 * navigation, with the message and count fetches as suspend functions.
 */
package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's caption API (not in this tree): what `ZmCaptionApi` implements (its
 * members, by its names) and the caption pages' controllers ask. The last twelve are what the controllers call
 * beside them (written in `ZmCaptionApi` from those calls).
 */
interface CaptionApi {
    fun isCaptionsDisabled(): Boolean
    fun getCaptionUiState(): CaptionUiState
    fun handleSpeakingLanguageSelection()
    fun getCaptionPresenter(): CaptionPresenter?
    fun isHost(): Boolean
    fun isHostOrCoHost(): Boolean
    fun canManageCaptions(): Boolean
    fun isSpeakingLanguageSupported(): Boolean
    fun getLanguageName(languageId: Int): String?
    fun setCaptionLanguage(language: Int)
    fun setSpeakingLanguageEnabled(enabled: Boolean): Boolean
    fun setShowBothLanguages(showBoth: Boolean)
    fun isCaptionTranslationOn(): Boolean
    fun setTranslationEnabled(enabled: Boolean): Boolean
    fun getMyCaptionLanguage(): Int
    fun isTranscriptionAvailable(): Boolean
    fun getAvailableTranslationLanguages(): IntArray?
    fun isSpeakingLanguageLocked(): Boolean
    fun getSpeakingLanguage(): Int
    fun isValidLanguage(languageId: Int): Boolean
    fun getCaptionLanguageIds(): IntArray?
    fun getCaptionState(): CaptionSettings
    suspend fun getTranscriptionMessages(startIndex: Int, endIndex: Int): List<CaptionMessage>
    suspend fun getCaptionCount(): Int
    fun applyCaptionLanguage(language: Int)
    fun suppressLanguageDialog()
    fun navigateToDetailUi()
    fun toggleCaptions()
    fun dismissPopup()
    fun isCaptionPopupShown(): Boolean
    fun dismissSpeakingLanguagePopup()
    fun isCaptionDetailVisible(): Boolean
    fun toggleCaptionDetail()
    fun openCaptionSettings()
    fun closeSpeakingLanguagePopup()
    fun setCaptionsEnabled(bEnable: Boolean, withTranslation: Boolean)
    fun isParticipantLanguagePopupVisible(): Boolean
    fun resetCaptionState()
    fun closeCaptionDetail()
    fun getParticipantSpeakingLanguageString(userId: Long): String?
    fun getParticipantSpeakingLanguage(userId: Long): Int
    fun setParticipantSpeakingLanguage(userId: Long, languageId: Int): Boolean

    fun save()
    fun backToParent()
    fun navigateUp()
    fun isAllowCaptionOn(): Boolean
    fun isCaptionLanguageLocked(): Boolean
    fun toggleAllowCaptions(currentValue: Boolean): Boolean
    fun setLockCaptionLanguage(lock: Boolean): Boolean
    fun setSpeakingLanguage(languageId: Int)
    fun notifyLanguageChanged()
    fun navigateBackFromLidSpeaking()
    fun navigateBackFromCaption()
    fun navigateBackFromSpeakingOrTranslation()
}
