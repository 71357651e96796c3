package us.zoom.proguard

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.confapp.ConfAppProtos
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.avatar.AvatarController

/**
 * Stand-in for the personal (in-person) meeting's meeting API (not in this tree): what the
 * personal-meeting page and its dialogs ask of the running meeting, which the client part's
 * `ZmPersonalMeetingDependencyImpl` implements. Only the members that built callers name (the page's controller
 * names most: the meeting's audio, recording, pause, captions and speakers), as that class writes them.
 */
interface InPersonMeetingController {
    /** Ends the other meeting this user is in, so that this one may go on. */
    fun closeOtherMeeting()

    /** Leaves this meeting because the user stays in the other one. */
    fun leaveMeetingCausedByOtherMeeting()

    fun OnConfReconnect()
    fun autoStartCaptions()
    fun autoStartSummary()
    fun backToConf(context: Context)
    fun canDeleteF2FMeeting(): Boolean
    fun canEditSpeakerTag(msgId: String): Boolean
    fun cleanAudio()
    fun deleteF2FMeetingAssets()
    fun disableVideo(activity: ZMActivity)
    fun disassocateEvent()
    fun editSpeakerTag(msgId: String, newName: String, bindType: Int, info: String): Boolean
    fun enableSpeakerDiarization(enable: Boolean): Boolean
    fun endAndDeleteF2FMeeting()
    fun endMeeting()
    fun get2LetterIDByLanguageId(): String
    fun getAvatarParamsByMsg(msgId: String, speakerId: Long, useAvatar: Boolean): AvatarController.Builder
    fun getCloseCaptionMessageCount(): Int
    fun getColorBgByName(name: String): Int
    fun getMeetingSpeakingLanguage(): Int
    fun getMeetingSpeakingLanguageString(): String
    fun getMeetingTopic(): String
    fun getNameByMsg(msgId: String, speakerId: Long): String
    fun hasActivePhoneCall(): Boolean
    fun initAudio()
    fun isAICON(): Boolean
    fun isEnableF2FOfflineTranscript(): Boolean
    fun isMultiLanguageTranscriptionEnabled(): Boolean
    fun isPaused(): Boolean
    fun isReccordingPaused(): Boolean
    fun isRecordingInProgress(): Boolean
    fun isSameUser(lastMessageId: String, newMessageId: String): Boolean
    fun isTextDirectionLFT(msg: ConfAppProtos.CCMessage): Boolean
    fun isUnknownSpeakerAndShouldHideName(msgId: String): Boolean
    fun leaveComplete()
    fun listenToCallbacks(listen: Boolean)
    fun loadItems(start: Int, end: Int): List<ConfAppProtos.CCMessage>
    fun onAICClick(activity: FragmentActivity)
    fun onAudioReady()
    fun onConfFail(ret: Long, customize: Boolean)
    fun onNewIntent(activity: Activity, intent: Intent)
    fun onPTAskToLeave(reason: Int)
    fun onRequestUserConfirm(agree: Boolean)
    fun onUserConfirmStartArchive(activity: FragmentActivity, title: String, description: String)
    fun onUserConfirmTosPrivacy(agree: Boolean)
    fun onUserCustomConfirmStartArchive(activity: FragmentActivity, disclaimer: ConfAppProtos.DisclaimerPrivacy)
    fun pause(withRecording: Boolean)
    fun pauseRecording()
    fun resume(withRecording: Boolean)
    fun resumeRecording()
    fun setMeetingTopic(topic: String)
    fun showContactsUI(activity: Activity, isAddrBook: Boolean, selectName: String, requestCode: Int)
    fun showPip(activity: Activity, inApp: Boolean)
    fun startRecording()
    fun stopRecording()
    fun theMeetingisBeingRecording(): Boolean
    fun unMuteMyself()
    fun uninitCaption(activity: FragmentActivity)
    fun updateSpeakingLanguage(languageId: Int)
}
