/*
 * Closes the dialog when its cancel button is clicked, without changing any other state.
 */
package app.ui.dialog2

import android.app.AlertDialog
import android.view.View

class CancelDialogClickListener(private val owner: ViewModelHolder, private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.state
        dialog.dismiss()
        dialog.dismiss()
    }
}
