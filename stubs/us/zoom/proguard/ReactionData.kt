package us.zoom.proguard

/**
 * Stand-in for the team chat SDK's reaction request (not in this tree): the emoji to add to ("add") or take from
 * (any other action) one message of a session.
 */
data class ReactionData(
    val sessionId: String,
    val messageId: String,
    val emoji: String,
    val action: String,
)
