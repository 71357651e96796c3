package us.zoom.proguard

/** Stand-in for the meeting SDK's breakout-room handler (not in this tree): ends every breakout room. */
interface BreakoutRoomViewModel {
    fun endAllRooms()
}
