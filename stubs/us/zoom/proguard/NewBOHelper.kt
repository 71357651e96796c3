package us.zoom.proguard

/** Stand-in for the meeting SDK's breakout-room helper (not in this tree): no meeting, so not in a breakout room. */
object NewBOHelper {
    @JvmStatic
    fun isInNewBO(): Boolean = false
}
