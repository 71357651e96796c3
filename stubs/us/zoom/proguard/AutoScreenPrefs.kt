package us.zoom.proguard

import java.util.concurrent.ConcurrentHashMap

/** Stand-in for the client's in-process flags of the car screens (not in this tree): a flag by its key. */
object AutoScreenPrefs {
    private val flags = ConcurrentHashMap<String, Boolean>()

    @JvmStatic
    fun setFlag(key: String, value: Boolean) {
        flags[key] = value
    }
}
