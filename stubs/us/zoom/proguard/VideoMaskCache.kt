package us.zoom.proguard

import us.zoom.corekit.capability.renderer.i420.I420BitmapMaskType

/** Stand-in for the meeting SDK's video-mask cache (not in this tree): one mask per kind, kept once made. */
object VideoMaskCache {
    private val masks = HashMap<I420BitmapMaskType, VideoMask>()

    @JvmStatic
    @Synchronized
    fun getMask(maskType: I420BitmapMaskType): VideoMask = masks.getOrPut(maskType) { VideoMask(maskType) }
}
