package us.zoom.proguard

/**
 * Stand-in for the team chat's reminder store (not in this tree): the messaging engine keeps a message's reminders
 * and their limits. The engine is not rebuilt, so reminders are off, no message has one, and a save is refused
 * (a non-zero result, as the custom reminder sheet reads it).
 */
class ReminderRepository(private val messengerInst: MessengerInstance) {
    /** A message's reminder: the note written with it. */
    class Reminder(val note: String?)

    fun isReminderEnabled(): Boolean = false

    fun getReminder(sessionId: String, serverTime: Long): Reminder? = null

    /** The reminder state of a message before a save: 0, none. */
    fun getReminderState(sessionId: String, serverTime: Long): Int = 0

    fun getMinReminderSeconds(): Int = 0

    fun getMaxReminderSeconds(): Int = 0

    fun getNoteMaxLength(): Int = 0

    fun setReminder(sessionId: String, serverTime: Long, secondsUntilReminder: Int, note: String): Int = 1
}
