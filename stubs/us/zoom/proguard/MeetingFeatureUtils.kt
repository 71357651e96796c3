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

    /** Opens the conference screen for a conference intent: the classic meeting screen is not in this build, so it is logged. */
    @JvmStatic
    fun startConference(context: android.content.Context, intentWrapper: com.belrozo.videobox.confapp.meeting.premeeting.confIntent.ZMConfIntentWrapper) {
        Logger4.info("MeetingFeatureUtils", "[startConference] %s: no conference screen in %s", intentWrapper.tag, context.javaClass.simpleName)
    }

    /** How long after a started meeting its screen opens: the engine's pace, none without it. */
    @JvmStatic
    fun getStartDelay(isPreloaded: Boolean): Long = 0L

    /** Runs a task on the main thread after the delay. */
    @JvmStatic
    fun postDelayed(task: Runnable, delayMillis: Long) {
        android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(task, delayMillis)
    }
}
