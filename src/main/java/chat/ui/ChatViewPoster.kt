/*
 * Posts an AttenderUpdateRunnable with the given flag to run later on the chat recycler view.
 */
package chat.ui

class ChatViewPoster(
    private val chatFragment: ChatFragment2
) : (Boolean) -> Unit {
    override fun invoke(showAttender: Boolean) {
        chatFragment.chatViewHolder.getChatRecyclerView().post(
            AttenderUpdateRunnable(chatFragment, showAttender)
        )
    }
}
