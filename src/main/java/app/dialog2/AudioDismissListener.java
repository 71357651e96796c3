/*
 * Dismiss listener that sets the static RegisterDialog.isShowing flag back to false each time its
 * dialog is dismissed.
 */
package app.dialog2;

import android.content.DialogInterface;

public final class AudioDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        RegisterDialog.isShowing = false;

    }
}
