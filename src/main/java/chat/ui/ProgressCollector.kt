/*
 * Collects transfer progress lists from the view model and, for each entry whose message id is
 * found in the adapter, notifies that row with a progress payload.
 */
package chat.ui

import com.zoho.livechat.android.modules.messages.ui.MessagesAdapter
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ChatFragment2.ProgressCollector() {
    // collectLatest cancels the loop over a list still in progress once a newer list arrives.
    chatViewModel.getMessageDataTransferProgressStateFlow().collectLatest { progressList ->
        for (item in progressList) {
            var index = -1
            if (messagesAdapter != null) {
                val adapter = messagesAdapter as MessagesAdapter
                index = adapter.x0.indexOfFirst { it?.id == item.getMessageId() }
            }
            if (index == -1) continue
            messagesAdapter?.notifyItemChanged(index, listOf(MessagesAdapter.Payload.Progress, item.getMessageId(), item.getProgress()))
        }
    }
}
