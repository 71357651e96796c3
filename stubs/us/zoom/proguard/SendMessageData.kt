package us.zoom.proguard

/**
 * Stand-in for the team chat SDK's send request (not in this tree): the text that the message operation API sends,
 * the session and thread it goes to, whether the chat's send rules are checked first, and the message's kind.
 */
data class SendMessageData(
    val text: String,
    val sessionId: String,
    val isValidationRequired: Boolean = true,
    val threadId: String? = null,
    val threadTime: Long = 0,
    val threadOwnerId: String? = null,
    val isPMC: Boolean = false,
    val messageType: Int = 0,
    val isE2E: Boolean = false,
)
