package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's switch of the connected-time update (not in this tree): whether the status bar takes
 * the meeting's remaining time as its timer, an engine option that is off while no meeting runs.
 */
object TimeFormatter2 {
    @JvmStatic
    fun isConnectedTimeUpdateEnabled(): Boolean = false
}
