package us.zoom.proguard

/**
 * Stand-in for the client's app-event listener with its network and custom events (not in this
 * tree): the same listener that IMainService takes as [PTAppEventListener2], with the two events
 * more that its screens answer.
 */
interface PTAppEventListener : PTAppEventListener2 {
    fun onDataNetworkStatusChanged(connected: Boolean)

    fun onPTAppCustomEvent(event: Int, result: Long)
}
