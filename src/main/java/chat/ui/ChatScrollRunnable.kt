/*
 * When posted, scrolls the chat to the bottom and then clears the fragment's isCallbackRegistered
 * flag.
 */
package chat.ui

import com.zoho.livechat.android.utils.LiveChatUtil

internal class ChatScrollRunnable(
    private val fragment: ChatFragment2
) : Runnable {
    override fun run() {
        LiveChatUtil.log("ChatRecyclerView: Scroll on post inside")
        fragment.scrollToBottom(true)
        fragment.isCallbackRegistered = false
    }
}
