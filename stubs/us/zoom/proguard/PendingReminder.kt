package us.zoom.proguard

/** Stand-in for the team chat's reminder to highlight (not in this tree): the reminder's chat and server time. */
data class PendingReminder(val sessionId: String, val svrTime: Long)
