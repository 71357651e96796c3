package us.zoom.proguard

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Stand-in for the SDK's time formatter: the form the reminder models write into their log text.
 */
object TimeFormatter {

    @JvmStatic
    fun formatTime(time: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(time))
}
