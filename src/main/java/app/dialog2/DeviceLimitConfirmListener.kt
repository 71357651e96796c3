/*
 * Reports a confirm click to the DeviceLimitDialog callback; this listener dismisses nothing
 * itself.
 */
package app.dialog2

import android.app.AlertDialog
import android.view.View

class DeviceLimitConfirmListener(val host:DeviceLimitDialog, val dialog: AlertDialog): View.OnClickListener{
    override fun onClick(v: View) {
        host.deviceLimitDialogCallback.onConfirm(dialog)
    }
}
