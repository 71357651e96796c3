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

    /** The engine's flag under which the call summary cover shows its IP restriction hint instead of the summary; none without it. */
    @JvmStatic
    fun isServerReady(): Boolean = false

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
    class CloudPBX(
        val siteName: String?, private val extensionNumber: String? = null, private val extensionId: String? = null,
        val countryCode: String? = null,
    ) {
        fun getExtensionNumber(): String? = extensionNumber

        fun getExtensionId(): String? = extensionId
    }

    /** Asks the engine to send a verification code to [phoneNumber] (0 text, 1 call): no engine, no request. */
    fun requestVerificationInfo(isoCountryCode: String, phoneNumber: String, verifyType: Int): Boolean = false

    /** How many recipients a voicemail or call summary may be shared with, an engine setting: none (0) without it. */
    @JvmStatic
    fun getMaxCount(): Int = 0

    /** The account's call settings (call-out on or off); none without the engine. */
    @JvmStatic
    fun getCallConfiguration(): CallConfiguration? = null

    /** The account's call settings as the engine holds them: whether call-out is on. */
    class CallConfiguration {
        private var callOutEnabled = false

        fun isCallOutEnabled(): Boolean = callOutEnabled

        fun setCallOutEnabled(enabled: Boolean) {
            callOutEnabled = enabled
        }
    }

    /** The saved call-out numbers: none without the engine. */
    @JvmStatic
    fun getCallOutInfoList(): List<PhoneProtos.PBXCallOutInfoProto>? = null

    /** Asks the engine to save a call-out number (with its verification code and type): no engine, no request. */
    @JvmStatic
    fun saveCallOutInfo(
        id: String, number: String, isoCode: String, labelType: Int, label: String, option: Long, verifyCode: String,
        verifyType: Int,
    ): Boolean = false

    /** Asks the engine to delete a saved call-out number: no engine, no request. */
    @JvmStatic
    fun deleteCallOutInfo(id: String): Boolean = false

    /** The engine's live transcription controller: none without the engine. */
    @JvmStatic
    fun getLiveTranscriptionController(): us.zoom.zphone.zpbx.server.ILiveTranscriptionCallController? = null

    /** The calls in progress: none without the engine. */
    @JvmStatic
    fun getActiveCalls(): List<CallItem>? = null

    /** The language the user speaks, for a call's transcription: none without the engine. */
    @JvmStatic
    fun getSourceLanguage(): String? = null

    /** The account's default transcription language: none without the engine. */
    @JvmStatic
    fun getDefaultLanguageCode(): String? = null

    /** Whether the account may request a power pack license: an engine setting, so no. */
    @JvmStatic
    fun isPbxLicenseAllowed(): Boolean = false

    /** Asks the engine to request a power pack license: no engine, no request. */
    @JvmStatic
    fun requestPbxLicense(): Boolean = false

    /** Whether the account's IP control blocks the phone's media here: the engine's check, so never without it. */
    @JvmStatic
    fun isRestrictedByIp(): Boolean = false
}
