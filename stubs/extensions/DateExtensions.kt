package extensions

import com.zoho.livechat.android.provider.MobilistenInitProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Stand-in for the live-chat SDK's date helper (the SDK's core is not in this tree): a time in the device's 24- or 12-hour pattern. */
object DateExtensions {
    @JvmStatic
    fun formatTime(time: Long, pattern24: String, pattern12: String): String {
        val is24 = MobilistenInitProvider.Companion.getApplication()?.let { android.text.format.DateFormat.is24HourFormat(it) } ?: true
        return SimpleDateFormat(if (is24) pattern24 else pattern12, Locale.getDefault()).format(Date(time))
    }
}
