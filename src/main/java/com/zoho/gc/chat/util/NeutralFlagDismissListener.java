/*
 * Click listener for a dialog button that sets the shared dialog-action flag, closes the dialog,
 * then runs its callback.
 */
package com.zoho.gc.chat.util;

import android.app.AlertDialog;
import android.view.View;

import com.zoho.gc.ZappUiCallbackFunction;

public final class NeutralFlagDismissListener implements View.OnClickListener
{
    public final AlertDialog dialog;
    public final ZappUiCallbackFunction callback;

    public NeutralFlagDismissListener(final AlertDialog dialog, final ZappUiCallbackFunction callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    /**
     * The flag is set before anything else, so the callback, invoked last, runs with the flag true
     * and the dialog closed.
     */
    public final void onClick(final View view) {
        ChatGlobals.dialogActionTaken = true;
        this.dialog.dismiss();
        this.callback.invoke();
    }
}
