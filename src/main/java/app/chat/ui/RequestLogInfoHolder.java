/*
 * Shows a fixed, localized request-log info string in place of the message's own content. The info
 * button is shown only in the chat state named below, and a null chat hides it too.
 */
package app.chat.ui;

import android.view.View;
import android.widget.TextView;

import chat.ui.ChatFragment2;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.modules.messages.ui.MessagesAdapter;

public final class RequestLogInfoHolder extends MessageViewHolder {

    public TextView infoButton;
    public ChatFragment2 actionListener;

    public RequestLogInfoHolder(View v) {
        super(v);
    }

    @Override
    public final void bind(SalesIQChat chat, Message message) {
        TextView infoButton = this.infoButton;
        super.bind(chat, message);
        MessagesAdapter.setText(getMessageTextView(), getContext().getString(R.string.livechat_requestlog_info), message, isOperatorMessage());
        // The button is only offered while the chat is in state 2
        if (chat == null || chat.getStatus() != 2) {
            infoButton.setVisibility(View.GONE);
        } else {
            infoButton.setVisibility(View.VISIBLE);
            // A new click handler is created on each bind from this holder and the constant 1.
            infoButton.setOnClickListener(new com.belrozo.videobox.dialog.customizedDisclaimer.a_2(this, 1));
        }
    }
}
