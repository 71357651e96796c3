/*
 * Confirmation callback for PackageAllowedDialog that only closes the dialog and does nothing else
 * on confirm.
 */
package app.category;

import android.app.AlertDialog;

import app.dialog2.PackageAllowedDialog;

public final class DialogDismissListener implements PackageAllowedDialog.PackageAllowedCallback {
    @Override
    public final void onConfirm(AlertDialog alertDialog) {
        alertDialog.dismiss();
    }
}
