package us.zoom.proguard

import java.text.DateFormat
import java.util.Date

/** Stand-in for the meeting SDK's time formatter (not in this tree): a moment (ms) as the locale's short time of day. */
object TimeFormatUtils {
    @JvmStatic
    fun formatTimeMin(timeMillis: Long): String = DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(timeMillis))
}
