// Stands in for the time dialog's AM/PM click listener (missing here): a tap switches the picked
// time between AM and PM and highlights the new half of the day.
package app.util.dimen

import android.view.View

class AmPmClickListener(private val dialog: TimePickerDialog2) : View.OnClickListener {
    override fun onClick(view: View) {
        val picker = dialog.picker ?: return
        val amOrPm = if (picker.mCurrentTime.isAm()) 1 else 0
        dialog.updateAmPmColors(amOrPm)
        picker.setAmOrPm(amOrPm)
    }
}
