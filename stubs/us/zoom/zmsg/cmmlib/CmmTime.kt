package us.zoom.zmsg.cmmlib

/**
 * Stand-in for the messaging engine's clock (not in this tree): the current time in milliseconds. Without the engine
 * there is no server time to align with, so it is the device's clock.
 */
object CmmTime {
    @JvmStatic
    fun now(): Long = System.currentTimeMillis()
}
