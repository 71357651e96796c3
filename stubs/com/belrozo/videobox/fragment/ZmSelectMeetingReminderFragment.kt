package com.belrozo.videobox.fragment

/**
 * Stand-in for the client's reminder-time page, which is found nowhere in this tree: only the kind
 * of reminder that its callers compare a stored choice with (by its ordinal), no reminder.
 */
class ZmSelectMeetingReminderFragment private constructor() {
    @Suppress("ClassName")
    enum class reminderType { NONE }
}
