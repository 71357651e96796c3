// Stands in for the date-time picker library's calendar day (missing here; the dialog names it
// DateChangeListener): a day cell's date and whether it belongs to the month shown.
package app.list

import com.zoho.desk.ui.datetimepicker.date.DayType
import java.util.Calendar

data class DateChangeListener(val date: Calendar, val type: DayType)
