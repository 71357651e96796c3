package diagnostics

/**
 * Stand-in for the live-chat SDK's reasons why opening a conversation went wrong (the SDK's core is
 * not in this tree), as its conversations engine reports them: each with its message.
 */
sealed class OpenConversationIssue(val message: String?) {
    class WmsConnectionFailed : OpenConversationIssue("Socket connection failed")
    class ConversationAlreadyCreated(message: String) : OpenConversationIssue(message)
    class MandatoryFieldsMissing(message: String) : OpenConversationIssue(message)
    class NullResponse(message: String) : OpenConversationIssue(message)
    class NullChatId(message: String) : OpenConversationIssue(message)
    class UnexpectedError(message: String?, val stackTrace: String) : OpenConversationIssue(message)
}
