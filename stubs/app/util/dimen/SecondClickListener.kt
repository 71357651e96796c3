// Stands in for the time dialog's second-label click listener (missing here): a tap on the second
// text shows the second clock face.
package app.util.dimen

import android.view.View

class SecondClickListener(private val dialog: TimePickerDialog2) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.setCurrentItem(2, true)
    }
}
