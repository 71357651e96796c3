package app.list

import com.zoho.desk.ui.datetimepicker.date.data.Month
import model.CalendarMonth
import java.util.Calendar
import java.util.Locale

/**
 * Field 2 is the 0-based month. A value that matches no Month gives UNRECOGNIZED instead of
 * throwing.
 */
fun Calendar.toMonth(): Month {
    val month = this.get(2)
    var i: Month? = null
    for (month2 in Month.values()) {
        if (month2.monthIndex == month) {
            i = month2
            break
        }
    }
    val month3: Month = i ?: Month.UNRECOGNIZED
    return month3
}

fun Calendar.addDays(days: Int, locale: Locale): Calendar {
    val calendar = Calendar.getInstance(locale)
    // Copies only the year, month and day of month. The time of day stays at the current time.
    calendar.set(this.get(1), this.toMonth().monthIndex, this.get(5))
    calendar.add(5, days)
    return calendar
}

fun Calendar.isSameDay(other: Calendar): Boolean {
    return this.get(1) == other.get(1) && this.get(2) == other.get(2) && this.get(5) == other.get(5)
}

fun Calendar.toYearMonth(): CalendarMonth {
    return CalendarMonth(this.get(1), this.get(2))
}
