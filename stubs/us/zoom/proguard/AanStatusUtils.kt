package us.zoom.proguard

/**
 * Stand-in for the AAN status codes' table (not in this tree): the engine's codes for "an app is accessing" are
 * not here, so no code is one.
 */
object AanStatusUtils {
    @JvmStatic
    fun isAccessStatus(statusType: Int, includeRtms: Boolean): Boolean = false
}
