// Stands in for the time dialog's minute-label click listener (missing here): a tap on the minute
// text shows the minute clock face.
package app.util.dimen

import android.view.View

class MinuteClickListener(private val dialog: TimePickerDialog2) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.setCurrentItem(1, true)
    }
}
