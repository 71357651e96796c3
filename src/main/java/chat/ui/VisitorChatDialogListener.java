/*
 * Handles a dialog button. Only when notify is true does it start a ChatRequestTask for the
 * current chat's visitor, with the captured message and the flag true. When notify is false the
 * click does nothing. With no current chat, the visitor id is null.
 */
package chat.ui;

import android.content.DialogInterface;

import com.zoho.livechat.android.models.SalesIQChat;

import tasks.ChatRequestTask;

public final class VisitorChatDialogListener implements DialogInterface.OnClickListener {
    public final boolean notify;
    public final ChatFragment2 chat;
    public final String message;

    public VisitorChatDialogListener(boolean notify, ChatFragment2 chat, String message) {
        this.notify = notify;
        this.chat = chat;
        this.message = message;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (notify) {
            SalesIQChat salesIQChat = chat.chat;
            new ChatRequestTask(salesIQChat != null ? salesIQChat.getVisitorid() : null, message, true).start();
        }
    }
}
