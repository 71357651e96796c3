package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's message checks (not in this tree): whether a message may be deleted, which the
 * messaging engine decides. The engine is not rebuilt, so no message may be.
 */
object MessageItemChecker {
    /** Whether the message's kind can be deleted: only with a messenger. */
    @JvmStatic
    fun isDeleteSupported(item: MessageItem): Boolean = item.messengerInst?.zoomMessenger != null

    /** Whether the user may delete it for the given scope: the engine gives no scope without it. */
    @JvmStatic
    fun isDeleteAllowed(item: MessageItem, scope: Int): Boolean = scope != 0
}
