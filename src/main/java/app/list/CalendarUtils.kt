/*
 * Extension helpers on Calendar: map the 0-based month field to Month, shift a date by whole days,
 * compare two calendars by calendar date and pack year and month into a CalendarMonth.
 */
package app.list

import com.zoho.desk.ui.datetimepicker.date.data.Month
import model.CalendarMonth
import java.util.Calendar
import java.util.Locale

/**
 * Calendar.MONTH is 0-based. A value that matches no Month gives UNRECOGNIZED instead of
 * throwing.
 */
fun Calendar.toMonth(): Month {
    val month = this.get(Calendar.MONTH)
    var match: Month? = null
    for (month2 in Month.values()) {
        if (month2.monthIndex == month) {
            match = month2
            break
        }
    }
    return match ?: Month.UNRECOGNIZED
}

fun Calendar.addDays(days: Int, locale: Locale): Calendar {
    val calendar = Calendar.getInstance(locale)
    // Only year, month and day are copied, so the result keeps the time of day at which
    // getInstance ran, not this calendar's time.
    calendar.set(this.get(Calendar.YEAR), this.toMonth().monthIndex, this.get(Calendar.DAY_OF_MONTH))
    calendar.add(Calendar.DAY_OF_MONTH, days)
    return calendar
}

fun Calendar.isSameDay(other: Calendar): Boolean {
    return this.get(Calendar.YEAR) == other.get(Calendar.YEAR) && this.get(Calendar.MONTH) == other.get(Calendar.MONTH) && this.get(Calendar.DAY_OF_MONTH) == other.get(Calendar.DAY_OF_MONTH)
}

fun Calendar.toYearMonth(): CalendarMonth {
    // The month stays 0-based, as Calendar.MONTH returns it.
    return CalendarMonth(this.get(Calendar.YEAR), this.get(Calendar.MONTH))
}
