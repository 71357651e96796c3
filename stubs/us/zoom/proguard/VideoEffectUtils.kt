package us.zoom.proguard

/**
 * Stand-in for the meeting engine's video-effects check: virtual backgrounds are drawn by the
 * engine, which is not here, so they are never enabled.
 */
object VideoEffectUtils {
    @JvmStatic
    fun isVirtualBackgroundEnabled(): Boolean = false
}
