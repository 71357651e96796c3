/*
 * Handles a tap on a year row by restyling rows, then moving the dialog's selected date and
 * visible month to the tapped year and hiding the year picker.
 */
package app.list

import android.view.View
import model.CalendarMonth

class MonthItemClickListener(
    val adapter: YearAdapter,
    val holder: YearAdapter.YearViewHolder,
    val year: Int,
    val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Rebinds the previously selected row, found by its offset from minYear (2024 − 1900 =
        // 124), so it returns to normal style.
        adapter.notifyItemChanged(adapter.selectedYear - adapter.minYear)
        holder.highlightYear(year)
        adapter.selectedYear = year

        // Without a controller, only the row highlight and selectedYear change.
        val config = adapter.controller ?: return
        val layoutManager = config.layoutManager
        config.holder.run {
            // Update the year header and the displayed year
            yearTextView.text = formatYear(year)
            displayedYear = year

            // Set the calendar to the new year, preserving month and day
            val newDate = java.util.Calendar.getInstance(locale).apply {
                set(year, selectedDate.toMonth().monthIndex, selectedDate.get(java.util.Calendar.DAY_OF_MONTH))
            }
            selectedDate = newDate
            currentMonth = CalendarMonth(year, newDate.toMonth().monthIndex)

            setNavigationVisibility(View.VISIBLE)

            pendingState?.let {
                calendarView.applyState(it)
                calendarView.scrollToMonth(currentMonth)
            }

            layoutManager.scrollToPosition(position)

            setYearPickerVisible(false)
        }
    }
}
