package us.zoom.proguard

import us.zoom.corekit.capability.renderer.i420.I420BitmapMaskType

/** Stand-in for the meeting SDK's video mask (not in this tree): the mask's kind, for the renderer. */
class VideoMask(val maskType: I420BitmapMaskType)
