/*
 * Fetches conversations from the view model's repository and, when the fetch yields a list, merges
 * it with the visitor's cached conversations; otherwise it returns an empty list.
 */
package app.chatstart

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.conversations.ui.ConversationsViewModel
import com.zoho.livechat.android.utils.LiveChatUtil

internal suspend fun conversationsFetchCoroutine(viewModel: ConversationsViewModel, visitorId: String) =
    (viewModel.repositoryHolder.value.repository.fetchConversations().getValue() as List<SalesIQChat>?)
        ?.let { fetched -> ConversationsViewModel.mergeConversations(viewModel, fetched, LiveChatUtil.getConversations(visitorId)) }
        ?: emptyList<SalesIQChat>()
