// Stands in for the date-time picker library's day type (missing here): whether a day cell belongs
// to the month shown or to the month before or after it.
package com.zoho.desk.ui.datetimepicker.date

enum class DayType { PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH }
