package us.zoom.proguard

/**
 * Stand-in for the engine's switch of the my-notes feature (the engine is not here): without the
 * engine's feature flags the feature is off.
 */
object FeatureGate {
    @JvmStatic
    fun isEnabled(): Boolean = false
}
