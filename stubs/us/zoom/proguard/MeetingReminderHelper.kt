package us.zoom.proguard

import android.app.Activity
import com.belrozo.videobox.confapp.meeting.premeeting.ReminderOption

/**
 * Stand-in for the meeting client's reminder join (not in this tree): joining the reminded meeting
 * goes to the meeting engine, which is not rebuilt here, so the join is logged.
 */
class MeetingReminderHelper private constructor() {
    fun joinMeeting(activity: Activity, option: ReminderOption) {
        Logger4.info("MeetingReminderHelper", "joinMeeting: no engine to join meeting $option")
    }

    companion object {
        private val instance = MeetingReminderHelper()

        @JvmStatic
        fun getInstance(): MeetingReminderHelper = instance
    }
}
