package us.zoom.proguard

/** Stand-in for the companion mode's stream state (not in this tree; the engine's): no stream without a meeting. */
object CompanionStreamHelper {
    @JvmStatic
    fun isStreamOn(): Boolean = false
}
