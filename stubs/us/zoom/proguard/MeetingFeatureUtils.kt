package us.zoom.proguard

/**
 * Stand-in for the meeting engine's feature queries (the native engine is not rebuilt here): with no
 * engine, no host's email is known.
 */
object MeetingFeatureUtils {

    @JvmStatic
    fun getHostEmail(hostId: String?, hostJid: String?): String? = null
}
