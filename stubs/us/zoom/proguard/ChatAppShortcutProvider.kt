package us.zoom.proguard

import android.content.Context
import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.zphone.server.ZPhoneServerProvider
import us.zoom.zphone.zpbx.server.ILiveTranscriptionCallListenerUI
import us.zoom.zphone.zpbx.translation.CmmTranslationManager

/**
 * Stand-in for the phone's live transcript manager (not in this tree), written from the live transcript screens'
 * view models: it starts, switches and stops a call's transcription through the engine's live transcription
 * controller (none without the engine, so each request is refused), hands the engine's results and language
 * mismatches to the listeners of that call, keeps each call's transcript, whether it is being transcribed and by
 * which speech engine, which calls' mismatch was already shown, the options set before a start, and whether a
 * license request was sent.
 */
class ChatAppShortcutProvider private constructor() {

    /** A call's live transcript events, each ignored unless a listener overrides it. */
    interface LiveTranscriptListener {
        fun onLiveTranscriptEnabled(enable: Boolean) {}
        fun onLiveTranscriptionResult(callId: String?, result: PhoneProtos.CmmSIPCallLiveTranscriptionResultProto?) {}
        fun onTranscriptionsUpdated(callId: String?, transcriptionList: List<TranscriptItem>) {}
        fun onTranscriptLanguageMismatch(callId: String?) {}
        fun onLiveTranscriptionStopped(callId: String, number: Int) {}
        fun onCallTerminated(callId: String, reason: Int) {}
    }

    private val listeners = LinkedHashMap<LiveTranscriptListener, String>()
    private val transcriptions = HashMap<String, List<TranscriptItem>>()
    private val transcribing = HashSet<String>()
    private val asrEngineTypes = HashMap<String, Int>()
    private val mismatchHandled = HashSet<String>()
    private val pendingOptions = HashMap<String, PhoneProtos.LiveTranscriptOptionProto>()
    private var licenseRequestSent = false

    private val callListener = object : ILiveTranscriptionCallListenerUI.LiveTranscriptionCallListenerAdapter() {
        override fun onLiveTranscriptionResult(
            callId: String?, result: PhoneProtos.CmmSIPCallLiveTranscriptionResultProto?,
        ) {
            if (callId != null && result != null && result.errorCode == 0) {
                when (result.action) {
                    1 -> {
                        transcribing.add(callId)
                        asrEngineTypes[callId] = result.asrEngineType
                    }
                    2 -> transcribing.remove(callId)
                }
            }
            listenersOf(callId).forEach { it.onLiveTranscriptionResult(callId, result) }
        }

        override fun onTranscriptLanguageMismatch(callId: String?) {
            listenersOf(callId).forEach { it.onTranscriptLanguageMismatch(callId) }
        }
    }

    init {
        ILiveTranscriptionCallListenerUI.getInstance().addListener(callListener)
    }

    private fun listenersOf(callId: String?): List<LiveTranscriptListener> =
        listeners.filterValues { it == callId }.keys.toList()

    fun addLiveTranscriptListener(callId: String, listener: LiveTranscriptListener) {
        listeners[listener] = callId
    }

    fun removeLiveTranscriptListener(listener: LiveTranscriptListener) {
        listeners.remove(listener)
    }

    fun getTranscriptions(callId: String): List<TranscriptItem>? = transcriptions[callId]

    fun isTranscribing(callId: String): Boolean = callId in transcribing

    fun getAsrEngineType(callId: String): Int = asrEngineTypes[callId] ?: 0

    fun hasHandledLanguageMismatch(callId: String?): Boolean = callId in mismatchHandled

    fun markLanguageMismatchHandled(callId: String?) {
        callId?.let { mismatchHandled.add(it) }
    }

    fun isLicenseRequestSent(): Boolean = licenseRequestSent

    fun setLicenseRequestSent(sent: Boolean) {
        licenseRequestSent = sent
    }

    /** Starts transcribing the call in [sourceLanguage] (action 1). */
    fun startLiveTranscription(callId: String, sourceLanguage: String?): Boolean =
        ZPhoneServerProvider.getLiveTranscriptionController()?.handleLiveTranscription(callId, 1, sourceLanguage) ?: false

    /** Starts transcribing the call with the given translation options (action 1). */
    fun startLiveTranscription(
        callId: String, sourceLanguage: String?, enableTranslation: Boolean, translateLanguage: String?,
        showOriginalAndTranslated: Boolean,
    ): Boolean = ZPhoneServerProvider.getLiveTranscriptionController()?.handleLiveTranscriptionWithTranslation(
        callId, 1, sourceLanguage, enableTranslation, translateLanguage, showOriginalAndTranslated,
    ) ?: false

    /** Stops transcribing the call (action 2). */
    fun stopLiveTranscription(callId: String): Boolean =
        ZPhoneServerProvider.getLiveTranscriptionController()?.handleLiveTranscription(callId, 2, null) ?: false

    /** Switches the call's speaking language (action 3). */
    fun switchTranscriptLanguage(callId: String, languageCode: String): Boolean =
        ZPhoneServerProvider.getLiveTranscriptionController()?.handleLiveTranscription(callId, 3, languageCode) ?: false

    /** Keeps the options chosen before the call's transcription starts. */
    fun setLiveTranscriptOption(
        callId: String, languageCode: String?, enableTranslation: Boolean, translateLanguage: String?,
        showOriginalAndTranslated: Boolean,
    ) {
        pendingOptions[callId] = PhoneProtos.LiveTranscriptOptionProto.newBuilder()
            .setEnableTranslation(enableTranslation)
            .setTranslateLanguage(translateLanguage.orEmpty())
            .setShowOriginalAndTranslated(showOriginalAndTranslated)
            .build()
    }

    /** Applies new options to the running transcription (a language switch, action 3, with them). */
    fun updateLiveTranscriptOption(
        callId: String, languageCode: String?, enableTranslation: Boolean, translateLanguage: String?,
        showOriginalAndTranslated: Boolean,
    ): Boolean = ZPhoneServerProvider.getLiveTranscriptionController()?.handleLiveTranscriptionWithTranslation(
        callId, 3, languageCode, enableTranslation, translateLanguage, showOriginalAndTranslated,
    ) ?: false

    /** The speaking languages the call may be transcribed in, as menu rows (the engine's list: none without it). */
    fun getSpeakingLanguages(context: Context?, callId: String?): List<ContextMenuItem> =
        ZPhoneServerProvider.getTranscriptionLanguages().orEmpty().map { ContextMenuItem(it.code, it.name) }

    /** The languages the call's transcript may be translated into, as menu rows. */
    fun getTranslationLanguages(context: Context?, callId: String?): List<ContextMenuItem> =
        CmmTranslationManager.getInstance().getTranscriptionLanguages().orEmpty().map { ContextMenuItem(it.code, it.name) }

    companion object {
        private val INSTANCE by lazy { ChatAppShortcutProvider() }

        @JvmStatic
        fun getInstance(): ChatAppShortcutProvider = INSTANCE
    }
}
