package us.zoom.proguard

/**
 * Stand-in for the meeting engine's feature queries (the native engine is not rebuilt here): with no
 * engine, no host's email is known, and the voice recorder (an engine recording) can't start.
 */
object MeetingFeatureUtils {

    @JvmStatic
    fun launchVoiceRecorder(activity: android.app.Activity) {
        Logger4.info("MeetingFeatureUtils", "[launchVoiceRecorder] no engine to record in %s", activity.localClassName)
    }

    @JvmStatic
    fun getHostEmail(hostId: String?, hostJid: String?): String? = null
}
