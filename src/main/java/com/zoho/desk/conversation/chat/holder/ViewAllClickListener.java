/*
 * Opens ZDViewAllActivity for the message currently bound to a chat layout holder, passing its
 * messageId and clickable flag as extras.
 */
package com.zoho.desk.conversation.chat.holder;

import android.content.Intent;
import android.view.View;

import com.zoho.desk.conversation.detail.ZDViewAllActivity;
import com.zoho.desk.conversation.pojo.Message;

public final class ViewAllClickListener implements View.OnClickListener {
    public final ChatLayoutViewHolder holder;
    public final View view;

    public ViewAllClickListener(ChatLayoutViewHolder holder, View view) {
        this.holder = holder;
        this.view = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        ChatLayoutViewHolder layoutHolder = this.holder;
        Message message = layoutHolder.getMessageModel().getMessage();
        View anchor = this.view;
        // The stored view, not the clicked one, supplies the context for building the intent and
        // for starting the activity.
        Intent intent = new Intent(anchor.getContext(), ZDViewAllActivity.class);
        intent.putExtra("messageId", message.getChat().getMessageId());
        intent.putExtra("isClickable", layoutHolder.getMessageModel().isClickable());
        anchor.getContext().startActivity(intent);
    }
}
