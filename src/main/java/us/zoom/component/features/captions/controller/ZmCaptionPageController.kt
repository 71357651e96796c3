/*
 * Drives a caption page by keeping the current page mode and a snapshot of caption settings in
 * state flows, and sending one-shot signals through shared flows. Public actions write to
 * captionApi and then reread the settings snapshot, so observers see the values the API reports.
 * The show* methods switch the mode at once, while their events are emitted later from a
 * coroutine. onPrepare loads state before registering with the dispatcher, and onClear unregisters
 * before resetting. previousUIMode records one step of history, so that navigateBack can return to
 * DETAIL.
 */
package us.zoom.component.features.captions.controller

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.component.features.captions.data.LanguageType
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.proguard.CaptionApi
import us.zoom.proguard.CaptionControllerProvider
import us.zoom.proguard.CaptionDialogState
import us.zoom.proguard.CaptionDispatcher
import us.zoom.proguard.CaptionListener
import us.zoom.proguard.CaptionMessage
import us.zoom.proguard.CaptionUiState
import us.zoom.proguard.Logger4

class ZmCaptionPageController(
    private val captionApi: CaptionApi?,
    private val appCtx: Context,
    private val dispatcher: CaptionDispatcher
) : ZmAbsComposePageController(), CaptionListener {

    companion object {
        private const val TAG = "ZmCaptionPageController"
    }

    // UI State Management
    private val _uiModeFlow = MutableStateFlow(CaptionUIMode.SETTINGS)
    /**
     * The mode starts at SETTINGS and is forced back to SETTINGS by onClear.
     */
    val uiModeFlow: StateFlow<CaptionUIMode> = _uiModeFlow.asStateFlow()

    /**
     * Only switchToSettingsPage sets this, to the mode it leaves. The switch helpers clear it when
     * leaving SETTINGS, and so do onPrepare, onClear and navigateBack.
     */
    private var previousUIMode: CaptionUIMode? = null

    /**
     * This runs during construction, so it reads captionApi before onPrepare. If the API is null
     * it holds the default state.
     */
    private val _settingsFlow = MutableStateFlow(getLatestCaptionSettingUIState())
    val settingsFlow: StateFlow<CaptionUiState> = _settingsFlow.asStateFlow()

    /**
     * Both selectors emit on this flow, one with SPEAKING and one with TRANSLATION. With no replay
     * or buffer, a value emitted while nobody collects is lost.
     */
    private val speakingLanguageChannel = MutableSharedFlow<LanguageType>()
    val speakingLanguageFlow: SharedFlow<LanguageType> = speakingLanguageChannel.asSharedFlow()

    private val translationEnabledChannel = MutableSharedFlow<Boolean>()
    val translationEnabledFlow: SharedFlow<Boolean> = translationEnabledChannel.asSharedFlow()

    private val hostSettingChannel = MutableSharedFlow<Boolean>()
    val hostSettingFlow: SharedFlow<Boolean> = hostSettingChannel.asSharedFlow()

    private val fullTranscriptChannel = MutableSharedFlow<Boolean>()
    val fullTranscriptFlow: SharedFlow<Boolean> = fullTranscriptChannel.asSharedFlow()

    // Event-driven communication between pages and controller
    private val uiEventChannel = MutableSharedFlow<CaptionNavigation>()
    /**
     * Carries navigation requests such as Dismiss, Back or NavigateToMode. It has no replay, so
     * late collectors miss earlier events.
     */
    val uiEventFlow: SharedFlow<CaptionNavigation> = uiEventChannel.asSharedFlow()

    // 1. 核心状态源（内部维护）
    private val _captionStateFlow = MutableStateFlow(CaptionDialogState.createDefault())

    // 2. 暴露给UI的状态
    val captionStateFlow: StateFlow<CaptionDialogState> = _captionStateFlow

    /** True once the caption dialog is closed (its state no longer shows it). */
    val closeCaptionDialogFlow: Flow<Boolean> = _captionStateFlow.map { !it.showSaveDialog }

    /**
     * The context is the one passed to the constructor.
     */
    override fun getContext(): Context = appCtx


    // 监听字幕消息
    override fun onMessageReceived(msg : CaptionMessage) {
    }

    /**
     * Only the size of the cache is logged here. The messages are not stored or forwarded.
     */
    override fun onMessagesChanged(cache: List<CaptionMessage>) {
        Logger4.i(TAG, "onMessageUpdated: received ${cache.size} messages")
    }


    /**
     * The API write comes first so the reread state reflects it. The settings controller is
     * refreshed afterwards so it reads the updated value too.
     */
    fun enableOriginalAndTranslation(enable: Boolean) {
        Logger4.i(TAG, "enableOriginalAndTranslation: $enable")
        captionApi?.setShowBothLanguages(enable)
        refreshSettingsState()

        // Let the settings controller refresh after the API call
        CaptionControllerProvider.controllers().settingsController().refresh()
    }

    /**
     * The only difference from finishSave is the captionApi.save call before the dialog state is
     * cleared.
     */
    fun onSaveClick(doNotAskAgainChecked: Boolean){
        Logger4.i(TAG, "onSaveClick: ")
        captionApi?.save()
        // Clear dialog state
        clearDialogState()
        // Persists the checkbox under a fixed preference key, overwriting any earlier choice.
        saveDoNotAskMeChecked2(doNotAskAgainChecked)
    }

    /**
     * Closes the dialog and stores the checkbox without calling save on the API.
     */
    fun finishSave(doNotAskAgainChecked: Boolean){
        // Clear dialog state
        clearDialogState()
        saveDoNotAskMeChecked2(doNotAskAgainChecked)
    }

    /**
     * When captionApi is null the write is skipped, but the refresh still runs and settings fall
     * back to the default state.
     */
    fun setSpeakingEnabled(enable: Boolean) {
        captionApi?.setSpeakingLanguageEnabled(enable)
        refreshSettingsState()
    }

    fun resetSettings() {
        captionApi?.resetCaptionState()
        refreshSettingsState()
    }

    /**
     * Sets the mode directly and leaves previousUIMode alone. navigateBack therefore still uses
     * whatever mode was recorded last.
     */
    fun navigateTo(mode: CaptionUIMode) {
        _uiModeFlow.value = mode
    }

    fun enableCaptions(enable: Boolean) {
        Logger4.i(TAG, "enableCaptions: $enable")
        captionApi?.setCaptionsEnabled(enable, false)
        refreshSettingsState()
    }

    /**
     * Get the latest caption settings state from captionApi
     */
    private fun getLatestCaptionSettingUIState(): CaptionUiState {
        // Any exception from the API gives the default state. This keeps construction and refresh
        // from throwing.
        return try {
            val baseState = captionApi?.getCaptionUiState() ?: CaptionUiState.default()
            // A null API means the state is unlocked. The result is then CaptionUiState.default()
            // copied with isLocked=false.
            val isLocked = captionApi?.isSpeakingLanguageLocked() ?: false

            val captionSettingUIState = baseState.copy(isLocked = isLocked)

            Logger4.i(TAG, "getLatestCaptionSettingUIState: isLocked=$isLocked, state=${captionSettingUIState}")
            captionSettingUIState
        } catch (e: Exception) {
            Logger4.e(TAG, "Error getting caption setting state: ${e.message}")
            CaptionUiState.default()
        }
    }

    /**
     * 清除对话框状态
     */
    private fun clearDialogState() {
        // Only showSaveDialog changes here, and the other dialog fields are kept.
        // closeCaptionDialogFlow then maps this state to true.
        _captionStateFlow.value = _captionStateFlow.value.copy(
            showSaveDialog = false,
        )
    }

    private fun initializeController() {
        Logger4.i(TAG, "initializeController called")
        // With no API the refresh is skipped, so settingsFlow keeps the value from construction.
        if (captionApi != null) {
            try {
                refreshSettingsState()
            } catch (e: Exception) {
                Logger4.e(TAG, "Error initializing controller: ${e.message}")
            }
        }
    }

    /**
     * Switch to full transcription page
     */
    private fun switchToFullTranscriptionPage() {
        Logger4.i(TAG, "switchToFullTranscriptionPage - switching to FULL_TRANSCRIPTION mode")
        // Entering this page from SETTINGS drops the history. For example, in the sequence DETAIL
        // → settings → transcript, navigateBack calls backToParent instead of reopening DETAIL.
        if (_uiModeFlow.value == CaptionUIMode.SETTINGS) {
            previousUIMode = null
            Logger4.i(TAG, "switchToFullTranscriptionPage: cleared previousUIMode")
        }
        _uiModeFlow.value = CaptionUIMode.FULL_TRANSCRIPTION
    }

    private fun saveDoNotAskMeChecked2(doNotAskAgainChecked: Boolean) {
        Logger4.i(TAG, "saveDoNotAskMeChecked() called with: doNotAskAgainChecked = $doNotAskAgainChecked")
        PreferenceUtil.saveBooleanValue(
            "ZM_DONT_SHOW_SELECT_MY_CAPTION_LANG_DIALOG",
            doNotAskAgainChecked
        )
    }

    /**
     * Switch to host setting page
     */
    private fun switchToHostSettingPage() {
        Logger4.i(TAG, "switchToHostSettingPage - switching to HOST_SETTING mode")
        // The same rule applies here as in the transcript switch: history is kept only when the
        // current mode is not SETTINGS.
        if (_uiModeFlow.value == CaptionUIMode.SETTINGS) {
            previousUIMode = null
            Logger4.i(TAG, "switchToHostSettingPage: cleared previousUIMode")
        }
        _uiModeFlow.value = CaptionUIMode.HOST_SETTING
    }

    /**
     * Switch to speaking language selector
     */
    private fun switchToSpeakingLanguageSelector() {
        Logger4.i(TAG, "switchToSpeakingLanguageSelector - switching to SPEAKING_LANGUAGE_SELECTOR mode")
        // The history is cleared under the same condition as the other switch helpers.
        if (_uiModeFlow.value == CaptionUIMode.SETTINGS) {
            previousUIMode = null
            Logger4.i(TAG, "switchToSpeakingLanguageSelector: cleared previousUIMode")
        }
        _uiModeFlow.value = CaptionUIMode.SPEAKING_LANGUAGE_SELECTOR
    }

    /**
     * Switch to translation language selector
     */
    private fun switchToTranslationLanguageSelector() {
        Logger4.i(TAG, "switchToTranslationLanguageSelector - switching to TRANSLATION_LANGUAGE_SELECTOR mode")
        // The same clearing rule applies as in the speaking selector switch.
        if (_uiModeFlow.value == CaptionUIMode.SETTINGS) {
            previousUIMode = null
            Logger4.i(TAG, "switchToTranslationLanguageSelector: cleared previousUIMode")
        }
        _uiModeFlow.value = CaptionUIMode.TRANSLATION_LANGUAGE_SELECTOR
    }

    /**
     * Refresh settings state
     */
    private fun refreshSettingsState() {
        // Replaces the whole snapshot, so observers always get a freshly built state.
        _settingsFlow.value = getLatestCaptionSettingUIState()
    }

    override fun onClear() {
        Logger4.i(TAG, "onClear called")
        // Unregistering first stops listener callbacks from arriving while the state is being
        // reset.
        dispatcher.unregister(this)
        previousUIMode = null
        _uiModeFlow.value = CaptionUIMode.SETTINGS
        super.onClear()
    }

    override fun onPrepare() {
        Logger4.i(TAG, "onPrepare: ")
        // The base class is prepared first, then settings are loaded. Registering with the
        // dispatcher comes last, so callbacks only arrive after the state is initialized.
        super.onPrepare()
        previousUIMode = null

        initializeController()

        dispatcher.register(this)
    }

    /**
     * Navigate back to parent page
     */
    fun navigateBack() {
        Logger4.i(TAG, "backToParent: previousUIMode=$previousUIMode")

        // Returns to DETAIL only if settings were opened from DETAIL. The history is cleared
        // before switching, so a second back goes to the parent instead.
        if (previousUIMode == CaptionUIMode.DETAIL) {
            // 从Settings返回到Detail页面
            Logger4.i(TAG, "backToParent: returning to Detail from Settings")
            previousUIMode = null
            switchToDetailPage()  // 使用switchToDetailPage恢复完整状态
        } else {
            // 正常返回上级页面
            Logger4.i(TAG, "backToParent: returning to parent page")
            previousUIMode = null
            captionApi?.backToParent()
        }
    }

    /**
     * Navigate up via captionApi
     */
    fun navigateUp() {
        captionApi?.navigateUp()
    }

    fun enableTranslation() {
        Logger4.i(TAG, "enableTranslation")
        captionApi?.setTranslationEnabled(true)
        refreshSettingsState()
    }

    /**
     * Show host settings page with control
     */
    fun showHostSettings() {
        Logger4.i(TAG, "showHostSettings")
        // Trigger control state
        getClearScope().launch {
            hostSettingChannel.emit(true)
            // Also emit event to notify UI to perform actions
            uiEventChannel.emit(CaptionNavigation.Dismiss)
        }
        // Directly switch to host setting page
        switchToHostSettingPage()
    }

    /**
     * Show speaking language selector with state
     */
    fun showSpeakingLanguageSelector() {
        Logger4.i(TAG, "showSpeakingLanguageSelector")
        // Trigger show control state
        getClearScope().launch {
            speakingLanguageChannel.emit(LanguageType.SPEAKING)
            // Also emit event to notify UI to perform actions
            uiEventChannel.emit(CaptionNavigation.NavigateToMode(CaptionUIMode.SPEAKING_LANGUAGE_SELECTOR))
        }
        // Directly switch to language selector page
        switchToSpeakingLanguageSelector()
    }

    /**
     * Show translation language selector with state
     */
    fun showTranslationLanguageSelector() {
        Logger4.i(TAG, "showTranslationLanguageSelector")
        // Trigger show control state
        getClearScope().launch {
            // The translation selector signals through the speaking-language flow and tells the
            // two apart only by LanguageType.
            speakingLanguageChannel.emit(LanguageType.TRANSLATION)
            // Also emit event to notify UI to perform actions
            uiEventChannel.emit(CaptionNavigation.NavigateToMode(CaptionUIMode.TRANSLATION_LANGUAGE_SELECTOR))
        }
        // Directly switch to translation language selector page
        switchToTranslationLanguageSelector()
    }

    /**
     * Show view full transcript page with state
     */
    fun showViewFullTranscript() {
        Logger4.i(TAG, "showViewFullTranscript")
        // Trigger show control state
        getClearScope().launch {
            // The full transcript flow is followed by a Back event, not a NavigateToMode event.
            fullTranscriptChannel.emit(true)
            // Also emit event to notify UI to perform actions
            uiEventChannel.emit(CaptionNavigation.Back)
        }
        // Directly switch to full transcription page
        switchToFullTranscriptionPage()
    }

    /**
     * Switch to detail page
     */
    fun switchToDetailPage() {
        Logger4.i(TAG, "switchToDetailPage - switching to DETAIL mode")
        _uiModeFlow.value = CaptionUIMode.DETAIL

        // 设置 navigateToSettings 回调到 ZmCaptionDetailController
        val detailController = CaptionControllerProvider.controllers().detailController()
        // The callback captures this controller. When the detail page invokes it,
        // switchToSettingsPage records DETAIL as the previous mode, which navigateBack uses to
        // return.
        detailController.setNavigateToSettingsCallback {
            switchToSettingsPage()
        }

        // 初始化详情页
        detailController.initializeDetailPage()

        // 恢复 UIMode 状态为 DETAIL
        _uiModeFlow.value = CaptionUIMode.DETAIL
    }

    /**
     * Invoked from outside this class, it rereads the settings snapshot from the API.
     */
    override fun refresh() {
        Logger4.i(TAG, "onCaptionUIStateChanged: ")
        refreshSettingsState()
    }


    /**
     * Switch to settings page
     */
    fun switchToSettingsPage() {
        Logger4.i(TAG, "switchToSettingsPage - switching to SETTINGS mode")
        // Recording the current mode is what lets navigateBack return. If the mode is already
        // SETTINGS, the value recorded is SETTINGS, and back then goes to backToParent.
        previousUIMode = _uiModeFlow.value
        Logger4.i(TAG, "switchToSettingsPage: previousUIMode=$previousUIMode")
        _uiModeFlow.value = CaptionUIMode.SETTINGS
    }

}
