/*
 * Clears firstLoadPending once the chat is at the bottom and otherwise leaves it unchanged.
 */
package chat.ui

class ResetFlagAction(
    private val chatFragment: ChatFragment2
) : () -> Unit {
    override fun invoke() {
        if (chatFragment.isAtBottom()) {
            chatFragment.firstLoadPending = false
        }
    }
}
