package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's breakout-room list (not in this tree): the rooms the engine reports and whether
 * they have reached their participant limit.
 */
class BOList(private val rooms: List<BORoom>, private val reachParticipantLimits: Boolean) {
    fun getRooms(): List<BORoom> = rooms

    fun isReachParticipantLimits(): Boolean = reachParticipantLimits

    override fun toString(): String = "BOList(rooms=${rooms.size}, reachParticipantLimits=$reachParticipantLimits)"
}
