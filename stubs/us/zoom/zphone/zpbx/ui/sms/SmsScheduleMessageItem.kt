package us.zoom.zphone.zpbx.ui.sms

import com.belrozo.videobox.ptapp.PhoneProtos

/**
 * A row of the phone's scheduled SMS list (the class is not in this tree; written from the list's view model): the
 * scheduled message's id, its session and its send time (UTC), read from the engine's scheduled message.
 */
data class SmsScheduleMessageItem(
    val scheduleId: String?,
    val sessionId: String?,
    val scheduledTime: Long,
) {
    companion object {
        @JvmStatic
        fun initFromPBXScheduleMessage(message: PhoneProtos.PBXSmsScheduleMessage): SmsScheduleMessageItem =
            SmsScheduleMessageItem(message.scheduleId, message.sessionId, message.scheduleUTCTime)
    }
}
