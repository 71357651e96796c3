package us.zoom.proguard

import android.content.Context
import us.zoom.videomeetings.R

/**
 * Stand-in for the meeting SDK's speaking-language helper (not in this tree): the notice that live transcript
 * is on. The engine that knows the meeting's speaking language is not here, so the notice names none.
 */
object SpeakingLanguageHelper {
    @JvmStatic
    fun getTranscriptEnabledMessage(context: Context): String =
        context.getString(R.string.zm_msg_live_transcript_enabled)
}
