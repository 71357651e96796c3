package us.zoom.proguard

/**
 * Stand-in for the team chat's draft message (not in this tree): a draft as the drafts list shows it, its chat and
 * thread, the text, the key it is sorted by and the key its DLP check uses.
 */
data class DraftMessage(
    val draftId: String,
    val sessionId: String,
    val threadId: String?,
    val threadServerTime: Long,
    val content: String?,
    val sortKey: Long,
    val dlpKey: String?,
)
