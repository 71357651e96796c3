package us.zoom.proguard

/**
 * Stand-in for the meeting engine's in-meeting state queries (the native engine is not rebuilt here):
 * with no meeting there is no breakout room to be in.
 */
object CaptionUtils2 {

    @JvmStatic
    fun isInBreakoutRoom(): Boolean = false
}
