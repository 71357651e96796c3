package us.zoom.zphone.zpbx.ui.efax

import java.text.DateFormat
import java.util.Date
import java.util.Locale

/** The fax screens' formatting (in no file of this tree; written from the transmission report, its caller). */
object FaxFormatters {
    /** A time (ms) as the full date and the time with its seconds, in the user's locale. */
    @JvmStatic
    fun formatDateTimeFullWithSeconds(timeMillis: Long): String =
        DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.MEDIUM, Locale.getDefault()).format(Date(timeMillis))
}
