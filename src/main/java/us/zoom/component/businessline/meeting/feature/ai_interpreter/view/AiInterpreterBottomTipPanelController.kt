/*
 * Drives the AI interpreter bottom sheet: it tracks which page is showing, mirrors the interpreter
 * manager's UI state into read-only flows for the view, and forwards taps and selections back to
 * the volume and session controllers. `bind` must run in a coroutine that lives as long as the
 * panel. It first initializes the session and refreshes the volume, then keeps three collectors
 * running: settings into item flows, dual-mode state plus settings into status and labels, and
 * actions into the settings sub-page. User input never writes these flows directly; it dispatches
 * to controllers, and the new state comes back through the collectors. `release` frees both
 * controllers but does not stop `bind`.
 */
package us.zoom.component.businessline.meeting.feature.ai_interpreter.view

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import us.zoom.component.businessline.meeting.feature.ai_interpreter.base.IAiInterpreterMgr
import us.zoom.proguard.AiInterpreterAction
import us.zoom.proguard.AiInterpreterHomeConfigItem
import us.zoom.proguard.AiInterpreterHomeConfigMapper
import us.zoom.proguard.AiInterpreterServiceLocator
import us.zoom.proguard.AiInterpreterSessionController
import us.zoom.proguard.AiInterpreterSettingUiState
import us.zoom.proguard.AiInterpreterSettingsType
import us.zoom.proguard.AiInterpreterUiController
import us.zoom.proguard.AiInterpreterVolumeController
import us.zoom.proguard.AiInterpreterDualModeState
import us.zoom.proguard.NavigationSettingItem
import us.zoom.proguard.SelectableSettingItem
import us.zoom.proguard.Logger4
import us.zoom.videomeetings.R

/**
 * `initialPage` only seeds the page flow; `onCurrentPageChanged` is not called for it, only for
 * later `setCurrentPage` calls.
 */
class AiInterpreterBottomTipPanelController(
    initialPage: AiInterpreterBottomSheetPage = AiInterpreterBottomSheetPage.Status,
    private val onCurrentPageChanged: (AiInterpreterBottomSheetPage) -> Unit = {},
) {
    companion object {
        private const val TAG = "AiInterpreterBottomTipPanelController"
    }

    // Resolved once at construction; the controllers below all come from this manager's `di`, so
    // they share its state.
    private val aiInterpreterMgr: IAiInterpreterMgr =
        AiInterpreterServiceLocator.meeting().aiInterpreter()
    private val volumeController: AiInterpreterVolumeController = aiInterpreterMgr.di.volumeController
    private val sessionController: AiInterpreterSessionController = aiInterpreterMgr.di.sessionController

    private val uiController: AiInterpreterUiController = aiInterpreterMgr.di.uiController

    private val currentPageState = MutableStateFlow(initialPage)
    val currentPageFlow: StateFlow<AiInterpreterBottomSheetPage> = currentPageState.asStateFlow()

    // These getters read the manager's flow on every access instead of caching a copy.
    val _aiSettingsFlow: StateFlow<AiInterpreterDualModeState>
        get() = aiInterpreterMgr.uiState.dualModeState


    val actionFlow: StateFlow<AiInterpreterAction>
        get() = aiInterpreterMgr.uiState.actionState

    // Stays empty until `bind` sees the first settings emission.
    private val _homeConfigFlow = MutableStateFlow<List<AiInterpreterHomeConfigItem>>(emptyList())
    val homeConfigFlow: StateFlow<List<AiInterpreterHomeConfigItem>> = _homeConfigFlow.asStateFlow()

    // Each of these four holds null while the matching setting is absent from the manager's
    // settings state, and is rebuilt on every emission.
    private val translateYourVoiceState =
        MutableStateFlow<SelectableSettingItem?>(null)
    val translateYourVoiceFlow = translateYourVoiceState.asStateFlow()

    private val spokenLanguageState =
        MutableStateFlow<SelectableSettingItem?>(null)
    val spokenLanguageFlow = spokenLanguageState.asStateFlow()

    private val hearLanguageState =
        MutableStateFlow<SelectableSettingItem?>(null)
    val hearLanguageFlow = hearLanguageState.asStateFlow()

    private val voiceStyleState =
        MutableStateFlow<SelectableSettingItem?>(null)
    val voiceStyleFlow = voiceStyleState.asStateFlow()

    /** What the status page tells: the interpretation's state as the panel shows it. */
    data class StatusState(
        val hasStatusInfo: Boolean = false,
        val isInterpreterOn: Boolean = false,
        val isMyVoiceTranslated: Boolean = false,
        val isVoiceTranslatorOn: Boolean = false,
        val isOnForOthers: Boolean = false,
        val showSpeakingLanguage: Boolean = false,
    )

    // All flags stay false until the combine collector in `bind` emits.
    private val statusStateFlow = MutableStateFlow(StatusState())
    val statusState: StateFlow<StatusState> = statusStateFlow.asStateFlow()

    // Starts at the home list; afterwards it follows only `actionState`.
    private val settingsTypeState = MutableStateFlow(AiInterpreterSettingsType.Home)
    val settingsType: StateFlow<AiInterpreterSettingsType> = settingsTypeState.asStateFlow()

    // Starts at 1f and is overwritten by `uiState.volume` on each settings emission.
    private val volumeState = MutableStateFlow(1f)
    val volumeFlow: StateFlow<Float> = volumeState.asStateFlow()

    private val spokenLanguageLabelState = MutableStateFlow<String?>(null)
    val spokenLanguageLabelFlow = spokenLanguageLabelState.asStateFlow()

    // Unlike the nullable spoken label, these two labels use an empty string when there is nothing
    // to show.
    private val hearLanguageLabelState = MutableStateFlow<String>("")
    val hearLanguageLabelFlow = hearLanguageLabelState.asStateFlow()

    private val translateYourVoiceLabelState = MutableStateFlow<String>("")
    val translateYourVoiceLabelFlow = translateYourVoiceLabelState.asStateFlow()


    // `coroutineScope` waits for its three child collectors, and collecting a `StateFlow` never
    // completes, so this call returns only when the caller's coroutine is cancelled.
    suspend fun bind() = coroutineScope {
        Logger4.e(TAG, "[bind]")
        // Session init and volume refresh run before any collector starts.
        sessionController.initialize()
        volumeController.refresh()
        launch {
            aiInterpreterMgr.uiState.settingUiState
                .collect { uiState ->
                    Logger4.e(TAG, "[aiInterpreterSettingUiState] uiState:${uiState}")
                    updateHomeConfigUiState(uiState)
                    updateTranslateYourVoiceUiState(uiState)
                    updateSpokenLanguageUiState(uiState)
                    updateHearLanguageUiState(uiState)
                    updateVoiceStyleUiState(uiState)
                }
        }

        launch {
            // `combine` pairs the latest values of both flows and emits again whenever either one
            // changes. For example, `isAiStarted` false with `isMeetingStarted` true gives
            // `isInterpreterOn` false but `isVoiceTranslatorOn` true.
            aiInterpreterMgr.uiState.dualModeState.combine(aiInterpreterMgr.uiState.settingUiState) { settings, uiState ->
                settings to uiState
            }.collect { (settings, uiState) ->
                statusStateFlow.value = StatusState(
                    hasStatusInfo = settings.isConfEnabled,
                    isInterpreterOn = settings.isAiStarted,
                    isMyVoiceTranslated = settings.isMeetingStarted,
                    isVoiceTranslatorOn = settings.isAiStarted || settings.isMeetingStarted,
                    isOnForOthers = settings.isDualModeStarted,
                    showSpeakingLanguage = settings.isDualModeAvailable,
                )
                spokenLanguageLabelState.value =
                    uiState.spokenLanguage?.displayName
                // With no hear language in settings, the label falls back to the session
                // controller's language name only while dual mode is started; otherwise it is "".
                hearLanguageLabelState.value =
                    uiState.hearLanguage?.displayName ?: (
                        if (settings.isDualModeStarted) {
                            sessionController.getAiInterpretationLanguageName()
                        } else ""
                        )
                translateYourVoiceLabelState.value = uiState.translateYourVoice?.displayName ?: ""
            }
        }

        launch {
            // The settings page shows the home list, or the one setting whose selection step the
            // last action opened.
            aiInterpreterMgr.uiState.actionState.collect { action ->
                settingsTypeState.value = when (action) {
                    AiInterpreterAction.SelectTranslateYourVoiceAction -> AiInterpreterSettingsType.TranslateYourVoice
                    // The spoken-language step opens the `Mine` settings type.
                    AiInterpreterAction.SelectSpokenLanguageAction -> AiInterpreterSettingsType.Mine
                    AiInterpreterAction.HearLanguageClick -> AiInterpreterSettingsType.HearLanguage
                    AiInterpreterAction.SelectVoiceStyleAction -> AiInterpreterSettingsType.VoiceStyle
                    AiInterpreterAction.CloseSettings -> AiInterpreterSettingsType.Home
                }
            }
        }
    }


    // These update methods wrap the setting in a `SelectableSettingItem` whose index callback goes
    // to the volume controller. A null setting publishes null, which hides the item.
    private fun updateVoiceStyleUiState(uiState: AiInterpreterSettingUiState) {
        voiceStyleState.value = uiState.voiceStyle?.let {
            SelectableSettingItem(it, onSelectedIndexChanged = { onSelectedVoiceStyleItemChanged(it) })
        }
    }

    private fun updateTranslateYourVoiceUiState(uiState: AiInterpreterSettingUiState) {
        translateYourVoiceState.value = uiState.translateYourVoice?.let {
            SelectableSettingItem(it, onSelectedIndexChanged = { onSelectedTranslateYourVoiceItemChanged(it) })
        }
    }

    private fun updateSpokenLanguageUiState(uiState: AiInterpreterSettingUiState) {
        spokenLanguageState.value =
            uiState.spokenLanguage?.let {
                SelectableSettingItem(it, onSelectedIndexChanged = { onSelectedSpokenLanguageItemChanged(it) })
            }
    }

    private fun updateHearLanguageUiState(uiState: AiInterpreterSettingUiState) {
        hearLanguageState.value =
            uiState.hearLanguage?.let {
                SelectableSettingItem(it, onSelectedIndexChanged = { onSelectedHearLanguageItemChanged(it) })
            }
    }

    private fun updateHomeConfigUiState(uiState: AiInterpreterSettingUiState) {
        // The volume is published here as a side effect, so the slider follows the same emission
        // as the home list.
        volumeState.value = uiState.volume
        val items = AiInterpreterHomeConfigMapper.buildHomeConfigItems(
            aiInterpreterSettingUiState = uiState,
            onClickTranslateYourVoiceItem = ::onClickTranslateYourVoiceItem,
            onClickSpokenLanguageItem = ::onClickSpokenLanguageItem,
            onClickHearLanguageItem = ::onClickHearLanguageItem,
            onClickVoiceStyleItem = ::onClickVoiceStyleItem,
        )
        // The "my" setting entry is not shown on the home page
        val filtered = items.filterNot {
            // Only `NavigationSettingItem`s are matched, and only by title resource; any other
            // item type with that title is kept.
            it is NavigationSettingItem && it.titleRes == R.string.zm_ai_interpreter_meeting_setting_my_1127445
        }
        _homeConfigFlow.value = filtered
    }

    // This does not touch `volumeState`; the shown value changes only when the manager emits a new
    // settings volume.
    fun setVolume(volume: Float) {
        volumeController.setVolume(volume)
    }

    private fun onSelectedVoiceStyleItemChanged(index: Int) {
        volumeController.selectVoiceStyle(index)
    }

    private fun onSelectedTranslateYourVoiceItemChanged(index: Int) {
        volumeController.selectTranslateYourVoice(index)
    }

    private fun onSelectedHearLanguageItemChanged(index: Int) {
        volumeController.selectHearLanguage(index)
    }

    private fun onSelectedSpokenLanguageItemChanged(index: Int) {
        volumeController.selectSpokenLanguage(index)
    }

    // Each click only dispatches an action; the `actionState` collector in `bind` then switches
    // `settingsType` to that setting's step.
    private fun onClickHearLanguageItem() {
        volumeController.dispatchAction(AiInterpreterAction.HearLanguageClick)
    }

    private fun onClickSpokenLanguageItem() {
        volumeController.dispatchAction(AiInterpreterAction.SelectSpokenLanguageAction)
    }

    private fun onClickTranslateYourVoiceItem() {
        volumeController.dispatchAction(AiInterpreterAction.SelectTranslateYourVoiceAction)
    }

    private fun onClickVoiceStyleItem() {
        volumeController.dispatchAction(AiInterpreterAction.SelectVoiceStyleAction)
    }


    // The status flags update through the combine collector once the session state changes.
    fun onStopButtonClick() {
        sessionController.stopVoiceTranslation()
    }

    fun showStatus() {
        setCurrentPage(AiInterpreterBottomSheetPage.Status)
    }

    // This is two-step: from a setting's selection step, the first toggle dispatches
    // `CloseSettings` to go back to the home list and keeps the page. Once the last action is
    // already `CloseSettings`, the next toggle moves to the status page.
    fun onStatusToggle() {
        val action = actionFlow.value
        if (action == AiInterpreterAction.CloseSettings) {
            setCurrentPage(AiInterpreterBottomSheetPage.Status)
        } else {
            volumeController.dispatchAction(AiInterpreterAction.CloseSettings)
        }
    }

    // Dispatching `CloseSettings` first makes the settings page open at the home list instead of
    // the last opened setting.
    fun openSettings() {
        volumeController.dispatchAction(AiInterpreterAction.CloseSettings)
        setCurrentPage(AiInterpreterBottomSheetPage.Settings)
    }

    fun openLanguageSelect() {
        setCurrentPage(AiInterpreterBottomSheetPage.LanguageSelect)
    }


    // The collectors started by `bind` keep running until their coroutine is cancelled separately.
    fun release() {
        sessionController.release()
        uiController.release()
    }

    // The callback fires even when `page` equals the current value, although `MutableStateFlow`
    // does not re-emit an equal value.
    private fun setCurrentPage(page: AiInterpreterBottomSheetPage) {
        currentPageState.value = page
        onCurrentPageChanged(page)
    }
}
