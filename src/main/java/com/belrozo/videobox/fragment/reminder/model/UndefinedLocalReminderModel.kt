/*
 * Holds a local scheduled-meeting reminder whose UI type is still UNKNOWN. It carries both an
 * auto-call extra model and a normal-reminder extra model, so either kind of reminder can be
 * derived from it later. fromLocalScheduled builds it from a ScheduledMeetingItem, and
 * NormalReminderModel.fromUndefinedLocalReminderExtraModel turns it into a LOCAL_REMINDER by
 * keeping only the normal extra model.
 */
package com.belrozo.videobox.fragment.reminder.model

import android.os.Parcelable
import com.belrozo.videobox.fragment.reminder.ReminderUIType
import com.belrozo.videobox.view.ScheduledMeetingItem
import kotlin.jvm.JvmStatic
import kotlinx.parcelize.Parcelize
import us.zoom.proguard.TimeFormatter

@Parcelize
data class UndefinedLocalReminderModel(

    override val reallyMeetingNumber: Long,
    override val meetingTopic: String,
    override val reallyStartTime: Long,
    override val duration: Long,

    val autoCallExtraModel: AutoCallExtraModel,
    val normalReminderExtraModel: NormalReminderExtraModel

) : BaseReminderModel(
    reminderUIType = ReminderUIType.UNKNOWN,
    reallyMeetingNumber = reallyMeetingNumber,
    meetingTopic = meetingTopic,
    reallyStartTime = reallyStartTime,
    duration = duration
), Parcelable {

    /**
     * Appends both extra models and the start time, formatted through TimeFormatter, to the base
     * description.
     */
    override fun toString(): String {
        return "UndefinedLocalReminderModel(${super.toString()} autoCallExtraModel=$autoCallExtraModel," +
                " normalReminderExtraModel=$normalReminderExtraModel, startTime=${TimeFormatter.formatTime(reallyStartTime)}"
    }

    companion object {
        @JvmStatic
        fun fromLocalScheduled(item: ScheduledMeetingItem): UndefinedLocalReminderModel {
            // The item's duration is in minutes and is stored in milliseconds, so 30 minutes
            // becomes 30 * 60 * 1000 = 1,800,000, a Long because of the 1000L factor.
            return UndefinedLocalReminderModel(
                reallyMeetingNumber = item.getmRealMeetingNo(),
                meetingTopic = item.topic,
                reallyStartTime = item.realStartTime,
                duration = item.duration * 60 * 1000L, // 分钟转换为毫秒

                autoCallExtraModel = AutoCallExtraModel.fromLocalSchedule(item),
                normalReminderExtraModel = NormalReminderExtraModel.fromScheduledMeetingItem(item)

            )
        }
    }
}
