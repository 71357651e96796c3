package us.zoom.proguard

import us.zoom.feature.bo.BOObject

/**
 * Stand-in for the meeting engine's older breakout-room module (not in this tree): its room list, the room of a
 * given kind, its status and limits, and joining a room. The engine is not here (see README): no room is listed or
 * found, the status is 0 (no rooms open), joining is not allowed, the limits are not reached, and a join request
 * is refused and logged.
 */
object BOHelper {
    private const val TAG = "BOHelper"

    @JvmStatic
    fun getBOCount(): Int = 0

    @JvmStatic
    fun getBOAt(index: Int): BOObject? = null

    /** The room of a kind the engine numbers (the user's assigned or joined room): none. */
    @JvmStatic
    fun findBO(kind: Int): BOObject? = null

    @JvmStatic
    fun getBOStatus(): Int = 0

    @JvmStatic
    fun canJoinBO(): Boolean = false

    @JvmStatic
    fun isReachedLimits(): Boolean = false

    @JvmStatic
    fun joinBO(bid: String): Boolean {
        Logger4.i(TAG, "joinBO %s: no engine", bid)
        return false
    }

    @JvmStatic
    fun requestJoinBO(bid: String, mode: Int): Boolean {
        Logger4.i(TAG, "requestJoinBO %s mode %d: no engine", bid, mode)
        return false
    }
}
