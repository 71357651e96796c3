package us.zoom.proguard

/**
 * Stand-in for the meeting engine's AI interpreter check (the engine is not rebuilt here; see
 * README): whether the meeting offers the interpreter. No meeting runs, so it does not.
 */
object AiInterpreterSupport {
    @JvmStatic
    fun canShowAIInterpreterBtn(): Boolean = false
}
