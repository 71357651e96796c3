/*
 * Click listener that sends an OpenKbWithUrl action to the RatingViewHolder's action listener. The
 * action is built from the chat's session id, the chat's message id and the URL, all captured at
 * construction.
 */
package com.zoho.desk.conversation.chat.holder.columnholder;

import android.view.View;

import com.zoho.desk.conversation.chat.ZDChatAction;
import com.zoho.desk.conversation.pojo.Chat;

public final class OpenKbClickListener implements View.OnClickListener {

    public final RatingViewHolder holder;
    public final Chat chat;
    public final String url;

    public OpenKbClickListener(RatingViewHolder ratingViewHolder, Chat chat, String url) {
        this.holder = ratingViewHolder;
        this.chat = chat;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        // The action listener is fetched from the holder on each click, not when the listener is
        // created.
        holder.getActionListener().onAction(new ZDChatAction.OpenKbWithUrl(this.chat.getSessionId(), this.chat.getMessageId(), url));
    }
}
