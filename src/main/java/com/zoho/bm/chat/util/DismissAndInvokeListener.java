/*
 * Click handler that closes a dialog and then runs an end-chat reset action; the clicked view is
 * ignored.
 */
package com.zoho.bm.chat.util;

import android.app.AlertDialog;
import android.view.View;

import com.zoho.businesschat.EndChatResetAction;

public final class DismissAndInvokeListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public final EndChatResetAction onConfirm;

    public DismissAndInvokeListener(AlertDialog alertDialog, EndChatResetAction endChatResetAction) {
        this.dialog = alertDialog;
        this.onConfirm = endChatResetAction;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AlertDialog dialog = this.dialog;
        EndChatResetAction onConfirm = this.onConfirm;
        // The dialog is dismissed before the action runs, so the action always runs after the
        // dialog has closed.
        dialog.dismiss();
        onConfirm.invoke();
    }
}
