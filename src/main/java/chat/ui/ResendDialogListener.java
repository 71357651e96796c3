/*
 * Handles a dialog button. It clears the fragment's attachment container, calls setGdprConsent,
 * then reopens the conversation for the captured chat and message. Which button was pressed does
 * not matter.
 */
package chat.ui;

import android.content.DialogInterface;

import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import utils.ViewUtils;

public final class ResendDialogListener implements DialogInterface.OnClickListener {
    public final ChatFragment2 fragment;
    public final SalesIQChat chat;
    public final Message message;
    /**
     * Passed to openConversation unchanged.
     */
    public final boolean notify;

    public ResendDialogListener(ChatFragment2 fragment, SalesIQChat chat, Message message, boolean notify) {
        this.fragment = fragment;
        this.chat = chat;
        this.message = message;
        this.notify = notify;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ViewUtils.reset(fragment.attachmentContainer);
        fragment.setGdprConsent();
        fragment.openConversation(chat, message, notify);
    }
}
