package us.zoom.proguard

import us.zoom.component.businessline.meeting.feature.ai_interpreter.base.IAiInterpreterHost

/**
 * Stand-in for the meeting SDK's AI-interpreter dependency container (not in this tree), made for
 * one host: the engine's voice-translation and interpreter APIs and the panel manager, made on
 * first use; release drops them.
 */
class AiInterpreterDi(private val host: IAiInterpreterHost) : AiInterpreterDiApi {
    private var voiceTranslationSdk: VoiceTranslationSdkApi? = null
    private var interpreterApi: AiInterpreterApi? = null
    private var panels: AiInterpreterPanelManager? = null

    val voiceTranslationSdkApi: VoiceTranslationSdkApi
        get() = voiceTranslationSdk ?: VoiceTranslationSdkApi().also { voiceTranslationSdk = it }

    val aiInterpreterApi: AiInterpreterApi
        get() = interpreterApi ?: AiInterpreterApi().also { interpreterApi = it }

    override fun panelManager(): AiInterpreterPanelManager =
        panels ?: AiInterpreterPanelManager().also { panels = it }

    fun release() {
        voiceTranslationSdk = null
        interpreterApi = null
        panels = null
    }
}
