/*
 * Click handler that passes the message it was built with to openCardImage on the handler's
 * itemDecoration on every click; the message and handler are fixed at construction.
 */
package app.chat.ui;

import android.view.View;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;

public final class ResendClickListener implements View.OnClickListener {
    public final CardMessageView handler;
    public final Message message;

    public ResendClickListener(CardMessageView handler, Message message) {
        super();
        this.handler = handler;
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        Message message = this.message;
        handler.itemDecoration.openCardImage(message);
    }

}
