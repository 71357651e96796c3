package app.list

import android.view.View
import android.widget.TextView
import com.zoho.desk.ui.datetimepicker.R

internal class DayViewHolder(val picker: DatePickerDialog, view: View) : BaseViewHolder(view) {
    /**
     * Throws during construction if the view lacks the label id set in DayViewFactory.
     */
    val dayText: TextView = view.findViewById(R.id.z_desk_sdk_dt_picker_day_view)

    lateinit var day: DateChangeListener

    init {
        view.setOnClickListener(DayClickListener(this, 0))
    }
}
