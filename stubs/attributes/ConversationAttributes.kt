package attributes

/** Stand-in for the live-chat SDK's conversation attributes (the SDK's core is not in this tree): the name and image key that the app gives a caller. */
data class ConversationAttributes(val name: String?, val imageKey: String?)
