package com.zoho.desk.conversation.chat.view

import com.zoho.gc.gc_base.ZDUtil

internal class MessagesProvider(
    private val filter: String,
    private val viewModel: ChatViewModel2,
    private val query: String,
    private val allMessages: List<Any?>
) : (() -> Any?) {

    override fun invoke(): Any? {
        // A non-empty filter searches the current session by query; otherwise the loaded list is
        // passed through unchanged.
        return if (filter.isNotEmpty()) {
            viewModel.newChatDataStore.getMessages(ZDUtil.sessionId, query)
        } else {
            viewModel.newChatDataStore.getMessages(allMessages)
        }
    }
}
