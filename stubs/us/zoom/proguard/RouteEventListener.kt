package us.zoom.proguard

/** Stand-in for the meeting SDK's audio route listener (not in this tree): routes added, removed, connected, SCO gone. */
interface RouteEventListener {
    fun addRoutes(routes: ArrayList<AudioDevice>)
    fun removeRoutes(routes: ArrayList<AudioDevice>)
    fun onRouteConnected(device: AudioDevice)
    fun onScoDisconnected(device: AudioDevice)
}
