package us.zoom.proguard

import android.content.Context
import com.belrozo.videobox.confapp.ConfAppProtos.CCMessage
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr

/**
 * Stand-in for the engine's caption-language helper (not in this tree): what the engine tells of the meeting's
 * caption and speaking languages and of a line's speaker. With the engine stand-in captions are not supported,
 * nothing is on or offered, no name is known (null) and no language set (-1); a line's speaker is the user of
 * its speaker id in the current conference instance.
 */
object CaptionLanguageHelper {
    fun isCaptionSupported(): Boolean = false
    fun isCaptionSettingEnabled(): Boolean = false
    fun isCaptionsVisibleForUser(): Boolean = false
    fun isSpeakerSelfCaption(): Boolean = false
    fun isSpeakingLanguageSelectable(): Boolean = false
    fun canSelectSpeakingLanguage(): Boolean = false
    fun isTranslationAvailable(): Boolean = false
    fun isTranslationEnabledForUser(): Boolean = false
    fun isSpeakingLanguagePopupRequired(): Boolean = false
    fun isCaptionEnabledLocally(): Boolean = false
    fun isAiCaptionAvailable(): Boolean = false
    fun isSpeakingLanguageLocked(): Boolean = false
    fun isAutoCaptionOn(): Boolean = false
    fun isCaptionSettingOn(): Boolean = false
    fun isCaptionSpeakerOn(): Boolean = false
    fun isCaptionDetailVisible(): Boolean = false
    fun shouldShowRequestCaption(): Boolean = false
    fun getPrimaryCaptionName(): String? = null
    fun getSecondaryCaptionName(): String? = null
    fun getSelfCaptionName(): String? = null
    fun getSelfLabel(context: Context): String? = null
    fun getSelfName(context: Context): String? = null
    fun getCachedSpeakerName(messageId: String): String? = null
    fun toUserInfo(message: CCMessage): UserInfo = UserInfo(ZmMeetingSDKMgr.getConfInstInfo(), message.speakerId)
    fun isCurrentUser(userInfo: UserInfo?): Boolean = false
    fun getDisplayName(userInfo: UserInfo?): String? = null
    fun getLanguageString(participant: UserInfo?): String? = null
    fun getParticipantLanguage(participant: UserInfo?): Int = -1
    fun setParticipantLanguage(participant: UserInfo?, languageId: Int): Boolean = false

    /** The audio outputs the engine offers (name, type, whether selected): none without the engine. */
    fun getOptions(): List<Option>? = null

    fun selectOutput(type: Int) {
        Logger4.info("CaptionLanguageHelper", "[selectOutput] type=$type, no engine")
    }

    class Option(private val nameRes: Int, private val type: Int, private val selected: Boolean) {
        fun getNameRes(): Int = nameRes
        fun getType(): Int = type
        fun isSelected(): Boolean = selected
    }
}
