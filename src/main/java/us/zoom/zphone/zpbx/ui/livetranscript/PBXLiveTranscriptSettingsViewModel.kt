/*
 * Keeps one call's live transcript settings: spoken language, translation toggle, translation
 * language and original-plus-translated display, each exposed as a StateFlow. Init loads these
 * from the call's saved option or the controller's option and computes a TranscriptState from
 * feature flags and license state. It then registers four listeners that either recompute that
 * state or emit a finish event when the call ends, transcription stops or E2EE starts. The UI
 * changes values through the setters and calls commitSettings to push them before or during
 * transcription. onCleared removes the same four listeners.
 */
package us.zoom.zphone.zpbx.ui.livetranscript

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.ptapp.PhoneProtos
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import us.zoom.proguard.ChatAppShortcutProvider
import us.zoom.proguard.E2EEResult
import us.zoom.proguard.PbxFeatureUtils
import us.zoom.proguard.StringUtils
import us.zoom.zphone.server.CmmSIPCallManager
import us.zoom.zphone.server.ZPhoneServerProvider
import us.zoom.zphone.zpbx.server.IDataServiceListenerUI
import us.zoom.zphone.zpbx.server.IE2EECallListenerUI
import us.zoom.zphone.zpbx.server.IPBXModuleListenerUI
import us.zoom.zphone.zpbx.server.PBXCallItem
import us.zoom.zphone.zpbx.translation.CmmTranslationManager

/**
 * Holds the live transcript settings of a call and keeps the translation availability
 * in sync with feature options, license state and the call's transcription lifecycle.
 */
internal class PBXLiveTranscriptSettingsViewModel(
    private val targetCallId: String
) : ViewModel() {

    /**
     * NONE means no request may be sent, AVAILABLE means requestLicense may send one, and SENT
     * means a request already succeeded; resolveTranscriptState prefers SENT over AVAILABLE.
     */
    enum class LicenseRequest { NONE, AVAILABLE, SENT }

    /**
     * isSupported is false only for NotSupported, so LicenseDisabled and ServiceDisabled count as
     * supported but not enabled.
     */
    sealed interface TranscriptState {
        object Enabled : TranscriptState
        class LicenseDisabled(val request: LicenseRequest) : TranscriptState {
            fun withRequest(updated: LicenseRequest): LicenseDisabled = LicenseDisabled(updated)

            /**
             * Value equality matters because MutableStateFlow skips a value equal to the current
             * one, so recomputing the same request does not re-emit. The object states already
             * compare by identity, each being a single instance.
             */
            override fun equals(other: Any?): Boolean =
                this === other || (other is LicenseDisabled && request == other.request)

            override fun hashCode(): Int = request.hashCode()

            override fun toString(): String = "DisabledByLicense(request=$request)"
        }

        object ServiceDisabled : TranscriptState
        object NotSupported : TranscriptState

        fun isSupported(): Boolean = this !is NotSupported
        fun isEnabled(): Boolean = this is Enabled
    }

    /**
     * The two code fields are read only by commitSettings; their display names live in flows so
     * the UI can observe them.
     */
    private var languageCode: String? = null
    private val _languageName = MutableStateFlow("")
    val languageName: StateFlow<String> = _languageName.asStateFlow()

    private val _translationEnabled = MutableStateFlow(false)
    val translationEnabled: StateFlow<Boolean> = _translationEnabled.asStateFlow()

    private var translateLanguageCode: String? = null
    private val _translateLanguageName = MutableStateFlow("")
    val translateLanguageName: StateFlow<String> = _translateLanguageName.asStateFlow()

    private val _showOriginalAndTranslated = MutableStateFlow(false)
    val showOriginalAndTranslated: StateFlow<Boolean> = _showOriginalAndTranslated.asStateFlow()

    // Emits when the transcription of the call stops or the call can no longer be transcribed.
    private val _navigationEvents = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1
    )
    /**
     * tryEmit never suspends, and there is no replay, so an event sent while nothing collects is
     * lost. A busy collector gets at most one buffered event, and a further emit before collection
     * is dropped.
     */
    val navigationEvents: SharedFlow<Unit> = _navigationEvents

    // Whether a power pack license request may be sent, and whether one is in flight.
    private var licenseRequested: Boolean = false
    /**
     * Read from the server at construction. refreshState rereads it, the module listener sets it
     * on allow-request changes, and a successful license result turns it off.
     */
    private var isRequestEnabled: Boolean = ZPhoneServerProvider.isPbxLicenseAllowed()

    private val _transcriptState =
        MutableStateFlow(computeTranscriptState())
    /**
     * Computed while the object is built, so it already holds a value when loadInitialState reads
     * isEnabled from init.
     */
    val transcriptState: StateFlow<TranscriptState> = _transcriptState.asStateFlow()

    private val tsListener =
        object : IDataServiceListenerUI.SimpleDataServiceListener() {
            // Recomputes only when the change list contains one of the option bits tested by
            // hasRelevantFeatureChange.
            override fun OnPBXFeatureOptionsChanged(changedBits: List<PhoneProtos.CmmPBXFeatureOptionBit>) {
                if (hasRelevantFeatureChange(changedBits)) {
                    refreshState()
                }
            }
        }

    // Feature option bits that affect the availability of translation.
    private fun hasRelevantFeatureChange(changedBits: List<PhoneProtos.CmmPBXFeatureOptionBit>): Boolean =
        PbxFeatureUtils.isOptionBitChanged(changedBits, 276)
                || PbxFeatureUtils.isOptionBitChanged(changedBits, 245)
                || PbxFeatureUtils.isOptionBitChanged(changedBits, 95)

    private val liveTranscriptListener =
        object : ChatAppShortcutProvider.LiveTranscriptListener {
            // A false value finishes the screen without checking any call id; true is ignored.
            override fun onLiveTranscriptEnabled(enable: Boolean) {
                if (!enable) {
                    notifyFinish()
                }
            }

            override fun onLiveTranscriptionResult(
                callId: String?,
                result: PhoneProtos.CmmSIPCallLiveTranscriptionResultProto?
            ) {
                // Finishes only for a result on this call with errorCode 0 and action 2; failures
                // and other actions keep the screen open.
                if (StringUtils.isSameString(callId, targetCallId)
                    && result != null && result.errorCode == 0 && result.action == 2
                ) {
                    notifyFinish()
                }
            }

            override fun onCallTerminated(callId: String, reason: Int) {
                if (!StringUtils.isSameString(callId, targetCallId)) return
                notifyFinish()
            }
        }

    private val e2eeCallListener =
        object : IE2EECallListenerUI.IE2EECallListenerAdapter() {
            // An automatic E2EE start on this call finishes the screen, as does a manual start
            // whose resultCode is 0.
            override fun onAutoE2EEStart(callId: String) {
                if (callId == targetCallId) {
                    notifyFinish()
                }
            }

            override fun onE2EECallStartedResult(callId: String, result: E2EEResult) {
                if (callId == targetCallId && result != null && result.resultCode == 0) {
                    notifyFinish()
                }
            }
        }

    private val pbxModuleListener =
        object : IPBXModuleListenerUI.ModuleListenerAdapter() {
            // Reacts only to plan type 4010 and only when the flag actually flips. It recomputes
            // the state but, unlike refreshState, leaves translationEnabled untouched.
            override fun onPbxFeatureAllowRequestChanged(pbxPlanType: Int, allowRequest: Boolean) {
                if (pbxPlanType == 4010 && isRequestEnabled != allowRequest) {
                    isRequestEnabled = allowRequest
                    _transcriptState.value = computeTranscriptState()
                }
            }

            override fun onLicenseRequestResult(result: Int, errorMsg: String?, options: Int) {
                // The in-flight flag is cleared on every result, so requestLicense can retry after
                // a failure. On result 0 the sent flag is stored globally and requests are
                // disabled, so while power pack stays off the state becomes LicenseDisabled(SENT).
                licenseRequested = false
                if (result == 0) {
                    ChatAppShortcutProvider.getInstance().setLicenseRequestSent(true)
                    isRequestEnabled = false
                    _transcriptState.value = computeTranscriptState()
                }
            }
        }

    /**
     * Initial values are loaded before any listener is registered; each listener added here is
     * removed again in onCleared.
     */
    init {
        loadInitialState()
        ChatAppShortcutProvider.getInstance().addLiveTranscriptListener(targetCallId, liveTranscriptListener)
        IE2EECallListenerUI.instance.addListener(e2eeCallListener)
        IDataServiceListenerUI.getInstance().addListener(tsListener)
        IPBXModuleListenerUI.getInstance().addListener(pbxModuleListener)
    }

    /**
     * Null when no call has this id or the item is not a PBXCallItem; callers then fall back to
     * other sources.
     */
    private fun findPbxCall(): PBXCallItem? =
        CmmSIPCallManager.getInstance().getCallItem(targetCallId) as? PBXCallItem

    /**
     * A null or empty translation language list counts as no supported languages, which ends in
     * NotSupported.
     */
    private fun computeTranscriptState(): TranscriptState {
        val translationManager = CmmTranslationManager.getInstance()
        val serverState = resolveTranscriptState(
            isLiveTranscriptionTranslationEnabled =
                PbxFeatureUtils.isLiveTranscriptionTranslationEnabled(),
            isTranslationServiceEnabled = PbxFeatureUtils.isTranslationServiceEnabled(),
            isPowerPackEnabled = PbxFeatureUtils.isPowerPackEnabled(),
            hasSupportedTranslationLanguages =
                translationManager.getTranscriptionLanguages()?.isNotEmpty() == true,
            isPowerPackRequestAllowed = isRequestEnabled
        )

        return serverState
    }

    private fun resolveTranscriptState(
        isLiveTranscriptionTranslationEnabled: Boolean,
        isTranslationServiceEnabled: Boolean,
        isPowerPackEnabled: Boolean,
        hasSupportedTranslationLanguages: Boolean,
        isPowerPackRequestAllowed: Boolean
    ): TranscriptState {
        // Checks run in order. With translation on and languages present, a disabled service gives
        // ServiceDisabled even if power pack is also off. An enabled service without power pack
        // gives LicenseDisabled, and all on gives Enabled. For example, inputs (true, false,
        // false, true, true) give ServiceDisabled, while (true, true, false, true, true) with no
        // request sent give LicenseDisabled(AVAILABLE).
        if (isLiveTranscriptionTranslationEnabled && hasSupportedTranslationLanguages) {
            if (!isTranslationServiceEnabled) return TranscriptState.ServiceDisabled
            if (!isPowerPackEnabled) {
                val request = when {
                    ChatAppShortcutProvider.getInstance().isLicenseRequestSent() -> LicenseRequest.SENT
                    isPowerPackRequestAllowed -> LicenseRequest.AVAILABLE
                    else -> LicenseRequest.NONE
                }
                return TranscriptState.LicenseDisabled(request)
            }
            return TranscriptState.Enabled
        }
        return TranscriptState.NotSupported
    }

    private fun loadInitialState() {
        // The call's own option takes priority; the controller's option is used only when the call
        // or its option is missing.
        val option = getCurrentOption() ?: ZPhoneServerProvider
            .getLiveTranscriptionController()?.getLiveTranscriptOption()
        option?.run {
            // Translation starts on only if the saved option asks for it and the state is already
            // Enabled at load time.
            _translationEnabled.value = enableTranslation && _transcriptState.value.isEnabled()
            _showOriginalAndTranslated.value = showOriginalAndTranslated
        }
        // Without a translate language in the option, falls back to the translation manager's
        // service id. A null result leaves the code null and the name empty.
        resolveTranslateLanguage(option)?.let {
            translateLanguageCode = it
            _translateLanguageName.value = lookupTranslationLanguageName(it)
        }
        // Same fallback order for the spoken language: the call's transcription language, then the
        // server default.
        resolveLanguageCode()?.let {
            languageCode = it
            _languageName.value = lookupLanguageName(it)
        }
    }

    private fun getCurrentOption(): PhoneProtos.LiveTranscriptOptionProto? = findPbxCall()?.liveTranscriptOption

    private fun resolveTranslateLanguage(option: PhoneProtos.LiveTranscriptOptionProto?): String? {
        val translateLanguage = option?.translateLanguage
        if (translateLanguage?.isNotEmpty() == true) return translateLanguage

        val serviceId = CmmTranslationManager.getInstance().getServiceId()
        if (serviceId?.isNotEmpty() == true) return serviceId

        return null
    }

    private fun resolveLanguageCode(): String? {
        val callLanguageCode = findPbxCall()?.liveTranscriptionProto?.languageCode
        if (callLanguageCode?.isNotEmpty() == true) return callLanguageCode

        val defaultLanguageCode =
            ZPhoneServerProvider.getDefaultLanguageCode()
        if (defaultLanguageCode?.isNotEmpty() == true) return defaultLanguageCode

        return null
    }

    /**
     * If the list is null or has no match, the code itself is shown as the name.
     */
    private fun lookupLanguageName(code: String): String =
        ZPhoneServerProvider.getTranscriptionLanguages()
            ?.firstOrNull { it.code == code }
            ?.name ?: code

    /**
     * Same lookup, but against the translation manager's language list for the translate language.
     */
    private fun lookupTranslationLanguageName(code: String): String =
        CmmTranslationManager.getInstance()
            .getTranscriptionLanguages()
            ?.firstOrNull { it.code == code }
            ?.name ?: code

    private fun refreshState() {
        // Ensure request flag stays fresh for computeTranscriptState.
        isRequestEnabled = ZPhoneServerProvider.isPbxLicenseAllowed()
        // Translation is forced off when the state leaves Enabled, but it is not switched back on
        // when the state returns.
        val newState = computeTranscriptState()
        _transcriptState.value = newState
        if (!newState.isEnabled()) {
            _translationEnabled.value = false
        }
    }

    private fun notifyFinish() {
        // The Boolean result of tryEmit is ignored, so a dropped finish event is not retried.
        _navigationEvents.tryEmit(Unit)
    }

    /**
     * User-intent toggling of [_translationEnabled]. Enabling is ignored while
     * [_transcriptState] isn't Enabled; only writes when the value actually changes.
     */
    fun setTranslationEnabled(requested: Boolean) {
        // && binds tighter than ||, so this returns for (requested while not Enabled) or when
        // nothing changes. A request to disable therefore always goes through, in any state.
        if (requested && !_transcriptState.value.isEnabled() || _translationEnabled.value == requested) return
        _translationEnabled.value = requested
    }

    /**
     * Nothing is validated here; the code is only sent to the server by commitSettings.
     */
    fun setLanguage(code: String, displayName: String) {
        languageCode = code
        _languageName.value = displayName
    }

    /**
     * A null code clears the translation language, and a null name becomes an empty string.
     */
    fun setTranslateLanguage(code: String?, displayName: String?) {
        translateLanguageCode = code
        _translateLanguageName.value = displayName ?: ""
    }

    fun setShowOriginalAndTranslated(show: Boolean) {
        if (_showOriginalAndTranslated.value == show) return
        _showOriginalAndTranslated.value = show
    }

    /**
     * Commits the settings:
     *  - `isBeforeStart == true`  → stored via setLiveTranscriptOption, always reports success.
     *  - `isBeforeStart == false` → applied via updateLiveTranscriptOption, returning its result.
     */
    fun commitSettings(isBeforeStart: Boolean): Boolean {
        // Both paths send the same five values; only the in-call update can report failure.
        if (isBeforeStart) {
            ChatAppShortcutProvider.getInstance().setLiveTranscriptOption(
                targetCallId,
                languageCode,
                _translationEnabled.value,
                translateLanguageCode,
                _showOriginalAndTranslated.value
            )
            return true
        }
        return ChatAppShortcutProvider.getInstance().updateLiveTranscriptOption(
            targetCallId,
            languageCode,
            _translationEnabled.value,
            translateLanguageCode,
            _showOriginalAndTranslated.value
        )
    }

    /** Sends a power pack license request when the license state allows one. */
    fun requestLicense() {
        val state = _transcriptState.value
        // licenseRequested blocks a second request until onLicenseRequestResult arrives. If
        // requestPbxLicense returns false immediately, the flag is reset so the user can try
        // again.
        if (state is TranscriptState.LicenseDisabled && state.request == LicenseRequest.AVAILABLE && !licenseRequested) {
            licenseRequested = true
            if (!ZPhoneServerProvider.requestPbxLicense()) {
                licenseRequested = false
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Removes the same four listeners that init added, one for each registry.
        ChatAppShortcutProvider.getInstance().removeLiveTranscriptListener(liveTranscriptListener)
        IE2EECallListenerUI.instance.removeListener(e2eeCallListener)
        IDataServiceListenerUI.getInstance().removeListener(tsListener)
        IPBXModuleListenerUI.getInstance().removeListener(pbxModuleListener)
    }

    /**
     * Creates a [PBXLiveTranscriptSettingsViewModel] for the given call, to be passed via
     * `ViewModelProvider(owner, factory).get(PBXLiveTranscriptSettingsViewModel::class.java)`.
     */
    class ViewModelFactory(private val targetCallId: String) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts a request for a supertype such as ViewModel; any
            // unrelated class throws.
            if (modelClass.isAssignableFrom(PBXLiveTranscriptSettingsViewModel::class.java)) {
                return PBXLiveTranscriptSettingsViewModel(targetCallId) as T
            }
            throw IllegalArgumentException("Unsupported ViewModel class: $modelClass")
        }
    }
}
