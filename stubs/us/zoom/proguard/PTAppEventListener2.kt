package us.zoom.proguard

/** Stand-in for the client's app-event listener (not in this tree): an event's type and result. */
fun interface PTAppEventListener2 {
    fun onPTAppEvent(type: Int, result: Long)
}
