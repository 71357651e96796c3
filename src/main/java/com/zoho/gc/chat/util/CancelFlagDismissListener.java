/*
 * Click listener for a dialog button that records in the shared flag that a dialog action was
 * taken, closes the dialog, then runs its callback.
 */
package com.zoho.gc.chat.util;

import android.app.AlertDialog;
import android.view.View;

import com.zoho.gc.ChatRoomFunction;

public final class CancelFlagDismissListener implements View.OnClickListener
{
    public final AlertDialog dialog;
    public final ChatRoomFunction callback;

    public CancelFlagDismissListener(final AlertDialog dialog, final ChatRoomFunction callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    /**
     * The flag is written first and the callback last, so the callback runs with the dialog
     * already closed and the flag already true.
     */
    public final void onClick(final View view) {
        ChatGlobals.dialogActionTaken = true;
        this.dialog.dismiss();
        this.callback.invoke();
    }
}
