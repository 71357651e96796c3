package app.dialog2

import android.app.AlertDialog
import android.view.View

/** Confirms the plan switch: closes the dialog and goes on to checkout with the held plan. */
class PlanSwitchSubscribeListener(val holder: AudioSheetHolder, val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        holder.sheet?.let { it.subscriptionFragment.startCheckout(it.packageItem) }
    }
}
