package com.pritanor.android.event

/**
 * Stand-in for the push SDK's system event ids (absent from the tree). Only the ids the SDK's files
 * log: the notification opt-in prompt viewed (76), accepted (77), denied (78).
 */
object SMTEventId {
    @JvmStatic fun getEventName(eventId: Int): String = when (eventId) {
        76 -> "notification_opt_in_viewed"
        77 -> "notification_opt_in_accepted"
        78 -> "notification_opt_in_denied"
        else -> ""
    }
}
