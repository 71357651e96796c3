/*
 * Dismiss listener that sets the static DeviceLimitDialog.shown flag back to false each time its
 * dialog is dismissed.
 */
package app.dialog2;

import android.content.DialogInterface;

public final class ResetFlagDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        DeviceLimitDialog.shown = false;

    }
}
