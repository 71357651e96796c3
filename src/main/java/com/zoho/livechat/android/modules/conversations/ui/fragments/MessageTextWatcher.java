/*
 * Keeps the fragment's message text in step with the message input on every edit. While an error
 * is shown on the focused input, it also runs the form validation again, so the error updates as
 * the user types.
 */
package com.zoho.livechat.android.modules.conversations.ui.fragments;

import android.text.Editable;
import android.text.TextWatcher;

import clock.TimeProvider;
import connection.ConnectionChecker;

/** On each change: stores the message text in the fragment and revalidates if an error is shown. */
public final class MessageTextWatcher implements TextWatcher {
    public final DorvenoFormFragment fragment;
    public final DorvenoFormFragment.MessageViewHolder holder;

    public MessageTextWatcher(DorvenoFormFragment fragment, DorvenoFormFragment.MessageViewHolder holder) {
        this.fragment = fragment;
        this.holder = holder;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text;
        if (s != null) {
            if (!ConnectionChecker.isConnected()) {
                TimeProvider.currentTimeMillis();
            }
            text = s.toString();
            // The fragment field holds the latest text, so validation and submission read it
            // without querying the view.
            fragment.messageText = text;
        } else {
            text = null;
            fragment.messageText = null;
        }
        // Validation runs only when an error is visible and the input is focused. Typing in a
        // field with no error triggers no checks.
        if (holder.input.hasFocus() && holder.layout.getError() != null) {
            // setMessageError gets whatever validateFields returns.
            holder.setMessageError(fragment.validateFields());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
