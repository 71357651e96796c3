/*
 * Holds the screen state for one call's live transcript. It registers three listeners at
 * construction, turns their callbacks into LiveData for status, transcript lines, engine type,
 * live options and settings-button state, plus dialog and navigation events, and removes the
 * listeners in onCleared. Callbacks that carry a call id are dropped unless the id matches the one
 * passed in. The UI drives it through startTranscription, selectLanguage, setSearchMode and
 * loadTranscriptions. While search mode is on, pushed transcript updates are ignored so the list
 * being searched stays fixed.
 */
package us.zoom.zphone.zpbx.ui.livetranscript

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.proguard.ChatAppShortcutProvider
import us.zoom.proguard.E2EEResult
import us.zoom.proguard.Event
import us.zoom.proguard.Logger4
import us.zoom.proguard.PbxFeatureUtils
import us.zoom.proguard.StringUtils
import us.zoom.proguard.TranscriptItem
import us.zoom.zphone.server.CmmSIPCallManager
import us.zoom.zphone.server.ZPhoneServerProvider
import us.zoom.zphone.zpbx.server.IDataServiceListenerUI
import us.zoom.zphone.zpbx.server.IE2EECallListenerUI
import us.zoom.zphone.zpbx.server.PBXCallItem
import us.zoom.zphone.zpbx.translation.CmmTranslationManager

/**
 * Built through Factory so the call id reaches the constructor. The init block runs after every
 * property initializer above it, so all three listener objects exist before registerListeners adds
 * them.
 */
internal class PBXLiveTranscriptViewModel(private val callId: String) : ViewModel() {

    companion object {
        private const val TAG = "PBXLiveTranscriptViewModel"
    }

    /**
     * Tells the UI how to show the settings entry. The value is recomputed when the data service
     * initializes and when certain feature option bits change.
     */
    enum class SettingsButtonState { HIDDEN, TEXT, ICON }

    private val _status = MutableLiveData<PBXLiveTranscriptStatus>()
    private val _transcriptions = MutableLiveData<List<TranscriptItem>>()
    private val _isSearchMode = MutableLiveData<Boolean>()
    /**
     * Dialog and navigation values are wrapped in Event, unlike the plain state fields above.
     */
    private val _dialogEvent = MutableLiveData<Event<PBXLiveTranscriptDialogEvent>>()
    private val _navigationEvent = MutableLiveData<Event<PBXLiveTranscriptNavigationEvent>>()
    private val _asrEngineType = MutableLiveData<Int>()
    /**
     * Seeded from the current feature flags before any listener exists. After that, only
     * dataServiceListener refreshes it.
     */
    private val settingsButtonStateLiveData = MutableLiveData<SettingsButtonState>(computeSettingsButtonState())
    /**
     * Starts as null and stays null until updateLiveOptions finds a PBXCallItem for callId.
     */
    private val _liveTranscriptOption = MutableLiveData<PhoneProtos.LiveTranscriptOptionProto?>(null)
    /**
     * Buffer reused by setTranscriptions. It is cleared and refilled in place, and then this same
     * list instance is posted to _transcriptions.
     */
    private val transcriptionList = ArrayList<TranscriptItem>()

    /**
     * onLiveTranscriptEnabled carries no call id, so any disable event finishes this screen. Every
     * other callback first checks its id against this view model's callId.
     */
    private val transcriptListener = object : ChatAppShortcutProvider.LiveTranscriptListener {
        override fun onLiveTranscriptEnabled(enable: Boolean) {
            if (!enable) {
                emitFinish()
            }
        }

        override fun onLiveTranscriptionResult(callId: String?,
            result: PhoneProtos.CmmSIPCallLiveTranscriptionResultProto?
        ) {
            if (!StringUtils.isSameString(callId, this@PBXLiveTranscriptViewModel.callId)) return

            if (result == null) {
                Logger4.error(TAG, "[OnLiveTranscriptionResult] result is null.")
                return
            }

            Logger4.info(
                TAG, "[OnLiveTranscriptionResult] action: %d, errorCode: %d", result.action, result.errorCode
            )

            // A zero errorCode means success. Actions other than 1, 2 and 3 fall through the when
            // and change nothing.
            if (result.errorCode == 0) {
                when (result.action) {
                    1 -> { // start live transcription
                        _status.value = PBXLiveTranscriptStatus.SUCCESS
                        // The engine type is refreshed only on a successful start.
                        // loadInitialState sets the first value.
                        _asrEngineType.value = result.asrEngineType
                    }

                    2 -> { // stop live transcription
                        emitFinish()
                    }

                    3 -> { // switch language
                        _status.value = PBXLiveTranscriptStatus.SUCCESS
                        // Re-reads the options from the call item so observers see the newly
                        // applied language.
                        updateLiveOptions()
                    }
                }
                return
            }
            // A failed start sets FAILED and offers a retry dialog. A failed switch restores
            // SUCCESS, replacing the SWITCHING state that selectLanguage set. Errors for any other
            // action are only logged above.
            if (result.action == 1) { // start live transcription error
                _status.value = PBXLiveTranscriptStatus.FAILED
                _dialogEvent.value = Event(PBXLiveTranscriptDialogEvent.TRY_AGAIN)
            } else if (result.action == 3) { // switch language error
                _status.value = PBXLiveTranscriptStatus.SUCCESS
                _dialogEvent.value = Event(PBXLiveTranscriptDialogEvent.SWITCH_LANGUAGE_FAILED)
            }
        }

        override fun onTranscriptionsUpdated(
            callId: String?, transcriptionList: List<TranscriptItem>
        ) {
            if (!StringUtils.isSameString(
                    callId, this@PBXLiveTranscriptViewModel.callId
                )
            ) return
            // A null value counts as not searching. Only an explicit true suppresses the update.
            if (_isSearchMode.value != true) {
                setTranscriptions(transcriptionList)
            }
        }

        override fun onTranscriptLanguageMismatch(callId: String?) {
            if (!StringUtils.isSameString(callId, this@PBXLiveTranscriptViewModel.callId)) return
            Logger4.info(
                TAG,
                "[onTranscriptLanguageMismatch] callId: %s",
                callId
            )

            val provider = ChatAppShortcutProvider.getInstance()

            // The handled flag is kept by the provider per call id, not in this view model. It is
            // marked before the dialog is posted, so a repeated mismatch event for the same call
            // is dropped.
            if (provider.hasHandledLanguageMismatch(callId)) {
                Logger4.info(
                    TAG,
                    "[onTranscriptLanguageMismatch] This call has already handled the mismatch event."
                )
                return
            }

            provider.markLanguageMismatchHandled(callId)

            _dialogEvent.value = Event(PBXLiveTranscriptDialogEvent.MISS_MATCH)
        }

        // Stopping transcription for this call closes the screen, the same as a successful stop
        // result.
        override fun onLiveTranscriptionStopped(callId: String, number: Int) {
            if (!StringUtils.isSameString(callId, this@PBXLiveTranscriptViewModel.callId)) return
            emitFinish()
        }
    }

    /**
     * Finishes the screen when this call moves to end-to-end encryption, either automatically or
     * through a start result with resultCode 0. Nonzero result codes leave the screen open.
     */
    private val e2eeCallListener = object : IE2EECallListenerUI.IE2EECallListenerAdapter() {
        override fun onAutoE2EEStart(callId: String) {
            if (callId == this@PBXLiveTranscriptViewModel.callId) {
                emitFinish()
            }
        }

        override fun onE2EECallStartedResult(callId: String, result: E2EEResult) {
            if (callId == this@PBXLiveTranscriptViewModel.callId) {
                result?.let {
                    if (it.resultCode == 0) {
                        emitFinish()
                    }
                }
            }
        }
    }

    /**
     * Recomputes the settings button state once the data service is ready, and again when a
     * watched feature option bit changes.
     */
    private val dataServiceListener = object : IDataServiceListenerUI.SimpleDataServiceListener() {

        override fun onDataServiceInitialized() {
            settingsButtonStateLiveData.value = computeSettingsButtonState()
        }

        override fun OnPBXFeatureOptionsChanged(options: List<PhoneProtos.CmmPBXFeatureOptionBit>?) {
            // Only changes to bits 184 and 276 trigger a recompute. Other option changes are
            // ignored.
            val liveTranscriptionEnabled = PbxFeatureUtils.isOptionBitChanged(
                options,
                184
            )
            val transcriptsEnabled = PbxFeatureUtils.isOptionBitChanged(
                options,
                276
            )
            if (liveTranscriptionEnabled || transcriptsEnabled) {
                settingsButtonStateLiveData.value = computeSettingsButtonState()
            }
        }
    }

    init {
        // With an empty id, no listeners are registered and status and lists stay unset. The
        // finish event is posted during construction.
        if (callId.isNotEmpty()) {
            registerListeners()
            loadInitialState()
        } else {
            Logger4.error(TAG, "cannot init view model with empty call id.")
            emitFinish()
        }
    }

    /**
     * Unlike onTranscriptionsUpdated, this ignores search mode, so calling it while searching
     * replaces the list. A null result from the provider leaves the current list untouched.
     */
    fun loadTranscriptions() {
        val chatAppShortcutProvider = ChatAppShortcutProvider.getInstance()
        val initialTranscriptions = chatAppShortcutProvider.getTranscriptions(callId)

        if (initialTranscriptions != null) {
            setTranscriptions(initialTranscriptions)
        }

    }

    fun getDialogEvents(): LiveData<Event<PBXLiveTranscriptDialogEvent>> = _dialogEvent
    fun asrEngineType(): LiveData<Int> = _asrEngineType
    fun getIsSearchMode(): LiveData<Boolean> = _isSearchMode
    fun getNavigationEvents(): LiveData<Event<PBXLiveTranscriptNavigationEvent>> = _navigationEvent

    fun settingsButtonState(): LiveData<SettingsButtonState> = settingsButtonStateLiveData

    /**
     * Order matters: the new-UI flag wins even when transcription is unavailable. For example,
     * with the new UI off, live transcription enabled and one active call, the result is TEXT;
     * with no active calls it is HIDDEN.
     */
    private fun computeSettingsButtonState(): SettingsButtonState {
        return when {
            PbxFeatureUtils.isNewLiveTranscriptUiEnabled() -> SettingsButtonState.ICON
            isTranscriptionAvailable() -> SettingsButtonState.TEXT
            else -> SettingsButtonState.HIDDEN
        }
    }

    private fun setTranscriptions(transcriptionList: List<TranscriptItem>) {
        val transcriptions = this._transcriptions
        val currentList = this.transcriptionList
        currentList.clear()
        currentList.addAll(transcriptionList)
        transcriptions.value = currentList
    }

    /**
     * Needs both the live transcription flag and at least one active call. A null active-call list
     * counts as none.
     */
    private fun isTranscriptionAvailable(): Boolean {
        return PbxFeatureUtils.isLiveTranscriptionEnabled() && !ZPhoneServerProvider.getActiveCalls()
            .isNullOrEmpty()
    }

    fun setSearchMode(isSearchMode: Boolean) {
        _isSearchMode.value = isSearchMode
    }

    /**
     * Compares against the language in the call item's transcription proto. If callId does not map
     * to a PBXCallItem, the current code is null and any language is sent. A true return moves
     * status to SWITCHING until an action 3 result arrives. A false return shows the failure
     * dialog at once.
     */
    fun selectLanguage(languageCode: String) {
        val callItem = CmmSIPCallManager.getInstance().getCallItem(this.callId) as? PBXCallItem
        val curLanguageCode = callItem?.liveTranscriptionProto?.languageCode

        if (curLanguageCode == languageCode) {
            Logger4.info(TAG, "The selected language is same as current language.")
            return
        }

        val chatAppShortcutProvider = ChatAppShortcutProvider.getInstance()
        val result = chatAppShortcutProvider.switchTranscriptLanguage(callId, languageCode)
        if (result) {
            _status.value = PBXLiveTranscriptStatus.SWITCHING
        } else {
            _dialogEvent.value = Event(PBXLiveTranscriptDialogEvent.SWITCH_LANGUAGE_FAILED)
            return
        }
    }

    fun getLiveOptionLiveData(): LiveData<PhoneProtos.LiveTranscriptOptionProto?> = _liveTranscriptOption
    fun getStatusLiveData(): LiveData<PBXLiveTranscriptStatus> = _status
    fun getTranscriptionsLiveData(): LiveData<List<TranscriptItem>> = _transcriptions

    /**
     * Reads the current value synchronously. Null, before the first setSearchMode, counts as
     * false.
     */
    fun isInSearchMode(): Boolean {
        return _isSearchMode.value ?: false
    }

    /**
     * Removes the same three listener objects that registerListeners added. This also runs when
     * the call id was empty and nothing was added.
     */
    override fun onCleared() {
        super.onCleared()
        ChatAppShortcutProvider.getInstance().removeLiveTranscriptListener(transcriptListener)
        IE2EECallListenerUI.instance.removeListener(e2eeCallListener)
        IDataServiceListenerUI.getInstance().removeListener(dataServiceListener)
    }

    /**
     * Options are looked up only under the new UI, taking the call item's options first and then
     * the controller's. With options, the source language is sent only when live transcription is
     * enabled. Without options, transcription starts with just the source language when live
     * transcription is enabled; otherwise the provider is asked to stop transcription for this
     * call.
     */
    fun startTranscription() {
        val liveOption = if (PbxFeatureUtils.isNewLiveTranscriptUiEnabled()) {
            (CmmSIPCallManager.getInstance().getCallItem(this.callId) as? PBXCallItem)?.liveTranscriptOption
                ?: ZPhoneServerProvider.getLiveTranscriptionController()?.getLiveTranscriptOption()
        } else {
            null
        }
        if (liveOption != null) {
            val isSmartTranscriptEnabled = PbxFeatureUtils.isLiveTranscriptionEnabled()
            val sourceLang = if (isSmartTranscriptEnabled) {
                ZPhoneServerProvider.getSourceLanguage()
            } else {
                null
            }
            val enableTranslation = liveOption.enableTranslation
            val target = liveOption.translateLanguage.orEmpty()
            // orEmpty maps null to an empty string, so both a null and an empty translateLanguage
            // fall back to the translation manager's service id.
            val targetLang = if (target.isEmpty()) {
                CmmTranslationManager.getInstance().getServiceId()
            } else {
                target
            }

            ChatAppShortcutProvider.getInstance().startLiveTranscription(
                callId,
                sourceLang,
                enableTranslation,
                targetLang,
                liveOption.showOriginalAndTranslated
            )
        } else {
            if (PbxFeatureUtils.isLiveTranscriptionEnabled()) {
                ChatAppShortcutProvider.getInstance().startLiveTranscription(
                    callId, ZPhoneServerProvider.getSourceLanguage()
                )
                return
            }
            ChatAppShortcutProvider.getInstance().stopLiveTranscription(callId)
        }
    }

    /**
     * Status becomes SUCCESS when the provider already reports transcription running for this
     * call, and PREPARING otherwise, until a start result arrives.
     */
    private fun loadInitialState() {
        _asrEngineType.value = ChatAppShortcutProvider.getInstance().getAsrEngineType(callId)
        updateLiveOptions()
        if (isTranscribing()) {
            _status.value = PBXLiveTranscriptStatus.SUCCESS
        } else {
            _status.value = PBXLiveTranscriptStatus.PREPARING
        }
    }

    private fun registerListeners() {
        // Only the transcript listener is registered against callId. The E2EE and data-service
        // listeners receive every event and check or ignore ids themselves.
        ChatAppShortcutProvider.getInstance().addLiveTranscriptListener(callId, transcriptListener)
        IE2EECallListenerUI.instance.addListener(e2eeCallListener)
        IDataServiceListenerUI.getInstance().addListener(dataServiceListener)
    }

    private fun isTranscribing(): Boolean {
        return ChatAppShortcutProvider.getInstance().isTranscribing(callId)
    }

    private fun emitFinish() {
        _navigationEvent.value = Event(PBXLiveTranscriptNavigationEvent.FINISH)
    }

    /**
     * Leaves the current option unchanged when the call is missing or is not a PBX call, rather
     * than clearing it.
     */
    private fun updateLiveOptions() {
        val callItem = CmmSIPCallManager.getInstance().getCallItem(this.callId)
        if (callItem !is PBXCallItem) {
            return
        }
        _liveTranscriptOption.value = callItem.liveTranscriptOption
    }

    /**
     * Passes the call id into the constructor. The unchecked cast assumes modelClass is this view
     * model's class.
     */
    class Factory(private val callId: String) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return PBXLiveTranscriptViewModel(callId) as T
        }
    }
}
