package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's AI-interpreter dependency container as its host side sees it (not
 * in this tree): the panel manager.
 */
interface AiInterpreterDiApi {
    fun panelManager(): AiInterpreterPanelManager
}
