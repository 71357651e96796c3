package us.zoom.proguard

/**
 * Stand-in for the messaging SDK's buddy object (not in this tree): the handle of a native contact
 * that ZoomBuddyNative reads its properties through.
 */
class IZoomBuddy(private val nativeHandle: Long) {
    fun getNativeHandle(): Long = nativeHandle
}
