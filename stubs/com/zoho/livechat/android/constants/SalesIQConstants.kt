package com.zoho.livechat.android.constants

/**
 * Stand-in for the live-chat SDK's constants (the SDK's core is not in this tree): the server's error
 * codes that the chat screen's pieces tell apart. An invalid conversation id is the tree's
 * "conversation deleted" error (`chat.error.ConversationDeletedError`, 6045), whose message the chat
 * shows for it; the two transfer codes are the stand-in's choice (the server stand-in transfers no chat).
 */
object SalesIQConstants {
    object Error {
        enum class Codes(val code: Int) {
            INVALID_CONVERSATION_ID(6045),
            NO_ONLINE_USER_IN_DEPARTMENT(6501),
            CHAT_TRANSFER_ALREADY_IN_PROGRESS(6502),
        }
    }
}
