package us.zoom.proguard

/**
 * Stand-in for the engine's share annotation manager (not in this tree): whether attendees may annotate a
 * conference instance's share (kept here per instance) and the share's audio. The engine is not here (see README):
 * no share runs, so its audio is off, no policy blocks it, there is no share source, and a request to turn the
 * audio on is refused (turning it off is always accepted).
 */
class AnnotateManager {
    private val attendeeAnnotateDisabled = HashSet<Int>()

    fun isAttendeeAnnotateDisabled(confInstInfo: ConfInstInfo2): Boolean =
        confInstInfo.confInstType in attendeeAnnotateDisabled

    fun setAttendeeAnnotateDisabled(confInstInfo: ConfInstInfo2, disabled: Boolean) {
        if (disabled) attendeeAnnotateDisabled.add(confInstInfo.confInstType)
        else attendeeAnnotateDisabled.remove(confInstInfo.confInstType)
    }

    fun isShareAudioOn(confInstInfo: ConfInstInfo2): Boolean = false

    fun isShareAudioBlocked(confInstInfo: ConfInstInfo2): Boolean = false

    /** The id of the instance's running share source, or null when none runs. */
    fun getShareSourceInfo(confInstInfo: ConfInstInfo2): Long? = null

    fun checkShareAudio(confInstInfo: ConfInstInfo2, shareSourceId: Long?, on: Boolean): Boolean =
        !on || shareSourceId != null
}
