/*
 * Keeps the view model's conversations current by collecting the repository's conversations flow,
 * merging each emitted list with the cached conversations for the current chat id and posting the
 * merged list to live data.
 */
package app.chatstart

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.conversations.ui.ConversationsViewModel
import com.zoho.livechat.android.utils.LiveChatUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun conversationsRefreshCoroutine(viewModel: ConversationsViewModel) {
    val flowResult = viewModel.repositoryHolder.value.repository.getConversationsFlow()
    // If obtaining the flow fails, nothing is collected and live data stays unchanged.
    if (flowResult.isSuccess()) {
        val flow = flowResult.getValue() as Flow<List<SalesIQChat>>
        // collectLatest cancels work on an older emission when a newer list arrives.
        flow.collectLatest { fetchedList ->
            val visitorId = viewModel.chatId
            val cachedList = LiveChatUtil.getConversations(visitorId)
            val merged = ConversationsViewModel.mergeConversations(viewModel, fetchedList, cachedList)
            // postValue can be called from a background thread, unlike assigning value.
            viewModel.conversationsLiveData.postValue(merged)
        }
    }
}
