/*
 * Loads the visitor's conversations once and publishes them to the view model's live data: a
 * non-empty fetch is merged with the cached list, while an empty or null fetch leaves the cached
 * list as is.
 */
package app.chatstart

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.conversations.ui.ConversationsViewModel
import com.zoho.livechat.android.utils.LiveChatUtil
import scope.AppScope

internal suspend fun conversationsLoadCoroutine(viewModel: ConversationsViewModel, visitorId: String) {
    val cachedList = LiveChatUtil.getConversations(visitorId)
    val fetchResult = viewModel.repositoryHolder.value.repository.fetchConversations()
    // The cached list must be non-null whenever items are fetched, or the non-null assertion
    // throws.
    val fetchedList = (fetchResult.getValue() as List<SalesIQChat>?)?.let { fetched ->
        if (fetched.isNotEmpty()) ConversationsViewModel.mergeConversations(viewModel, fetched, cachedList!!) else cachedList
    } ?: cachedList
    AppScope.withDispatcher {
        viewModel.conversationsLiveData.value = fetchedList
    }
}
