/*
 * Opens the feedback dialog through LiveChatUtil.showFeedbackDialog for the chat captured at bind
 * time, using the feedback holder's context. FeedbackViewHolder attaches this listener to its
 * feedback view.
 */
package app.chat.ui;

import android.view.View;

import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.utils.LiveChatUtil;

public final class FeedbackClickListener implements View.OnClickListener {
    public final FeedbackViewHolder feedbackHolder;
    public final SalesIQChat chat;

    public FeedbackClickListener(FeedbackViewHolder feedbackViewHolder, SalesIQChat salesIQChat) {
        this.feedbackHolder = feedbackViewHolder;
        this.chat = salesIQChat;
    }

    @Override
    public void onClick(View view) {
        LiveChatUtil.showFeedbackDialog(this.feedbackHolder.getContext(), this.chat);
    }
}
