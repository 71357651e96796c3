package us.zoom.proguard

import kotlinx.coroutines.flow.StateFlow

/**
 * Stand-in for the meeting SDK's AI-interpretation session controller (not in this tree): the
 * questions and commands the interpreter's screens put to the status use case that implements it.
 */
interface AiInterpreterSessionController {
    fun getDualModeState(): StateFlow<AiInterpreterDualModeState>
    fun isAiStarted(): Boolean
    fun isMyAiInterpretationStarted(): Boolean
    fun isMeetingAiInterpretationStarted(): Boolean
    fun isUserAiInterpretationSpeakerModeStarted(info: ConfInstInfo2, userId: Long): Boolean
    fun isUserAiInterpretationSpeakerModeStarted(userInfo: UserInfo): Boolean
    fun shouldShowAiInterpretationEntrance(): Boolean
    fun shouldShowBetaTag(): Boolean
    fun getAiInterpretationLanguageName(): String
    fun getAiBalanceVolume(): Float
    fun addAiInterpretationStatusListener(listener: AiInterpreterStatusListener)
    fun removeAiInterpretationStatusListener(listener: AiInterpreterStatusListener)
    fun toggleAiInterpretationAndVerifyResult(showBottomSheet: Boolean): Boolean
    fun syncStatus()
    fun stopVoiceTranslation()
    fun initialize()
    fun release()
}
