package com.zoho.livechat.android.modules.conversations.ui.fragments;

import android.view.View;

/** Focuses the field's first input, or passes the field to the fragment if one of its inputs already has focus. */
public final class FieldClickListener implements View.OnClickListener {
    public final DorvenoFormFragment fragment;
    public final DorvenoFormFragment.FieldHolder holder;

    public FieldClickListener(DorvenoFormFragment fragment, DorvenoFormFragment.FieldHolder holder) {
        this.fragment = fragment;
        this.holder = holder;
    }

    @Override
    public void onClick(android.view.View view) {
        // When neither input has focus, requesting focus lets the focus listener report the field.
        if (!(holder.firstInput.hasFocus()) && !(holder.secondInput.hasFocus())) {
            holder.firstInput.requestFocus();
        } else {
            // Focus is already inside the field, so no focus change will fire; the fragment is
            // told directly.
            fragment.onFieldFocused(holder);
        }
    }
}
