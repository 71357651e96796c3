package us.zoom.proguard

/**
 * Stand-in for the team chat's send result (not in this tree): the session and message a send step reports on,
 * the message's send state, the engine's error and restriction codes, and the send's kind.
 */
data class ChatResult(
    val sessionId: String?,
    val state: Int = 0,
    val messageId: String? = null,
    val errorCode: Int = 0,
    val type: Int = 0,
    val restrictionCode: Long = 0L,
)
