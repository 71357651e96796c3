package aichelper

import com.belrozo.videobox.confapp.ConfAppProtos
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.Logger4

/**
 * Stand-in for the meeting engine's AI-companion conference helper (not in this tree; **engine
 * stand-in**), as its built callers reach it. No meeting runs, so nothing is changed.
 */
class AicConfHelper private constructor() {
    /** Whether the companion may use the meeting's recording: not set without the engine. */
    fun setRecordingAllowed(confInfo: ConfInstInfo2?, allowed: Boolean) {
        Logger4.w(TAG, "no meeting engine: recording allowed $allowed not set for $confInfo")
    }

    /**
     * How the companion's summary is offered here: 0 and 3 not at all, 1 through a request to turn it
     * on, 2 with a text to show. Without the engine: 0.
     */
    fun getSummaryStrategy(confInfo: ConfInstInfo2?): Int = 0

    /** How the companion's questions are offered here, as [getSummaryStrategy]: 0 without the engine. */
    fun getQuestionsStrategy(confInfo: ConfInstInfo2?): Int = 0

    /** The text the questions' strategy 2 shows: none. */
    fun getQuestionsText(confInfo: ConfInstInfo2?): String? = null

    /** The text strategy 2 shows for all the companion's features together: none. */
    fun getAllText(confInfo: ConfInstInfo2?): String? = null

    /** The text the summary's strategy 2 shows: none. */
    fun getSummaryText(confInfo: ConfInstInfo2?): String? = null

    /** The free trial's title and description for enabling the summary: none. */
    fun getFreeTrialInfo(confInfo: ConfInstInfo2?): ConfAppProtos.AIFreeTrialInfo? = null

    /** The web settings page where the summary is enabled: none without the engine. */
    fun getSummarySettingsUrl(confInfo: ConfInstInfo2?): String? = null

    /** Enables the summary for the participant who asked: not done without the engine. */
    fun enableSummary(confInfo: ConfInstInfo2?, senderId: Long) {
        Logger4.w(TAG, "no meeting engine: summary not enabled for $senderId in $confInfo")
    }

    /** Enables the questions for the participant who asked: not done without the engine. */
    fun enableQuestions(confInfo: ConfInstInfo2?, senderId: Long) {
        Logger4.w(TAG, "no meeting engine: questions not enabled for $senderId in $confInfo")
    }

    /** Enables the [features] (a bit set) for the participant who asked: not done without the engine. */
    fun enableFeature(confInfo: ConfInstInfo2?, senderId: Long, features: Long) {
        Logger4.w(TAG, "no meeting engine: features $features not enabled for $senderId in $confInfo")
    }

    companion object {
        private const val TAG = "AicConfHelper"
        private val instance = AicConfHelper()

        @JvmStatic
        fun getInstance(mgr: ZmMeetingSDKMgr): AicConfHelper = instance
    }
}
