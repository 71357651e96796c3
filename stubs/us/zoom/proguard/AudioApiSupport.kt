package us.zoom.proguard

/**
 * Stand-in for the meeting engine's audio API check (the engine is not rebuilt here; see README):
 * whether its audio API is there to set. Without the engine it is not.
 */
object AudioApiSupport {
    @JvmStatic
    fun isSupported(): Boolean = false
}
