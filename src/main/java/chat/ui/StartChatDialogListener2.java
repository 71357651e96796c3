/*
 * Handles a dialog button by starting a ChatRequestTask for the visitor of the fragment's current
 * chat, with the captured message and the flag false. With no current chat, the visitor id is
 * null.
 */
package chat.ui;

import android.content.DialogInterface;

import com.zoho.livechat.android.models.SalesIQChat;

import tasks.ChatRequestTask;

public final class StartChatDialogListener2 implements DialogInterface.OnClickListener {
    public final ChatFragment2 chat;
    public final String message;

    public StartChatDialogListener2(String message, ChatFragment2 chatFragment2) {
        this.chat = chatFragment2;
        this.message = message;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SalesIQChat salesIQChat = chat.chat;
        new ChatRequestTask(salesIQChat != null ? salesIQChat.getVisitorid() : null, message, false).start();
    }
}
