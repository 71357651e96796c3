/*
 * Answers the meeting toolbar's per-button unread counts with a fixed 0 from every method. The
 * ConfSdk, EventBus and Context passed to the constructor are stored, but no method reads them, so
 * the answers never change and no call order matters.
 */
package us.zoom.proguard

import android.content.Context

/**
 * Stand-in for the meeting toolbar's unread counts per button (not in this tree; the engine's chat, Q&A, poll and
 * other plug-ins count them). With no engine nothing is unread.
 */
class ToolbarItemIds(private val sdk: ConfSdk, private val eventBus: EventBus, private val context: Context) {
    fun aiInterpreterUnreadCount(): Int = 0
    fun aicUnreadCount(): Int = 0
    fun audioSettingUnreadCount(): Int = 0
    fun audioUnreadCount(): Int = 0
    fun avSettingUnreadCount(): Int = 0
    fun avatar3DUnreadCount(): Int = 0
    fun boUnreadCount(): Int = 0
    fun cancelMeetingUnreadCount(): Int = 0
    fun ccOptionUnreadCount(): Int = 0
    fun ccUnreadCount(): Int = 0
    fun chatUnreadCount(): Int = 0
    fun claimHostRoleUnreadCount(): Int = 0
    fun claimHostUnreadCount(): Int = 0
    fun clinicalNoteUnreadCount(): Int = 0
    fun docsUnreadCount(): Int = 0
    fun enhanceMultishareModeUnreadCount(): Int = 0
    fun enterGrUnreadCount(): Int = 0
    fun enterWebinarUnreadCount(): Int = 0
    fun extendMeetingUnreadCount(): Int = 0
    fun floatReactionUnreadCount(): Int = 0
    fun focusModeUnreadCount(): Int = 0
    fun handUnreadCount(): Int = 0
    fun hostToolsUnreadCount(): Int = 0
    fun joinAudioUnreadCount(): Int = 0
    fun languageInterpretationUnreadCount(): Int = 0
    fun leaveAudioUnreadCount(): Int = 0
    fun liveStreamCustomUnreadCount(): Int = 0
    fun liveStreamFacebookUnreadCount(): Int = 0
    fun liveStreamKvsUnreadCount(): Int = 0
    fun liveStreamWorkplaceUnreadCount(): Int = 0
    fun liveStreamYoutubeUnreadCount(): Int = 0
    fun liveStreamZoomEventUnreadCount(): Int = 0
    fun meetingExtendedUnreadCount(): Int = 0
    fun meetingInfoUnreadCount(): Int = 0
    fun meetingSettingsUnreadCount(): Int = 0
    fun moreUnreadCount(): Int = 0
    fun notesUnreadCount(): Int = 0
    fun pollingUnreadCount(): Int = 0
    fun qaUnreadCount(): Int = 0
    fun reactionUnreadCount(): Int = 0
    fun realTimeMediaStreamUnreadCount(): Int = 0
    fun recordingUnreadCount(): Int = 0
    fun shareUnreadCount(): Int = 0
    fun sidecarResourceUnreadCount(): Int = 0
    fun stopLiveStreamUnreadCount(): Int = 0
    fun streamUnreadCount(): Int = 0
    fun transferRoomUnreadCount(): Int = 0
    fun unholdAudioUnreadCount(): Int = 0
    fun unifyWebViewUnreadCount(): Int = 0
    fun videoEffectsUnreadCount(): Int = 0
    fun videoUnreadCount(): Int = 0
    fun webWhiteboardUnreadCount(): Int = 0
    fun zappUnreadCount(): Int = 0
    fun zeCertificationUnreadCount(): Int = 0
    fun zrcUnreadCount(): Int = 0
}
