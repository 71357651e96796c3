/*
 * Highlights the stored position in the chat, then refreshes the floating button's state.
 */
package chat.ui

class ScrollToPositionAction(
    private val position: Int,
    private val chatFragment: ChatFragment2
) : () -> Unit {
    override fun invoke() {
        ChatFragment2.highlightPosition(position, chatFragment);
        chatFragment.updateFab()
    }
}
