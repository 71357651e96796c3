package us.zoom.proguard

/** Stand-in for the meeting's AI interpreter availability check (not in this tree): the engine offers it; with none, it is not available. */
object AiInterpreterHelper {
    @JvmStatic
    fun isAvailable(): Boolean = false
}
