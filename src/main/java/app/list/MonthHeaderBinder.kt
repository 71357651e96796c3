/*
 * Writes the month title: the full month name in the picker's locale with a capitalised first
 * letter, then the year from picker.formatYear, in the arrow tint colour.
 */
package app.list

import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle

internal class MonthHeaderBinder(private val picker: DatePickerDialog) : ViewBinder<MonthHeaderContainer> {

    override fun bind(data: MonthHeaderContainer, month: MonthData) {
        val monthText = data.monthName
        val calendarMonth = month.yearMonth
        val locale = picker.locale
        // monthIndex is 0-based and java.time months are 1-based, so index 0 becomes January.
        val date = LocalDate.of(calendarMonth.year, calendarMonth.month.monthIndex + 1, 1)
        val yearMonth = YearMonth.of(date.year, date.month)
        val fullName = yearMonth.month.getDisplayName(TextStyle.FULL, locale)
        val formattedMonth = fullName.lowercase(picker.locale).replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(picker.locale) else it.toString()
        }
        monthText.setTextColor(picker.arrowTintColor)
        // The year shown comes from displayYear, not from the yearMonth used for the name.
        monthText.text = "$formattedMonth ${picker.formatYear(month.displayYear)}"
    }
}
