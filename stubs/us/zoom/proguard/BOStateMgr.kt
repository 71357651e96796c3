package us.zoom.proguard

/**
 * Stand-in for the engine's breakout-room state (not in this tree): whether the user is in a room, and closing
 * the rooms. The engine is not here (see README): the user is in none, and a close is logged.
 */
object BOStateMgr {
    @JvmStatic
    fun isInBO(): Boolean = false

    @JvmStatic
    fun closeBO() {
        Logger4.i("BOStateMgr", "closeBO: no engine")
    }
}
