package us.zoom.zphone.server

import us.zoom.zphone.zpbx.server.IPBXCallHandlingSettingsAPI

import com.belrozo.videobox.ptapp.PhoneProtos

/**
 * Stand-in for the phone server's front (not in this tree; the native engine is not rebuilt): with no engine there
 * is no phone server, so it holds no voicemail transcription languages and no selected one, and a selection made
 * goes nowhere. Only the members the built callers name.
 */
object ZPhoneServerProvider {

    @JvmStatic
    fun getSelectedLanguage(): String? = null

    @JvmStatic
    fun getTranscriptionLanguages(): List<PhoneProtos.PhoneTranscriptionLanguageDetailProto>? = null

    @JvmStatic
    fun setSelectedLanguage(languageCode: String) {
    }

    /** The account's cloud PBX (its site); none without the engine. */
    @JvmStatic
    fun getCloudPBX(): CloudPBX? = null

    /** Whether the account's cloud PBX is on: no engine, no PBX. */
    @JvmStatic
    fun isCloudPbxEnabled(): Boolean = false

    /** The engine's call handling settings API: none without the engine. */
    fun getCallHandlingSettingsAPI(): IPBXCallHandlingSettingsAPI? = null

    /** Has the engine park a call, into a group or not, under a code; without the engine nothing is parked. */
    @JvmStatic
    fun parkCall(callId: String?, toGroup: Boolean, parkCode: String?, groupId: String?): Boolean = false

    /** How many voicemail prioritization topics the account may hold; the engine sets it, so none without it. */
    @JvmStatic
    fun getMaxTopicCount(): Int = 0

    /** Turns voicemail prioritization on or off in the engine; without the engine nothing changes. */
    @JvmStatic
    fun setPrioritizationEnabled(enabled: Boolean) {
    }

    /** The account's cloud PBX: the site it belongs to, the user's extension number and id. */
    class CloudPBX(val siteName: String?, private val extensionNumber: String? = null, private val extensionId: String? = null) {
        fun getExtensionNumber(): String? = extensionNumber

        fun getExtensionId(): String? = extensionId
    }

    /** Asks the engine to send a verification code to [phoneNumber] (0 text, 1 call): no engine, no request. */
    fun requestVerificationInfo(isoCountryCode: String, phoneNumber: String, verifyType: Int): Boolean = false

    /** How many recipients a voicemail or call summary may be shared with, an engine setting: none (0) without it. */
    @JvmStatic
    fun getMaxCount(): Int = 0
}
