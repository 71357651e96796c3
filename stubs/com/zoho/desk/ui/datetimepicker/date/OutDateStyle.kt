// Stands in for the date-time picker library's out-date style (missing here): END_OF_ROW fills a
// month's last row with the first days of the month after.
package com.zoho.desk.ui.datetimepicker.date

enum class OutDateStyle { END_OF_ROW }
