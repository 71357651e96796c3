package us.zoom.proguard

import com.belrozo.videobox.ptapp.PhoneProtos

/**
 * Stand-in for the phone's feature switches, which the phone engine reports (the native engine is
 * not rebuilt here): with no engine every feature reads as off.
 */
object PbxFeatureUtils {

    @JvmStatic
    fun isRemoteFailHandlingEnabled(): Boolean = false

    @JvmStatic
    fun canHideNotificationSettings(): Boolean = true

    // With no engine every feature is off: each "enabled"/"supported" switch reads false, each "disabled"/"hidden" one true.
    @JvmStatic fun isTrashEnabled(): Boolean = false
    /** Whether the user turned off the confirmation before deleting a voicemail: not without the engine's setting. */
    @JvmStatic fun shouldSkipDeleteConfirm(): Boolean = false
    /** Whether this device can hold the keys that decrypt encrypted voicemail: the engine's check, so not without it. */
    @JvmStatic fun hasEncryptionDevice(): Boolean = false
    @JvmStatic fun isFaxDeletedEnabled(): Boolean = false
    @JvmStatic fun isSLAReceiveEnabled(): Boolean = false
    @JvmStatic fun isTransmissionReportEnabled(): Boolean = false
    @JvmStatic fun isTranscriptionFeatureEnabled(): Boolean = false
    @JvmStatic fun isSLGReceiveEnabled(): Boolean = false
    @JvmStatic fun isLiveTranscriptionEnabled(): Boolean = false
    @JvmStatic fun isCallQueueReceiveEnabled(): Boolean = false
    @JvmStatic fun isVoicemailPrioritizationEnabled(): Boolean = false
    @JvmStatic fun isVoicemailIntentEnabled(): Boolean = false
    @JvmStatic fun isTranscriptionEnabled(): Boolean = false
    @JvmStatic fun isTranscriptTaskEnabled(): Boolean = false
    @JvmStatic fun isSLGEnabled(): Boolean = false
    @JvmStatic fun isSLAEnabled(): Boolean = false
    @JvmStatic fun isPlusDialingEnabled(): Boolean = false
    @JvmStatic fun isNewLiveTranscriptUiEnabled(): Boolean = false
    @JvmStatic fun isKeepOriginalNumberEnabled(): Boolean = false
    @JvmStatic fun isFaxNoteEnabled(): Boolean = false
    @JvmStatic fun isCellularCompanionFeatureOn(): Boolean = false
    @JvmStatic fun isCallQueueEnabled(): Boolean = false
    @JvmStatic fun isAICompanionEnabled(): Boolean = false
    @JvmStatic fun isVoicemailStatusFilterEnabled(): Boolean = false
    @JvmStatic fun isVoicemailStatusEnabled(): Boolean = false
    @JvmStatic fun isVoicemailEnabled(): Boolean = false
    @JvmStatic fun isTranslationServiceEnabled(): Boolean = false
    @JvmStatic fun isSwitchCAPEnabled(): Boolean = false
    @JvmStatic fun isSwitchCAPAccountEnabled(): Boolean = false
    @JvmStatic fun isSmsScheduleMessageEnabled(): Boolean = false
    @JvmStatic fun isSmsEnabled(): Boolean = false
    @JvmStatic fun isSessionTransferEnabled(): Boolean = false
    @JvmStatic fun isSegmentTabsEnabled(): Boolean = false
    @JvmStatic fun isSLASupported(): Boolean = false
    @JvmStatic fun isRemoveLandlinesEnabled(): Boolean = false
    @JvmStatic fun isPrioritizationSupported(): Boolean = false
    @JvmStatic fun isPrioritizationConfigured(): Boolean = false
    @JvmStatic fun isPowerPackEnabled(): Boolean = false
    @JvmStatic fun isPbxFeatureEnabled(): Boolean = false
    @JvmStatic fun isPbxExtendedFeatureEnabled(): Boolean = false
    @JvmStatic fun isParkCodeListEnabled(): Boolean = false
    @JvmStatic fun isNoteEnabled(): Boolean = false
    @JvmStatic fun isMySiteSearchEnabled(): Boolean = false
    @JvmStatic fun isMissedCallFilterEnabled(): Boolean = false
    @JvmStatic fun isMessagingEnabled(): Boolean = false
    @JvmStatic fun isLiveTranscriptionTranslationEnabled(): Boolean = false
    @JvmStatic fun isFilterOptionEnabled(): Boolean = false
    @JvmStatic fun isFilterOptionAllowed(): Boolean = false
    /** Whether caller ids and the destination filter of the call history are on (the engine's: off). */
    @JvmStatic fun groupIndex(): Boolean = false
    @JvmStatic fun isFaxReportEnabled(): Boolean = false
    @JvmStatic fun isFaxRecycleBinEnabled(): Boolean = false
    @JvmStatic fun isFaxEnabled(): Boolean = false
    @JvmStatic fun isFaxCancelEnabled(): Boolean = false
    @JvmStatic fun isEncryptDataPromptEnabled(): Boolean = false
    @JvmStatic fun isDiagnosticsEnabled(): Boolean = false
    @JvmStatic fun isCrossSiteParkEnabled(): Boolean = false
    @JvmStatic fun isCoverOnlyFaxEnabled(): Boolean = false
    @JvmStatic fun isCallParkSiteEnabled(): Boolean = false
    @JvmStatic fun isCallParkGroupEnabled(): Boolean = false
    @JvmStatic fun isCallHistoryTaskEnabled(): Boolean = false
    @JvmStatic fun isBootstrapEnabled(): Boolean = false
    @JvmStatic fun isSummaryDisabled(): Boolean = true
    @JvmStatic fun isPttDisabled(): Boolean = true
    @JvmStatic fun isForwardToMailHidden(): Boolean = true
    @JvmStatic fun isCallSummaryHidden(): Boolean = true
    @JvmStatic fun isActionHidden(): Boolean = true

    /** The entry for [bit] in an engine-reported list of feature option bits, or null when the list does not hold it. */
    @JvmStatic
    fun getFeatureOptionBit(bits: List<PhoneProtos.CmmPBXFeatureOptionBit?>?, bit: Int): PhoneProtos.CmmPBXFeatureOptionBit? =
        bits?.firstOrNull { it != null && it.bit == bit }

    /** Whether an engine-reported list of feature option bits (changed or enabled ones) holds [bit]. */
    @JvmStatic
    fun isOptionBitChanged(bits: List<PhoneProtos.CmmPBXFeatureOptionBit?>?, bit: Int): Boolean =
        getFeatureOptionBit(bits, bit) != null

    /** Whether the engine's phone feature state changed with the last options update: no engine, no change. */
    @JvmStatic fun isFeatureStateChanged(): Boolean = false
}
