/*
 * Handles a dialog button by only dismissing the dialog, whichever button was pressed.
 */
package chat.ui;

import android.content.DialogInterface;

public final class CloseDialogListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
