package app.timing

import java.util.TimeZone

/** Stand-in for the live-chat SDK's time-zone helper (the SDK's core is not in this tree): the device's zone id. */
object TimeZoneInfo {
    @JvmStatic fun getTimeZoneId(): String = TimeZone.getDefault().id
}
