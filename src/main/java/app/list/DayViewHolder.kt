package app.list

import android.view.View
import android.widget.TextView
import java.util.Calendar
import com.zoho.desk.ui.datetimepicker.R
import com.zoho.desk.ui.datetimepicker.date.DayType

internal class DayViewHolder(val picker: DatePickerDialog, view: View) : BaseViewHolder(view) {
    /**
     * Throws during construction if the view lacks the label id set in DayViewFactory.
     */
    val dayText: TextView = view.findViewById(R.id.z_desk_sdk_dt_picker_day_view)

    lateinit var day: DateChangeListener

    init {
        view.setOnClickListener { onClick() }
    }

    fun onClick() {
        // Clicks on days outside the shown month do nothing.
        if (day.type == DayType.THIS_MONTH) {
            DatePickerDialog.onDaySelected(picker, day)
            if (!picker.selectedDate.isSameDay(day.date)) {
                picker.selectedDate = day.date
            }
            // Refresh the previously selected day unless it is the same date
            val previousDay = picker.selectedDay
            if (previousDay != null) {
                val previousDate = previousDay.date
                // The year is not compared. The same day
                // and month in another year counts as unchanged and is not redrawn.
                if (!(previousDate.get(Calendar.DAY_OF_MONTH) == picker.selectedDate.get(Calendar.DAY_OF_MONTH) &&
                        previousDate.toMonth() == picker.selectedDate.toMonth())
                ) {
                    picker.calendarView.updateDay(previousDay)
                }
            }
            // selectedDay is set before the clicked day is redrawn.
            picker.selectedDay = day
            picker.calendarView.updateDay(day)
        }
    }
}
