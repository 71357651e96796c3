package com.zoho.livechat.android.modules.conversations.data.local

/**
 * Stand-in for the live-chat SDK's local conversations store (the SDK's core is not in this tree):
 * the one shared instance that its holders hand out; the conversations themselves are kept by
 * `MessagesRepository` (`mobilisten.db`).
 */
class ConversationsLocalDataSource private constructor() {
    companion object {
        private val shared by lazy { ConversationsLocalDataSource() }

        @JvmStatic fun getInstance() = shared
    }
}
