package us.zoom.proguard

import us.zoom.component.businessline.meeting.feature.ai_interpreter.base.IAiInterpreterHost
import us.zoom.component.businessline.meeting.feature.ai_interpreter.usecase.AiInterpreterStatusUseCaseImpl
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr

/**
 * Stand-in for the meeting SDK's AI-interpreter dependency container (not in this tree), made for
 * one host: the engine's voice-translation and interpreter APIs and the panel manager, made on
 * first use, and the interpreter's settings, session (the status use case), UI controller and
 * voice-translator switch; release drops them.
 */
class AiInterpreterDi(private val host: IAiInterpreterHost) : AiInterpreterDiApi {
    private var voiceTranslationSdk: VoiceTranslationSdkApi? = null
    private var interpreterApi: AiInterpreterApi? = null
    private var panels: AiInterpreterPanelManager? = null
    private var settings: AiInterpreterVolumeController? = null
    private var session: AiInterpreterSessionController? = null
    private var ui: AiInterpreterUiController? = null
    private var switch: AiInterpreterTranslatorSwitch? = null

    val voiceTranslationSdkApi: VoiceTranslationSdkApi
        get() = voiceTranslationSdk ?: VoiceTranslationSdkApi().also { voiceTranslationSdk = it }

    val aiInterpreterApi: AiInterpreterApi
        get() = interpreterApi ?: AiInterpreterApi().also { interpreterApi = it }

    override fun panelManager(): AiInterpreterPanelManager =
        panels ?: AiInterpreterPanelManager().also { panels = it }

    override val volumeController: AiInterpreterVolumeController
        get() = settings ?: AiInterpreterVolumeController(
            host.uiState,
            { ZmMeetingSDKMgr.getInstance().features().aiInterpreter() },
            { ZmMeetingSDKMgr.getConfInstInfo() },
        ).also { settings = it }

    override val sessionController: AiInterpreterSessionController
        get() = session ?: AiInterpreterStatusUseCaseImpl(host).also { session = it }

    override val uiController: AiInterpreterUiController
        get() = ui ?: AiInterpreterUiController(panelManager()).also { ui = it }

    override fun translatorSwitch(): AiInterpreterTranslatorSwitch =
        switch ?: AiInterpreterTranslatorSwitch().also { switch = it }

    fun release() {
        voiceTranslationSdk = null
        interpreterApi = null
        panels = null
        settings = null
        session = null
        ui = null
        switch = null
    }
}
