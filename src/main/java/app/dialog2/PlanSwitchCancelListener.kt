package app.dialog2

import android.app.AlertDialog
import android.view.View

/** Closes the plan-switch confirmation without buying. */
class PlanSwitchCancelListener(val holder: AudioSheetHolder, val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
