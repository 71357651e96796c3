/*
 * Button click listener that closes its dialog and then runs its callback. It does not touch the
 * shared dialog-action flag that the flag-setting dismiss listeners write.
 */
package com.zoho.gc.chat.util;

import android.app.AlertDialog;
import android.view.View;

import com.zoho.gc.ShowChatDialogAction;

public final class DialogActionListener implements View.OnClickListener
{
    public final AlertDialog dialog;
    public final ShowChatDialogAction callback;

    public DialogActionListener(final AlertDialog dialog, final ShowChatDialogAction callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    /**
     * Dismiss comes first, so the callback always runs after the dialog is closed.
     */
    public final void onClick(final View view) {
        this.dialog.dismiss();
        this.callback.invoke();
    }
}
