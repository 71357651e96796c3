package us.zoom.proguard

/**
 * Stand-in for the engine's breakout-room timers (the engine is not here): with no breakout rooms
 * open there is no countdown before they close.
 */
object BOTimeUtils {
    @JvmStatic
    fun getCloseCountdown(): Int = 0
}
