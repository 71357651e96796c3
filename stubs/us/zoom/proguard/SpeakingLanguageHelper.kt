package us.zoom.proguard

import android.content.Context
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.videomeetings.R

/**
 * Stand-in for the meeting SDK's speaking-language helper (not in this tree): the notice that live transcript
 * is on, a language's name and the change of the speaking language, through the engine's caption manager for the
 * current meeting. The engine that knows the meeting's speaking language is not here, so the notice names none.
 */
object SpeakingLanguageHelper {
    @JvmStatic
    fun getTranscriptEnabledMessage(context: Context): String =
        context.getString(R.string.zm_msg_live_transcript_enabled)

    fun getLanguageName(languageId: Int): String? =
        CaptionManager.getLanguageName(ZmMeetingSDKMgr.getConfInstInfo(), languageId)

    fun setSpeakingLanguage(languageId: Int) =
        CaptionManager.setSpeakingLanguage(ZmMeetingSDKMgr.getConfInstInfo().confInstType, languageId)
}
