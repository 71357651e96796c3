/*
 * Button click listener that closes its dialog and then runs its callback, leaving the shared
 * dialog-action flag unchanged.
 */
package com.zoho.gc.chat.util;

import android.app.AlertDialog;
import android.view.View;

import com.zoho.gc.chat.ChatInvokeAction;

public final class DismissAndInvokeListener implements View.OnClickListener
{
    public final AlertDialog dialog;
    public final ChatInvokeAction callback;

    public DismissAndInvokeListener(final AlertDialog dialog, final ChatInvokeAction callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    public final void onClick(final View view) {
        this.dialog.dismiss();
        this.callback.invoke();
    }
}
