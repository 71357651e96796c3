// Stands in for a merged click listener (missing here) of which the tree shows one use: kind 1,
// the time dialog's OK button, which reports the picked hour and minute to the dialog's listener
// and closes it, as the dialog's ENTER key does.
package com.belrozo.videobox.dialog

import android.view.View
import app.util.dimen.TimePickerDialog2

class DialogButtonClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 1) {
            val dialog = target as TimePickerDialog2
            val picker = dialog.picker
            if (picker != null) {
                dialog.listener?.onTimeSet(dialog, picker.getHours(), picker.getMinutes())
            }
            dialog.dismiss()
        }
    }
}
