// Stands in for the date-time picker library's calendar month (missing here; also named YearMonth
// by its callers): a year and its month.
package model

import com.zoho.desk.ui.datetimepicker.date.data.Month

data class CalendarMonth(val year: Int, val month: Month) {
    constructor(year: Int, monthIndex: Int) : this(year, Month.values().first { it.monthIndex == monthIndex })
}
