package chat.feedback

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView

/**
 * Stand-in for the live-chat SDK's chat-screen view holder (the SDK's core is not in this tree):
 * the views of `ChatFragment2` that its listeners reach.
 */
class ChatViewHolder(
    /** The visitor's message input. */
    @JvmField val inputField: EditText,
    private val messageList: RecyclerView,
) {
    /** The chat's message list. */
    fun getChatRecyclerView(): RecyclerView = messageList
}
