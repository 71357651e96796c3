/*
 * Click listener for a dialog button that sets the shared dialog-action flag, closes the dialog,
 * then runs its callback.
 */
package com.zoho.gc.chat.util;

import android.app.AlertDialog;
import android.view.View;

import com.zoho.gc.DeferredCaptionFactory;

public final class OptionFlagDismissListener implements View.OnClickListener
{
    public final AlertDialog dialog;
    public final DeferredCaptionFactory callback;

    public OptionFlagDismissListener(final AlertDialog dialog, final DeferredCaptionFactory callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    /**
     * Order matters: the flag is set first and the callback invoked last, after the dialog has
     * been dismissed.
     */
    public final void onClick(final View view) {
        ChatGlobals.dialogActionTaken = true;
        this.dialog.dismiss();
        this.callback.invoke();
    }
}
