/*
 * Handles a dialog button. It calls setGdprConsent on the fragment, then passes the captured chat
 * to the fragment class's static saveProactiveQuestion. Which button was pressed does not matter.
 */
package chat.ui;

import android.content.DialogInterface;

import com.zoho.livechat.android.models.SalesIQChat;

public final class DeleteChatListener implements DialogInterface.OnClickListener {

    public final ChatFragment2 fragment;
    public final SalesIQChat chat;

    public DeleteChatListener(SalesIQChat mChat, ChatFragment2 fragment) {
        this.fragment = fragment;
        this.chat = mChat;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.setGdprConsent();
        ChatFragment2.saveProactiveQuestion(chat);
    }
}
