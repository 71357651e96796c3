/*
 * A posted task that scrolls the chat to the bottom when it runs. It does this only if it was
 * built with animate true; otherwise it does nothing.
 */
package chat.ui;

public final class ReloadRunnable implements Runnable {
    public final boolean animate;
    public final ChatFragment2 chat;

    public ReloadRunnable(ChatFragment2 chat, boolean animate) {
        this.animate = animate;
        this.chat = chat;
    }

    @Override
    public final void run() {
        if (animate) {
            chat.scrollToBottom(false);
        }
    }
}
