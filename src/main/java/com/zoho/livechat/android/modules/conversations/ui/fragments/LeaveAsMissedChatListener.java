/*
 * Dialog button handler that leaves the current chat conversation as missed, using the chat
 * conversation type. It runs on whichever button it is attached to, since the pressed button is
 * not checked. The handler ends the wait, shows loading, resets and records the pending operation,
 * then calls the view model.
 */
package com.zoho.livechat.android.modules.conversations.ui.fragments;

import androidx.fragment.app.FragmentActivity;

import com.zoho.livechat.android.modules.conversations.domain.entities.ConversationType;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import java.util.ArrayList;

/** Dialog button listener that leaves the chat conversation as missed. */
public final class LeaveAsMissedChatListener implements android.content.DialogInterface.OnClickListener {
    public final DorvenoFormFragment fragment;
    public final FragmentActivity activity;
    public final Message message;
    public final ArrayList list;

    public LeaveAsMissedChatListener(DorvenoFormFragment fragment, FragmentActivity activity, Message message, ArrayList list) {
        this.fragment = fragment;
        this.activity = activity;
        this.message = message;
        this.list = list;
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        // The wait is cleared first, since a button press answers the dialog.
        fragment.awaitingResult = false;
        fragment.setLoading(true);
        fragment.resetPendingState();
        // The kind is recorded after resetPendingState, so the reset cannot clear it.
        fragment.pendingOperation = DorvenoFormFragment.PendingOperation.LEAVE_AS_MISSED_CHAT;
        fragment.viewModel.leaveAsMissed(activity, fragment.chat, message, list, ConversationType.Chat);
    }
}
