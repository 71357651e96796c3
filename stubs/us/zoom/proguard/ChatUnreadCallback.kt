package us.zoom.proguard

/**
 * Stand-in for the messaging SDK's unread-count callback (not in this tree). The engine is not here, so none is called.
 */
interface ChatUnreadCallback {
    fun onUnreadChanged() {}
}
