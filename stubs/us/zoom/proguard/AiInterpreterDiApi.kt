package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's AI-interpreter dependency container as its host side sees it (not
 * in this tree): the panel manager, the settings controller, the session controller (the status use
 * case), the UI controller and the voice-translator switch.
 */
interface AiInterpreterDiApi {
    fun panelManager(): AiInterpreterPanelManager
    val volumeController: AiInterpreterVolumeController
    val sessionController: AiInterpreterSessionController
    val uiController: AiInterpreterUiController
    fun translatorSwitch(): AiInterpreterTranslatorSwitch
}
