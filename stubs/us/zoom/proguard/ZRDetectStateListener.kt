package us.zoom.proguard

/**
 * Stand-in for the room detector's listener (not in this tree), as the personal-link dialog writes it: told when
 * the detection of a nearby room changes.
 */
abstract class ZRDetectStateListener {
    abstract fun onDetectZoomRoomStateChange()
}
