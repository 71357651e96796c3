/*
 * Implements InPersonMeetingController by forwarding each request to the conference context, the
 * meeting SDK's caption and conference APIs, the audio helpers and the recording manager. Apart
 * from the two listeners, it keeps no state and reads those singletons again on each call. Speaker
 * queries share one pattern: fetch the instance info for the current instance type with the
 * argument 65535, then ask the speaker API about a message id. Pause and resume pair muting
 * through muteAudio with optional CMR control and summary toggling. Callbacks reach the listeners
 * only between listenToCallbacks(true) and listenToCallbacks(false).
 */
package com.belrozo.videobox.confapp.personalmeeting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.IMActivity
import com.belrozo.videobox.InviteActivity
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.adapter.RecordMgrProvider
import com.belrozo.videobox.auto.AutoModeHelper
import com.belrozo.videobox.confapp.CmmUser
import com.belrozo.videobox.confapp.ConfAppProtos
import com.belrozo.videobox.confapp.RecordMgr
import com.belrozo.videobox.confapp.meeting.audio.ZmAudioMultiInstHelper
import com.belrozo.videobox.confapp.meeting.premeeting.confIntent.ZMNewIncomingCallConfIntentWrapper
import com.belrozo.videobox.confapp.meeting.premeeting.confIntent.ZMSwitchCallConfIntentWrapper
import com.belrozo.videobox.confapp.personalmeeting.listener.ZmPersonalMeetingLTTListener
import com.belrozo.videobox.confapp.personalmeeting.listener.ZmPersonalMeetingUIListener
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfInst
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfStatus
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper
import com.belrozo.videobox.conference.ui.ZmBaseConfPermissionActivity
import com.belrozo.videobox.conference.ui.bottomsheet.ZmVoiceRecorderAicPlusNoticePanelBottomSheet
import com.belrozo.videobox.conference.ui.dialog.ZmNewIncomingCallDialog
import com.belrozo.videobox.conference.ui.dialog.ZmVoiceRecorderSwitchCallDialog
import com.belrozo.videobox.dialog.ZmUserConfirmStartAchiveDialog
import com.belrozo.videobox.ptapp.delegate.PTAppDelegation
import confuser.MyUserHelper
import confutil.MessageUtils
import org.webrtc.voiceengine.VoiceEngineCompat
import us.zoom.aicplus.conf.dialog.tips.ZmAicPlusTipDialogFragment
import us.zoom.component.blbase.blcore.messenger.messages.platform.IZmPTAwareMessage
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.module.api.captions.ICaptionsService
import us.zoom.proguard.AICPlusSettings
import us.zoom.proguard.AICSummaryHelper
import us.zoom.proguard.ActivityClassProvider
import us.zoom.proguard.AppVersion
import us.zoom.proguard.AudioInitializer
import us.zoom.proguard.AudioSessionHelper
import us.zoom.proguard.AudioStatusModel
import us.zoom.proguard.AudioStatusModelHandler
import us.zoom.proguard.AvatarBgColorHelper
import us.zoom.proguard.CaptionUtils
import us.zoom.proguard.CaptionUtils2
import us.zoom.proguard.ChatAppInfo2
import us.zoom.proguard.ConfActivityProvider
import us.zoom.proguard.ConfAudioHelper
import us.zoom.proguard.ConfContext
import us.zoom.proguard.ConfFailHandler
import us.zoom.proguard.ConfInstCleaner
import us.zoom.proguard.ConfStatusEvent
import us.zoom.proguard.ConfTaskHelper
import us.zoom.proguard.ConfUIChecker
import us.zoom.proguard.CustomArchiveDialogHelper
import us.zoom.proguard.EventTracker
import us.zoom.proguard.InPersonMeetingController
import us.zoom.proguard.InternalLinkChecker
import us.zoom.proguard.LogSink
import us.zoom.proguard.Logger4
import us.zoom.proguard.MeetingHelper
import us.zoom.proguard.PTMessenger
import us.zoom.proguard.PipHelper
import us.zoom.proguard.ServiceLocator3
import us.zoom.proguard.SpeakingLanguageHelper
import us.zoom.proguard.StringUtils
import us.zoom.proguard.ViewModelManager
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.avatar.AvatarController
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R

/**
 * Holds only the two listener instances; every other value, including the properties below, is
 * looked up again each time it is read.
 */
class ZmPersonalMeetingDependencyImpl : InPersonMeetingController {
  /**
   * Being a val, the instance passed to unobserve in listenToCallbacks is always the one that was
   * passed to observe.
   */
  val uiListener = ZmPersonalMeetingUIListener()
  val lttListener = ZmPersonalMeetingLTTListener()

  /**
   * Custom getter, so each access asks ConfContext again instead of keeping an instance;
   * endMeeting reads it through this property.
   */
  val defaultConfInst: IDefaultConfInst
    get() = ConfContext.getInstance().getDefaultConfInst()

  /**
   * Nullable, unlike defaultConfInst, so any reader must handle a missing status.
   */
  val defaultConfStatus: IDefaultConfStatus?
    get() = ConfContext.getInstance().getDefaultConfStatus()

  /**
   * Null when RecordMgrProvider has no manager; every recording method below then does nothing or
   * returns false.
   */
  val recordingMgr: RecordMgr?
    get() = RecordMgrProvider.getRecordMgr()

  companion object {
    private const val TAG = "ZmPersonalMeetingDependencyImpl"
  }

  /**
   * Runs action only in a voice-recorder meeting and drops it otherwise; OnConfReconnect uses this
   * to leave the preload flag alone in other meetings.
   */
  private fun filterVoiceRecorder(action: () -> Unit) {
    if (CaptionUtils2.isVoiceRecorderMeeting()) {
      action()
    }
  }

  /**
   * Picks a display name in priority order. With RS gateway mode enabled and an RS gateway user,
   * it returns the host chat title string, or an empty string when there is no app context. A
   * message the speaker API marks unknown gives the literal "Unknown". A non-empty speaker name
   * stored for the message comes next. Otherwise it returns the user's screen name, made non-null
   * by StringUtils.safeString. Example: a known speaker with the stored name "Ana" gives "Ana",
   * even when the screen name differs.
   */
  private fun getName(user: CmmUser, msgId: String): String {
    if (CaptionUtils2.isRSGatewayEnabled() && user.isRSGateway) {
      val application =
        ZmBaseApplication.getAppContext() ?: return ""
      return application.getString(R.string.zm_lbl_waiting_room_chat_title_host)
    }

    val messageStore = ZmMeetingSDKMgr.getInstance().getCaptionApis().getSpeakerApi()
    val confInstInfo = ZmMeetingSDKMgr.getInstance().getConfApis()
      .getConfInstInfo(ConfContext.getInstance().getCurrentConfInst().confinstType, 65535)
    if (messageStore.isUnknownSpeaker(confInstInfo, msgId)) {
      return "Unknown"
    }
    val name = messageStore.getSpeakerName(confInstInfo, msgId)
    if (!name.isNullOrEmpty()) {
      return name
    }
    return StringUtils.safeString(user.screenName)
  }

  /**
   * Returns false when there is no local user. Any audioConnectStatus other than 2 counts as
   * muted. With status 2, the result is isMuted only when audiotype is 0; another audiotype or a
   * missing status object gives false. isPaused depends on this result.
   */
  private fun isAudioMuted(): Boolean {
    val user = MessageUtils.getMyself() ?: return false
    if (user.audioConnectStatus != 2) {
      return true
    }
    return user.audioStatusObj?.takeIf { it.audiotype.toInt() == 0 }?.isMuted ?: false
  }

  private fun isAudioReady(): Boolean {
    return ConfContext.getInstance().getAudioState().isAudioReady()
  }

  private fun isSZRUser(message: ConfAppProtos.CCMessage): Boolean {
    // A speaker id that is not in the user list gives false instead of failing.
    ConfContext.getInstance().getUserList().getUserById(message.speakerId)?.let {
      return it.isSZRUser
    }
    return false
  }

  /**
   * Asks the speaker API with the current instance info; isSameUser exposes this result unchanged.
   */
  private fun isSameSpeaker(lastMessageId: String, newMessageId: String): Boolean {
    val messageIdStore =
      ZmMeetingSDKMgr.getInstance().getCaptionApis().getSpeakerApi()
    return messageIdStore.isSameSpeaker(
      ZmMeetingSDKMgr.getInstance().getConfApis()
        .getConfInstInfo(ConfContext.getInstance().getCurrentConfInstType(), 65535),
      lastMessageId, newMessageId
    )
  }

  /**
   * Muting stops audio, disables mic slot 1 and sets the user-muted flag. Unmuting enables the
   * mic, selects the default microphone, starts audio and clears the flag, all in that order. With
   * no current audio object, nothing happens in either direction.
   */
  private fun muteAudio(mute: Boolean) {
    Logger4.info(TAG, "muteAudio() called with: mute = $mute")
    val myAudioObj = ZmAudioMultiInstHelper.getInstance().getCurrentAudioObj()
    myAudioObj?.apply {
      if (mute) {
        stopAudio()
        ConfAudioHelper.getInstance().getAudioController().setMicEnabled(1, false)
        ConfAudioHelper.getInstance().getAudioController().setUserMuted(true)
      } else {
        // Any nonzero result leaves the mic off and the muted flag unchanged, so resume and
        // onAudioReady can stay muted without reporting it.
        if (canUnmuteMyself() == 0) {
          ConfAudioHelper.getInstance().getAudioController().setMicEnabled(1, true)
          selectDefaultMicrophone()
          startAudio()
          ConfAudioHelper.getInstance().getAudioController().setUserMuted(false)
        }
      }
    }
  }

  /**
   * Only ZmBaseConfPermissionActivity containers are handled; any other activity returns without
   * effect. If audio status 0 is muted and the conference UI is ready, the view model's mute state
   * is set to false. An event is then tracked, with one id pair when muted and another when not,
   * whether or not the UI was ready.
   */
  private fun onClickAudio(container: ZMActivity) {
    if (container is ZmBaseConfPermissionActivity) {
      val status = ConfActivityProvider.getAudioStatus(0)
      val isMuted = status?.isMuted ?: false
      if (ConfUIChecker.isConfUIReady(container)) {
        // The view model is looked up by AudioStatusModel's class name but cast to
        // AudioStatusModelHandler; a null result skips the update.
        val agent = ViewModelManager.getInstance()
          .getViewModel(container, AudioStatusModel::class.java.name) as AudioStatusModelHandler?
        agent?.takeIf { isMuted }?.updateMuteState(false)
      }
      if (isMuted) {
        EventTracker.trackEvent(198, 20)
      } else {
        EventTracker.trackEvent(361, 55)
      }
    }
  }

  /**
   * Acts only while the default instance is connected and audio object 1, the local user and that
   * user's status all exist; the returns inside run leave the whole method. For audiotype 0 it
   * enables mic 1 and starts audio only when the user is currently muted. For every audiotype it
   * then selects the default microphone, starts playout and clears the Bluetooth SCO block.
   */
  private fun resumeAudio() {
    Logger4.info(TAG, "resumeAudio: ")
    if (ConfContext.getInstance().getDefaultConfInst().isConfConnected) {
      val audioObj = ZmAudioMultiInstHelper.getInstance()
        .getAudioObj(
          1
        )
      audioObj?.run {
        val myUser = MyUserHelper.getMyself(1) ?: return
        val audioStatusObj = myUser.audioStatusObj ?: return
        if (audioStatusObj.audiotype == 0L) {
          ConfAudioHelper.getInstance().getAudioController().setMicEnabled(1, true)
          audioStatusObj.takeIf { it.isMuted }?.run { startAudio() }
        }
        selectDefaultMicrophone()
        startPlayout()
        VoiceEngineCompat.blacklistBluetoothSco(false)
      }
    }
  }

  private fun shouldShowZRSpeakerAvatar(speakerId: String): Boolean {
    // Looks up the instance info by the current instance's confinstType and passes the speaker id
    // with it to the speaker API.
    return ZmMeetingSDKMgr.getInstance().getCaptionApis().getSpeakerApi().shouldShowZRSpeakerAvatar(
      ZmMeetingSDKMgr.getInstance().getConfApis()
        .getConfInstInfo(ConfContext.getInstance().getCurrentConfInst().confinstType, 65535),
      speakerId
    )
  }

  /**
   * Counterpart of resumeAudio. For audiotype 0 it stops audio through AudioSessionHelper only
   * when the user is not already muted, then disables mic 1. Loudspeaker, playout and microphone
   * selection are then turned off. releaseAudio(1) runs while connected even with no audio object,
   * but an early return on a missing user or status object skips it.
   */
  private fun stopAudio() {
    Logger4.info(TAG, "stopAudio: ")
    if (ConfContext.getInstance().getDefaultConfInst().isConfConnected) {
      val audioObj = ZmAudioMultiInstHelper.getInstance()
        .getAudioObj(
          1
        )
      if (audioObj != null) {
        val myUser = MyUserHelper.getMyself(1) ?: return
        val audioStatusObj = myUser.audioStatusObj ?: return
        if (audioStatusObj.audiotype == 0L) {
          audioStatusObj.takeIf { it.isMuted.not() }?.run {
            AudioSessionHelper.stopAudio(audioObj)
          }
          ConfAudioHelper.getInstance().getAudioController().setMicEnabled(1, false)
        }
        audioObj.setLoudSpeakerStatus(false)
        audioObj.stopPlayout()
        audioObj.unSelectMicrophone()
      }
      ConfAudioHelper.getInstance().getAudioController().releaseAudio(1)
    }
  }

  override fun OnConfReconnect() {
    // Clears the preloaded-UI flag on reconnect, only in voice-recorder meetings.
    filterVoiceRecorder {
      VideoBoxApplication.getNonNullSelfInstance().setConfUIPreloaded(false)
    }
  }

  override fun autoStartCaptions() {
    // Does nothing when no captions service is registered.
    ServiceLocator3.getInstance().getService(ICaptionsService::class.java)?.autoStartCaptions()
  }

  /**
   * Skips entirely when isAICON is true. Otherwise it turns summary on only if the current
   * instance's settings enable auto start, and it never turns summary off.
   */
  override fun autoStartSummary() {
    if (isAICON().not()
    ) {
      val autoStart = AICPlusSettings.isAutoStartSummaryEnabled(
        ZmMeetingSDKMgr.getInstance().getConfApis().getCurrentConfInstInfo()
      )
      if (autoStart) {
        AICSummaryHelper.setSummaryEnabled(true)
      }
    }
  }

  override fun backToConf(context: Context) {
    ActivityClassProvider.backToConf(context)
  }

  override fun canDeleteF2FMeeting(): Boolean {
    return CaptionUtils2.canDeleteF2FMeeting()
  }

  override fun canEditSpeakerTag(msgId: String): Boolean {
    // The argument order here is message id, then instance info, the reverse of isUnknownSpeaker;
    // each call must match its own API.
    return ZmMeetingSDKMgr.getInstance().getCaptionApis().getSpeakerApi().canEditSpeakerTag(
      msgId,
      ZmMeetingSDKMgr.getInstance().getConfApis()
        .getConfInstInfo(ConfContext.getInstance().getCurrentConfInstType(), 65535)
    )
  }

  override fun checkAndHidePip() {
    ActivityClassProvider.checkAndHidePip()
  }

  override fun checkAudioStatus(activity: ZMActivity) {
    onClickAudio(activity)
  }

  override fun cleanAudio() {
    Logger4.info(TAG, "cleanAudio: ")
    // Calls clearAudio before resetAudio(true) on the same controller, with no connection check,
    // unlike stopAudio.
    ConfAudioHelper.getInstance().getAudioController().apply {
      clearAudio()
      resetAudio(true)
    }
  }

  override fun closeOtherMeeting() {
    // Reports leave reason "1" to the default instance before MeetingHelper closes the other
    // meeting; leaveMeetingCausedByOtherMeeting reports "21" instead.
    ConfContext.getInstance().getDefaultConfInst().notifyConfLeaveReason("1", true)
    MeetingHelper.closeOtherMeeting()
  }

  override fun deleteF2FMeetingAssets() {
    Logger4.info(TAG, "deleteF2FMeeting: ")
    CaptionUtils2.deleteF2FMeeting()
  }

  /**
   * Ignores activity and stops video on instance 0; the result is only logged, so the caller never
   * sees it.
   */
  override fun disableVideo(activity: ZMActivity) {
    val videoStatus = ZmVideoMultiInstHelper.stopMyVideo(0)
    Logger4.info(TAG, "disableVideo: result = $videoStatus")
  }

  override fun disassocateEvent() {
    val meetingNum = MeetingHelper.getMeetingNumber()
    Logger4.info(TAG, "disassocateEvent: meetingNum = $meetingNum")
    PTMessenger.getInstance().disassociateEvent(meetingNum)
  }

  /**
   * Returns the speaker API's result directly; newName, bindType and info pass through unchanged.
   */
  override fun editSpeakerTag(msgId: String, newName: String, bindType: Int, info: String): Boolean {
    val confInstInfo = ZmMeetingSDKMgr.getInstance()
      .getConfApis()
      .getConfInstInfo(ConfContext.getInstance().getCurrentConfInstType(), 65535)
    return ZmMeetingSDKMgr.getInstance().getCaptionApis().getSpeakerApi().editSpeakerTag(
      msgId,
      newName,
      bindType,
      info,
      confInstInfo
    )
  }

  /**
   * Returns false when there is no default audio object, so callers cannot tell that case from a
   * refused request.
   */
  override fun enableSpeakerDiarization(enable: Boolean): Boolean {
    return ZmAudioMultiInstHelper.getInstance()
      .getDefaultAudioObj()
      ?.setIsEnableSpeakerDiarization(enable) ?: false
  }

  override fun endAndDeleteF2FMeeting() {
    Logger4.info(TAG, "endAndDeleteF2FMeeting: ")
    CaptionUtils2.endAndDeleteF2FMeeting()
  }

  override fun endMeeting() {
    Logger4.info(TAG, "endMeeting: ")
    defaultConfInst.endConference()
  }

  override fun get2LetterIDByLanguageId(): String {
    val language = SpeakingLanguageHelper.get2LetterId(
      SpeakingLanguageHelper.getCurrentLanguageId()
    )
    // StringUtils.safeString turns a missing two-letter id into a non-null string.
    return StringUtils.safeString(language)
  }

  /**
   * Builds one ChatAppInfo2 for each available id whose name is non-empty, in the order
   * CaptionUtils returns them, and flags the entry whose id equals the meeting's speaking
   * language. A null id list gives an empty list. Example: ids [1, 2] with names "English" and ""
   * and current id 1 give the single entry (1, "English", null, true).
   */
  override fun getAvaliableSpeakingLanguages(): List<ChatAppInfo2> {
    val list = mutableListOf<ChatAppInfo2>()
    val currentSpeakingLanguageId = CaptionUtils.getMeetingSpeakingLanguageId()
    val ids = CaptionUtils.getAvailableLanguageIds()
    ids?.forEach {
      val name = CaptionUtils.getLanguageName(it).takeIf {
        name -> name.isNotEmpty()
      }
      if (name != null) {
        list.add(ChatAppInfo2( it, name, null, currentSpeakingLanguageId == it))
      }
    }
    return list
  }

  /**
   * Starts from Builder(true). It clears the local path and returns early when the speaker id is
   * not in the user list or isAvatarEnabled is false. When useAvatar is false, a stored avatar
   * path for the message is used if present. Otherwise the path is cleared and both names are set
   * to the stored speaker name, falling back to the screen name. When useAvatar is true, only the
   * unknown-speaker step below applies.
   */
  override fun getAvatarParamsByMsg(
    msgId: String,
    speakerId: Long,
    useAvatar: Boolean
  ): AvatarController.Builder {

    val builder = AvatarController.Builder(true)
    val user = ConfContext.getInstance().getUserList().getUserById(speakerId) ?: return builder.setLocalPath("")
    val isZRUser =
      ConfActivityProvider.isAvatarEnabled()

    if (!isZRUser) {
      return builder.setLocalPath("")
    }
    val messageStore = ZmMeetingSDKMgr.getInstance().getCaptionApis().getSpeakerApi()
    val confInstInfo =
      ZmMeetingSDKMgr.getInstance()
        .getConfApis()
        .getConfInstInfo(ConfContext.getInstance().getCurrentConfInst().confinstType, 65535)
    // An unknown speaker clears the path here, but execution continues, and the useAvatar branch
    // can set the path again.
    val shouldShowZRSpeaker = messageStore.isUnknownSpeaker(confInstInfo, msgId)
    if (shouldShowZRSpeaker) {
      builder.setLocalPath("")
    }
    if (!useAvatar) {
      val confInstInfo =
        ZmMeetingSDKMgr.getInstance()
          .getConfApis()
          .getConfInstInfo(ConfContext.getInstance().getCurrentConfInstType(), 65535)
      val contactId = messageStore.getSpeakerAvatarPath(confInstInfo, msgId)
      if (StringUtils.isEmptyOrNull(contactId)) {
        builder.setLocalPath("")
        val givenName = messageStore.getSpeakerName(confInstInfo, msgId) ?: user.screenName
        builder.setName(givenName, givenName)
      } else {
        builder.setLocalPath(contactId)
      }
    }
    return builder
  }

  override fun getCloseCaptionMessageCount(): Int {
    return ConfContext.getInstance().getCurrentConfInst().getClosedCaptionMessageCount()
  }


  override fun getColorBgByName(name: String): Int {
    // Without an app context, this returns the resource id R.color.zm_abbr_avatar_bg_1; otherwise
    // AvatarBgColorHelper computes the result from the name.
    val application = ZmBaseApplication.getAppContext() ?: return R.color.zm_abbr_avatar_bg_1
    return AvatarBgColorHelper(name, name).getBgColor(application, name)
  }

  override fun getDigitalSignageZak(): String {
    // A null zak becomes an empty string.
    return InternalLinkChecker.getInstance().getPTApp().getDigitalSignageZak() ?: ""
  }

  override fun getMeetingSpeakingLanguage(): Int {
    return CaptionUtils.getMeetingSpeakingLanguageId()
  }

  override fun getMeetingSpeakingLanguageString(): String {
    return CaptionUtils.getMeetingSpeakingLanguage()
  }

  override fun getMeetingTopic(): String {
    val confInstInfo = ZmMeetingSDKMgr.getInstance()
      .getConfApis()
      .getConfInstInfo(ConfContext.getInstance().getCurrentConfInstType(), 65535)
    // Gives an empty string when the meeting info API has no topic.
    return ZmMeetingSDKMgr.getInstance().getConfApis().getMeetingInfoApi().getMeetingTopic(confInstInfo) ?: ""
  }

  override fun getNameByMsg(msgId: String, speakerId: Long): String {
    // An unknown speaker id returns an empty string before getName runs, so getName always
    // receives a user.
    val user = ConfContext.getInstance().getUserList().getUserById(speakerId) ?: return ""
    val name = getName(user, msgId)
    Logger4.info(TAG, "getNameByMsg: $name")
    return name
  }

  override fun hasActivePhoneCall(): Boolean {
    return PTAppDelegation.getInstance().hasActivePhoneCall()
  }

  override fun initAudio() {
    // Returns before any work in auto mode; otherwise AudioInitializer runs with argument 3.
    if (AutoModeHelper.isAutoMode()) {
      return
    }

    Logger4.info(TAG, "initAudio: ")
    AudioInitializer.initAudio(3)
  }

  override fun initCaption(activity: FragmentActivity) {
    ServiceLocator3.getInstance().getService(ICaptionsService::class.java)?.initialize(activity)
  }

  override fun isAICON(): Boolean {
    val shouldShow = AICPlusSettings.isAICON(
      ZmMeetingSDKMgr.getInstance().getConfApis().getCurrentConfInstInfo()
    )
    return shouldShow
  }

  override fun isEnableF2FOfflineTranscript(): Boolean {
    val enable: Boolean = PTMessenger.getInstance().isEnableF2FOfflineTranscript()
    Logger4.info(TAG, "isEnableF2FOfflineTranscript: result = $enable")
    return enable
  }

  override fun isMultiLanguageTranscriptionEnabled(): Boolean {
    return CaptionUtils2.isMultiLanguageTranscriptionEnabled()
  }

  /**
   * True only when all three checks hold: AICON is off, CMR is paused and isAudioMuted is true.
   * Example: AICON off, CMR paused and audioConnectStatus 1 give true; the same state with AICON
   * on gives false. The checks short-circuit left to right.
   */
  override fun isPaused(): Boolean {
    val paused = isAICON().not() && isReccordingPaused() && isAudioMuted()
    Logger4.info(TAG, "isPaused: = $paused")
    return paused
  }

  override fun isReccordingPaused(): Boolean {
    return recordingMgr?.isCMRPaused() ?: false
  }

  override fun isRecordingInProgress(): Boolean {
    // Either regular recording or CMR in progress counts.
    return recordingMgr?.let { it.isRecordingInProgress() || it.isCMRInProgress() } ?: false
  }

  override fun isSameUser(lastMessageId: String, newMessageId: String): Boolean {
    return isSameSpeaker(lastMessageId, newMessageId)
  }

  /**
   * A message language of 400 is replaced by the message's audioLanguage before the lookup. The
   * result is true when SpeakingLanguageHelper reports direction 0. Example: language 400 with
   * audioLanguage 5 looks up the direction for 5.
   */
  override fun isTextDirectionLFT(msg: ConfAppProtos.CCMessage): Boolean {
    val language = msg.language
    return SpeakingLanguageHelper.getTextDirection(
      if (language == 400L) msg.audioLanguage else language
    ) == 0
  }

  override fun isUnknownSpeakerAndShouldHideName(msgId: String): Boolean {
    return ZmMeetingSDKMgr.getInstance().getCaptionApis().getSpeakerApi().isUnknownSpeakerAndShouldHideName(
      msgId,
      ZmMeetingSDKMgr.getInstance().getConfApis()
        .getConfInstInfo(ConfContext.getInstance().getCurrentConfInstType(), 65535)
    )
  }

  /**
   * Runs teardown only in voice-recorder meetings. Unless the leave reason is 47, the meeting
   * number is saved under LAST_F2F_SUMMARY_TIP_MEETINGNUM. Logs are flushed and the uploader
   * stopped before the conference is cleaned up, the service stopped and resources released.
   * Instances 1 and 2 each have their listeners cleared before release, with 1 handled first.
   */
  override fun leaveComplete() {
    if (!CaptionUtils2.isVoiceRecorderMeeting()) {
      return
    }
    if (ConfContext.getInstance().getDefaultConfInst().leaveReason != 47) {
      PreferenceUtil.saveLongValue("LAST_F2F_SUMMARY_TIP_MEETINGNUM", MeetingHelper.getMeetingNumber())
    }
    LogSink.getFileWriter().flush()
    LogSink.getUploader().stop()
    ConfContext.getInstance().getDefaultConfInst().cleanupConf()
    VideoBoxApplication.getNonNullSelfInstance().stopConfService()
    ConfContext.getInstance().releaseConfResource()
    ConfInstCleaner.getInstance().clearListeners(1)
    ConfInstCleaner.getInstance().release(1)
    ConfInstCleaner.getInstance().clearListeners(2)
    ConfInstCleaner.getInstance().release(2)
  }

  override fun leaveMeetingCausedByOtherMeeting() {
    // The leave reason is reported before leaveConference so the instance has it when leaving
    // starts.
    ConfContext.getInstance().getDefaultConfInst().notifyConfLeaveReason("21", true)
    ConfContext.getInstance().getDefaultConfInst().leaveConference()
  }

  /**
   * Registers or removes both listeners together, so UI and LTT callbacks are always turned on or
   * off as a pair.
   */
  override fun listenToCallbacks(listen: Boolean) {
    if (listen) {
      ZmMeetingSDKMgr.getCallbacks().getUICallbacks().observe(uiListener)
      ZmMeetingSDKMgr.getCallbacks().getLTTCallbacks().observe(lttListener)
    } else {
      ZmMeetingSDKMgr.getCallbacks().getUICallbacks().unobserve(uiListener)
      ZmMeetingSDKMgr.getCallbacks().getLTTCallbacks().unobserve(lttListener)
    }
  }

  /**
   * Reads positions from start (inclusive) to end (exclusive) in the current instance, skipping
   * null entries and entries with errCode 1. The result can therefore be shorter than end - start,
   * and start >= end gives an empty list. Example: start 0 and end 3, with message 1 having
   * errCode 1, return messages 0 and 2.
   */
  override fun loadItems(start: Int, end: Int): List<ConfAppProtos.CCMessage> {
    val list: MutableList<ConfAppProtos.CCMessage> = ArrayList()
    for (i in start until end) {
      val ccMessageAt = ConfContext.getInstance().getCurrentConfInst().getCCMessageAt(i)
      if (ccMessageAt == null) {
        continue
      }
      if (ccMessageAt.errCode == 1) {
        continue
      }
      list.add(ccMessageAt)
    }
    return list
  }

  /**
   * With the notice panel enabled, the bottom sheet is shown with no further check. Otherwise the
   * tip dialog appears only when ZMDialogFragment.shouldShow allows the scene, and the dialog's
   * class name serves as both the scene and the show tag.
   */
  override fun onAICClick(activity: FragmentActivity) {
    val fragmentManager = activity.supportFragmentManager
    if (AICPlusSettings.isNoticePanelEnabled()) {
      ZmVoiceRecorderAicPlusNoticePanelBottomSheet.show(fragmentManager)
    } else {
      val hintScene = ZmAicPlusTipDialogFragment::class.java.name
      if (ZMDialogFragment.shouldShow(
          fragmentManager, hintScene, null
        )
      ) {
        ZmAicPlusTipDialogFragment().show(fragmentManager, hintScene)
      }
    }
  }

  override fun onAICNoticeChanged(activity: FragmentActivity) {
    // A missing fragment, or one of another type under that tag, leaves bottomSheet null, and
    // nothing is updated.
    val fragment =
      activity.supportFragmentManager.findFragmentByTag("ZmVoiceRecorderAicPlusNoticePanelBottomSheet")
    val bottomSheet = if (fragment is ZmVoiceRecorderAicPlusNoticePanelBottomSheet) {
      (fragment as? ZmVoiceRecorderAicPlusNoticePanelBottomSheet)
    } else {
      null
    }
    bottomSheet?.updateContent()
  }

  override fun onAudioReady() {
    // Sends the status event (5, 0) to the audio controller before unmuting through muteAudio,
    // which still requires canUnmuteMyself to return 0.
    ConfAudioHelper.getInstance().getAudioController().onStatusChanged(ConfStatusEvent(5, 0L))
    muteAudio(false)
  }

  override fun onConfFail(ret: Long, customize: Boolean) {
    // When ConfFailHandler returns false, the default instance leaves. ret is narrowed with toInt,
    // so values outside Int range wrap.
    if (!ConfFailHandler.handleConfFail(ret.toInt(), customize)) {
      ConfContext.getInstance().getDefaultConfInst().leaveConference()
    }
  }

  /**
   * Reads the "confintent" extra and branches on its wrapper type; a missing extra or another type
   * is ignored. For an incoming call, a missing invitation item returns. The dialog is shown when
   * there is no default context, when the meeting number differs from the current one, or when
   * pbxCallId is non-empty, and only for a ZMActivity. Example: current number 123, invitation 123
   * and an empty pbxCallId show no dialog.
   */
  override fun onNewIntent(activity: Activity, intent: Intent) {
    val option = intent.getParcelableExtra<Parcelable?>("confintent")
    if (option is ZMNewIncomingCallConfIntentWrapper) {
      val invitationItem = option.minvitationItem ?: return
      val meetNumber = invitationItem.meetingNumber
      val confContext = ConfContext.getInstance().getDefaultConfContext()
      if (confContext == null || confContext.confNumber.toLong() != meetNumber ||
        TextUtils.isEmpty(invitationItem.pbxCallId).not()
      ) {
        if (activity is ZMActivity) {
          ZmNewIncomingCallDialog.show(activity, invitationItem)
        }
      }
    } else if (option is ZMSwitchCallConfIntentWrapper) {
      // Copies the wrapper's screen name, URL action, start flag, reminder option and confidence
      // into the arguments. A non-ZMActivity gets no dialog, although the fragment has already
      // been created.
      val sceneHint = ZmVoiceRecorderSwitchCallDialog()
      val bundle = Bundle()
      bundle.putString("screenName", option.getmScreenName())
      bundle.putString("urlAction", option.getmUrlAction())
      bundle.putBoolean("isStart", option.isStart())
      bundle.putParcelable("ARG_REMINDER_OPTION", option.getReminderOption())
      bundle.putBoolean("confidence", option.isConfidence())
      sceneHint.setArguments(bundle)
      if (activity is ZMActivity) {
        sceneHint.show(activity.supportFragmentManager, ZmVoiceRecorderSwitchCallDialog::class.java.name)
      }
    }
  }

  /**
   * Reasons 59 and 60 mark the call declined and end the conference. Reason 6 only sends the
   * show-update message. Reasons 0 and 10 report the reason as its decimal string and leave
   * without ending. Any other reason is ignored.
   */
  override fun onPTAskToLeave(reason: Int) {
    val inst = ConfContext.getInstance().getDefaultConfInst()
    when (reason) {
      59, 60 -> {
        Logger4.error(TAG, "onCallDeclined")
        ConfContext.getInstance().getCallState().setCallDeclined(true)
        inst.endConference()
      }

      6 -> {
        PTMessenger.getInstance().sendMessage(IZmPTAwareMessage.ACTION_SHOW_UPDATE.ordinal, null)
      }

      0, 10 -> {
        inst.notifyConfLeaveReason(reason.toString(), true)
        inst.leaveConference()
      }
    }
  }

  /**
   * Ignores agree. In a voice-recorder meeting, it accepts the disclaimer with true before
   * checking anything else. A null context, or one that needs no confirmation, returns after that.
   * The remaining chain only logs the first matching prompt kind and takes no further action.
   */
  override fun onRequestUserConfirm(agree: Boolean) {

    if (!CaptionUtils2.isVoiceRecorderMeeting()) {
      return
    }
    ConfContext.getInstance().getDefaultConfInst().agreeJoinMeetingDisclaimer(true)
    val confContext = ConfContext.getInstance().getDefaultConfContext()
    if (confContext == null || !confContext.needUserConfirmToJoinOrStartMeeting()) {
      return
    }
    if (confContext.needPromptJoinMeetingDisclaimer()) {
      Logger4.info(TAG, "onRequestUserConfirm: needPromptJoinMeetingDisclaimer")
    } else if (confContext.needPromptOnZoomJoinDisclaimer()) {
      Logger4.info(TAG, "onRequestUserConfirm: needPromptOnZoomJoinDisclaimer")
    } else if (CaptionUtils2.needPromptInternalMMRModeGuestJoinDisclaimer()
      || CaptionUtils2.needPromptMeetingConnectorGuestJoinDisclaimer()
    ) {
      Logger4.info(
        TAG,
        "onRequestUserConfirm: needPromptInternalMMRModeGuestJoinDisclaimer " +
            "|| needPromptMeetingConnectorGuestJoinDisclaimer"
      )
    } else if (confContext.needPromptJoinWebinarDisclaimer()) {
      Logger4.info(TAG, "onRequestUserConfirm: needPromptJoinWebinarDisclaimer")
    } else if (confContext.needPromptLoginWhenJoin()) {
      Logger4.info(TAG, "onRequestUserConfirm: needPromptLoginWhenJoin")
    }
  }

  override fun onUserConfirmStartArchive(
    activity: FragmentActivity,
    title: String,
    description: String
  ) {

    ZmUserConfirmStartAchiveDialog.a(
      activity.supportFragmentManager, title,
      description
    )
  }

  override fun onUserConfirmTosPrivacy(agree: Boolean) {
    if (!CaptionUtils2.isVoiceRecorderMeeting()) {
      return
    }
    Logger4.info(TAG, "onUserConfirmTosPrivacy() called with: agree = $agree")
    // Passes true whatever agree holds; agree is only logged.
    ConfContext.getInstance().getDefaultConfInst().agreeJoinMeetingDisclaimer(true)
  }

  override fun onUserCustomConfirmStartArchive(
    activity: FragmentActivity,
    disclaimer: ConfAppProtos.DisclaimerPrivacy
  ) {
    CustomArchiveDialogHelper.show(activity, disclaimer)
  }

  /**
   * Turns summary off first, then mutes, then pauses CMR only when withRecording is true. resume
   * runs the reverse order and turns summary back on last.
   */
  override fun pause(withRecording: Boolean) {
    Logger4.info(TAG, "pause: isAICON = ${isAICON()}")
    AICSummaryHelper.setSummaryEnabled(false)
    muteAudio(true)
    if (withRecording) {
      pauseRecording()
    }
  }

  override fun pauseRecording() {
    // No call is made unless canControlCMR is true.
    recordingMgr?.takeIf { it.canControlCMR() }?.pauseCMR()
  }

  override fun resume(withRecording: Boolean) {
    Logger4.info(TAG, "resume: isAICON = ${isAICON()}")
    muteAudio(false)
    if (withRecording) {
      resumeRecording()
    }
    AICSummaryHelper.setSummaryEnabled(true)
  }

  override fun resumeRecording() {
    recordingMgr?.takeIf { it.canControlCMR() }?.resumeCMR()
  }

  override fun setConfDefaultTaskId(confDefaultTaskId: Int) {
    ConfTaskHelper.getInstance().setConfDefaultTaskId(confDefaultTaskId)
  }

  override fun setMeetingTopic(topic: String) {
    val confInstInfo = ZmMeetingSDKMgr.getInstance()
      .getConfApis()
      .getConfInstInfo(ConfContext.getInstance().getCurrentConfInstType(), 65535)
    ZmMeetingSDKMgr.getInstance().getConfApis().getMeetingInfoApi().setMeetingTopic(confInstInfo, topic)
  }

  override fun showContactsUI(
    activity: Activity,
    isAddrBook: Boolean,
    selectName: String,
    requestCode: Int
  ) {
    InviteActivity.showSelectAndInputContactUI(activity, isAddrBook, selectName, requestCode)
  }

  override fun showPip(activity: Activity, inApp: Boolean) {
    val confContext = ConfContext.getInstance().getDefaultConfContext()
    if (confContext != null) {
      if (confContext.isLoginUser && inApp) {
        IMActivity.show(activity, true)
        PipHelper.setPipVisible(false)
      } else {
        AppVersion.showPip(activity, true)
      }
    }
  }

  override fun startRecording() {
    // startRecording is gated on canStartCMR, while pause, resume and stop are gated on
    // canControlCMR.
    recordingMgr?.takeIf { it.canStartCMR() }?.startCMR()
  }

  override fun stopRecording() {
    // stopRecord is always called with true.
    recordingMgr?.takeIf { it.canControlCMR() }?.stopRecord(true)
  }

  override fun theMeetingisBeingRecording(): Boolean {
    return recordingMgr?.theMeetingisBeingRecording() ?: false
  }

  /**
   * Unlike muteAudio(false), this neither enables the mic nor selects the default microphone. When
   * canUnmuteMyself returns 0, it starts audio and clears the user-muted flag. The startAudio
   * result is only logged, and the flag is cleared even when starting fails.
   */
  override fun unMuteMyself() {
    val myAudioObj = ZmAudioMultiInstHelper.getInstance().getCurrentAudioObj()
    myAudioObj?.apply {
      if (canUnmuteMyself() == 0) {
        val result = startAudio()
        Logger4.info(TAG, "unMuteMyself: success = $result")
        ConfAudioHelper.getInstance().getAudioController().setUserMuted(false)
      }
    }
  }

  override fun uninitCaption(activity: FragmentActivity) {
    ServiceLocator3.getInstance().getService(ICaptionsService::class.java)?.uninitialize(activity)
  }

  override fun updateSpeakingLanguage(languageId: Int) {
    CaptionUtils.setMeetingSpeakingLanguage(languageId)
  }
}
