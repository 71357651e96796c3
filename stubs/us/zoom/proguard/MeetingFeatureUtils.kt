package us.zoom.proguard

/**
 * Stand-in for the meeting engine's feature queries (the native engine is not rebuilt here): with no
 * engine, no host's email is known, and the voice recorder (an engine recording) can't start; a
 * caller's chat contact can't be looked up without the messenger, so a caller stays as the push names it.
 */
object MeetingFeatureUtils {

    @JvmStatic
    fun launchVoiceRecorder(activity: android.app.Activity) {
        Logger4.info("MeetingFeatureUtils", "[launchVoiceRecorder] no engine to record in %s", activity.localClassName)
    }

    @JvmStatic
    fun getHostEmail(hostId: String?, hostJid: String?): String? = null

    /** The caller's screen name and chat id: without the messenger's contacts, the name and id given. */
    @JvmStatic
    fun resolveCallerInfo(name: String?, jid: String?): Array<String?> = arrayOf(name, jid)
}
