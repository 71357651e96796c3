package us.zoom.proguard

/**
 * Stand-in for the meeting engine's older breakout-room controls (not in this tree): whether the user may close the
 * rooms, and closing them. The engine is not here (see README): no close right, and a close is logged.
 */
object BOControlHelper {
    @JvmStatic
    fun canCloseBO(): Boolean = false

    @JvmStatic
    fun closeBO() {
        Logger4.i("BOControlHelper", "closeBO: no engine")
    }
}
