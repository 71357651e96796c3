/*
 * Forwards a tap on a knowledge-base link to the holder's action listener as an OpenKbWithUrl
 * action, tagged with the chat's session and message ids.
 */
package com.zoho.desk.conversation.chat.holder;

import android.view.View;

import com.zoho.desk.conversation.chat.ZDChatAction;
import com.zoho.desk.conversation.pojo.Chat;

public final class OpenKbClickListener implements View.OnClickListener {
    public final Chat chat;
    public final ChatMessageViewHolder holder;
    public final String url;

    /**
     * chat and url are fixed at construction, while the action listener is fetched from the holder
     * at click time.
     */
    public OpenKbClickListener(ChatMessageViewHolder holder, Chat chat, String url) {
        this.holder = holder;
        this.chat = chat;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        this.holder.getActionListener().onAction(new ZDChatAction.OpenKbWithUrl(this.chat.getSessionId(), this.chat.getMessageId(), this.url));
    }
}
