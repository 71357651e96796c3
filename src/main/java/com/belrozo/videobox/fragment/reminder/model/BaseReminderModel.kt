/*
 * Sealed base class that holds the five fields shared by reminder models. They are marked
 * @Transient, so Java serialization skips them. toString joins them with a trailing comma and
 * space that subclasses append to.
 */
package com.belrozo.videobox.fragment.reminder.model

import com.belrozo.videobox.fragment.reminder.ReminderUIType

sealed class BaseReminderModel(
    @Transient open var reminderUIType: ReminderUIType,
    @Transient open val reallyMeetingNumber: Long,
    @Transient open val meetingTopic: String,
    @Transient open val reallyStartTime: Long,
    @Transient open val duration: Long

) {

    override fun toString(): String {
        return "reminderUIType=$reminderUIType, reallyMeetingNumber=$reallyMeetingNumber, " +
                "meetingTopic=$meetingTopic, reallyStartTime=$reallyStartTime, duration=$duration, "
    }
}
