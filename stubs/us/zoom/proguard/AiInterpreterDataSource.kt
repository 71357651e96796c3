package us.zoom.proguard

import com.belrozo.videobox.confapp.ConfAppProtos

/**
 * Stand-in for the meeting engine's AI-interpretation answers for a conference instance (the native
 * engine is not rebuilt here; see README): with no engine there is no interpretation, so nothing is
 * started, enabled or available, there is no language, data, tip or toast, the interpretation has no
 * type (-1) and stopping it does nothing.
 */
class AiInterpreterDataSource {
    class Language(val languageName: String)

    class Data(val balanceVolume: Float)

    fun isAiStarted(info: ConfInstInfo2): Boolean = false
    fun isAiEnabled(info: ConfInstInfo2): Boolean = false
    fun isAiAvailable(info: ConfInstInfo2): Boolean = false
    fun isSpeakerModeOn(info: ConfInstInfo2): Boolean = false
    fun isMeetingAiStarted(info: ConfInstInfo2): Boolean = false
    fun isMeetingSpeakerMode(info: ConfInstInfo2): Boolean = false
    fun isUserSpeakerModeStarted(info: ConfInstInfo2, userId: Long): Boolean = false
    fun isDualModeAvailable(info: ConfInstInfo2): Boolean = false
    fun shouldShowEntrance(info: ConfInstInfo2): Boolean = false
    fun isBetaTag(info: ConfInstInfo2): Boolean = false
    fun getAiInterpretationLanguage(info: ConfInstInfo2): Language? = null
    fun getAiInterpretationData(info: ConfInstInfo2): Data? = null
    fun getAiInterpretationType(info: ConfInstInfo2): Int = -1
    fun getAiTrialEndTips(info: ConfInstInfo2): String? = null
    fun getAiErrorToast(info: ConfInstInfo2): ConfAppProtos.ZmZpnsToastProto? = null
    fun getAiSupportToast(info: ConfInstInfo2): ConfAppProtos.ZmZpnsToastProto? = null

    fun stopAiInterpretation(info: ConfInstInfo2) {
        Logger4.info("AiInterpreterDataSource", "stopAiInterpretation: no meeting engine")
    }
}
