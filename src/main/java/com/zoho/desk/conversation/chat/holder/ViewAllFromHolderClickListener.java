/*
 * Launches the same view-all screen, but for a ZDLayoutHolder. It reads the holder's current
 * message at click time and starts ZDViewAllActivity with its messageId and clickable flag.
 */
package com.zoho.desk.conversation.chat.holder;

import android.content.Intent;
import android.view.View;

import com.zoho.desk.conversation.detail.ZDViewAllActivity;
import com.zoho.desk.conversation.pojo.Message;

public final class ViewAllFromHolderClickListener implements View.OnClickListener {
    public final ZDLayoutHolder holder;
    public final View view;

    public ViewAllFromHolderClickListener(ZDLayoutHolder holder, View view) {
        this.holder = holder;
        this.view = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        ZDLayoutHolder layoutHolder = this.holder;
        Message message = layoutHolder.getMessageModel().getMessage();
        // The context comes from the view given at construction, so the click argument v is not
        // used.
        View anchor = this.view;
        Intent intent = new Intent(anchor.getContext(), ZDViewAllActivity.class);
        intent.putExtra("messageId", message.getChat().getMessageId());
        intent.putExtra("isClickable", layoutHolder.getMessageModel().isClickable());
        anchor.getContext().startActivity(intent);
    }
}
