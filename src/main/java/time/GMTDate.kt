/*
 * Holds a date broken into calendar fields plus its timestamp; compareTo orders by timestamp
 * alone, while data-class equality still compares every field.
 */
package time

import io.ktor.util.date.Month
import io.ktor.util.date.WeekDay

data class GMTDate(
    val seconds: Int,
    val minutes: Int,
    val hours: Int,
    val dayOfWeek: WeekDay,
    val dayOfMonth: Int,
    val dayOfYear: Int,
    val month: Month,
    val year: Int,
    val timestamp: Long
) : Comparable<GMTDate> {

    override fun compareTo(other: GMTDate) = timestamp.compareTo(other.timestamp)

    companion object {
        val START = io.ktor.util.date.GMTDate(0L)
    }
}
