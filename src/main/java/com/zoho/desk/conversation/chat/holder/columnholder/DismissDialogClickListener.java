/*
 * Click listener that dismisses the AlertDialog given at construction, whichever view was tapped.
 */
package com.zoho.desk.conversation.chat.holder.columnholder;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public DismissDialogClickListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
