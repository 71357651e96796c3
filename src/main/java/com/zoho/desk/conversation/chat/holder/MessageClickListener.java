/*
 * One click listener serves two unrelated targets, picked by kind. Kind 0 opens the view-all
 * screen for a chat holder's message, passing its messageId and clickable flag as extras. Any
 * other kind hands the click to MMDraftsTabViewPagerFragment.handleViewClick.
 */
package com.zoho.desk.conversation.chat.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zoho.desk.conversation.detail.ZDViewAllActivity;
import com.zoho.desk.conversation.pojo.Message;

import us.zoom.zimmsg.draft.MMDraftsTabViewPagerFragment;

public final class MessageClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MessageClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            // target must be a BaseChatHolder here, or the cast throws ClassCastException; the
            // message is read at click time, so the holder's current binding is used.
            case 0:
                BaseChatHolder holder = (BaseChatHolder) this.target;
                Message message = holder.getMessageModel().getMessage();
                Context context = view.getContext();
                Intent intent = new Intent(context, ZDViewAllActivity.class);
                intent.putExtra("messageId", message.getChat().getMessageId());
                intent.putExtra("isClickable", holder.getMessageModel().isClickable());
                Context context2 = view.getContext();
                context2.startActivity(intent);
                return;
            default:
                // Here target must be an MMDraftsTabViewPagerFragment, and the clicked view is
                // passed on as is.
                MMDraftsTabViewPagerFragment.handleViewClick((MMDraftsTabViewPagerFragment) this.target, view);
                return;
        }
    }
}
