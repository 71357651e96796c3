/*
 * Dialog button listener that closes the dialog it was clicked in and then runs its callback. It
 * ignores the which argument, so every button it is attached to behaves the same way.
 */
package com.zoho.gc.chat.util;

import android.content.DialogInterface;

import com.zoho.gc.DeferredValueFactory;

public final class DialogDismissInvokeListener implements DialogInterface.OnClickListener
{
    public final DeferredValueFactory callback;

    public DialogDismissInvokeListener(final DeferredValueFactory callback) {
        this.callback = callback;
    }

    public final void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
        this.callback.invoke();
    }
}
