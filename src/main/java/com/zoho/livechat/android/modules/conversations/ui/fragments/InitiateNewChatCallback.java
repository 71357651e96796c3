/*
 * Kotlin callback run with the user's answer before a new chat starts. It always clears the
 * fragment's awaiting flag, and on true it resets pending state, shows loading, records the
 * operation kind and asks the view model to start the chat.
 */
package com.zoho.livechat.android.modules.conversations.ui.fragments;

import androidx.fragment.app.FragmentActivity;

import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import java.util.ArrayList;

/** Starts a new chat through the view model when the callback receives true. */
public final class InitiateNewChatCallback implements kotlin.jvm.functions.Function1 {
    public final DorvenoFormFragment fragment;
    public final Message message;
    public final ArrayList list;

    public InitiateNewChatCallback(DorvenoFormFragment fragment, Message message, ArrayList list) {
        this.fragment = fragment;
        this.message = message;
        this.list = list;
    }

    @Override
    public Object invoke(Object o) {
        Boolean confirmed = (Boolean) o;
        // Cleared before the branch, so a false answer also ends the wait.
        fragment.awaitingResult = false;
        if (confirmed) {
            fragment.resetPendingState();
            SalesIQChat chat = fragment.chat;
            fragment.setLoading(true);
            FragmentActivity activity = fragment.getActivity();
            // Without an attached activity, neither the pending operation nor the view-model call
            // is made.
            if (activity != null) {
                // Set before the call, so the fragment holds the operation kind from the moment it
                // starts.
                fragment.pendingOperation = DorvenoFormFragment.PendingOperation.INITIATE_NEW_CHAT_CALL;
                fragment.viewModel.initiateChat(activity, chat, message, list);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
