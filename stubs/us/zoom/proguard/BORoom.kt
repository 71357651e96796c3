package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's breakout room (not in this tree): a room as the engine reports it, its id, name
 * and how many are in it.
 */
class BORoom(private val id: Long, private val name: String, private val participantCount: Long) {
    fun getId(): Long = id

    fun getName(): String = name

    fun getParticipantCount(): Long = participantCount
}
