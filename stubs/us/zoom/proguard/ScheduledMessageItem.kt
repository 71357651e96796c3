package us.zoom.proguard

/**
 * Stand-in for the team chat's scheduled message entry (the messaging engine's record is not in this
 * tree): holds the message's session, thread and scheduled time.
 */
class ScheduledMessageItem(
    private val sessionId: String?,
    private val threadId: String?,
    private val threadServerTime: Long,
    private val scheduledTime: Long?
) {
    fun getSessionId(): String? = sessionId

    fun getThreadId(): String? = threadId

    fun getThreadServerTime(): Long = threadServerTime

    fun getScheduledTime(): Long? = scheduledTime
}
