/*
 * Card image click for the calendar row. It asks the holder's messageListener to open the card
 * image of the message captured at bind time, so messageListener must be set before any click.
 */
package app.chat.ui;

import android.view.View;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;

public final class MessageClickListener implements View.OnClickListener {
    public final CalendarViewHolder holder;
    public final Message message;

    public MessageClickListener(CalendarViewHolder calendarViewHolder, Message message2) {
        this.holder = calendarViewHolder;
        this.message = message2;
    }

    @Override
    public void onClick(View view) {
        this.holder.messageListener.openCardImage(this.message);
    }
}
