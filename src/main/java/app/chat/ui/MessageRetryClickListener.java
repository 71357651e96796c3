/*
 * Opens the card image by calling the article card holder's inputCallback.openCardImage with the
 * message captured at construction; inputCallback must be set before a click.
 */
package app.chat.ui;

import android.view.View;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;

public final class MessageRetryClickListener implements View.OnClickListener {
    public final ArticleCardHolder holder;
    public final Message message;

    public MessageRetryClickListener(ArticleCardHolder articleCardHolder, Message message2) {
        this.holder = articleCardHolder;
        this.message = message2;
    }

    @Override
    public void onClick(View view) {
        this.holder.inputCallback.openCardImage(this.message);
    }
}
