package com.zoho.livechat.android.modules.conversations.ui.fragments;

import android.view.View;

/** Passes a field to the fragment when one of its inputs gains focus. */
public final class DorvenoFocusListener implements View.OnFocusChangeListener {
    /**
     * Stored fields, not a capture, so the listener can be reused per holder; both must be
     * non-null when focus is gained.
     */
    public final DorvenoFormFragment fragment;
    public final DorvenoFormFragment.FieldHolder holder;

    public DorvenoFocusListener(DorvenoFormFragment fragment, DorvenoFormFragment.FieldHolder holder) {
        this.fragment = fragment;
        this.holder = holder;
    }

    @Override
    public void onFocusChange(android.view.View view, boolean hasFocus) {
        // Losing focus is ignored; only a gain reports the field.
        if (hasFocus) {
            fragment.onFieldFocused(holder);
        }
    }
}
