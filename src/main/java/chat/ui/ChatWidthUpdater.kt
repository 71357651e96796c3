/*
 * Copies the chat recycler view's measured width into the shared MessagesAdapter.availableWidth
 * field when run.
 */
package chat.ui

import com.zoho.livechat.android.modules.messages.ui.MessagesAdapter

class ChatWidthUpdater(
    private val chatFragment: ChatFragment2
) : Runnable {
    override fun run() {
        MessagesAdapter.availableWidth = chatFragment.chatViewHolder.getChatRecyclerView().getMeasuredWidth()
    }
}
