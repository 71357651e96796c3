package us.zoom.proguard

/**
 * Stand-in for the SDK's reminder event type helper (not in this tree): names a custom reminder save for the event
 * log, from the message's reminder state before the save (none: a new reminder, else an edit) and whether the sheet
 * started from a preset delay (a timeout) or from the default time.
 */
object ReminderEventTypeHelper {
    @JvmStatic
    fun getEventType(reminderState: Int, timeout: Int): String =
        (if (reminderState == 0) "set" else "edit") + (if (timeout > 0) "_from_preset" else "_from_default")
}
