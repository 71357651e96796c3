package us.zoom.component.features.captions.controller

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.component.features.captions.data.LanguageType
import us.zoom.proguard.CaptionApi
import us.zoom.proguard.CaptionControllerProvider
import us.zoom.proguard.CaptionDispatcher
import us.zoom.proguard.CaptionEvent2
import us.zoom.proguard.CaptionListener
import us.zoom.proguard.CaptionMessage
import us.zoom.proguard.LanguageListState
import us.zoom.proguard.Logger4
import us.zoom.proguard.ZmPageHost
import us.zoom.videomeetings.R

/**
 * Backs a language picker with five modes. Choosing an item only marks it in uiStateFlow. Nothing
 * is applied until saveSelectedLanguage runs. The list, the current selection and the saves go
 * through CaptionControllerProvider.captionApi(). The lock check and navigation use the injected
 * captionApi.
 */
class ZmSetCaptionLanguageController(
    private val appCtx: Context,
    private val captionApi: CaptionApi?,
    private val dispatcher: CaptionDispatcher
) : ZmAbsComposePageController(), CaptionListener {

    override fun getContext(): Context = appCtx

    companion object {
        private const val TAG = "ZmSetCaptionLanguageController"
    }

    /**
     * selectedLanguageId -1 means no selection. It is what the getters return when no API or
     * participant is available, and saveSelectedLanguage refuses it.
     */
    private val _uiState = MutableStateFlow(LanguageListState())
    val uiStateFlow: StateFlow<LanguageListState> = _uiState.asStateFlow()

    // Participant userId when in PARTICIPANT mode
    private var participantUserId: Long? = null

    // Store host reference
    private var host: ZmPageHost? = null

    /**
     * Set the participant userId for participant mode
     * @param userId The participant's userId
     */
    fun setParticipantUserId(userId: Long) {
        participantUserId = userId
    }

    /**
     * Select a language and update the UI state
     * This marks the language as selected but does NOT apply the change
     */
    fun selectLanguage(languageId: Int) {
        Logger4.info(TAG, "selectLanguage: languageId = $languageId")

        // Only the in-memory list and selectedLanguageId change here. Selecting an id that is not
        // in items still sets selectedLanguageId but leaves every item unselected.
        getClearScope().launch {

            // Update the list to reflect the new selection
            val updatedItems = _uiState.value.items.map { language ->
                language.copy(selected = language.id == languageId)
            }

            // Update UI state
            _uiState.value = _uiState.value.copy(
                selectedLanguageId = languageId,
                items = updatedItems
            )


        }
    }

    /**
     * Set the host reference
     */
    fun setHost(host: ZmPageHost) {
        this.host = host
    }

    /**
     * Initialize language list based on mode
     * Loads language list and gets current selection from CaptionApi
     * For PARTICIPANT mode, participantUserId must be set before calling this
     */
    fun initializeLanguageSelection(mode: LanguageSelectionMode = LanguageSelectionMode.SPEAKING) {
        Logger4.info(TAG, "initializeLanguageSelection: mode = $mode")

        getClearScope().launch {
            // Set loading state
            _uiState.value = _uiState.value.copy(
                isLoading = true,
                mode = mode
            )

            // Load language list based on mode
            val languages = when (mode) {
                LanguageSelectionMode.LID_SPEAKING,
                LanguageSelectionMode.SPEAKING,
                LanguageSelectionMode.PARTICIPANT -> buildSpeakingLanguageList()
                LanguageSelectionMode.Caption,
                LanguageSelectionMode.TRANSLATION -> buildTranslationLanguageList()
            }

            // Get current selection
            val currentSelectedLanguageId = when (mode) {
                LanguageSelectionMode.LID_SPEAKING,
                LanguageSelectionMode.SPEAKING -> getSpeakingLanguageId()

                LanguageSelectionMode.PARTICIPANT -> getParticipantLanguageId()

                LanguageSelectionMode.Caption,
                LanguageSelectionMode.TRANSLATION -> getTranslationLanguageId()
            }

            val title = when (mode) {
                LanguageSelectionMode.LID_SPEAKING,
                LanguageSelectionMode.SPEAKING ->
                    getContext().getString(R.string.zm_multi_my_speaking_language_478812)

                LanguageSelectionMode.PARTICIPANT ->
                    getContext().getString(R.string.zm_meet_setting_speaking_language_283771).replace("%s", "")

                LanguageSelectionMode.Caption,
                LanguageSelectionMode.TRANSLATION ->
                    getContext().getString(R.string.zm_cc_item_my_caption_language_561470)
            }

            // Update UI state with data and selection
            _uiState.value = _uiState.value.copy(
                items = languages,
                isLoading = false,
                selectedLanguageId = currentSelectedLanguageId,
                title = title
            )
        }

    }

    /**
     * Build speaking language list from CaptionApi
     * Returns list of CaptionEvent2 with selected state marked based on current speaking language
     */
    private fun buildSpeakingLanguageList(): List<CaptionEvent2> {
        val languageList = mutableListOf<CaptionEvent2>()

        // Get current speaking language ID from CaptionApi
        // For PARTICIPANT mode, get the participant's language instead
        val currentLanguageId = when (_uiState.value.mode) {
            LanguageSelectionMode.PARTICIPANT -> getParticipantLanguageId()
            else -> getSpeakingLanguageId()
        }

        // Get supported language IDs from CaptionApi
        val languageSource = CaptionControllerProvider.captionApi()

        // Build CaptionEvent2 list from supported languages
        if (languageSource != null) {
            val supportedIds = languageSource.getCaptionLanguageIds()
            // A null id list, or a null provider, yields an empty list rather than an error.
            supportedIds?.forEach { languageId ->
                val languageName = languageSource.getLanguageName(languageId).orEmpty()
                // Ids with an empty name or a disabled language are left out, so they can never be
                // selected from this list.
                if (languageName.isNotEmpty() && languageSource.isValidLanguage(languageId)) {
                    languageList.add(
                        CaptionEvent2(
                            id = languageId,
                            name = languageName,
                            selected = languageId == currentLanguageId
                        )
                    )
                }
            }
        }
        return languageList
    }

    /**
     * Build translation language list from CaptionApi
     * Returns list of CaptionEvent2 with selected state marked based on current translation language
     */
    private fun buildTranslationLanguageList(): List<CaptionEvent2> {
        val languageList = mutableListOf<CaptionEvent2>()

        // Get current translation language ID
        val currentLanguageId = getTranslationLanguageId()

        // Get supported language IDs from CaptionApi
        val languageSource = CaptionControllerProvider.captionApi()

        // Build CaptionEvent2 list from supported languages
        if (languageSource != null) {
            val supportedIds = languageSource.getAvailableTranslationLanguages()
            // Same filtering as the speaking list, but over the translation languages the API
            // offers.
            supportedIds?.forEach { languageId ->
                val languageName = languageSource.getLanguageName(languageId).orEmpty()
                if (languageName.isNotEmpty() && languageSource.isValidLanguage(languageId)) {
                    languageList.add(
                        CaptionEvent2(
                            id = languageId,
                            name = languageName,
                            selected = languageId == currentLanguageId
                        )
                    )
                }
            }
        }

        return languageList
    }

    /**
     * Get current speaking language ID from CaptionApi
     */
    private fun getSpeakingLanguageId(): Int {
        // -1 when the API is unavailable, which matches no list item.
        return CaptionControllerProvider.captionApi()?.getSpeakingLanguage() ?: -1
    }

    /**
     * Get current translation language ID from CaptionApi
     */
    private fun getTranslationLanguageId(): Int {
        return CaptionControllerProvider.captionApi()?.getMyCaptionLanguage() ?: -1
    }

    /**
     * Get the speaking language ID for a participant
     */
    private fun getParticipantLanguageId(): Int {
        // Without setParticipantUserId this is -1, so PARTICIPANT mode shows nothing selected.
        val userId = participantUserId ?: return -1
        return CaptionControllerProvider.captionApi()?.getParticipantSpeakingLanguage(userId)
            ?: -1
    }

    override fun onMessageReceived(msg: CaptionMessage) {
        // Handle real-time caption messages if needed
        // Currently not used in language selection
    }

    override fun onMessagesChanged(cache: List<CaptionMessage>) {
        // Handle cached caption messages if needed
        // Currently not used in language selection
    }

    override fun onClear() {
        Logger4.info(TAG, "onClear: ")
        // Pairs with register in onPrepare so no callbacks arrive after clearing.
        dispatcher.unregister(this)
        super.onClear()
    }

    /**
     * Register as caption listener and initialize based on mode
     */
    override fun onPrepare() {
        Logger4.info(TAG, "onPrepare: ")
        // Registering before loading lets a caption state change during loading reach
        // onCaptionUIStateChanged. Loading always uses the default SPEAKING mode.
        super.onPrepare()
        // Register for caption events
        dispatcher.register(this)
        // Load language list based on mode when fragment is ready
        initializeLanguageSelection()
    }

    /**
     * Navigate back to the appropriate page based on the current mode
     */
    fun navigateBack() {
        Logger4.info(TAG, "navigateBack")
        val mode = _uiState.value.mode
        when (mode) {
            LanguageSelectionMode.LID_SPEAKING -> {
                captionApi?.navigateBackFromLidSpeaking()
            }

            LanguageSelectionMode.SPEAKING -> {
                captionApi?.navigateBackFromSpeakingOrTranslation()
            }

            LanguageSelectionMode.Caption -> {
                captionApi?.navigateBackFromCaption()
            }

            LanguageSelectionMode.PARTICIPANT -> {
                captionApi?.closeSpeakingLanguagePopup()
            }

            LanguageSelectionMode.TRANSLATION -> {
                captionApi?.navigateBackFromSpeakingOrTranslation()
            }
        }
    }

    /**
     * Save the currently selected language ID based on the current mode
     */
    fun saveSelectedLanguage() {
        // The state is captured before launching, so selections made while the coroutine runs do
        // not change what is saved.
        val currentState = _uiState.value
        val languageId = currentState.selectedLanguageId
        // Returns without navigating back, so the page stays open.
        if (languageId == -1) {
            Logger4.warn(TAG, "saveSelectedLanguage: No language selected")
            return
        }

        Logger4.info(TAG, "saveSelectedLanguage: languageId = $languageId, mode = ${currentState.mode}")
        // Apply the language setting via CaptionApi on a background thread
        getClearScope().launch {

            // Determine language type from current mode
            val languageType = when (currentState.mode) {
                LanguageSelectionMode.LID_SPEAKING -> LanguageType.LID_SPEAKING
                LanguageSelectionMode.SPEAKING -> LanguageType.SPEAKING
                LanguageSelectionMode.TRANSLATION -> LanguageType.TRANSLATION
                LanguageSelectionMode.Caption -> LanguageType.CAPTION
                // PARTICIPANT mode uses SPEAKING language type
                LanguageSelectionMode.PARTICIPANT -> LanguageType.SPEAKING
            }


            // For PARTICIPANT mode, set the participant's speaking language
            if (currentState.mode == LanguageSelectionMode.PARTICIPANT) {
                val userId = participantUserId
                if (userId != null) {
                    val ok = CaptionControllerProvider.captionApi()
                        ?.setParticipantSpeakingLanguage(userId, languageId) ?: false

                    if (ok) {
                        Logger4.info(TAG, "saveSelectedLanguage: Successfully set speaking language for participant userId=$userId")
                    } else {
                        Logger4.warn(TAG, "saveSelectedLanguage: Failed to set speaking language for participant userId=$userId")
                    }
                } else {
                    Logger4.warn(TAG, "saveSelectedLanguage: participantUserId is null")
                }
                // Navigate back after applying
                navigateBack()
                return@launch
            }

            // Check if speaking language can be changed (for SPEAKING and LID_SPEAKING modes)
            if (languageType == LanguageType.SPEAKING || languageType == LanguageType.LID_SPEAKING) {
                /** Check if speaking language selection is locked by host via CaptionApi */
                val isLocked = captionApi?.isSpeakingLanguageLocked()
                // A null API or an unknown lock state counts as unlocked. When locked it returns
                // without navigating back.
                if (isLocked == true) {
                    Logger4.warn(TAG, "saveSelectedLanguage: Speaking language is locked by host, cannot change")
                    return@launch
                }
            }

            // Apply the language setting directly via CaptionApi
            val api = CaptionControllerProvider.captionApi()
            // With no API nothing is saved, but navigateBack still runs.
            if (api != null) {
                when (languageType) {
                    LanguageType.LID_SPEAKING, LanguageType.SPEAKING -> {
                        api.setSpeakingLanguage(languageId)
                    }

                    LanguageType.TRANSLATION -> {
                        api.setCaptionLanguage(languageId)
                    }

                    LanguageType.CAPTION -> {
                        Logger4.info(TAG, "saveSelectedLanguage: LanguageType.CAPTION")
                        // The caption language is written through the translation setter first,
                        // then applied. applyCaptionLanguage comes after the setter.
                        api.setCaptionLanguage(languageId)
                        api.applyCaptionLanguage(languageId)
                    }
                }

                when (languageType) {
                    // Only LID_SPEAKING and CAPTION broadcast the change. SPEAKING and TRANSLATION
                    // rely on the setter alone.
                    LanguageType.LID_SPEAKING, LanguageType.CAPTION -> api.notifyLanguageChanged()
                    else -> Unit
                }
            }

            // Navigate back after applying
            navigateBack()
        }

    }

    /**
     * React to global caption state changes emitted via CaptionListener
     */
    override fun refresh() {
        Logger4.info(TAG, "onCaptionUIStateChanged: ")
        
        if (captionApi?.isCaptionsDisabled() != true) return

        val currentState = _uiState.value
        
        // When captions are disabled the page is left in every mode.
        when (currentState.mode) {
            LanguageSelectionMode.LID_SPEAKING -> {
                captionApi?.navigateBackFromLidSpeaking()
            }

            LanguageSelectionMode.SPEAKING -> {
                captionApi?.navigateBackFromSpeakingOrTranslation()
            }

            LanguageSelectionMode.Caption -> {
                captionApi?.navigateBackFromCaption()
            }

            LanguageSelectionMode.PARTICIPANT -> {
                captionApi?.closeSpeakingLanguagePopup()
            }

            LanguageSelectionMode.TRANSLATION -> {
                captionApi?.navigateBackFromSpeakingOrTranslation()
            }

        }
    }
}
