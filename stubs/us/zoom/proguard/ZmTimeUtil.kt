package us.zoom.proguard

import java.util.Calendar
import java.util.TimeZone

/**
 * Stand-in for the meeting SDK's time helpers (not in this tree).
 */
object ZmTimeUtil {
    /** The shown name of time zone [timeZoneId] in the device's language. */
    @JvmStatic
    fun getTimeZoneName(timeZoneId: String?): String =
        TimeZone.getTimeZone(timeZoneId ?: TimeZone.getDefault().id).getDisplayName(java.util.Locale.getDefault())

    /** The start (midnight) of the day holding [timeGMT] in [timeZone], both in seconds since the epoch. */
    @JvmStatic
    fun getStartTimeOfDay(timeGMT: Long, timeZone: String): Long {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZone))
        calendar.timeInMillis = timeGMT * 1000
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis / 1000
    }
}
