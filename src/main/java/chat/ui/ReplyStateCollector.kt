/*
 * Watches the view model's reply message id, skips the value present at subscription, and passes
 * each later change to ReplyIdCollector through collectLatest. Only a null id has an effect: it
 * hides the divider and sets the chat view height percent to zero. Non-null ids are ignored here.
 */
package chat.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import uiutils.CardBackgroundUtil

class ReplyStateCollector(
    private val chatFragment: ChatFragment2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Skip the current value and react only to later changes
        chatFragment.chatViewModel.replyMessageUId.drop(1).collectLatest(
            ReplyIdCollector(chatFragment)
        )
    }

    class ReplyIdCollector(
        private val chatFragment: ChatFragment2
    ) : suspend (String?) -> Unit {
        override suspend fun invoke(message: String?) {
            if (message == null) {
                val holder = chatFragment.chatViewHolder
                CardBackgroundUtil.hide(holder.divider)
                chatFragment.setChatViewHeightPercent(0.0f)
            }
        }
    }
}
