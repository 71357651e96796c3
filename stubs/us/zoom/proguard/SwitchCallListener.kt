package us.zoom.proguard

import com.belrozo.videobox.confapp.meeting.premeeting.ReminderOption

/** Stand-in for the meeting SDK's switch-call handler (not in this tree): moves the call to a phone number. */
interface SwitchCallListener {
    fun switchCall(type: String?, purePhoneNumber: String?, cancelOnNetworkError: Boolean, reminderOption: ReminderOption?)
}
