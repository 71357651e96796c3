package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's meeting-reminder settings helper (not in this tree): the keys in
 * the app's preferences under which the reminder-time page (not in this tree either) keeps whether
 * meeting reminders are on and which kind is chosen.
 */
object ReminderTimeHelper {
    @JvmStatic
    fun getReminderEnabledKey(): String = "meeting_reminder_enabled"

    @JvmStatic
    fun getReminderTypeKey(): String = "meeting_reminder_type"
}
