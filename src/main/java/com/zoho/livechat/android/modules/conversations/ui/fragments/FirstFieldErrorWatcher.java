/*
 * Clears the first field's error as the user types into it, so the message goes away without
 * waiting for a new validation.
 */
package com.zoho.livechat.android.modules.conversations.ui.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

/** Clears the shown error when text changes while the field's input has focus. */
public final class FirstFieldErrorWatcher implements TextWatcher {
    public final DorvenoFormFragment.FirstFieldHolder owner;

    public FirstFieldErrorWatcher(DorvenoFormFragment.FirstFieldHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        View view = owner.input;
        TextInputLayout layout = owner.layout;
        // The focus check limits this to typing in the field. Text set while the input is
        // unfocused keeps the error, and an absent error is not cleared again.
        if (view.hasFocus() && layout.getError() != null) {
            layout.setError(null);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
