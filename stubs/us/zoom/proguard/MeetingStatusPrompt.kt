package us.zoom.proguard

/**
 * Stand-in for the meeting engine's status-message policy (not in this tree): whether the meeting may
 * prompt its status messages (the host tools' confirm dialogs); no meeting, so it may not.
 */
object MeetingStatusPrompt {
    @JvmStatic
    fun canPromptMeetingStatusMsgs(): Boolean = false
}
