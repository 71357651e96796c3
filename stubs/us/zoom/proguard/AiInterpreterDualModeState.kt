package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's AI-interpretation dual-mode state (not in this tree): whether the
 * user hears the translation (AI started) and has their own voice translated (speaker mode), and
 * whether dual mode, the interpretation and the conference allow them. Dual mode is both at once.
 */
data class AiInterpreterDualModeState(
    val isAiStarted: Boolean = false,
    val isMeetingStarted: Boolean = false,
    val isDualModeAvailable: Boolean = false,
    val isAiAvailable: Boolean = false,
    val isConfEnabled: Boolean = false,
) {
    val isDualModeStarted: Boolean
        get() = isAiStarted && isMeetingStarted
}
