/*
 * Confirm callback for PackageAllowedDialog that only dismisses the dialog and changes no other
 * state.
 */
package app.details;

import android.app.AlertDialog;

import app.dialog2.PackageAllowedDialog;

public final class DismissAlertCallback implements PackageAllowedDialog.PackageAllowedCallback {
    @Override
    public final void onConfirm(AlertDialog dialogInterface) {
        dialogInterface.dismiss();
    }
}
