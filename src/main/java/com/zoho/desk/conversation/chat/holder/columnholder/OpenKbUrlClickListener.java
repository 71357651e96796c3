/*
 * Click listener that sends an OpenKbWithUrl action through the ChatActionHolder's action
 * listener. The chat is read from the holder at click time, so the ids come from whatever chat the
 * holder is bound to then.
 */
package com.zoho.desk.conversation.chat.holder.columnholder;

import android.view.View;

import com.zoho.desk.conversation.chat.ZDChatAction;
import com.zoho.desk.conversation.pojo.Chat;

public final class OpenKbUrlClickListener implements View.OnClickListener {

    public final ChatActionHolder holder;
    public final String url;

    public OpenKbUrlClickListener(ChatActionHolder chatButtonHolder, String url) {
        this.holder = chatButtonHolder;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        ChatActionHolder holder = this.holder;
        Chat chat = holder.getChat();
        // Only the URL is fixed at construction; the session and message ids follow the holder's
        // current chat.
        holder.getActionListener().onAction(new ZDChatAction.OpenKbWithUrl(chat.getSessionId(), chat.getMessageId(), url));
    }
}
