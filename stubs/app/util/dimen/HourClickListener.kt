// Stands in for the time dialog's hour-label click listener (missing here): a tap on the hour
// text shows the hour clock face.
package app.util.dimen

import android.view.View

class HourClickListener(private val dialog: TimePickerDialog2) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.setCurrentItem(0, true)
    }
}
