package us.zoom.proguard

/**
 * Engine stand-in for the meeting SDK's clinical-note meeting helper (not in this tree): it starts the clinical-note
 * meeting and hands it the page's messages; the meeting engine is not here, so each request is logged, and the
 * page's listener, kept while set, is never called.
 */
object ClinicalNoteMeetingHelper {
    private const val TAG = "ClinicalNoteMeetingHelper"
    private var listener: MeetingEventListener? = null

    @JvmStatic
    fun setListener(listener: MeetingEventListener?) {
        this.listener = listener
    }

    @JvmStatic
    fun startMeeting() = Logger4.info(TAG, "startMeeting: no meeting engine")

    @JvmStatic
    fun handleMessage(msgId: String) = Logger4.info(TAG, "handleMessage $msgId: no meeting engine")

    @JvmStatic
    fun unregister() = Logger4.info(TAG, "unregister")

    @JvmStatic
    fun reset() {
        listener = null
    }
}
