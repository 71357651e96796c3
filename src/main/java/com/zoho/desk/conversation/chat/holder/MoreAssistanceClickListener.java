/*
 * On a tap, sends a MoreAssistance action for the holder's current message to the holder's action
 * listener, with the session id, the message id and an empty third value.
 */
package com.zoho.desk.conversation.chat.holder;

import android.view.View;

import com.zoho.desk.conversation.chat.ZDChatAction;

public final class MoreAssistanceClickListener implements View.OnClickListener {
    public final TicketPromptHolder holder;

    public MoreAssistanceClickListener(TicketPromptHolder ticketPromptHolder) {
        this.holder = ticketPromptHolder;
    }

    @Override
    public void onClick(View view) {
        // The message is read at click time, so a rebound holder reports its newest message.
        this.holder.getActionListener().onAction(new ZDChatAction.MoreAssistance(this.holder.getMessageModel().getMessage().getChat().getSessionId(), this.holder.getMessageModel().getMessage().getChat().getMessageId(), ""));
    }
}
