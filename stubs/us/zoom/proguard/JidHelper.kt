package us.zoom.proguard

/**
 * Stand-in for the messenger engine's lookup of a user's chat id (the native engine is not rebuilt
 * here): with no messenger signed in, no host has one.
 */
object JidHelper {

    @JvmStatic
    fun getHostJid(hostId: String?): String? = null
}
