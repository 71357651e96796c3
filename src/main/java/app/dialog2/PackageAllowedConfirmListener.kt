/*
 * Reports the close-icon click to the PackageAllowedDialog callback and then dismisses, so
 * onConfirm runs while the dialog is still showing.
 */
package app.dialog2

import android.app.AlertDialog
import android.view.View

class PackageAllowedConfirmListener(val host:PackageAllowedDialog,val dialog: AlertDialog) :View.OnClickListener{
    override fun onClick(v: View) {
        host.packageAllowedDialogCallback.onConfirm(dialog)
        dialog.dismiss()
    }

}
