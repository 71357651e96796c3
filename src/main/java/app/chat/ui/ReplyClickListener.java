/*
 * Passes the holder's current message to its chat action listener's onReplyClick. The message is
 * read at click time, and nothing happens when either the message or the listener is null.
 */
package app.chat.ui;

import android.view.View;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import listeners.ChatActionListener2;

public final class ReplyClickListener implements View.OnClickListener {

    public final MessageViewHolder holder;

    public ReplyClickListener (MessageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        Message message = holder.message;
        if (message != null) {
            ChatActionListener2 listener = this.holder.chatActionListener;
            if (listener != null) {
                listener.onReplyClick(message);
            }
        }
    }
}
