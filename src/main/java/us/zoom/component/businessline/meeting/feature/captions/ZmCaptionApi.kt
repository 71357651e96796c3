/*
 * Connects the meeting UI to the caption engine. It reads caption flags and languages from
 * CaptionLanguageHelper and CaptionManager. It turns user actions into engine calls, or into
 * dialog, popup and display events emitted on the event bus in mainScope. Every engine call takes
 * a meeting context fetched from ZmMeetingSDKMgr at that moment, and none is cached. Caption
 * settings are rebuilt on demand by buildCaptionState, both for getCaptionState and for
 * refreshCaptionState, which publishes them into a state flow. Transcript pages are read on the IO
 * dispatcher and converted into CaptionMessage values, with speaker name and avatar resolved per
 * message.
 */
package us.zoom.component.businessline.meeting.feature.captions

import android.content.Context
import com.belrozo.videobox.confapp.ConfAppProtos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import us.zoom.component.businessline.meeting.events.ZmFeatureDisplayEvent
import us.zoom.component.businessline.meeting.events.ZmMeetingDialogEvent
import us.zoom.component.businessline.meeting.events.ZmMeetingPopupEvent
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.proguard.AiFeatureConfig
import us.zoom.proguard.AiInterpreterServiceLocator
import us.zoom.proguard.CaptionApi
import us.zoom.proguard.CaptionControllerProvider
import us.zoom.proguard.CaptionLanguageHelper
import us.zoom.proguard.CaptionManager
import us.zoom.proguard.CaptionMessage
import us.zoom.proguard.CaptionMessageUtil
import us.zoom.proguard.CaptionPresenter
import us.zoom.proguard.CaptionSettings
import us.zoom.proguard.CaptionUiState
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.EventBus
import us.zoom.proguard.HostHelper
import us.zoom.proguard.Logger4
import us.zoom.proguard.ParticipantInfo
import us.zoom.proguard.ZrMessageHelper
import us.zoom.proguard.RequestCaptionDialogData
import us.zoom.proguard.TranslationDialogData
import us.zoom.videomeetings.R

/**
 * Keeps no caption data of its own beyond the presenter and the published settings. appCtx
 * supplies the strings for dialogs and labels, and every UI event goes through eventBus in
 * mainScope.
 */
class ZmCaptionApi(
    private val appCtx: Context,
    private val mainScope: CoroutineScope,
    private val eventBus: EventBus
) : CaptionApi {

    companion object {
        private const val TAG = "ZmCaptionApi"
    }

    /**
     * The caption cache is created on the first getCaptionPresenter call and reused after that.
     */
    private val lazyPresenter = lazy { CaptionPresenter() }

    /**
     * Starts at CaptionSettings.default() and is replaced only by refreshCaptionState. As a
     * StateFlow it does not re-emit a value equal to the current one.
     */
    private val captionState = MutableStateFlow(CaptionSettings.default())

    // ---- CaptionApi properties / methods ----

    override fun isCaptionsDisabled(): Boolean {
        // Negates only the per-meeting flag. Unlike isCaptionsEnabledForMeeting, it ignores
        // whether the caption feature itself is on.
        return !CaptionManager.isCaptionsEnabled(getMeetingContext())
    }

    override fun getCaptionUiState(): CaptionUiState {
        // When captions are unsupported, no further helper values are read and the default state
        // is returned with shouldRequestCaption forced off.
        if (!CaptionLanguageHelper.isCaptionSupported()) {
            return CaptionUiState.default().copy(
                shouldRequestCaption = false
            )
        }
        // Several fields read the same helper result, so they agree within one call; for example,
        // isCaptionsVisibleForUser feeds both isCaptionsFeatureAvailable and
        // showLanguagePopupButton. captionsDisabled, isHost, isEnabled and isEnabled2 are fixed to
        // false on this path.
        return CaptionUiState(
            captionsDisabled = false,
            isHost = false,
            isCaptionsFeatureAvailable = CaptionLanguageHelper.isCaptionsVisibleForUser(),
            captionLanguageLabel = CaptionLanguageHelper.getPrimaryCaptionName(),
            showLanguagePopupButton = CaptionLanguageHelper.isCaptionsVisibleForUser(),
            autoCaptionsOn = CaptionLanguageHelper.isSpeakerSelfCaption(),
            autoCaptionsLabel = CaptionLanguageHelper.getSelfCaptionName(),
            showAutoCaptionsButton = CaptionLanguageHelper.isSpeakerSelfCaption(),
            isHost2 = CaptionLanguageHelper.isSpeakingLanguageSelectable(),
            speakerSelfLabel = CaptionLanguageHelper.getSelfLabel(appCtx),
            showNoSelectOption = CaptionLanguageHelper.isSpeakingLanguageSelectable(),
            isHost3 = CaptionLanguageHelper.canSelectSpeakingLanguage(),
            requestEnabled = CaptionLanguageHelper.isTranslationAvailable(),
            limitedLabel = CaptionLanguageHelper.canSelectSpeakingLanguage(),
            speakerSelfLabel2 = CaptionLanguageHelper.getSecondaryCaptionName(),
            showNoSelectOption2 = CaptionLanguageHelper.isTranslationEnabledForUser(),
            isHost4 = CaptionLanguageHelper.isSpeakingLanguagePopupRequired(),
            endMarginLocked = CaptionLanguageHelper.isSpeakingLanguagePopupRequired() &&
                    CaptionManager.isTranslationEnabled(getMeetingContext()),
            showTranslationBadge = CaptionLanguageHelper.isCaptionEnabledLocally(),
            aiCaptionAvailable = CaptionLanguageHelper.isAiCaptionAvailable(),
            hideSpeakingLanguageCTA = CaptionLanguageHelper.isSpeakingLanguageLocked(),
            showHostDot = CaptionLanguageHelper.isAutoCaptionOn(),
            isEnabled = false,
            isEnabled2 = false
        )
    }

    /**
     * Rebuilds the settings and logs them before publishing. Because buildCaptionState catches its
     * own exceptions, a failed build publishes the default settings.
     */
    fun refreshCaptionState() {
        val newState = buildCaptionState()
        Logger4.info(TAG, "updateCaptionState: $newState")
        captionState.value = newState
    }

    override fun handleSpeakingLanguageSelection() {
        // Does nothing when the user cannot choose a speaking language.
        if (!CaptionLanguageHelper.canSelectSpeakingLanguage()) return

        // While the language dialog is still due, this shows the translation dialog and returns
        // without changing any language.
        if (shouldShowLanguageDialog()) {
            eventBus.emitDialogEventInScope(
                mainScope,
                ZmMeetingDialogEvent.MeetingParamEvent(
                    ZmMeetingDialogEvent.Action.SHOW,
                    buildTranslationDialog()
                )
            )
            return
        }

        // Example: with translation available, the caption language is set to -1 and nothing is
        // applied. Without translation and with a speaking language of 5, the caption language
        // becomes 5 and applySpeakingLanguage runs. A speaking language of -1 also skips the
        // apply.
        val selectedLanguage = if (CaptionLanguageHelper.isTranslationAvailable()) {
            -1
        } else {
            CaptionManager.getSpeakingLanguage(getMeetingContext())
        }
        val isTranslationEnabled = selectedLanguage != -1

        CaptionManager.setCaptionLanguage(getMeetingContext(), selectedLanguage)
        if (isTranslationEnabled) {
            CaptionManager.applySpeakingLanguage()
        }
    }

    /**
     * The result is never null, since the lazy value is always a CaptionPresenter instance.
     */
    override fun getCaptionPresenter(): CaptionPresenter? {
        return lazyPresenter.value
    }

    // ---- Internal state building ----

    private fun buildCaptionState(): CaptionSettings {
        // Any exception while reading the engine yields CaptionSettings.default(), so callers
        // always receive settings.
        return try {
            val isCaptionsActive = isCaptionsEnabledForMeeting()
            val translationAvailable = CaptionLanguageHelper.isTranslationAvailable()
            val featureEnabled = CaptionManager.isCaptionsFeatureEnabled()
            // Dialog content reuses ParticipantInfo: the language id goes into id and the language
            // name into displayName, while avatarUrl stays empty.
            val selectedCaptionsDialogContent = if (CaptionLanguageHelper.isCaptionsVisibleForUser()) {
                val languageId = CaptionManager.getCaptionLanguage(getMeetingContext())
                ParticipantInfo(
                    id = languageId,
                    avatarUrl = "",
                    displayName = CaptionLanguageHelper.getPrimaryCaptionName(),
                    showStatusBadge = false
                )
            } else null
            // Needs both the ability to select a speaking language and translation availability;
            // otherwise this field is null.
            val unselectedCaptionsDialogContent = if (CaptionLanguageHelper.canSelectSpeakingLanguage() && translationAvailable) {
                val languageId = CaptionManager.getSpeakingLanguage(getMeetingContext())
                ParticipantInfo(
                    id = languageId,
                    avatarUrl = "",
                    displayName = CaptionLanguageHelper.getSecondaryCaptionName(),
                    showStatusBadge = false
                )
            } else null
            // isCaptionsConfigurationEnabled is true when captions are visible for the user or a
            // speaking language can be selected.
            CaptionSettings(
                isCaptionEnabled = isCaptionsActive,
                isCaptionsVisibleForUser = translationAvailable,
                isCaptionsFeatureEnabled = featureEnabled,
                selectedCaptionsDialogContent = selectedCaptionsDialogContent,
                unselectedCaptionsDialogContent = unselectedCaptionsDialogContent,
                isCaptionsAllowed = CaptionLanguageHelper.isTranslationEnabledForUser(),
                shouldShowLanguageDialog = CaptionLanguageHelper.isSpeakingLanguagePopupRequired() &&
                        CaptionManager.isTranslationEnabled(getMeetingContext()),
                isNoSelectionPending = CaptionLanguageHelper.isCaptionSettingOn(),
                isHost = CaptionLanguageHelper.shouldShowRequestCaption(),
                isCaptionsConfigurationEnabled = CaptionLanguageHelper.isCaptionsVisibleForUser() ||
                        CaptionLanguageHelper.canSelectSpeakingLanguage(),
                isConfigurationAutoStopped = CaptionLanguageHelper.isCaptionEnabledLocally()
            )
        } catch (e: Exception) {
            Logger4.error(TAG, "Error building caption state", e)
            CaptionSettings.default()
        }
    }

    private fun buildRequestCaptionDialog(): RequestCaptionDialogData {
        // The message depends on AiFeatureConfig.isCaptionFeatureEnabled(): true picks the webinar
        // text and false the meeting text. processing starts as false.
        return RequestCaptionDialogData(
            isVisible = true,
            title = appCtx.getString(R.string.zm_dlg_request_cation_title_561470),
            message = appCtx.getString(
                if (AiFeatureConfig.isCaptionFeatureEnabled()) R.string.zm_dlg_request_cation_webinar_msg_561470
                else R.string.zm_dlg_request_cation_meeting_msg_561470
            ),
            sendButtonText = appCtx.getString(R.string.zm_btn_send),
            cancelButtonText = appCtx.getString(R.string.zm_btn_cancel),
            processing = false
        )
    }

    private fun buildTranslationDialog(): TranslationDialogData {
        // The message is formatted with the caption language name as it stands when the dialog is
        // built.
        return TranslationDialogData(
            isVisible = true,
            title = appCtx.getString(R.string.zm_caption_enable_translation_title_940554),
            message = appCtx.getString(
                R.string.zm_caption_enable_translation_msg_940554,
                CaptionManager.getCaptionLanguageName(getMeetingContext())
            ),
            selectCheckboxLabel = appCtx.getString(R.string.zm_caption_enable_translation_select_my_caption_language_940554),
            saveButtonText = appCtx.getString(R.string.zm_btn_save)
        )
    }

    private fun getMeetingContext(): ConfInstInfo2 {
        // Fetched on each call, so every engine call uses whatever conference instance the SDK
        // manager reports at that moment.
        return ZmMeetingSDKMgr.getConfInstInfo()
    }

    private fun isCaptionsEnabledForMeeting(): Boolean {
        // Short-circuits, so the meeting context is not read when the feature is off.
        return CaptionManager.isCaptionsFeatureEnabled() && CaptionManager.isCaptionsEnabled(getMeetingContext())
    }

    private fun getAvatarPath(ccMessage: ConfAppProtos.CCMessage): String? {
        // Returns null when sender names are unsupported or when any step throws; the failure is
        // logged with the message id.
        return try {
            val conf = ZmMeetingSDKMgr
            if (conf.getConfModule().getConfInstApi().isSenderNameSupported(getMeetingContext())) {
                val messageStore = ZrMessageHelper
                // For a message the ZR helper recognises, the result is that helper's sender name
                // rather than an avatar lookup.
                if (messageStore.isZrMessage(getMeetingContext(), ccMessage.id)) {
                    messageStore.getZrSenderName(getMeetingContext(), ccMessage.id)
                } else {
                    val userInfo = CaptionLanguageHelper.toUserInfo(ccMessage)
                    // The user info is prepared before the avatar lookup that receives it.
                    CaptionMessageUtil.prepareUser(userInfo)
                    conf.getUserModule().getUserApi().getAvatarPath(userInfo)
                }
            } else null
        } catch (e: Exception) {
            Logger4.error(TAG, "Error getting avatar path for msgId=${ccMessage.id}", e)
            null
        }
    }

    private fun getSpeakerName(ccMessage: ConfAppProtos.CCMessage): String? {
        return try {
            val userInfo = CaptionLanguageHelper.toUserInfo(ccMessage)
            when {
                // The current user gets the self name. Others get the cached name for the message
                // id if it is non-empty, and otherwise the display name from the user info, so an
                // empty cached name falls through.
                CaptionLanguageHelper.isCurrentUser(userInfo) -> CaptionLanguageHelper.getSelfName(appCtx)
                else -> {
                    val cachedName = CaptionLanguageHelper.getCachedSpeakerName(ccMessage.id)
                        ?.takeIf { it.isNotEmpty() }
                    cachedName ?: CaptionLanguageHelper.getDisplayName(userInfo)
                }
            }
        } catch (e: Exception) {
            Logger4.error(TAG, "Error getting speaker name for msgId=${ccMessage.id}, speakerId=${ccMessage.speakerId}", e)
            null
        }
    }

    private fun toCaptionMessage(ccMessage: ConfAppProtos.CCMessage): CaptionMessage? {
        return try {
            // A message whose speaker name cannot be resolved is dropped by returning null. A
            // missing avatar still yields a message.
            val speakerName = getSpeakerName(ccMessage) ?: return null
            val avatarUrl = getAvatarPath(ccMessage)
            // Example: language 3 with audio language 5 counts as translated. Language 5 with
            // audio language 5 does not, and neither does a language of 400 or -1.
            val isTranslated = ccMessage.language.toInt() != 400 &&
                    ccMessage.language != ccMessage.audioLanguage &&
                    ccMessage.language.toInt() != -1
            // The time is multiplied by 1000, so 12 becomes 12000. originalText repeats content
            // only for translated messages and is null otherwise.
            CaptionMessage(
                id = ccMessage.id,
                text = ccMessage.content,
                speakerId = ccMessage.speakerId,
                speakerName = speakerName,
                timestamp = ccMessage.time * 1000L,
                sourceLanguageId = ccMessage.language.toInt(),
                targetLanguageId = ccMessage.audioLanguage.toInt(),
                isTranslated = isTranslated,
                originalText = if (isTranslated) ccMessage.content else null,
                avatarPath = avatarUrl
            )
        } catch (e: Exception) {
            Logger4.error(TAG, "Error converting CCMessage to TranscriptionMessage for msgId=${ccMessage.id}", e)
            null
        }
    }

    fun stopCaptionsAndHide() {
        // Stops captions, then marks them not shown, then asks the UI to hide the captions view.
        CaptionManager.stopCaptions(getMeetingContext())
        CaptionManager.setCaptionsShown(getMeetingContext(), false)
        eventBus.emitFeatureDisplayEventInScope(mainScope, ZmFeatureDisplayEvent.Captions(ZmFeatureDisplayEvent.Action.HIDE))
    }

    fun onCaptionStateCleared() {
    }

    private fun shouldShowLanguageDialog(): Boolean {
        // The preference defaults to false when absent. The dialog is therefore due until
        // suppressLanguageDialog stores true under this key, or until the settings store reports
        // it shown, which applyCaptionLanguage sets.
        val showDialog = !PreferenceUtil.readBooleanValue("ZM_DONT_SHOW_SELECT_MY_CAPTION_LANG_DIALOG", false)
        return showDialog && !AiInterpreterServiceLocator.getAiModule().getCaptionModule()
            .getCaptionSettingsStore().isLanguageDialogShown()
    }

    // ---- Additional public API methods ----

    override fun isHost(): Boolean = HostHelper.isHostUser()

    override fun isHostOrCoHost(): Boolean = HostHelper.isCoHostUser()

    /**
     * Uses the same check as isHost.
     */
    override fun canManageCaptions(): Boolean = HostHelper.isHostUser()

    override fun isSpeakingLanguageSupported(): Boolean = CaptionManager.isSupportedLanguageSet()

    override fun getLanguageName(languageId: Int): String? {
        return CaptionManager.getLanguageName(getMeetingContext(), languageId)
    }

    override fun setCaptionLanguage(language: Int) {
        CaptionManager.setCaptionLanguage(getMeetingContext(), language)
    }

    override fun setSpeakingLanguageEnabled(enabled: Boolean): Boolean {
        return CaptionManager.setSpeakingLanguageEnabled(getMeetingContext(), enabled)
    }

    override fun setShowBothLanguages(showBoth: Boolean) {
        CaptionManager.setShowBothLanguages(getMeetingContext(), showBoth)
    }

    override fun isCaptionTranslationOn(): Boolean {
        return CaptionManager.isCaptionTranslationOn(getMeetingContext())
    }

    override fun setTranslationEnabled(enabled: Boolean): Boolean {
        return CaptionManager.setTranslationEnabled(getMeetingContext(), enabled)
    }

    override fun getMyCaptionLanguage(): Int {
        // Reads the speaking language, the same value handleSpeakingLanguageSelection uses when
        // translation is unavailable.
        return CaptionManager.getSpeakingLanguage(getMeetingContext())
    }

    override fun isTranscriptionAvailable(): Boolean {
        return CaptionLanguageHelper.isCaptionSettingOn()
    }

    override fun getAvailableTranslationLanguages(): IntArray? {
        return CaptionManager.getTranslationLanguageIds(getMeetingContext())
    }

    /**
     * Always returns false, whatever lock state isCaptionLanguageLocked reads from the meeting.
     */
    override fun isSpeakingLanguageLocked(): Boolean = false

    override fun getSpeakingLanguage(): Int {
        // Reads the caption language, the value handleSpeakingLanguageSelection and
        // setCaptionLanguage write.
        return CaptionManager.getCaptionLanguage(getMeetingContext())
    }

    override fun isValidLanguage(languageId: Int): Boolean {
        // Accepts 0 through 46: 46 is valid, while 47 and -1 are not.
        return languageId > -1 && languageId < 47
    }

    override fun getCaptionLanguageIds(): IntArray? {
        return CaptionManager.getLanguageIds(getMeetingContext())
    }

    override fun getCaptionState(): CaptionSettings {
        return buildCaptionState()
    }

    /**
     * Runs on the IO dispatcher. endIndex is exclusive, and both bounds are clamped to the current
     * message count.
     */
    override suspend fun getTranscriptionMessages(startIndex: Int, endIndex: Int): List<CaptionMessage> {
        return try {
            withContext(Dispatchers.IO) {
                val messages = ArrayList<CaptionMessage>()
                val total = CaptionManager.getCaptionMessageCount()
                // Example: with 10 messages, a range of -3 to 20 becomes 0 until 10, and a range
                // of 8 to 5 returns an empty list.
                val from = maxOf(0, startIndex)
                val to = minOf(total, endIndex)
                if (from >= to) return@withContext emptyList<CaptionMessage>()
                (from until to).forEach { i ->
                    val ccMessage = CaptionManager.getCaptionMessage(i)
                    // Missing messages and messages that fail conversion are skipped, so the list
                    // can be shorter than the range.
                    if (ccMessage != null) {
                        toCaptionMessage(ccMessage)?.let { messages.add(it) }
                    }
                }
                messages
            }
        } catch (e: Exception) {
            // Any failure returns an empty list instead of partial results.
            Logger4.error(TAG, "Error getting transcription messages from $startIndex to $endIndex", e)
            emptyList()
        }
    }

    override suspend fun getCaptionCount(): Int {
        // Unlike getTranscriptionMessages, this reads the count on the caller's dispatcher.
        return CaptionManager.getCaptionMessageCount()
    }

    override fun applyCaptionLanguage(language: Int) {
        CaptionManager.applyCaptionLanguage(getMeetingContext(), language)
        // Marks the language dialog shown in the settings store that shouldShowLanguageDialog
        // reads, so that check returns false afterwards.
        AiInterpreterServiceLocator.getAiModule().getCaptionModule()
            .getCaptionSettingsStore().setLanguageDialogShown(true)
    }

    override fun suppressLanguageDialog() {
        // Writes the preference key that shouldShowLanguageDialog reads, so the dialog is no
        // longer offered, and also records the suppression in the settings store.
        PreferenceUtil.saveBooleanValue("ZM_DONT_SHOW_SELECT_MY_CAPTION_LANG_DIALOG", true)
        AiInterpreterServiceLocator.getAiModule().getCaptionModule()
            .getCaptionSettingsStore().setLanguageDialogSuppressed(true)
    }

    override fun navigateToDetailUi() {
        Logger4.info(TAG, "navigateToDetailUI")
        eventBus.emitFeatureDisplayEventInScope(mainScope, ZmFeatureDisplayEvent.CaptionDetail(ZmFeatureDisplayEvent.Action.SHOW))
    }

    override fun toggleCaptions() {
        // Two paths. When the caption setting is on, the tap turns captions off or on; otherwise
        // it can only offer the caption request dialog.
        val shouldRequestCaption = CaptionLanguageHelper.isCaptionSettingOn()
        if (shouldRequestCaption) {
            // Captions that are already active are stopped and hidden.
            if (isCaptionsEnabledForMeeting()) {
                stopCaptionsAndHide()
            } else {
                val captionsOn = CaptionLanguageHelper.isAutoCaptionOn()
                val hasHandler = CaptionLanguageHelper.isCaptionSpeakerOn()
                // The translation dialog shows only when auto captions and the speaker flag are
                // both on and the dialog is still due. Otherwise the engine call runs directly.
                if (captionsOn && hasHandler && shouldShowLanguageDialog()) {
                    eventBus.emitDialogEventInScope(
                        mainScope,
                        ZmMeetingDialogEvent.MeetingParamEvent(
                            ZmMeetingDialogEvent.Action.SHOW,
                            buildTranslationDialog()
                        )
                    )
                } else {
                    CaptionManager.setCaptionsEnabled(getMeetingContext(), false)
                }
                // In both cases captions are marked shown and the captions view receives a TOGGLE
                // event.
                CaptionManager.setCaptionsShown(getMeetingContext(), true)
                eventBus.emitFeatureDisplayEventInScope(mainScope, ZmFeatureDisplayEvent.Captions(ZmFeatureDisplayEvent.Action.TOGGLE))
            }
        } else {
            val needsRequest = CaptionLanguageHelper.shouldShowRequestCaption()
            // The request dialog is sent as a RaiseHandParamEvent; when no request is needed, the
            // tap has no effect.
            if (needsRequest) {
                eventBus.emitDialogEventInScope(
                    mainScope,
                    ZmMeetingDialogEvent.RaiseHandParamEvent(
                        ZmMeetingDialogEvent.Action.SHOW,
                        buildRequestCaptionDialog()
                    )
                )
            }
        }
    }

    override fun dismissPopup() {
        // Dismisses the QuaternaryPopupEvent popup, which navigateBackFromCaption also uses.
        eventBus.emitPopupEventInScope(mainScope, ZmMeetingPopupEvent.QuaternaryPopupEvent(ZmMeetingPopupEvent.Action.DISMISS))
    }

    override fun isCaptionPopupShown(): Boolean {
        // Uses the same condition toggleCaptions checks before offering the request dialog.
        return CaptionLanguageHelper.shouldShowRequestCaption()
    }

    override fun dismissSpeakingLanguagePopup() {
        // navigateBackFromLidSpeaking and navigateBackFromSpeakingOrTranslation both route here.
        eventBus.emitPopupEventInScope(mainScope, ZmMeetingPopupEvent.QuinaryPopupEvent(ZmMeetingPopupEvent.Action.DISMISS))
    }

    override fun isCaptionDetailVisible(): Boolean {
        return CaptionLanguageHelper.isCaptionDetailVisible()
    }

    override fun toggleCaptionDetail() {
        eventBus.emitFeatureDisplayEventInScope(mainScope, ZmFeatureDisplayEvent.CaptionPanel(ZmFeatureDisplayEvent.Action.TOGGLE))
    }

    override fun openCaptionSettings() {
        AiInterpreterServiceLocator.getAiModule().getUiModule().getSettingsModule().getDialogModule().openSettings()
    }

    override fun closeSpeakingLanguagePopup() {
        Logger4.info(TAG, "requestCloseSetParticipantSpeakingLanguagePopUp: ")
        // Sent with the DISMISS action and a null userInfo.
        eventBus.emitPopupEventInScope(
            mainScope,
            ZmMeetingPopupEvent.UserInfoPopupEvent(
                action = ZmMeetingPopupEvent.Action.DISMISS,
                userInfo = null
            )
        )
    }

    override fun setCaptionsEnabled(bEnable: Boolean, withTranslation: Boolean) {
        if (bEnable) {
            CaptionManager.setCaptionsEnabled(getMeetingContext(), false)
        } else {
            // Turning captions off stops them without marking them hidden or emitting a display
            // event, unlike stopCaptionsAndHide.
            CaptionManager.stopCaptions(getMeetingContext())
        }
    }

    override fun isParticipantLanguagePopupVisible(): Boolean {
        return CaptionLanguageHelper.isCaptionDetailVisible()
    }

    override fun resetCaptionState() {
        CaptionManager.resetCaptionState(getMeetingContext())
    }

    override fun closeCaptionDetail() {
        Logger4.info(TAG, "requestCloseCCDetailUI")
        eventBus.emitFeatureDisplayEventInScope(mainScope, ZmFeatureDisplayEvent.CaptionDetail(ZmFeatureDisplayEvent.Action.HIDE))
    }

    override fun getParticipantSpeakingLanguageString(userId: Long): String? {
        return try {
            // Looks up the participant with 0L as the last argument; any failure is logged and
            // returns an empty string.
            val participant = ZmMeetingSDKMgr.getInstance().getUserModule().getParticipant(getMeetingContext(), userId, 0L)
            CaptionLanguageHelper.getLanguageString(participant)
        } catch (e: Exception) {
            Logger4.error(TAG, "Error in getParticipantSpeakingLanguageString", e)
            ""
        }
    }

    override fun getParticipantSpeakingLanguage(userId: Long): Int {
        return try {
            val participant = ZmMeetingSDKMgr.getInstance().getUserModule().getParticipant(getMeetingContext(), userId, 0L)
            // Any failure is logged and returns -1.
            CaptionLanguageHelper.getParticipantLanguage(participant)
        } catch (e: Exception) {
            Logger4.error(TAG, "Error in getParticipantSpeakingLanguage", e)
            -1
        }
    }

    override fun setParticipantSpeakingLanguage(userId: Long, languageId: Int): Boolean {
        return try {
            val participant = ZmMeetingSDKMgr.getInstance().getUserModule().getParticipant(getMeetingContext(), userId, 0L)
            // Any failure is logged and returns false.
            CaptionLanguageHelper.setParticipantLanguage(participant, languageId)
        } catch (e: Exception) {
            Logger4.error(TAG, "Error in setParticipantSpeakingLanguage", e)
            false
        }
    }

    /** The translation dialog's save: translation into the caption language it names is turned on. */
    override fun save() {
        CaptionManager.setTranslationEnabled(getMeetingContext(), true)
    }

    /**
     * backToParent and navigateUp both call navigateBack on the caption service's UI controller.
     */
    override fun backToParent() = CaptionControllerProvider.getCaptionService().getUiController().navigateBack()

    override fun navigateUp() = CaptionControllerProvider.getCaptionService().getUiController().navigateBack()

    override fun isAllowCaptionOn(): Boolean = CaptionManager.isAllowCaptionsOn()

    override fun isCaptionLanguageLocked(): Boolean = CaptionManager.isLockCaptionLanguageOn(getMeetingContext())

    /** The switch's value passes through unchanged, as the host tools' switch passes it. */
    override fun toggleAllowCaptions(currentValue: Boolean): Boolean =
        CaptionManager.setAllowCaptions(getMeetingContext(), currentValue)

    override fun setLockCaptionLanguage(lock: Boolean): Boolean =
        CaptionManager.setLockCaptionLanguage(getMeetingContext(), lock)

    override fun setSpeakingLanguage(languageId: Int) {
        // Passes only the conference instance type, not the whole meeting context.
        CaptionManager.setSpeakingLanguage(getMeetingContext().confInstType, languageId)
    }

    /**
     * Recomputes and publishes the caption settings through refreshCaptionState.
     */
    override fun notifyLanguageChanged() = refreshCaptionState()

    override fun navigateBackFromLidSpeaking() = dismissSpeakingLanguagePopup()

    override fun navigateBackFromCaption() = dismissPopup()

    override fun navigateBackFromSpeakingOrTranslation() = dismissSpeakingLanguagePopup()
}
