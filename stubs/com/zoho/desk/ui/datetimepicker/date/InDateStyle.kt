// Stands in for the date-time picker library's in-date style (missing here): ALL_MONTHS starts
// every month's first row with the days of the month before.
package com.zoho.desk.ui.datetimepicker.date

enum class InDateStyle { ALL_MONTHS }
