/*
 * Passes a message click to the holder's widget listener, but only while the holder's clickEnabled
 * flag is set. The flag then becomes the negation of the listener's result.
 */
package app.chat.ui;

import android.view.View;

import app.chat.listeners.ChatActionListener3;

public final class ExpandToggleClickListener implements View.OnClickListener {
    public final MessageViewHolder holder;

    public ExpandToggleClickListener(MessageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        MessageViewHolder holder = this.holder;
        if (holder.clickEnabled) {
            ChatActionListener3 listener = holder.widgetListener;
            if (listener != null) {
                // A true result from handleMessageClick turns clicks off for this holder until
                // something else sets clickEnabled again.
                holder.clickEnabled = !listener.handleMessageClick();
            }
        }
    }
}
