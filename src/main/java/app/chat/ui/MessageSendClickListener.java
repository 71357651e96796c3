/*
 * Click handler for an input card that reports the holder's message to the chat fragment.
 */
package app.chat.ui;

import android.view.View;

import chat.ui.ChatFragment2;
import listeners.ChatActionListener2;

public final class MessageSendClickListener implements View.OnClickListener {
    public final InputCardHolder holder;
    public final ChatActionListener2 listener;
    public MessageSendClickListener(InputCardHolder holder,
                                    ChatFragment2 callback){
        this.holder = holder;
        this.listener = callback;
    }

    @Override
    public final void onClick(View view) {
        // holder.message is read on each click, so a rebound holder sends its current message.
        listener.onMessageClick(this.holder.message);
    }
}
