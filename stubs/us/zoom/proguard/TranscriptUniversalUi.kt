/*
 * Declares transcript calls with no bodies. All but addEventTrack take a nullable ConfInstInfo2,
 * and results come back as Boolean flags, an Int click result, a nullable page-info proto or a
 * Long of affected features.
 */
package us.zoom.proguard

import com.belrozo.videobox.confapp.ConfAppProtos

/**
 * Stand-in for the meeting SDK's transcript universal-UI API (not in this tree): the native API that
 * ZmTranscriptUniversalUiNative implements, with the methods it declares.
 */
interface TranscriptUniversalUi {
    fun startTranscription(confInstInfo: ConfInstInfo2?, loginUser: Boolean, startTranscriptionSourceType: Long): Boolean
    fun isSaveTranscriptionAllowed(confInstInfo: ConfInstInfo2?): Boolean
    fun addEventTrack(eventTrackId: Int)
    fun shouldShowTranscriptEntrance(confInstInfo: ConfInstInfo2?): Boolean
    fun onTranscriptionBtnClicked(confInstInfo: ConfInstInfo2?): Int
    fun isViewTranscriptAllowed(confInstInfo: ConfInstInfo2?): Boolean
    fun onStopTranscriptionRspReceived(confInstInfo: ConfInstInfo2?, stopTranscriptionSourceType: Long, isMySelf: Boolean)
    fun requestHostToStartTranscription(confInstInfo: ConfInstInfo2?): Boolean
    fun isTranscriptionStartedByMyself(confInstInfo: ConfInstInfo2?): Boolean
    fun requestHostToStopTranscription(confInstInfo: ConfInstInfo2?): Boolean
    fun onEnableMeetingTranscriptionReqReceived(confInstInfo: ConfInstInfo2?, enableMeetingTranscriptionType: Long)
    fun stopTranscriptionFromAic(confInstInfo: ConfInstInfo2?, loginUser: Boolean, stopTranscriptionSourceType: Long, isStopHostTransCaption: Boolean): Boolean
    fun declineStopTranscription(confInstInfo: ConfInstInfo2?, declineStopTranscriptionType: Long): Boolean
    fun onEnableMeetingTranscriptionRspReceived(confInstInfo: ConfInstInfo2?, enableMeetingTranscriptionType: Long, isMySelf: Boolean)
    fun askHostToStopTranscription(confInstInfo: ConfInstInfo2?): Boolean
    fun saveTranscription(confInstInfo: ConfInstInfo2?, filePath: String?, shouldPostInDynView: Boolean): Boolean
    fun canShowBOTranscriptSetting(confInstInfo: ConfInstInfo2?): Boolean
    fun stopTranscription(confInstInfo: ConfInstInfo2?, loginUser: Boolean, stopTranscriptionSourceType: Long, isStopHostTransCaption: Boolean): Boolean
    fun getTranscriptPageInfo(confInstInfo: ConfInstInfo2?): ConfAppProtos.TranscriptPageInfo?
    fun subscriptionOn(confInstInfo: ConfInstInfo2?, requestHostToStartTranscription: Boolean): Boolean
    fun onStopTranscriptionReqReceived(confInstInfo: ConfInstInfo2?, stopTranscriptionSourceType: Long)
    fun getStopTranscriptionAffectedFeatures(confInstInfo: ConfInstInfo2?): Long
}
