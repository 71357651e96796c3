/*
 * Backs the voice translator settings page. It exposes state flows for the home list, the four
 * selectable sections and the volume, and turns the user's clicks and index selections into
 * actions and calls on the interpreter manager's volume controller. onPrepare first dispatches
 * CloseSettings and calls refresh, then collects the manager's setting UI state in the active
 * scope. Each emission rewrites all the section flows through AiInterpreterUiStateCollector. Back
 * handling reads the current action to decide whether to close a sub-setting or to leave the page.
 */
package us.zoom.component.businessline.meeting.feature.meetingsettings.controller

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import us.zoom.component.businessline.meeting.feature.ai_interpreter.base.IAiInterpreterMgr
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.proguard.AiInterpreterAction
import us.zoom.proguard.AiInterpreterDualModeState
import us.zoom.proguard.AiInterpreterHomeConfigItem
import us.zoom.proguard.AiInterpreterHomeConfigMapper
import us.zoom.proguard.AiInterpreterServiceLocator
import us.zoom.proguard.AiInterpreterSettingUiState
import us.zoom.proguard.ConfSdk
import us.zoom.proguard.EventBus
import us.zoom.proguard.Logger4
import us.zoom.proguard.ParentController
import us.zoom.proguard.SelectableSettingItem

class ZmMeetingSettingsVoiceTranslatorController(
    private val parentCtrl: ParentController,
    private val sdk: ConfSdk,
    private val eventBus: EventBus,
    private val appCtx: Context,
) : ZmAbsComposePageController() {

    companion object {
        private const val TAG = "ZmMeetingSettingsVoiceTranslatorController"
    }

    /**
     * Fetched once, at construction, from the service locator; every action, selection and state
     * read below goes through this manager.
     */
    private val aiInterpreterMgr: IAiInterpreterMgr =
        AiInterpreterServiceLocator.meeting().aiInterpreter()
    /**
     * Empty until the first setting UI state arrives, then rebuilt whole on each emission.
     */
    private val _homeConfig = MutableStateFlow(listOf<AiInterpreterHomeConfigItem>())
    /**
     * Each section flow is null before the first emission and whenever the matching field of the
     * latest UI state is null.
     */
    private val _translateYourVoice = MutableStateFlow<SelectableSettingItem?>(null)
    private val _spokenLanguage = MutableStateFlow<SelectableSettingItem?>(null)
    private val _hearLanguage = MutableStateFlow<SelectableSettingItem?>(null)
    private val _voiceStyle = MutableStateFlow<SelectableSettingItem?>(null)
    /**
     * 0.3 is shown only until the first emission; updateHomeConfigUiState then overwrites it with
     * uiState.volume.
     */
    private val _volume = MutableStateFlow<Float>(0.3f)

    val volumeFlow: StateFlow<Float> = _volume.asStateFlow()
    val homeConfigFlow: StateFlow<List<AiInterpreterHomeConfigItem>> = _homeConfig.asStateFlow()
    val translateYourVoiceFlow: StateFlow<SelectableSettingItem?> = _translateYourVoice.asStateFlow()
    val spokenLanguageFlow: StateFlow<SelectableSettingItem?> = _spokenLanguage.asStateFlow()
    val hearLanguageFlow: StateFlow<SelectableSettingItem?> = _hearLanguage.asStateFlow()
    val voiceStyleFlow: StateFlow<SelectableSettingItem?> = _voiceStyle.asStateFlow()
    /**
     * These getters read the manager's uiState on each access instead of holding their own copy of
     * the flow.
     */
    val dualModeState: StateFlow<AiInterpreterDualModeState>
        get() = aiInterpreterMgr.uiState.dualModeState
    val currentAction: StateFlow<AiInterpreterAction>
        get() = aiInterpreterMgr.uiState.actionState

    fun disableVoiceTranslator() {
        aiInterpreterMgr.di.translatorSwitch().setEnabled(false)
    }

    fun resetVoiceTranslator() {
        aiInterpreterMgr.di.translatorSwitch().reset()
    }

    /**
     * The parent navigates back only when CloseSettings is already the current action. From any
     * other action, the first press only dispatches CloseSettings, and a second press is needed to
     * leave the page.
     */
    fun onBackClick() {
        // Already in the initial setting state: let the parent go back
        if (currentAction.value is AiInterpreterAction.CloseSettings) {
            parentCtrl.navigateBack()
        } else {
            aiInterpreterMgr.di.volumeController.dispatchAction(AiInterpreterAction.CloseSettings)
        }
    }

    override fun getContext(): Context {
        return appCtx
    }

    override fun onPrepare() {
        Logger4.e(TAG, "[onPrepare]")
        initAiInterpreterSetting()
    }

    private fun initAiInterpreterSetting() {
        Logger4.e(TAG, "[initAiInterpreterSetting]")
        // CloseSettings is dispatched before collection starts, so the page opens from that action
        // rather than from whatever action was current earlier.
        aiInterpreterMgr.di.volumeController.dispatchAction(AiInterpreterAction.CloseSettings)
        aiInterpreterMgr.di.volumeController.refresh()
        // Collection runs in the controller's active scope, so it stops when that scope is
        // cancelled.
        getActiveScope().launch {
            aiInterpreterMgr.uiState.settingUiState
                .collect(AiInterpreterUiStateCollector(this@ZmMeetingSettingsVoiceTranslatorController))
        }
    }

    /**
     * Stores the volume and hands the mapper the four click handlers as function references; each
     * handler only dispatches an action to the volume controller.
     */
    internal fun updateHomeConfigUiState(uiState: AiInterpreterSettingUiState) {
        _volume.value = uiState.volume
        _homeConfig.value = AiInterpreterHomeConfigMapper.buildHomeConfigItems(
            uiState,
            ::onClickTranslateYourVoiceItem,
            ::onClickSpokenLanguageItem,
            ::onClickHearLanguageItem,
            ::onClickVoiceStyleItem
        )
    }

    private fun onClickTranslateYourVoiceItem() {
        aiInterpreterMgr.di.volumeController.dispatchAction(AiInterpreterAction.SelectTranslateYourVoiceAction)
    }

    /**
     * Wraps the section data together with a callback that receives the chosen index; a new
     * wrapper is built on every emission.
     */
    internal fun updateTranslateYourVoiceUiState(uiState: AiInterpreterSettingUiState) {
        _translateYourVoice.value = uiState.translateYourVoice?.let { SelectableSettingItem(it, ::onSelectedTranslateYourVoiceItemChanged) }
    }

    /**
     * The index is passed to the volume controller unchanged, with no range check here.
     */
    private fun onSelectedTranslateYourVoiceItemChanged(index: Int) {
        aiInterpreterMgr.di.volumeController.selectTranslateYourVoice(index)
    }

    private fun onClickSpokenLanguageItem() {
        aiInterpreterMgr.di.volumeController.dispatchAction(AiInterpreterAction.SelectSpokenLanguageAction)
    }

    internal fun updateSpokenLanguageUiState(uiState: AiInterpreterSettingUiState) {
        _spokenLanguage.value = uiState.spokenLanguage?.let { SelectableSettingItem(it, ::onSelectedSpokenLanguageItemChanged) }
    }

    private fun onSelectedSpokenLanguageItemChanged(index: Int) {
        aiInterpreterMgr.di.volumeController.selectSpokenLanguage(index)
    }

    /**
     * This handler dispatches HearLanguageClick, while the other three items dispatch their Select
     * actions.
     */
    private fun onClickHearLanguageItem() {
        aiInterpreterMgr.di.volumeController.dispatchAction(AiInterpreterAction.HearLanguageClick)
    }

    internal fun updateHearLanguageUiState(uiState: AiInterpreterSettingUiState) {
        _hearLanguage.value = uiState.hearLanguage?.let { SelectableSettingItem(it, ::onSelectedHearLanguageItemChanged) }
    }

    private fun onSelectedHearLanguageItemChanged(index: Int) {
        aiInterpreterMgr.di.volumeController.selectHearLanguage(index)
    }

    private fun onClickVoiceStyleItem() {
        aiInterpreterMgr.di.volumeController.dispatchAction(AiInterpreterAction.SelectVoiceStyleAction)
    }

    internal fun updateVoiceStyleUiState(uiState: AiInterpreterSettingUiState) {
        _voiceStyle.value = uiState.voiceStyle?.let { SelectableSettingItem(it, ::onSelectedVoiceStyleItemChanged) }
    }

    private fun onSelectedVoiceStyleItemChanged(index: Int) {
        aiInterpreterMgr.di.volumeController.selectVoiceStyle(index)
    }

    /**
     * _volume is not written here; volumeFlow changes only when a later UI state arrives carrying
     * the new value.
     */
    fun setVolume(volume: Float) {
        aiInterpreterMgr.di.volumeController.setVolume(volume)
    }
}
