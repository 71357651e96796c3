package us.zoom.component.businessline.meeting.feature.meetingsettings.controller

import android.content.Context

import com.belrozo.videobox.util.ZMPolicyDataHelper

import confinst.ConfInstLookup
import confinst.ConfInstResolver

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import sharestatus.ShareStatusUtils

import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfStatusListener
import us.zoom.proguard.JoinLeaveTipHelper
import us.zoom.proguard.LogUtil
import us.zoom.proguard.MeetingEventBus
import us.zoom.proguard.MeetingFeatureConfig
import us.zoom.proguard.MeetingSdk
import us.zoom.proguard.MeetingServiceLocator
import us.zoom.proguard.MeetingSettingsEvent
import us.zoom.proguard.MeetingSettingsParentController
import us.zoom.proguard.MeetingStatusHelper
import us.zoom.proguard.PortraitLightingSupport
import us.zoom.proguard.SettingItem
import us.zoom.proguard.ShareSource
import us.zoom.proguard.SwitchSettingItem
import us.zoom.proguard.VideoEffectsRestriction
import us.zoom.videomeetings.R

class ZmMeetingSettingsMeetingPageController(
  private val parentCtrl: MeetingSettingsParentController,
  private val sdk: MeetingSdk,
  private val eventBus: MeetingEventBus,
  private val appCtx: Context,
) : ZmAbsComposePageController() {

  companion object {
    private const val TAG = "ZmMeetingSettingsMeetingPageController"
  }

  /**
   * Stays empty until onActivate2 builds the first list.
   */
  private val mutableItems = MutableStateFlow<List<SettingItem>>(emptyList())
  val items: StateFlow<List<SettingItem>> get() = mutableItems

  private val mutableEnabled = MutableStateFlow(false)
  val enabled: StateFlow<Boolean> get() = mutableEnabled

  fun requestParentRefresh() {
    parentCtrl.refresh()
  }

  /**
   * Insertion order is display order. Builders returning null are skipped, so the list length
   * varies between rebuilds.
   */
  private fun buildItems(): List<SettingItem> {
    return buildList {
      getMeetingControlsItem()?.let { add(it) }
      getPlaceholderItem()?.let { add(it) }
      getPortraitLightingItem()?.let { add(it) }
      getShowJoinLeaveTipItem()?.let { add(it) }
      getShowNoVideoItem()?.let { add(it) }
      getShowMyVideoItem()?.let { add(it) }
      getStopIncomingVideoItem()?.let { add(it) }
      getShowConnectedTimeItem()?.let { add(it) }
      getShowParticipantLocalTimeItem()?.let { add(it) }
    }
  }

  private fun getMeetingControlsItem(): SettingItem? {
    if (!MeetingFeatureConfig.settingsFeatures().isEnableMeetingControls()) {
      LogUtil.log(TAG, "getMeetingControlsItem return false, !isEnableMeetingControls")
      return null
    }
    // A failed query drops the item rather than showing a default value.
    val meetingControlsPolicy = ZMPolicyDataHelper.getInstance().queryBooleanPolicy(199).takeIf { it.isSuccess }
    return meetingControlsPolicy?.let { state ->
      SwitchSettingItem(
        title = R.string.zm_lbl_meetingControl_262860,
        enable = !state.isMandatory,
        isSelected = state.result,
        onToggle = { onToggleMeetingControls(it) },
      )
    }
  }

  private fun getPortraitLightingItem(): SettingItem? {
    if (!MeetingFeatureConfig.settingsFeatures().isEnablePortraitLighting()) {
      LogUtil.log(TAG, "getPortraitLightingItem return false, !isEnablePortraitLighting")
      return null
    }
    if (!PortraitLightingSupport.isAvailable()) {
      return null
    }
    // An active video-effects restriction hides the item unless it is overridden.
    if (VideoEffectsRestriction.isActive() && !VideoEffectsRestriction.isOverridden()) {
      return null
    }
    val isPortraitLightingOn =
      sdk.confApi().videoApi().videoSettings().isPortraitLightingOn(ConfInstResolver.getCurrentConfInst(sdk))
    // A failed policy query leaves this null, and null == false is false. The switch is then shown
    // but locked.
    val portraitLightingPolicy = ZMPolicyDataHelper.getInstance().queryBooleanPolicy(606).takeIf { it.isSuccess }
    return SwitchSettingItem(
      title = R.string.zm_lbl_meeting_portrait_lighting_714938,
      description = R.string.zm_lbl_meeting_portrait_lighting_description_714938,
      enable = portraitLightingPolicy?.isMandatory == false,
      isSelected = isPortraitLightingOn,
      onToggle = { onTogglePortraitLighting(it) },
    )
  }

  private fun getShowJoinLeaveTipItem(): SettingItem? {
    if (!MeetingFeatureConfig.settingsFeatures().isEnableShowJoinLeaveTip()) {
      LogUtil.log(TAG, "getShowJoinLeaveTipItem return false, !isEnableShowJoinLeaveTip")
      return null
    }
    return SwitchSettingItem(
      title = R.string.zm_mi_show_join_leave_tip_117565,
      enable = JoinLeaveTipHelper.canChangeShowJoinLeaveTip(),
      isSelected = JoinLeaveTipHelper.isShowJoinLeaveTip(),
      onToggle = { onToggleShowJoinLeaveTip(it) },
    )
  }

  private fun getShowNoVideoItem(): SettingItem? {
    if (!MeetingFeatureConfig.settingsFeatures().isEnableShowNoVideo()) {
      LogUtil.log(TAG, "getShowNoVideoItem return false, !isEnableShowNoVideo")
      return null
    }
    // The item only exists while nothing is sent from the default share source and the meeting is
    // not simulive.
    if (!ShareStatusUtils.isSendingShare(ShareSource.DEFAULT_SOURCE) && !MeetingStatusHelper.isSimulive()) {
      val canShowNoVideoPolicy = ZMPolicyDataHelper.getInstance().queryBooleanPolicy(205).takeIf { it.isSuccess }
      // Policy 205 reports hiding, so the switch shows its inverse. A failed query omits the item
      // entirely.
      return canShowNoVideoPolicy?.let { state ->
        SwitchSettingItem(
          title = R.string.zm_mi_show_no_video_participants_101131,
          enable = !state.isMandatory,
          isSelected = !state.result,
          onToggle = { onToggleShowNoVideo(it) },
        )
      }
    }
    LogUtil.log(TAG, "[getShowNoVideoItem] return false, isSendingShare || isSimulive")
    return null
  }

  private fun getShowMyVideoItem(): SettingItem? {
    if (!MeetingFeatureConfig.settingsFeatures().isEnableShowMyVideo()) {
      LogUtil.log(TAG, "getShowMyVideoItem return false, !isEnableShowMyVideo")
      return null
    }
    // A missing service, missing API or unavailable state each omit the item.
    val showMyVideoState =
      MeetingServiceLocator.meetingService()?.meetingSettingsAPI?.showMyVideoState?.takeIf { it.isAvailable() }
        ?: return null
    return SwitchSettingItem(
      title = R.string.zm_lbl_meeting_show_my_video_33098,
      enable = showMyVideoState.isEnabled(),
      isSelected = showMyVideoState.isChecked(),
      onToggle = { onToggleShowMyVideo(it) },
    )
  }

  private fun getStopIncomingVideoItem(): SettingItem? {
    if (!MeetingFeatureConfig.settingsFeatures().isEnableStopIncomingVideo()) {
      LogUtil.log(TAG, "getStopIncomingVideoItem return false, !isEnableStopIncomingVideo")
      return null
    }
    if (!shouldShowStopIncomingVideo()) return null

    return SwitchSettingItem(
      title = R.string.zm_lbl_meeting_stop_incoming_video_298145,
      isSelected = isStopIncomingVideoOn(),
      onToggle = { onToggleStopIncomingVideo(it) },
    )
  }

  /**
   * Never null, so this item is always listed. An absent preference reads as off.
   */
  private fun getShowConnectedTimeItem(): SettingItem {
    return SwitchSettingItem(
      title = R.string.zm_lbl_showTimer_539,
      enable = true,
      isSelected = PreferenceUtil.readBooleanValue("show_timer_enabled", false),
      onToggle = { onToggleShowConnectedTime(it) },
    )
  }

  private fun getShowParticipantLocalTimeItem(): SettingItem? {
    val participantModel = sdk.confApi().confInstManager()
    val confInstInfo = participantModel.activeConfInst()
    val confSettings = participantModel.confSettings()
    val isDisplayParticipantLocalTimeEnabled =
      confSettings.isDisplayParticipantLocalTimeEnabled(confInstInfo)
    if (!isDisplayParticipantLocalTimeEnabled) {
      LogUtil.log(TAG, "getShowParticipantLocalTimeItem return false, !isDisplayParticipantLocalTimeEnabled")
      return null
    }
    val value = confSettings.isShowParticipantLocalTimeOn(confInstInfo)
    return SwitchSettingItem(
      title = R.string.zm_lbl_meeting_local_time_1056001,
      description = R.string.zm_lbl_meeting_local_time_description_1056001,
      isSelected = value,
      onToggle = { onToggleShowParticipantLocalTime(it) },
    )
  }

  private fun getPlaceholderItem(): SettingItem? {
    return null
  }

  /**
   * Checks run in order and the first failing one is logged. Any one of them hides the item.
   */
  private fun shouldShowStopIncomingVideo(): Boolean {
    val participantModel = sdk.confApi().confInstManager()
    val isStopIncomingVideoEnabled =
      participantModel.confSettings().isStopIncomingVideoEnabled(participantModel.activeConfInst())
    if (!isStopIncomingVideoEnabled) {
      LogUtil.log(TAG, "[shouldShowStopIncomingVideo] return false, because !isStopIncomingVideoEnabled")
      return false
    }
    if (MeetingStatusHelper.isSimulive()) {
      LogUtil.log(TAG, "[shouldShowStopIncomingVideo] return false, because is simulive")
      return false
    }
    if (MeetingStatusHelper.isSimuliveInPracticeSession()) {
      LogUtil.log(TAG, "[shouldShowStopIncomingVideo] return false, because is isSimuliveInPracticeSession")
      return false
    }
    if (participantModel.meetingInfo().isViewOnlyMeeting(participantModel.defaultConfInst())) {
      LogUtil.log(TAG, "[shouldShowStopIncomingVideo] return false, because is view only meeting")
      return false
    }
    if (MeetingStatusHelper.isInPersonalBO()) {
      LogUtil.log(TAG, "[shouldShowStopIncomingVideo] return false, because is in personal BO")
      return false
    }
    return true
  }

  private fun isStopIncomingVideoOn(): Boolean {
    return sdk.confApi().videoApi().videoSettings().isStopIncomingVideoOn(ConfInstResolver.getCurrentConfInst(sdk))
  }

  /**
   * Like every toggle here, the stored value is the inverse of the value passed in.
   */
  private fun onToggleStopIncomingVideo(isOn: Boolean) {
    val confInstInfo = ConfInstResolver.getCurrentConfInst(sdk)
    sdk.confApi().videoApi().videoSettings().setStopIncomingVideoOn(
      confInstInfo,
      !isOn,
    )
  }

  private fun onTogglePortraitLighting(isOn: Boolean) {
    sdk.confApi().videoApi().videoSettings().setPortraitLightingOn(
      ConfInstLookup.getPrimaryConfInst(sdk),
      !isOn,
    )
    refreshItems()
  }

  private fun onToggleShowNoVideo(isOn: Boolean) {
    // The callback receives the switch's value before the tap, so the shown state becomes !isOn.
    // Here the raw isOn is the new "hide" value: a list that was showing these participants (isOn
    // true) now hides them.
    val willOpen = !isOn
    // Hiding follows the current value: participants without video are hidden when they were shown.
    sdk.confApi().videoApi().videoSettings().setHideNoVideoUsers(
      sdk.confApi().confInstManager().activeConfInst(),
      isOn,
    )
    LogUtil.log(TAG, "[onToggleShowNoVideo] to showNoVideo=${willOpen}")
    // A missing handler counts as not allowed. In that case the change is posted as an event
    // instead, and the list is still rebuilt.
    val isAllow = parentCtrl.settingsHandler()?.toggleShowNoVideo(isOn) ?: false
    if (isAllow) {
      refreshItems()
    } else {
      // The post runs on clearScope and is not awaited, so refreshItems below may run before the
      // event is delivered.
      clearScope.launch {
        eventBus.post(MeetingSettingsEvent.ShowNoVideoChanged(willOpen))
      }
      refreshItems()
    }
  }

  private fun onToggleMeetingControls(isOn: Boolean) {
    // The policy write result is only logged. The list is rebuilt from the policy either way, so a
    // rejected write leaves the switch unchanged.
    val result = ZMPolicyDataHelper.getInstance().setBooleanValue(199, !isOn)
    LogUtil.log(TAG, "[onToggleMeetingControls] result=${result}, currentValue=${isOn}")
    // Items are rebuilt before the meeting service is notified.
    refreshItems()
    MeetingServiceLocator.meetingService()?.meetingSettingsAPI?.onMeetingControlsStateChanged()
  }

  private fun onToggleShowConnectedTime(isOn: Boolean) {
    PreferenceUtil.saveBooleanValue("show_timer_enabled", !isOn)
    refreshItems()
    MeetingServiceLocator.meetingService()?.meetingSettingsAPI?.onMeetingShowTimeStateChanged()
  }

  private fun onToggleShowJoinLeaveTip(isOn: Boolean) {
    val result = ZMPolicyDataHelper.getInstance().setBooleanValue(482, !isOn)
    LogUtil.log(TAG, "[onToggleShowJoinLeaveTip] result=${result}, currentValue=${isOn}")
    refreshItems()
  }

  private fun onToggleShowParticipantLocalTime(isOn: Boolean) {
    val participantModel = sdk.confApi().confInstManager()
    val confInstInfo = participantModel.defaultConfInst()
    participantModel.confSettings().setShowParticipantLocalTimeOn(
      confInstInfo,
      !isOn,
    )
    LogUtil.log(TAG, "[onToggleShowParticipantLocalTime] currentValue=${isOn}")
    refreshItems()
  }

  private fun onToggleShowMyVideo(isOn: Boolean) {
    // The list is rebuilt only when the handler reports success. With no handler, nothing
    // refreshes and the switch keeps its old state.
    val result = parentCtrl.settingsHandler()?.toggleShowMyVideo(isOn) ?: false
    if (result) {
      refreshItems()
    }
  }

  private fun onToggleTouchUpAppearance(isOn: Boolean) {
    LogUtil.log(TAG, "[onToggleTouchUpAppearance()] currentValue=${isOn}")
    refreshItems()
  }

  private fun refreshItems() {
    mutableItems.value = buildItems()
  }

  override fun getContext(): Context {
    return appCtx
  }

  override fun onActivate2() {
    super.onActivate2()
    mutableItems.value = buildItems()
  }

  override fun onPrepare() {
    super.onPrepare()
    // Read once per prepare. The status listener refreshes items but never this flag.
    mutableEnabled.value = MeetingStatusHelper.isMeetingSettingsEnabled()
    // Must be paired with the unobserve in onClear, or the listener keeps rebuilding items for a
    // cleared controller.
    sdk.eventApi().confStatusObservable().observe(confStatusListener)
  }

  override fun onClear() {
    super.onClear()
    sdk.eventApi().confStatusObservable().unobserve(confStatusListener)
  }

  private val confStatusListener = object : ConfStatusListener {

    override fun OnConfStatusChanged(confInstInfo: ConfInstInfo2, cmd: Int, ret: Long) {
      LogUtil.log(TAG, "[OnConfStatusChanged()] cmd=${cmd}, ret=${ret}")
      // Only the listed commands rebuild the items. Every other command is only logged.
      when (cmd) {
        35 -> {
          refreshItems()
        }
        45 -> {
          refreshItems()
        }
        172 -> {
          refreshItems()
        }
        219 -> {
          refreshItems()
        }
        236 -> {
          refreshItems()
        }
        else -> {
          LogUtil.log(TAG, "[OnConfStatusChanged()] unhandled cmd=${cmd}, ret=${ret}")
        }
      }
    }

    override fun OnBatchUserStatusChanged(
      confInstInfo: ConfInstInfo2,
      userCMD: Int,
      userIDArray: LongArray,
      uniqueUserIDArray: LongArray,
      userActionArray: IntArray,
      isMyselfArray: BooleanArray,
    ) {
      LogUtil.log(TAG, "[OnBatchUserStatusChanged()] userCMD=${userCMD}, userCount=${userIDArray.size}")
    }

    // Any conference instance update rebuilds the whole list, since several items read from the
    // active instance.
    override fun onConfInstInfoUpdated(confInstInfo: ConfInstInfo2) {
      refreshItems()
    }
  }
}
