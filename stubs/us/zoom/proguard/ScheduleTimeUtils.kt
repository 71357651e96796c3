package us.zoom.proguard

import android.content.Context
import android.text.format.DateFormat
import java.util.Date
import java.util.TimeZone

/**
 * Stand-in for the SDK's scheduled message time helper (not in this tree), with the members the scheduled message
 * banner calls: a time moved into a time zone's wall clock, and a date and time as the banner shows it.
 */
object ScheduleTimeUtils {

    /** [utcTime] (milliseconds) as the wall-clock time of [timeZone], read as UTC: formatted in UTC, it shows that zone's time. */
    @JvmStatic
    fun convertToZoneTime(timeZone: String?, utcTime: Long): Long =
        utcTime + TimeZone.getTimeZone(timeZone ?: TimeZone.getDefault().id).getOffset(utcTime)

    /**
     * [time] (milliseconds) as the device's date and time forms. [inUtc] formats it in UTC, for a time
     * [convertToZoneTime] moved; else in the device's zone. The banner passes the other three flags the same way in both
     * of its calls (false, true, true), and what they stand for can't be told from it: nothing reads them.
     */
    @JvmStatic
    fun getScheduleMsgFormatDateTime(
        context: Context, time: Long, inUtc: Boolean, flag2: Boolean, flag3: Boolean, flag4: Boolean,
    ): String {
        val date = DateFormat.getMediumDateFormat(context)
        val clock = DateFormat.getTimeFormat(context)
        if (inUtc) {
            date.timeZone = TimeZone.getTimeZone("UTC")
            clock.timeZone = TimeZone.getTimeZone("UTC")
        }
        return date.format(Date(time)) + " " + clock.format(Date(time))
    }
}
