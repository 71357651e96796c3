// Stands in for the date-time picker library's month data (missing here): one page of the
// calendar, its month and its rows of seven days.
package app.list

import model.CalendarMonth

data class MonthData(val yearMonth: CalendarMonth, val weeks: List<List<DateChangeListener>>) {
    val displayYear: Int get() = yearMonth.year
}
