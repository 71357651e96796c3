package us.zoom.proguard

import com.belrozo.videobox.confapp.ConfAppProtos

/**
 * Stand-in for the meeting SDK's prompt API (not in this tree), which the native engine fills: the admin's texts for
 * a conference instance's companion turn-off (meeting, webinar, or the user's own). The engine is not here (see
 * README): no meeting runs, so there is none and the dialogs show their own question.
 */
class PromptApi {
    fun getTurnOffPrompt(confInfo: ConfInstInfo2): ConfAppProtos.MeetingPromptItem? = null

    fun getWebinarTurnOffPrompt(confInfo: ConfInstInfo2): ConfAppProtos.MeetingPromptItem? = null

    fun getMeetingPromptItem(confInfo: ConfInstInfo2): ConfAppProtos.MeetingPromptItem? = null
}
