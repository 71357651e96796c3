package app.list

import android.view.View
import model.CalendarMonth

class MonthSelectedHandler(
    /**
     * The [DatePickerDialog] object to use as reference.
     */
    val calendar: DatePickerDialog
) : (CalendarMonth) -> Unit {

    /**
     * Makes the given month the current month of the dialog.
     */
    override fun invoke(month: CalendarMonth) {
        // Copies the chosen year and month into the dialog, then shows the navigation again.
        val newMonth = CalendarMonth(month.year, month.month)
        calendar.currentMonth = newMonth
        calendar.setNavigationVisibility(View.VISIBLE)
    }
}
