/*
 * Click listener that shows its DatePickerDialog on a tap. The isShowing check keeps repeated taps
 * from calling show again while the dialog is open.
 */
package com.zoho.desk.conversation.chat.holder.columnholder;

import android.app.Dialog;
import android.view.View;

import app.list.DatePickerDialog;

public final class DialogShowClickListener implements View.OnClickListener {

    public final DatePickerDialog dialog;

    public DialogShowClickListener(DatePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
