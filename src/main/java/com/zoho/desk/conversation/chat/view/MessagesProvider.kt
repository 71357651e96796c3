/*
 * Acts as the paging factory: each call builds a new PagingSource of messages from the view
 * model's data store, picking the search by session and query or the allMessages list.
 */
package com.zoho.desk.conversation.chat.view

import androidx.paging.PagingSource
import com.zoho.desk.conversation.pojo.Message
import com.zoho.gc.gc_base.ZDUtil

internal class MessagesProvider(
    private val filter: String,
    private val viewModel: ChatViewModel2,
    private val query: String,
    private val allMessages: List<String>
) : (() -> PagingSource<Int, Message>) {

    override fun invoke(): PagingSource<Int, Message> {
        // Only whether filter is empty matters here; its text is not passed on, and query is used
        // only on the non-empty branch.
        return if (filter.isNotEmpty()) {
            viewModel.newChatDataStore.getMessages(ZDUtil.sessionId, query)
        } else {
            viewModel.newChatDataStore.getMessages(allMessages)
        }
    }
}
