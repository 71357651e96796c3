/*
 * Click listener for a dialog button that sets the shared dialog-action flag, closes the dialog,
 * then runs its callback.
 */
package com.zoho.gc.chat.util;

import android.app.AlertDialog;
import android.view.View;

import com.zoho.gc.ChatActionFunction;

public final class ConfirmFlagDismissListener implements View.OnClickListener
{
    public final AlertDialog dialog;
    public final ChatActionFunction callback;

    public ConfirmFlagDismissListener(final AlertDialog dialog, final ChatActionFunction callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    /**
     * Setting the flag before dismissing means the callback, which runs last, sees the dialog
     * closed and the flag true.
     */
    public final void onClick(final View view) {
        ChatGlobals.dialogActionTaken = true;
        this.dialog.dismiss();
        this.callback.invoke();
    }
}
