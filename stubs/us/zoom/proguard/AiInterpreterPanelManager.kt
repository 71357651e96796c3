package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's AI-interpreter panel manager (not in this tree): which layout the
 * interpreter's panel is in; a panel action puts it back to the normal layout.
 */
class AiInterpreterPanelManager {
    var isNormalLayout: Boolean = true
        private set

    fun setNormalLayout() {
        isNormalLayout = true
    }
}
