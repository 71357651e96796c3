package us.zoom.proguard

/**
 * Stand-in for the meeting engine's portrait lighting check (the engine is not rebuilt here; see
 * README): the effect runs on the engine's video pipeline, so it is not available.
 */
object PortraitLightingSupport {
    @JvmStatic
    fun isAvailable(): Boolean = false
}
