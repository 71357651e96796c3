package us.zoom.proguard

import android.content.Context
import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Stand-in for the SDK's time formatter: the form the reminder models write into their log text,
 * and a duration in seconds as a recording timer shows it (minutes and seconds, with the hours in
 * front once there are any), and a time of day in the device's 12- or 24-hour form (none without a time), from a calendar or a time in milliseconds,
 * and a date in the device's short date form (with its time of day after it, where asked), a time in milliseconds as hours and minutes (24-hour); whether a time falls today or tomorrow on the device's calendar.
 */
object TimeFormatter {

    @JvmStatic
    fun formatTime(time: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(time))

    @JvmStatic
    fun formatTime(context: Context, time: Calendar?): String =
        if (time == null) "" else DateFormat.getTimeFormat(context).format(time.time)

    @JvmStatic
    fun formatTime(context: Context, time: Long): String = DateFormat.getTimeFormat(context).format(Date(time))

    @JvmStatic
    fun formatDate(context: Context, time: Long): String = DateFormat.getDateFormat(context).format(Date(time))

    @JvmStatic
    fun formatDateTime(context: Context, time: Long): String = formatDate(context, time) + " " + formatTime(context, time)

    /** A message's time as a chat's title shows it: the time alone today, else the date and time. */
    @JvmStatic
    fun formatStyleV2(context: Context, time: Long): String =
        if (isToday(time)) formatTime(context, time) else formatDateTime(context, time)

    @JvmStatic
    fun isToday(time: Long): Boolean = dayOffset(time) == 0

    @JvmStatic
    fun isTomorrow(time: Long): Boolean = dayOffset(time) == 1

    /** Whole calendar days from today to the day of [time], on the device's calendar. */
    private fun dayOffset(time: Long): Int {
        val day = Calendar.getInstance().apply { timeInMillis = time }
        val today = Calendar.getInstance()
        if (day.get(Calendar.YEAR) == today.get(Calendar.YEAR)) return day.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR)
        today.add(Calendar.DAY_OF_YEAR, 1)
        return if (day.get(Calendar.YEAR) == today.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) 1 else -1
    }

    fun formatTimeMin(time: Long): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(time))

    /** A player position or length (ms) as minutes and seconds, with hours when it has any. */
    @JvmStatic
    fun format(millis: Int): String = formatDurationWithHourMode(millis / 1000L)

    @JvmStatic
    fun formatDurationWithHourMode(seconds: Long): String {
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        return if (h > 0) String.format(Locale.US, "%d:%02d:%02d", h, m, s) else String.format(Locale.US, "%02d:%02d", m, s)
    }
}
