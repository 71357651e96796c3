/*
 * Builds and publishes the rows of a general host-tools page: a main list (topic, mute on entry,
 * join/leave sound, chat and raise-hand sound) and a secondary list (focus mode, Q&A, webinar
 * reactions, all-screens sharing), plus the visibility of two confirmation dialogs. onPrepare
 * builds the lists and registers a conference status listener, onActivate rebuilds them, and
 * onClear unregisters the same listener. Each row carries a callback into a private toggle handler
 * that writes through the conference context and, for most rows, rebuilds both lists. Turning on
 * focus mode or all-screens sharing only opens a dialog held in overlayState; the change itself is
 * applied later by confirmFocusMode or startEnhanceMultishare.
 */
package us.zoom.component.businessline.meeting.feature.hosttools.controller

import android.content.Context
import com.belrozo.videobox.confapp.ConfAppProtos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import us.zoom.component.businessline.meeting.events.ZmMeetingDialogEvent
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.proguard.AiFeatureConfig
import us.zoom.proguard.AiInterpreterHomeConfigItem as CaptionItem
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfSdk
import us.zoom.proguard.ConfStatusListener
import us.zoom.proguard.EventBus
import us.zoom.proguard.HostHelper
import us.zoom.proguard.HostToolsEvent
import us.zoom.proguard.HostToolsPageModel
import us.zoom.proguard.Logger4
import us.zoom.proguard.MeetingStatusPrompt
import us.zoom.proguard.MeetingInfoHelper
import us.zoom.proguard.MeetingTopicItem
import us.zoom.proguard.OverlayState
import us.zoom.proguard.ShareFeatures
import us.zoom.proguard.ShareUtils
import us.zoom.proguard.SliderSettingItem
import us.zoom.proguard.ZmMeetingServiceProvider
import us.zoom.proguard.TopicEditInfo
import us.zoom.proguard.ZmVideoManager
import us.zoom.videomeetings.R

/**
 * parentCtrl supplies both page closing and an optional interceptor that can take over the topic
 * click and the all-screens toggle; mainScope is the scope used to emit dialog events.
 */
class ZmHostToolsGeneralPageController(
    private val parentCtrl: HostToolsPageModel,
    private val sdk: ConfSdk,
    private val eventBus: EventBus,
    private val appCtx: Context,
    private val mainScope: CoroutineScope
) : ZmAbsComposePageController() {

    companion object {
        private const val TAG = "ZmHostToolsGeneralPageController"
    }

    /**
     * Both item flows start empty and are only ever replaced with freshly built lists by
     * refreshItems, never mutated in place.
     */
    private val _mainItems = MutableStateFlow<List<CaptionItem>>(emptyList())
    val mainItems: StateFlow<List<CaptionItem>> = _mainItems

    private val _secondaryItems = MutableStateFlow<List<CaptionItem>>(emptyList())
    val secondaryItems: StateFlow<List<CaptionItem>> = _secondaryItems

    /**
     * Both dialog flags live in one value, so each setter copies the current state and changes
     * only its own flag.
     */
    private val _overlayState = MutableStateFlow(OverlayState())
    val overlayState: StateFlow<OverlayState> = _overlayState

    private val _events = MutableSharedFlow<HostToolsEvent>()
    val events: SharedFlow<HostToolsEvent> = _events

    /**
     * The lists are filled before the listener is registered, so collectors have rows before any
     * status event arrives; this registration is undone in onClear with the same callback object.
     */
    override fun onPrepare() {
        super.onPrepare()
        refreshItems()
        sdk.getConfStatusEvents().observe(callback)
    }

    /**
     * Rebuilds on every activation, so rows show values read at that moment rather than those read
     * at prepare time.
     */
    override fun onActivate() {
        super.onActivate()
        refreshItems()
    }

    override fun onClear() {
        super.onClear()
        sdk.getConfStatusEvents().unobserve(callback)
    }

    override fun getContext(): Context {
        return appCtx
    }

    fun setMultishareDialogVisible(show: Boolean) {
        val current = _overlayState.value
        _overlayState.value = current.copy(showMultishareDialog = show)
    }

    fun setFocusDialogVisible(show: Boolean) {
        val current = _overlayState.value
        _overlayState.value = current.copy(showFocusDialog = show)
    }

    fun requestClose() {
        parentCtrl.close()
    }

    /**
     * Enables focus mode on the default conference instance and hides the dialog; no rebuild
     * happens here, so the slider updates only on a later refresh.
     */
    fun confirmFocusMode() {
        ShareFeatures.onConfirmFocusMode()
        val conf = sdk.getConfContext()
        val confInst = conf.defaultConfInst()
        conf.confActions().setFocusModeEnabled(confInst, true)
        setFocusDialogVisible(false)
    }

    /**
     * If the meeting service or its hostToolsAPI is null, nothing is started, but the dialog is
     * still hidden.
     */
    fun startEnhanceMultishare(isAllowParticipantView: Boolean) {
        ZmMeetingServiceProvider.meetingService()?.hostToolsAPI?.startEnhanceMultishareMode(isAllowParticipantView)
        setMultishareDialogVisible(false)
    }

    /**
     * Only an interceptor result of true stops the click; a null interceptor or false goes on.
     * With no current user the display name is an empty string, and the dialog event is emitted in
     * mainScope.
     */
    private fun onClickTopicItem() {
        if (parentCtrl.interceptor()?.interceptClickTopic() == true) {
            return
        }
        val currentUser = HostHelper.currentUser()
        val userDisplayName = currentUser?.let {
            HostHelper.getDisplayName(it)
        } ?: ""
        val currentTopic = MeetingInfoHelper.getMeetingTopic()
        val topicEditInfo = TopicEditInfo(currentTopic, userDisplayName)

        Logger4.info(
            TAG,
            "[onClickTopicItem()] opening meeting topic edit dialog, currentTopic='$currentTopic', userDisplayName='$userDisplayName'"
        )
        eventBus.emitDialogEventInScope(mainScope, ZmMeetingDialogEvent.ChatParamEvent(ZmMeetingDialogEvent.Action.SHOW, topicEditInfo))
    }

    /**
     * A true value disables focus mode straight away. Otherwise the confirmation dialog opens only
     * when meeting status prompts are allowed, and if they are not, the call only logs.
     */
    private fun onToggleFocusMode(currentValue: Boolean) {
        val conf = sdk.getConfContext()
        val confInst = conf.defaultConfInst()
        if (currentValue) {
            conf.confActions().setFocusModeEnabled(confInst, false)
        } else if (MeetingStatusPrompt.canPromptMeetingStatusMsgs()) {
            setFocusDialogVisible(true)
        } else {
            Logger4.debug(TAG, "[onToggleFocusMode] StartFocusModeDialog faild because !canPromptMeetingStatusMsgs")
        }
    }

    /**
     * Uses mainConfInst, unlike focus mode, which uses the default instance. For a true value it
     * writes a serialized proctoring context with enabled false and share permission 0. A null
     * interceptor counts as not cancelled.
     */
    private fun onToggleAllScreens(currentValue: Boolean) {
        val cancel = parentCtrl.interceptor()?.interceptToggleAllScreens(currentValue) ?: false
        if (cancel) {
            return
        }
        val conf = sdk.getConfContext()
        val confInst = conf.mainConfInst()
        if (currentValue) {
            val contextBytes = ConfAppProtos.CmmProctoringModeContext.newBuilder().setEnabled(false).setSharePermission(0).build().toByteArray()
            conf.confActions().setProctoringModeContext(confInst, contextBytes)
        } else if (MeetingStatusPrompt.canPromptMeetingStatusMsgs()) {
            setMultishareDialogVisible(true)
        } else {
            Logger4.debug(TAG, "[onToggleAllScreens] StartEnhanceMultiShareDialog faild because !canPromptMeetingStatusMsgs")
        }
    }

    /**
     * Writes the negation of the passed value, then rebuilds so the slider shows the setting as
     * read back.
     */
    private fun onTogglePlayJoinLeaveSound(currentValue: Boolean) {
        Logger4.debug(TAG, "[onTogglePlayJoinLeaveSound] currentValue=$currentValue")
        val conf = sdk.getConfContext()
        conf.confActions().setPlayJoinLeaveSoundEnabled(conf.defaultConfInst(), !currentValue)
        refreshItems()
    }

    /**
     * Same write-negation-then-rebuild pattern as the join/leave sound handler, applied to Q&A on
     * the default instance.
     */
    private fun onToggleEnableQA(currentValue: Boolean) {
        val conf = sdk.getConfContext()
        val confInst = conf.defaultConfInst()
        conf.featureSettings().setQaEnabled(confInst, !currentValue)
        refreshItems()
    }

    /**
     * Unlike the other sound toggle, this does not rebuild the lists; the result code is only
     * logged.
     */
    private fun onTogglePlayChatRaiseHandSound(currentValue: Boolean) {
        val conf = sdk.getConfContext()
        val confInst = conf.defaultConfInst()
        // 109 when switching the sound on, 110 when switching it off
        val action = if (!currentValue) 109 else 110
        val res = conf.confActions().playSoundAction(confInst, action)
        Logger4.debug(TAG, "[onTogglePlayChatRaiseHandSound] result=$res")
    }

    /**
     * The same new value goes to the default instance and, when an extra instance exists, to
     * extraConfInst as well, so both instances hold the same mute-on-entry setting.
     */
    private fun onToggleMuteOnEntry(currentValue: Boolean) {
        val conf = sdk.getConfContext()
        val confInst = conf.defaultConfInst()
        val userMgr = sdk.getConfContext().getClientUserList()
        val newValue = !currentValue
        userMgr.setMuteOnEntry(confInst, newValue)
        if (AiFeatureConfig.hasExtraConfInst()) {
            userMgr.setMuteOnEntry(conf.extraConfInst(), newValue)
        }
        refreshItems()
    }

    /**
     * The row is enabled only when both checks pass: for example, canEditTopic true but
     * isTopicEditEnabled false gives a disabled row that still shows the topic.
     */
    private fun getTopicItem(): CaptionItem {
        val resId = if (AiFeatureConfig.isWebinar()) {
            R.string.zm_mi_webinar_topic_title_150183
        } else {
            R.string.zm_mi_meeting_topic_title_105983
        }
        val topicName = MeetingInfoHelper.getMeetingTopic()
        val confStatus = sdk.getConfContext().confStatus()
        val confInst = sdk.getConfContext().defaultConfInst()
        val canEnable = confStatus.canEditTopic(confInst) && confStatus.isTopicEditEnabled(confInst)
        return MeetingTopicItem(title = resId, value = topicName, enabled = canEnable) { onClickTopicItem() }
    }

    /**
     * Returning null drops the row from the main list for restricted users or when mute on entry
     * is restricted.
     */
    private fun getMuteOnEntryItem(): CaptionItem? {
        if (HostHelper.isRestrictedUser() || AiFeatureConfig.isMuteOnEntryRestricted()) {
            return null
        }

        val checked: Boolean = sdk.getConfContext().getClientUserList().isMuteOnEntry(sdk.getConfContext().defaultConfInst())
        return SliderSettingItem(textId = R.string.zm_mi_mute_on_entry_75334, slideValue = checked, onSlideChanged = { isChecked -> onToggleMuteOnEntry(isChecked) })
    }

    private fun getPlayJoinLeaveSoundItem(): CaptionItem? {
        if (HostHelper.isRestrictedUser()) {
            return null
        }
        val checked = sdk.getConfContext().confActions().isPlayJoinLeaveSoundEnabled(sdk.getConfContext().defaultConfInst())
        return SliderSettingItem(textId = R.string.zm_mi_play_enter_exit_sound_162309, slideValue = checked, onSlideChanged = { isChecked -> onTogglePlayJoinLeaveSound(isChecked) })
    }

    /**
     * Visibility is checked on mainConfInst, while the checked state is read from the default
     * instance. If any one of the three AiFeatureConfig flags is true, the row is omitted.
     */
    private fun getPlayChatRaiseHandSoundItem(): CaptionItem? {
        val conf = sdk.getConfContext()
        if (!conf.confStatus().canShowPlayChatRaiseHandSound(conf.mainConfInst())) {
            return null
        }
        if (!AiFeatureConfig.isRaiseHandSoundBlocked() && !AiFeatureConfig.isRaiseHandSoundRestricted() && !AiFeatureConfig.isRaiseHandSoundDisabled()) {
            val checked = conf.featureSettings().isPlayChatRaiseHandSoundEnabled(conf.defaultConfInst())
            return SliderSettingItem(textId = R.string.zm_mi_play_message_raise_hand_sound_162309, slideValue = checked, onSlideChanged = { isChecked -> onTogglePlayChatRaiseHandSound(isChecked) })
        }
        return null
    }

    /**
     * The row needs the Q&A button flag on and Q&A not unavailable on the default instance; either
     * failing returns null.
     */
    private fun getEnableQAItem(): CaptionItem? {
        if (!AiFeatureConfig.isEnableQaButton()) {
            Logger4.debug(TAG, "getEnableQAItem return false, !isEnableQaButton")
            return null
        }
        val conf = sdk.getConfContext()
        if (conf.confStatus().isQaUnavailable(conf.defaultConfInst())) {
            return null
        }
        val checked = conf.featureSettings().isQaEnabled(conf.defaultConfInst())
        return SliderSettingItem(textId = R.string.zm_btn_qa, slideValue = checked) { enabled ->
            onToggleEnableQA(enabled)
        }
    }

    /**
     * When the button flag is off this only logs and falls through to the final null; when it is
     * on, the row also needs enhanced multishare to be available.
     */
    private fun getAllScreensItem(): CaptionItem? {
        if (!AiFeatureConfig.isEnableEnhanceMultishareModeButton()) {
            Logger4.debug(TAG, "canShowEnhanceMultishareModeBtn return false, !isEnableEnhanceMultishareModeButton")
        } else {
            if (!ShareFeatures.isEnhanceMultishareAvailable()) {
                return null
            }
            val checked = ShareUtils.isEnhanceMultishareOn()
            return SliderSettingItem(textId = R.string.zm_enhanced_multi_share_btn_660138, slideValue = checked) { enabled ->
                onToggleAllScreens(enabled)
            }
        }
        return null
    }

    /**
     * Three gates in order: the feature flag, a webinar, then canShowWebinarReactions on the
     * default instance; the first failure returns null.
     */
    private fun getEnableWebinarReactionsItem(): CaptionItem? {
        if (!AiFeatureConfig.isEnableWebinarReactions()) {
            Logger4.debug((TAG), "getEnableWebinarReactionsItem return false, !isEnableWebinarReactions")
            return null
        }
        if (!AiFeatureConfig.isWebinar()) {
            return null
        }
        val conf = sdk.getConfContext()
        val confInst = conf.defaultConfInst()
        if (!conf.confStatus().canShowWebinarReactions(confInst)) {
            return null
        }
        val checked = conf.featureSettings().isWebinarReactionsEnabled(confInst)
        return SliderSettingItem(textId = R.string.zm_mi_mute_enable_webinar_reactions_324770, slideValue = checked) { enabled ->
            onToggleEnableWebinarReactions(enabled)
        }
    }

    /**
     * Same shape as the all-screens row: flag off logs and returns null, flag on still needs focus
     * mode to be available, and the checked state comes from ZmVideoManager.
     */
    private fun getFocusModeItem(): CaptionItem? {
        if (!AiFeatureConfig.isEnableFocusModeButton()) {
            Logger4.debug((TAG), "canShowFocusModeBtn return false, !isEnableFocusModeButton")
        } else {
            if (!ShareFeatures.isFocusModeAvailable()) {
                return null
            }
            val confInst = sdk.getConfContext().defaultConfInst()
            val checked = ZmVideoManager.isFocusModeOn(confInst)
            return SliderSettingItem(textId = R.string.zm_title_setting_focus_mode_271449, slideValue = checked, onSlideChanged = { enabled ->
                onToggleFocusMode(enabled)
            })
        }
        return null
    }

    /**
     * The same instance is passed to observe in onPrepare and unobserve in onClear, so it must
     * stay a single stored object.
     */
    private val callback = object : ConfStatusListener {
        // The first group of command codes rebuilds at once on the calling thread; codes 234 to
        // 236 rebuild inside a coroutine launched in getClearScope(). Any other code is only
        // logged.
        override fun OnConfStatusChanged(confInstInfo: ConfInstInfo2, cmd: Int, ret: Long) {
            Logger4.debug(TAG, "[OnConfStatusChanged()] cmd=" + cmd + ", ret=" + ret)
            when (cmd) {
                45, 127, 172, 189, 219, 231, 248, 265 -> refreshItems()
                234, 235, 236 -> {
                    getClearScope().launch {
                        refreshItems()
                    }
                }

                else -> Logger4.debug((TAG), "[OnConfStatusChanged()] unhandled cmd=$cmd, ret=$ret")
            }
        }

        // Only these five command codes matter. For the current user, each open dialog is hidden
        // once that user can no longer start its mode, and every matching code rebuilds the lists,
        // including codes about other users.
        override fun OnUserStatusChanged(confInstInfo: ConfInstInfo2, cmd: Int, userID: Long, userAction: Int, isMyself: Boolean) {
            if ((cmd == 1 || cmd == 30 || cmd == 37 || cmd == 54 || cmd == 55)) {
                Logger4.debug(TAG, "[OnUserStatusChanged] cmd=$cmd, userID=$userID, isMyself=$isMyself")
                if (isMyself) {
                    if (!HostHelper.canStartEnhanceMultishare()) {
                        setMultishareDialogVisible(false)
                    }
                    if (!HostHelper.canStartFocusMode()) {
                        setFocusDialogVisible(false)
                    }
                }
                refreshItems()
            }
        }

        // Batch user changes are only logged and never trigger a rebuild.
        override fun OnBatchUserStatusChanged(confInstInfo: ConfInstInfo2, userCMD: Int, userIDArray: LongArray, uniqueUserIDArray: LongArray, userActionArray: IntArray, isMyselfArray: BooleanArray) {
            Logger4.debug(TAG, "[OnBatchUserStatusChanged()] userCMD=$userCMD, userCount=${userIDArray.size}")
        }

        // Any proctoring context change rebuilds, which is how the all-screens row picks up the
        // context written by onToggleAllScreens.
        override fun OnProctoringModeContextChanged(confInstInfo: ConfInstInfo2, contextBytes: ByteArray) {
            Logger4.debug(TAG, "[OnProctoringModeContextChanged()] proctoring mode context changed")
            refreshItems()
        }
    }

    /**
     * Row order is fixed by these calls. The topic row is always added, so the main list is never
     * empty, while the secondary list can be empty when every getter returns null.
     */
    private fun buildItemLists(): Pair<List<CaptionItem>, List<CaptionItem>> {
        val mainItems = mutableListOf<CaptionItem>()
        mainItems.add(getTopicItem())
        getMuteOnEntryItem()?.let { mainItems.add(it) }
        getPlayJoinLeaveSoundItem()?.let { mainItems.add(it) }
        getPlayChatRaiseHandSoundItem()?.let { mainItems.add(it) }

        val secondaryItems = mutableListOf<CaptionItem>()
        getFocusModeItem()?.let { secondaryItems.add(it) }
        getEnableQAItem()?.let { secondaryItems.add(it) }
        getEnableWebinarReactionsItem()?.let { secondaryItems.add(it) }
        getAllScreensItem()?.let { secondaryItems.add(it) }

        return Pair(mainItems, secondaryItems)
    }

    /**
     * Rebuilds every row from scratch, reading current conference state, and assigns the two flows
     * one after the other, not as a single update.
     */
    private fun refreshItems() {
        val (mainItems, secondaryItems) = buildItemLists()
        _mainItems.value = mainItems
        _secondaryItems.value = secondaryItems
    }

    /**
     * Writes the negation of the passed value for webinar reactions on the default instance, then
     * rebuilds like the other settings toggles.
     */
    private fun onToggleEnableWebinarReactions(currentValue: Boolean) {
        val conf = sdk.getConfContext()
        val confInst = conf.defaultConfInst()
        conf.featureSettings().setWebinarReactionsEnabled(confInst, !currentValue)
        refreshItems()
    }
}
