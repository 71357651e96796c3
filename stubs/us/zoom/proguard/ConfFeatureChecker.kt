package us.zoom.proguard

/** Stand-in for the engine's conference feature check (not in this tree): no conference without the engine, so the feature is not active. */
object ConfFeatureChecker {
    @JvmStatic
    fun isActive(): Boolean = false
}
