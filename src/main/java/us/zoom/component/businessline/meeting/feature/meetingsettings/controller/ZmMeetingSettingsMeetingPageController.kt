/*
 * Builds the list of toggle rows for the in-meeting settings page and keeps it current. Each
 * get*Item helper checks feature flags, policies or conference state and returns a
 * SliderSettingItem or null, and buildItems collects the non-null rows in a fixed order into the
 * items StateFlow. Each row's callback writes a new value through the SDK, the policy store,
 * preferences or the parent's settings handler, and in most cases then rebuilds the whole list
 * through refreshItems. onPrepare reads the enabled flag and starts listening to conference status
 * events, onActivate builds the list, and onClear stops listening.
 */
package us.zoom.component.businessline.meeting.feature.meetingsettings.controller

import android.content.Context

import com.belrozo.videobox.util.ZMPolicyDataHelper

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import sharestatus.ShareStatusUtils

import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfStatusListener
import us.zoom.proguard.ConfEvent
import us.zoom.proguard.ConfSdk
import us.zoom.proguard.EventBus
import us.zoom.proguard.JoinLeaveTipHelper
import us.zoom.proguard.Logger4
import us.zoom.proguard.MeetingFeatureConfig
import us.zoom.proguard.ParentController
import us.zoom.proguard.MeetingStatusHelper
import us.zoom.proguard.PortraitLightingSupport
import us.zoom.proguard.AiInterpreterHomeConfigItem
import us.zoom.proguard.ShareSource
import us.zoom.proguard.SliderSettingItem
import us.zoom.proguard.VideoEffectsRestriction
import us.zoom.proguard.ZmMeetingServiceProvider
import us.zoom.videomeetings.R

/**
 * Depends on parentCtrl for its settings handler and parent notifications, on sdk for conference
 * and video settings, and on eventBus to publish a show-no-video change when the handler does not
 * accept it.
 */
class ZmMeetingSettingsMeetingPageController(
  private val parentCtrl: ParentController,
  private val sdk: ConfSdk,
  private val eventBus: EventBus,
  private val appCtx: Context,
) : ZmAbsComposePageController() {

  companion object {
    private const val TAG = "ZmMeetingSettingsMeetingPageController"
  }

  /**
   * Stays empty until onActivate builds the first list.
   */
  private val mutableItems = MutableStateFlow<List<AiInterpreterHomeConfigItem>>(emptyList())
  /**
   * Collectors receive a new list after every rebuild; the list is always replaced as a whole,
   * never changed in place.
   */
  val items: StateFlow<List<AiInterpreterHomeConfigItem>> get() = mutableItems

  /**
   * Set only in onPrepare from MeetingStatusHelper and not updated again by this class, so it
   * reads false until then.
   */
  private val mutableEnabled = MutableStateFlow(false)
  val enabled: StateFlow<Boolean> get() = mutableEnabled

  /**
   * Lets the page ask the parent controller to refresh; nothing in this class calls it.
   */
  fun requestParentRefresh() {
    parentCtrl.notifyParent()
  }

  /**
   * Row order follows the call order here, and a helper that returns null simply leaves its row
   * out; the connected-time row is the only one that is always present.
   */
  private fun buildItems(): List<AiInterpreterHomeConfigItem> {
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

  private fun getMeetingControlsItem(): AiInterpreterHomeConfigItem? {
    if (!MeetingFeatureConfig.settingsFeatures().isEnableMeetingControls()) {
      Logger4.log(TAG, "getMeetingControlsItem return false, !isEnableMeetingControls")
      return null
    }
    // A failed policy query becomes null through takeIf, which drops the row entirely, while a
    // mandatory policy keeps the row but locks the slider.
    val meetingControlsPolicy = ZMPolicyDataHelper.getInstance().queryBooleanPolicy(199).takeIf { it.isSuccess }
    return meetingControlsPolicy?.let { state ->
      SliderSettingItem(
        textId = R.string.zm_lbl_meetingControl_262860,
        isEnable = !state.isMandatory,
        slideValue = state.result,
        onSlideChanged = { onToggleMeetingControls(it) },
      )
    }
  }

  private fun getPortraitLightingItem(): AiInterpreterHomeConfigItem? {
    if (!MeetingFeatureConfig.settingsFeatures().isEnablePortraitLighting()) {
      Logger4.log(TAG, "getPortraitLightingItem return false, !isEnablePortraitLighting")
      return null
    }
    if (!PortraitLightingSupport.isAvailable()) {
      return null
    }
    // The row is hidden while the video-effects restriction is active, unless that restriction is
    // overridden.
    if (VideoEffectsRestriction.isActive() && !VideoEffectsRestriction.isOverridden()) {
      return null
    }
    // The slider value comes from the SDK's current conference instance, not from policy 606.
    val isPortraitLightingOn =
      sdk.confApi().videoApi().videoSettings().isPortraitLightingOn(sdk.getConfModule().getConfInstModule().getCurrentConfInstInfo())
    // Unlike the meeting-controls row, a failed query keeps the row: null?.isMandatory == false
    // evaluates to false, so the slider is shown but disabled. Only a successful, non-mandatory
    // policy enables it.
    val portraitLightingPolicy = ZMPolicyDataHelper.getInstance().queryBooleanPolicy(606).takeIf { it.isSuccess }
    return SliderSettingItem(
      textId = R.string.zm_lbl_meeting_portrait_lighting_714938,
      descriptionId = R.string.zm_lbl_meeting_portrait_lighting_description_714938,
      isEnable = portraitLightingPolicy?.isMandatory == false,
      slideValue = isPortraitLightingOn,
      onSlideChanged = { onTogglePortraitLighting(it) },
    )
  }

  private fun getShowJoinLeaveTipItem(): AiInterpreterHomeConfigItem? {
    if (!MeetingFeatureConfig.settingsFeatures().isEnableShowJoinLeaveTip()) {
      Logger4.log(TAG, "getShowJoinLeaveTipItem return false, !isEnableShowJoinLeaveTip")
      return null
    }
    // Enablement and value are read from JoinLeaveTipHelper, but onToggleShowJoinLeaveTip writes
    // through ZMPolicyDataHelper, so after a rebuild the row shows the change only if the helper
    // reads that same policy.
    return SliderSettingItem(
      textId = R.string.zm_mi_show_join_leave_tip_117565,
      isEnable = JoinLeaveTipHelper.canChangeShowJoinLeaveTip(),
      slideValue = JoinLeaveTipHelper.isShowJoinLeaveTip(),
      onSlideChanged = { onToggleShowJoinLeaveTip(it) },
    )
  }

  private fun getShowNoVideoItem(): AiInterpreterHomeConfigItem? {
    if (!MeetingFeatureConfig.settingsFeatures().isEnableShowNoVideo()) {
      Logger4.log(TAG, "getShowNoVideoItem return false, !isEnableShowNoVideo")
      return null
    }
    // The row exists only when no share is being sent from the default source and the meeting is
    // not simulive; if the policy query fails inside this branch, null is returned without the log
    // line below.
    if (!ShareStatusUtils.isSendingShare(ShareSource.DEFAULT_SOURCE) && !MeetingStatusHelper.isSimulive()) {
      val canShowNoVideoPolicy = ZMPolicyDataHelper.getInstance().queryBooleanPolicy(205).takeIf { it.isSuccess }
      // The policy value is inverted for display: a policy result of true shows the slider off,
      // and false shows it on.
      return canShowNoVideoPolicy?.let { state ->
        SliderSettingItem(
          textId = R.string.zm_mi_show_no_video_participants_101131,
          isEnable = !state.isMandatory,
          slideValue = !state.result,
          onSlideChanged = { onToggleShowNoVideo(it) },
        )
      }
    }
    Logger4.log(TAG, "[getShowNoVideoItem] return false, isSendingShare || isSimulive")
    return null
  }

  private fun getShowMyVideoItem(): AiInterpreterHomeConfigItem? {
    if (!MeetingFeatureConfig.settingsFeatures().isEnableShowMyVideo()) {
      Logger4.log(TAG, "getShowMyVideoItem return false, !isEnableShowMyVideo")
      return null
    }
    // A missing meeting service, a missing settings API, a null state or an unavailable state all
    // end in null and drop the row.
    val showMyVideoState =
      ZmMeetingServiceProvider.meetingService()?.meetingSettingsAPI?.showMyVideoState?.takeIf { it.isAvailable() }
        ?: return null
    return SliderSettingItem(
      textId = R.string.zm_lbl_meeting_show_my_video_33098,
      isEnable = showMyVideoState.isEnabled(),
      slideValue = showMyVideoState.isChecked(),
      onSlideChanged = { onToggleShowMyVideo(it) },
    )
  }

  private fun getStopIncomingVideoItem(): AiInterpreterHomeConfigItem? {
    if (!MeetingFeatureConfig.settingsFeatures().isEnableStopIncomingVideo()) {
      Logger4.log(TAG, "getStopIncomingVideoItem return false, !isEnableStopIncomingVideo")
      return null
    }
    // The feature flag is checked first, so when the feature is disabled the conference checks in
    // shouldShowStopIncomingVideo never run.
    if (!shouldShowStopIncomingVideo()) return null

    return SliderSettingItem(
      textId = R.string.zm_lbl_meeting_stop_incoming_video_298145,
      slideValue = isStopIncomingVideoOn(),
      onSlideChanged = { onToggleStopIncomingVideo(it) },
    )
  }

  /**
   * Always returns a row, reading show_timer_enabled with false as the default; this is the same
   * key that onToggleShowConnectedTime writes.
   */
  private fun getShowConnectedTimeItem(): AiInterpreterHomeConfigItem {
    return SliderSettingItem(
      textId = R.string.zm_lbl_showTimer_539,
      isEnable = true,
      slideValue = PreferenceUtil.readBooleanValue("show_timer_enabled", false),
      onSlideChanged = { onToggleShowConnectedTime(it) },
    )
  }

  private fun getShowParticipantLocalTimeItem(): AiInterpreterHomeConfigItem? {
    // This row is gated only by the conference setting for the active instance, not by a
    // MeetingFeatureConfig flag like the other rows.
    val participantModel = sdk.confApi().confInstManager()
    val confInstInfo = participantModel.activeConfInst()
    val confSettings = participantModel.confSettings()
    val isDisplayParticipantLocalTimeEnabled =
      confSettings.isDisplayParticipantLocalTimeEnabled(confInstInfo)
    if (!isDisplayParticipantLocalTimeEnabled) {
      Logger4.log(TAG, "getShowParticipantLocalTimeItem return false, !isDisplayParticipantLocalTimeEnabled")
      return null
    }
    val value = confSettings.isShowParticipantLocalTimeOn(confInstInfo)
    return SliderSettingItem(
      textId = R.string.zm_lbl_meeting_local_time_1056001,
      descriptionId = R.string.zm_lbl_meeting_local_time_description_1056001,
      slideValue = value,
      onSlideChanged = { onToggleShowParticipantLocalTime(it) },
    )
  }

  private fun getPlaceholderItem(): AiInterpreterHomeConfigItem? {
    return null
  }

  /**
   * The checks run in a fixed order, and the first one that fails logs its reason and returns
   * false. The row appears only if the setting is enabled and the meeting is neither simulive, in
   * a simulive practice session, view-only nor in a personal BO.
   */
  private fun shouldShowStopIncomingVideo(): Boolean {
    val participantModel = sdk.confApi().confInstManager()
    val isStopIncomingVideoEnabled =
      participantModel.confSettings().isStopIncomingVideoEnabled(participantModel.activeConfInst())
    if (!isStopIncomingVideoEnabled) {
      Logger4.log(TAG, "[shouldShowStopIncomingVideo] return false, because !isStopIncomingVideoEnabled")
      return false
    }
    if (MeetingStatusHelper.isSimulive()) {
      Logger4.log(TAG, "[shouldShowStopIncomingVideo] return false, because is simulive")
      return false
    }
    if (MeetingStatusHelper.isSimuliveInPracticeSession()) {
      Logger4.log(TAG, "[shouldShowStopIncomingVideo] return false, because is isSimuliveInPracticeSession")
      return false
    }
    if (participantModel.meetingInfo().isViewOnlyMeeting(participantModel.defaultConfInst())) {
      Logger4.log(TAG, "[shouldShowStopIncomingVideo] return false, because is view only meeting")
      return false
    }
    if (MeetingStatusHelper.isInPersonalBO()) {
      Logger4.log(TAG, "[shouldShowStopIncomingVideo] return false, because is in personal BO")
      return false
    }
    return true
  }

  private fun isStopIncomingVideoOn(): Boolean {
    return sdk.confApi().videoApi().videoSettings().isStopIncomingVideoOn(sdk.getConfModule().getConfInstModule().getCurrentConfInstInfo())
  }

  /**
   * As in the other toggles, the argument is treated as the value before the change, so its
   * negation is stored. For example, isOn = true writes false, and the rebuilt row reads it back
   * as off.
   */
  private fun onToggleStopIncomingVideo(isOn: Boolean) {
    val confInstInfo = sdk.getConfModule().getConfInstModule().getCurrentConfInstInfo()
    sdk.confApi().videoApi().videoSettings().setStopIncomingVideoOn(
      confInstInfo,
      !isOn,
    )
    refreshItems()
  }

  /**
   * Writes the negated value to the default conference instance, then rebuilds so the slider reads
   * the new state back from the SDK.
   */
  private fun onTogglePortraitLighting(isOn: Boolean) {
    sdk.confApi().videoApi().videoSettings().setPortraitLightingOn(
      sdk.confApi().confInstManager().defaultConfInst(),
      !isOn,
    )
    refreshItems()
  }

  /**
   * isOn is the displayed show-no-video value before the change, so willOpen is the requested
   * value. With isOn = true, hiding is set to true and willOpen is false.
   */
  private fun onToggleShowNoVideo(isOn: Boolean) {
    val willOpen = !isOn
    // Hiding follows the current value: participants without video are hidden when they were shown.
    sdk.confApi().videoApi().videoSettings().setHideNoVideoUsers(
      sdk.confApi().confInstManager().activeConfInst(),
      isOn,
    )
    Logger4.log(TAG, "[onToggleShowNoVideo] to showNoVideo=${willOpen}")
    // A missing handler counts as not allowed. In that case the change is also published as
    // ShowNoVideoChanged on the clear scope, and the list is rebuilt in both branches.
    val isAllow = parentCtrl.settingsHandler()?.toggleShowNoVideo(isOn) ?: false
    if (isAllow) {
      refreshItems()
    } else {
      getClearScope().launch {
        eventBus.emitCustomEvent(ConfEvent.ShowNoVideoChanged(willOpen))
      }
      refreshItems()
    }
  }

  private fun onToggleMeetingControls(isOn: Boolean) {
    // Writes policy 199 negated, rebuilds the list and then notifies the meeting service. The
    // write result is only logged, so even a failed write leads to a rebuild, and the row then
    // shows whatever the policy reports.
    val result = ZMPolicyDataHelper.getInstance().setBooleanValue(199, !isOn)
    Logger4.log(TAG, "[onToggleMeetingControls] result=${result}, currentValue=${isOn}")
    refreshItems()
    ZmMeetingServiceProvider.meetingService()?.meetingSettingsAPI?.onMeetingControlsStateChanged()
  }

  private fun onToggleShowConnectedTime(isOn: Boolean) {
    // The key must match the one read in getShowConnectedTimeItem; otherwise the row would keep
    // showing the old value.
    PreferenceUtil.saveBooleanValue("show_timer_enabled", !isOn)
    refreshItems()
    ZmMeetingServiceProvider.meetingService()?.meetingSettingsAPI?.onMeetingShowTimeStateChanged()
  }

  private fun onToggleShowJoinLeaveTip(isOn: Boolean) {
    // Writes policy 482 negated and logs the result, then rebuilds the list.
    val result = ZMPolicyDataHelper.getInstance().setBooleanValue(482, !isOn)
    Logger4.log(TAG, "[onToggleShowJoinLeaveTip] result=${result}, currentValue=${isOn}")
    refreshItems()
  }

  private fun onToggleShowParticipantLocalTime(isOn: Boolean) {
    val participantModel = sdk.confApi().confInstManager()
    val confInstInfo = participantModel.defaultConfInst()
    // Writes the negated value for the default conference instance, then logs and rebuilds.
    participantModel.confSettings().setShowParticipantLocalTimeOn(
      confInstInfo,
      !isOn,
    )
    Logger4.log(TAG, "[onToggleShowParticipantLocalTime] currentValue=${isOn}")
    refreshItems()
  }

  private fun onToggleShowMyVideo(isOn: Boolean) {
    // The parent handler decides here. A null handler or a false result leaves the list untouched,
    // so the slider keeps its old state until another event rebuilds it.
    val result = parentCtrl.settingsHandler()?.toggleShowMyVideo(isOn) ?: false
    if (result) {
      refreshItems()
    }
  }

  private fun onToggleTouchUpAppearance(isOn: Boolean) {
    Logger4.log(TAG, "[onToggleTouchUpAppearance()] currentValue=${isOn}")
    refreshItems()
  }

  private fun refreshItems() {
    // Runs every item builder again, with all their SDK and policy queries, each time a toggle or
    // a listener callback calls it.
    mutableItems.value = buildItems()
  }

  override fun getContext(): Context {
    return appCtx
  }

  override fun onActivate() {
    super.onActivate()
    // Each activation rebuilds the list from current state, so the page shows current values even
    // if settings changed while it was inactive.
    mutableItems.value = buildItems()
  }

  override fun onPrepare() {
    super.onPrepare()
    mutableEnabled.value = MeetingStatusHelper.isMeetingSettingsEnabled()
    // Must be paired with the unobserve in onClear, or the listener keeps rebuilding items for a
    // cleared controller.
    sdk.getConfStatusEvents().observe(confStatusListener)
  }

  override fun onClear() {
    super.onClear()
    sdk.getConfStatusEvents().unobserve(confStatusListener)
  }

  /**
   * Registered in onPrepare and removed in onClear. Its callbacks call refreshItems directly, so
   * rebuilds run on whichever thread delivers these events.
   */
  private val confStatusListener = object : ConfStatusListener {

    override fun OnConfStatusChanged(confInstInfo: ConfInstInfo2, cmd: Int, ret: Long) {
      Logger4.log(TAG, "[OnConfStatusChanged()] cmd=${cmd}, ret=${ret}")
      // Each of the five listed commands rebuilds the list, and any other command is only logged.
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
          Logger4.log(TAG, "[OnConfStatusChanged()] unhandled cmd=${cmd}, ret=${ret}")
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
      // User status batches only log the command and the user count; they leave the rows
      // unchanged.
      Logger4.log(TAG, "[OnBatchUserStatusChanged()] userCMD=${userCMD}, userCount=${userIDArray.size}")
    }

    override fun OnConfInstUpdated(confInstInfo: ConfInstInfo2) {
      // Every conference instance update rebuilds the list without further checks, since several
      // rows read per-instance settings.
      refreshItems()
    }
  }
}
