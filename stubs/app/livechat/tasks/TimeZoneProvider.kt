package app.livechat.tasks

import java.util.Locale
import java.util.TimeZone

/**
 * Stand-in for the live-chat SDK's time zone list (the SDK's core is not in this tree): the
 * device's time zones, each as its "id", its "name" (the zone's long name in the device's
 * language) and its "gmt" offset ("GMT+05:30"), ordered by offset and then by name.
 */
object TimeZoneProvider {
    /** The zones whose name or id contains [query] (in lower case; all zones when it is null or empty). */
    @JvmStatic
    fun getZones(query: String?): ArrayList<Map<String, Object>> {
        val zones = TimeZone.getAvailableIDs().filter { it.contains('/') && !it.startsWith("Etc/") }
            .map { TimeZone.getTimeZone(it) }
            .sortedWith(compareBy<TimeZone>({ it.rawOffset }, { it.getDisplayName(Locale.getDefault()) }))
            .map { describe(it) }
            .filter { zone -> query.isNullOrEmpty() || zone.values.any { it.toString().lowercase().contains(query) } }
        return ArrayList(zones)
    }

    /** The device's own time zone. */
    @JvmStatic
    fun getCurrentZone(): Map<String, Object> = describe(TimeZone.getDefault())

    private fun describe(zone: TimeZone): Map<String, Object> {
        val minutes = zone.rawOffset / 60000
        val gmt = String.format(Locale.US, "GMT%s%02d:%02d", if (minutes < 0) "-" else "+", Math.abs(minutes) / 60, Math.abs(minutes) % 60)
        @Suppress("UNCHECKED_CAST")
        return linkedMapOf("id" to zone.id, "name" to zone.getDisplayName(Locale.getDefault()), "gmt" to gmt) as Map<String, Object>
    }
}
