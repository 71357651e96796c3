package us.zoom.proguard

/**
 * Stand-in for the chat input's menu status (not in this tree): what the chat screen allows now, asked by the
 * menus each time they show. `isSendBlocked` and `canConfirmEdit`, which its implementer does not give, answer
 * from the others: sending is blocked while input is not allowed, and an edit may be confirmed while the message
 * may be edited and is not empty.
 */
interface MenuStatus {
    fun canEdit(): Boolean
    fun isRichTextEnabled(): Boolean
    fun shouldBlockInput(): Boolean
    fun isInputAllowed(): Boolean
    fun hasNoThread(): Boolean
    fun isPrivate(): Boolean
    fun hasDraftText(): Boolean
    fun isReadOnly(): Boolean
    fun canSend(): Boolean
    fun canAttach(): Boolean
    fun isTextOverLimit(): Boolean
    fun isMessageEmpty(): Boolean
    fun isNotifyEnabled(): Boolean
    fun canUseMentions(): Boolean
    fun canUseCamera(): Boolean
    fun canUseVoice(): Boolean
    fun isSendBlocked(): Boolean = !isInputAllowed()
    fun canConfirmEdit(): Boolean = canEdit() && !isMessageEmpty()
}
