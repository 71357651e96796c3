// Stands in for the date-time picker library's scroll mode (missing here): PAGED snaps the
// calendar to one month at a time.
package com.zoho.desk.ui.datetimepicker.date

enum class ScrollMode { PAGED }
