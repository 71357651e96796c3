/*
 * Kotlin callback that, on a true answer, leaves the current audio conversation as missed. It
 * shows loading, records the pending operation and calls the view model with the audio
 * conversation type, the message and the list.
 */
package com.zoho.livechat.android.modules.conversations.ui.fragments;

import androidx.fragment.app.FragmentActivity;

import com.zoho.livechat.android.modules.conversations.domain.entities.ConversationType;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import java.util.ArrayList;

/** Leaves the audio conversation as missed through the view model when the callback receives true. */
public final class LeaveAsMissedAudioCallback implements kotlin.jvm.functions.Function1 {
    public final DorvenoFormFragment fragment;
    /**
     * The activity comes in at construction rather than from the fragment, so no attachment check
     * is made here.
     */
    public final FragmentActivity activity;
    public final Message message;
    public final ArrayList list;

    public LeaveAsMissedAudioCallback(DorvenoFormFragment fragment, FragmentActivity activity, Message message, ArrayList list) {
        this.fragment = fragment;
        this.activity = activity;
        this.message = message;
        this.list = list;
    }

    @Override
    public Object invoke(Object o) {
        Boolean confirmed = (Boolean) o;
        // The flag takes the answer's value: true after confirming, false after declining.
        fragment.awaitingResult = confirmed;
        if (confirmed) {
            // Pending state is reset before the new operation is recorded, so the new kind
            // replaces any earlier one.
            fragment.resetPendingState();
            fragment.setLoading(true);
            fragment.pendingOperation = DorvenoFormFragment.PendingOperation.LEAVE_AS_MISSED_AUDIO;
            fragment.viewModel.leaveAsMissed(activity, fragment.chat, message, list, ConversationType.Audio);
        }
        return kotlin.Unit.INSTANCE;
    }
}
