package callbacks

/** Stand-in for the live-chat SDK's conversation callback (the SDK's core is not in this tree): a started conversation, or its failure. */
interface ConversationCallback {
    fun onSuccess()
    fun onFailure()
}
