/*
 * Click listener that only closes the dialog it was built with. It runs no callback and leaves the
 * shared dialog-action flag alone.
 */
package com.zoho.gc.chat.util;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener
{
    public final AlertDialog dialog;

    public DialogDismissListener(final AlertDialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(final View view) {
        this.dialog.dismiss();
    }
}
