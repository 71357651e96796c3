package us.zoom.meeting.inperson

import com.belrozo.videobox.confapp.ConfAppProtos
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.Logger4

/**
 * Stand-in for the personal meeting's event sink (not in this tree): where the conference's status and caption
 * listeners hand the engine's events for the running personal meeting. **Engine stand-in**: the personal-meeting
 * manager holds no running meeting here ([ZmPersonalMeetingMgr.getMeetingApi] is null), so no page takes them; each
 * event is logged.
 */
object ZmPersonalMeetingEventSink {
    private const val TAG = "ZmPersonalMeetingEventSink"

    private fun drop(event: String) = Logger4.d(TAG, "$event: no personal meeting runs")

    fun onConfStatusChanged(status: Int) = drop("onConfStatusChanged $status")

    fun onConfCmdResult(cmd: Int, ret: Long) = drop("onConfCmdResult $cmd $ret")

    fun onMyAudioLevelChanged(level: Int, isMic: Boolean) = drop("onMyAudioLevelChanged")

    fun onPTAskToLeave(reason: Int) = drop("onPTAskToLeave $reason")

    fun onReqDeleteAICompanionAssetsResult(action: Long, success: Boolean) = drop("onReqDeleteAICompanionAssetsResult $action $success")

    fun onRequestUserConfirm() = drop("onRequestUserConfirm")

    fun onUserConfirmRecoverMeeting(title: String, description: String) = drop("onUserConfirmRecoverMeeting")

    fun onUserConfirmStartArchive(title: String, description: String) = drop("onUserConfirmStartArchive")

    fun onUserConfirmTosPrivacy(title: String, description: String) = drop("onUserConfirmTosPrivacy")

    fun onUserCustomConfirmStartArchive(disclaimer: ConfAppProtos.DisclaimerPrivacy) = drop("onUserCustomConfirmStartArchive")

    fun onUserStatusChanged(cmd: Int, userId: Long, userAction: Int, isMyself: Boolean) = drop("onUserStatusChanged $cmd")

    fun onASRIdentifiedSpeakingLanguage(confInstInfo: ConfInstInfo2, speakingLanguage: Int) = drop("onASRIdentifiedSpeakingLanguage $speakingLanguage")

    fun onLTTTextMessageReceived(content: ByteArray, op: Int) = drop("onLTTTextMessageReceived $op")

    fun onMeetingSpeakingLanguageUpdatedByRoster(confInstInfo: ConfInstInfo2, newLanguage: Int) = drop("onMeetingSpeakingLanguageUpdatedByRoster $newLanguage")
}
