package us.zoom.proguard

import java.util.concurrent.ConcurrentHashMap

/** Stand-in for the meeting SDK's response cache (not in this tree): values by key, kept in memory with their time. */
object ResponseCache {
    private class Entry(val value: Any?, val time: Long)

    private val entries = ConcurrentHashMap<String, Entry>()

    fun put(key: String, value: Any?) {
        entries[key] = Entry(value, System.currentTimeMillis())
    }

    /** The value stored under the key, if it is younger than maxAgeMs. */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, maxAgeMs: Long): T? {
        val entry = entries[key] ?: return null
        return if (System.currentTimeMillis() - entry.time <= maxAgeMs) entry.value as T? else null
    }
}
