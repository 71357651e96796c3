/*
 * Click handler for one suggestion that sends the captured value and label through the holder's
 * widget listener.
 */
package app.chat.ui;

import android.view.View;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;

public final class SuggestionClickListener implements View.OnClickListener {
    public final MessageViewHolder holder;
    public final String value;
    public final String label;
    public SuggestionClickListener(MessageViewHolder holder,
                                   String value,
                                   String label){
        this.holder = holder;
        this.value = value;
        this.label = label;
    }

    @Override
    public final void onClick(View view) {
        if(this.holder.widgetListener != null) {
            // value is passed both as the message and as the value argument, together with the
            // holder's recyclerView and type WidgetSuggestions. A null widgetListener skips the
            // send.
            this.holder.widgetListener.sendSuggestion(this.holder.recyclerView, this.value, Message.Type.WidgetSuggestions, this.value, this.label);
        }
    }
}
