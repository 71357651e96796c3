// Stands in for the time dialog's Cancel button listener (missing here): it cancels the dialog.
package app.util.dimen

import android.view.View

class CancelClickListener(private val dialog: TimePickerDialog2) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.cancel()
    }
}
