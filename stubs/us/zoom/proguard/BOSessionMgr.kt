package us.zoom.proguard

/**
 * Stand-in for the engine's breakout-room session (not in this tree): the room the user is in, whether they may
 * close the rooms, and joining one. The engine is not here (see README): no current room (-1), no close right,
 * no room is joined (false) and the request is logged.
 */
class BOSessionMgr private constructor() {
    fun getCurrentRoomId(): Long = -1L

    fun canCloseBO(): Boolean = false

    fun joinBO(roomId: Long): Boolean {
        Logger4.i(TAG, "joinBO %d: no engine", roomId)
        return false
    }

    companion object {
        private const val TAG = "BOSessionMgr"
        private val instance = BOSessionMgr()

        @JvmStatic
        fun getInstance(): BOSessionMgr = instance
    }
}
