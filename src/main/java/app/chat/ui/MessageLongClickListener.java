/*
 * Long-press handler for a message row that reports the holder's current message to its
 * chatActionListener when one is set.
 */
package app.chat.ui;

import android.view.View;

import listeners.ChatActionListener2;

public final class MessageLongClickListener implements View.OnLongClickListener {
    public final MessageViewHolder viewHolder;

    public MessageLongClickListener(MessageViewHolder messageViewHolder) {
        this.viewHolder = messageViewHolder;
    }

    @Override
    public boolean onLongClick(View view) {
        MessageViewHolder messageViewHolder = this.viewHolder;
        ChatActionListener2 chatActionListener2 = messageViewHolder.chatActionListener;
        if (chatActionListener2 != null) {
            chatActionListener2.onMessageLongClicked(messageViewHolder.message);
        }
        // Returns true even when no listener is set, so the long press is always consumed and no
        // click follows it.
        return true;
    }
}
