/*
 * Click handler for an OtpEditText that moves the cursor to the end of the entered text, then
 * forwards the click to the field's own clickListener when one is set.
 */
package com.bratemex.aol.utils;

import android.view.View;

public final class OtpEditTextClickListener implements View.OnClickListener {
    public final OtpEditText editText;

    public OtpEditTextClickListener(OtpEditText otpEditText) {
        this.editText = otpEditText;
    }

    @Override
    public void onClick(View view) {
        OtpEditText otpEditText = this.editText;
        otpEditText.setSelection(otpEditText.getText().length());
        if (otpEditText.clickListener != null) {
            otpEditText.clickListener.onClick(view);
        }
    }
}
