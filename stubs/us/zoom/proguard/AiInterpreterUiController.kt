package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's AI-interpreter UI controller (not in this tree): releasing the
 * interpreter's panel puts the panel back to its normal layout.
 */
class AiInterpreterUiController(private val panels: AiInterpreterPanelManager) {
    fun release() {
        panels.setNormalLayout()
    }
}
