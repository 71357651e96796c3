package us.zoom.proguard

/** Stand-in for the meeting SDK's live-stream rules (not in this tree): no meeting, so nothing to stream. */
object LiveStreamHelper {
    @JvmStatic
    fun canShowKVS(): Boolean = false

    @JvmStatic
    fun canShowYoutube(): Boolean = false
}
