package us.zoom.proguard

/** Stand-in for the meeting's participant count (not in this tree; the engine's): none without a meeting. */
object ParticipantCountHelper {
    @JvmStatic
    fun getParticipantCount(): Int = 0
}
