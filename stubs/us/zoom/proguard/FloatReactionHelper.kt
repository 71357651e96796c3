package us.zoom.proguard

/** Stand-in for the floating reaction bar's setting (not in this tree; the engine's): off without a meeting. */
object FloatReactionHelper {
    @JvmStatic
    fun isEnabled(): Boolean = false
}
