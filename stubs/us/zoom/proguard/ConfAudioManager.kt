package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's conference audio manager (not in this tree). **Engine stand-in**: the
 * engine runs the in-person (F2F) meeting's audio, and it is not here, so there is no such meeting.
 */
class ConfAudioManager private constructor() {
    /** Whether an in-person meeting is running: none without the engine. */
    fun hasF2FMeeting(): Boolean = false

    companion object {
        private val instance = ConfAudioManager()

        @JvmStatic
        fun getInstance(): ConfAudioManager = instance
    }
}
