package us.zoom.proguard

/**
 * Stand-in for the messaging SDK's file object (not in this tree): the handle of a native file
 * that ZoomFileNative reads its properties through.
 */
class ZoomFile2(val nativeHandle: Long)
