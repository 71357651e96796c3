/*
 * Click handler for a display card row that reports the captured message as a message click.
 */
package app.chat.ui;

import android.view.View;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;

public final class MessageActionClickListener implements View.OnClickListener {
    public final DisplayCardViewHolder holder;
    public final Message message;
    public MessageActionClickListener(DisplayCardViewHolder holder,
                                      Message message){
        this.holder = holder;
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        // clickListener is read from the holder at click time, not at construction.
        holder.clickListener.onMessageClick(this.message);
    }
}
