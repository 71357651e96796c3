/*
 * Runnable that sets or clears the chat adapter's anchor view from the owning fragment's current
 * chat.
 */
package chat.ui

internal class AttenderUpdateRunnable(
    private val owner: ChatFragment2,
    private val showAttender: Boolean
) : Runnable {
    override fun run() {
        val chatAdapter = owner.getChatAdapter()
        // A null isBotAttender passes this check, because only an explicit true is excluded.
        if (showAttender && owner.chat != null && owner.chat?.status == 2 && owner.chat?.isBotAttender != true) {
            chatAdapter.setAnchorView(owner.chatViewHolder.getChatRecyclerView())
        } else {
            chatAdapter.setAnchorView(null)
        }
    }
}
