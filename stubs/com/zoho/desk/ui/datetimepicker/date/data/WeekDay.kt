// Stands in for the date-time picker library's week day (missing here): in Calendar's order from
// Sunday, each with its ISO number (1 = Monday to 7 = Sunday).
package com.zoho.desk.ui.datetimepicker.date.data

enum class WeekDay(val isoDayNumber: Int) {
    SUNDAY(7), MONDAY(1), TUESDAY(2), WEDNESDAY(3), THURSDAY(4), FRIDAY(5), SATURDAY(6)
}
