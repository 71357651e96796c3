package app.dialog2

import android.app.AlertDialog
import android.view.View

/** The confirmation's close icon: closes it without buying. */
class PlanSwitchDialogListener(val holder: AudioSheetHolder, val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
