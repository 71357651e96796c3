/*
 * Handles the close button by reporting onConfirm to the SubscribeNowDialog callback and then
 * dismissing the dialog itself.
 */
package app.dialog2

import android.app.AlertDialog
import android.view.View

class SubscribeNowCancelListener(val host:SubscribeNowDialog,val dialog: AlertDialog):View.OnClickListener{
    override fun onClick(v: View) {
         host.subscribeNowDialogCallback.onConfirm(dialog)
        dialog.dismiss()
    }
}
