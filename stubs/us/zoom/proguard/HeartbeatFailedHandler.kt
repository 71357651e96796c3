package us.zoom.proguard

/**
 * Stand-in for the unite page's heartbeat failure handler (not in this tree): what a page does when
 * its web content stops answering the engine's heartbeat.
 */
fun interface HeartbeatFailedHandler {
    fun onFailed()
}
