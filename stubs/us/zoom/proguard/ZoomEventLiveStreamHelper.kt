package us.zoom.proguard

/** Stand-in for the live stream to an event lobby (not in this tree; the engine's): no stream and no lobby without a meeting. */
object ZoomEventLiveStreamHelper {
    @JvmStatic
    fun isLiveStreaming(): Boolean = false

    @JvmStatic
    fun getLobbyName(): String = ""
}
