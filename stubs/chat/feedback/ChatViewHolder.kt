package chat.feedback

import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * Stand-in for the live-chat SDK's chat-screen view holder (the SDK's core is not in this tree):
 * the views of `ChatFragment2` that its listeners reach.
 */
class ChatViewHolder(
    /** The visitor's message input. */
    @JvmField val inputField: EditText,
    private val messageList: RecyclerView,
    /** The bar above the input that shows the message being answered or edited, with its cancel button. */
    @JvmField val attachmentLayout: ConstraintLayout,
    /** The line between the message list and that bar. */
    @JvmField val divider: View,
) {
    /** The chat's message list. */
    fun getChatRecyclerView(): RecyclerView = messageList
}
