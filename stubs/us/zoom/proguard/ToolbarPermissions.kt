/*
 * Answers every toolbar query with a fixed value, ignoring the SDK, event bus and context it is
 * built with: audio, join and leave audio, video, chat, participant list, share, reaction and
 * meeting info give true, while every other query and isSharing give false.
 */
package us.zoom.proguard

import android.content.Context

/**
 * Stand-in for the meeting toolbar's button availability (not in this tree; the meeting engine decides it). With no
 * engine there is no meeting feature to offer: only the core buttons (audio, video, chat, participants, share,
 * reactions, meeting info, end) show, and nothing is being shared.
 */
class ToolbarPermissions(private val sdk: ConfSdk, private val eventBus: EventBus, private val context: Context) {
    fun canShow3DAvatar(): Boolean = false
    fun canShowAIC(): Boolean = false
    fun canShowAudio(): Boolean = true
    fun canShowAudioSetting(): Boolean = false
    fun canShowAvSetting(): Boolean = false
    fun canShowBO(): Boolean = false
    fun canShowCC(): Boolean = false
    fun canShowCCOption(): Boolean = false
    fun canShowCancelMeetingExtension(): Boolean = false
    fun canShowChat(): Boolean = true
    fun canShowClaimHost(): Boolean = false
    fun canShowClaimHostRole(): Boolean = false
    fun canShowClinicalNote(): Boolean = false
    fun canShowDocs(): Boolean = false
    fun canShowEnhanceMultishareMode(): Boolean = false
    fun canShowEnterGr(): Boolean = false
    fun canShowEnterWebinar(): Boolean = false
    fun canShowExtendMeeting(): Boolean = false
    fun canShowFloatReaction(): Boolean = false
    fun canShowFocusMode(): Boolean = false
    fun canShowHand(): Boolean = false
    fun canShowHostTools(): Boolean = false
    fun canShowJoinAudio(): Boolean = true
    fun canShowLanguageInterpretation(): Boolean = false
    fun canShowLeaveAudio(): Boolean = true
    fun canShowLiveStreamCustom(): Boolean = false
    fun canShowLiveStreamFacebook(): Boolean = false
    fun canShowLiveStreamKvs(): Boolean = false
    fun canShowLiveStreamWorkplace(): Boolean = false
    fun canShowLiveStreamYoutube(): Boolean = false
    fun canShowLiveStreamZoomEvent(): Boolean = false
    fun canShowMeetingExtended(): Boolean = false
    fun canShowMeetingInfo(): Boolean = true
    fun canShowMeetingSettings(): Boolean = false
    fun canShowNotes(): Boolean = false
    fun canShowPList(): Boolean = true
    fun canShowPolling(): Boolean = false
    fun canShowQa(): Boolean = false
    fun canShowReaction(): Boolean = true
    fun canShowRealTimeMediaStream(): Boolean = false
    fun canShowRecording(): Boolean = false
    fun canShowShare(): Boolean = true
    fun canShowSidecarResource(): Boolean = false
    fun canShowStopLiveStream(): Boolean = false
    fun canShowStream(): Boolean = false
    fun canShowTranscript(): Boolean = false
    fun canShowTransferRoom(): Boolean = false
    fun canShowUnholdAudio(): Boolean = false
    fun canShowUnifyWebView(): Boolean = false
    fun canShowVideo(): Boolean = true
    fun canShowVideoEffects(): Boolean = false
    fun canShowWebWhiteboard(): Boolean = false
    fun canShowZECertification(): Boolean = false
    fun canShowZapp(): Boolean = false
    fun canShowZrc(): Boolean = false
    fun isSharing(): Boolean = false
}
