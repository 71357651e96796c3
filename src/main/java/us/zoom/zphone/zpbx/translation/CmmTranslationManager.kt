package us.zoom.zphone.zpbx.translation

import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.proguard.Logger4
import us.zoom.proguard.PBXModuleHolder

/**
 * Manager for translation and transcription functionality.
 * This class provides a facade for the PBX Translation Service and manages
 * translation responses and UI callbacks.
 */
class CmmTranslationManager private constructor() {

    /**
     * Removes the event sink of the translation service.
     */
    fun release() {
        // The service is looked up on every call. If the module is absent, no event sink is
        // removed and nothing else happens.
        val service = getTranslationService()
        service?.removeEventSink()
    }

    /**
     * Gets the current preference language.
     *
     * @return The current preference language, or null if service is unavailable.
     */
    fun getServiceId(): String? {
        val service = getTranslationService()
        // Despite the method name, this returns the service's current preference language. It is
        // null whenever the PBX module or its service is absent.
        return if (service != null) {
            service.getCurrentPreferenceLanguage()
        } else {
            null
        }
    }

    /**
     * Adds a listener for translation language events.
     *
     * @param listener The listener to add.
     */
    fun addSinkListener(listener: CmmTranslationServiceSinkUI.TranslateLanguageListener) {
        CmmTranslationServiceSinkUI.getInstance().addListener(listener)
    }

    /**
     * Removes a translation language listener.
     *
     * @param listener The listener to remove.
     */
    fun removeSinkListener(listener: CmmTranslationServiceSinkUI.TranslateLanguageListener) {
        CmmTranslationServiceSinkUI.getInstance().removeListener(listener)
    }

    /**
     * Sets the preference language of the translation service.
     *
     * @param language The language ID to set.
     * @return The result of the service, or false if service is unavailable.
     */
    fun isLanguageSupported(language: String): Boolean {
        val service = getTranslationService()
        // Despite the method name, this sets the preference language and passes the service's
        // result through. It does not check for support.
        return if (service != null) {
            service.setPreferenceLanguage(language)
        } else {
            false
        }
    }

    /**
     * Creates a translation task for call transcripts or recordings.
     *
     * @param callLogId The call log ID.
     * @param recordingId The recording ID (optional, an empty one is passed as null).
     * @param callSummaryId The call summary ID (optional).
     * @param targetLanguage The target language for translation.
     * @return True if the task was created successfully.
     */
    fun createCallTranslationTask(
        callLogId: String?,
        recordingId: String?,
        callSummaryId: String?,
        targetLanguage: String
    ): Boolean {
        // A task needs a non-empty callLogId plus at least one non-empty recordingId or
        // callSummaryId. For example, ("c1", "", "s1") is accepted, but ("c1", "", "") and ("",
        // "r1", "s1") return false without reaching the service.
        return if (callLogId.isNullOrEmpty() || (recordingId.isNullOrEmpty() && callSummaryId.isNullOrEmpty())) {
            false
        } else {
            // Only recordingId is normalised, so "" becomes null. An empty callSummaryId passes
            // through unchanged. voicemailId is always null for call tasks.
            createPBXTranslationTask(
                callLogId,
                if (recordingId != null && recordingId.isEmpty()) null else recordingId,
                callSummaryId,
                null,
                targetLanguage
            )
        }
    }

    /**
     * Creates a translation task for voicemail messages.
     *
     * @param callLogId The call log ID.
     * @param voicemailId The voicemail ID.
     * @param targetLanguage The target language for translation.
     * @return True if the task was created successfully.
     */
    fun createVoicemailTask(
        callLogId: String?,
        voicemailId: String?,
        targetLanguage: String
    ): Boolean {
        // Only voicemailId is checked. callLogId may be null or empty and is passed through as
        // given. Recording and summary IDs are always null for voicemail tasks.
        return if (voicemailId.isNullOrEmpty()) {
            false
        } else {
            createPBXTranslationTask(callLogId, null, null, voicemailId, targetLanguage)
        }
    }

    /**
     * Retrieves the cached call summary translation.
     *
     * @param sourceId The source ID for the summary.
     * @return The call summary details, or null if sourceId is null or service is unavailable.
     */
    fun getCallSummary(sourceId: String?): PhoneProtos.CallSummaryDetailProto? {
        // A null sourceId returns before any service lookup. An empty string still reaches the
        // service.
        if (sourceId == null) {
            return null
        }
        
        val service = getTranslationService()
        return if (service != null) {
            service.getCachedSummaryTranslation(sourceId)
        } else {
            null
        }
    }

    /**
     * Creates a PBX translation task with specified parameters.
     *
     * @param callLogId The call log ID.
     * @param recordingId The recording ID.
     * @param callSummaryId The call summary ID.
     * @param voicemailId The voicemail ID.
     * @param targetLanguage The target language for translation.
     * @return True if the task was created successfully.
     */
    fun createPBXTranslationTask(
        callLogId: String?,
        recordingId: String?,
        callSummaryId: String?,
        voicemailId: String?,
        targetLanguage: String
    ): Boolean {
        val service = getTranslationService()
        return if (service == null) {
            // Only the two create methods log a missing service. The getters and savers here
            // return null or false silently.
            Logger4.error(TAG, "createPBXTranslationTask: translationService is null")
            false
        } else {
            service.createPBXTranslationTask(callLogId, recordingId, callSummaryId, voicemailId, targetLanguage)
        }
    }

    /**
     * Creates a general translation task.
     *
     * @param sourceText The text to translate.
     * @param targetLanguage The target language for translation.
     * @param sourceId The source ID (optional).
     * @return True if the task was created successfully.
     */
    fun createTranslationTask(
        sourceText: String,
        targetLanguage: String,
        sourceId: String? = null
    ): Boolean {
        val service = getTranslationService()
        return if (service == null) {
            Logger4.error(TAG, "createTranslationTask: translationService is null")
            false
        } else {
            service.createTranslationTask(sourceText, targetLanguage, sourceId)
        }
    }

    /**
     * Retrieves a cached translation.
     *
     * @param sourceId The source ID for the translation.
     * @param translationType The type of translation.
     * @return The cached translation, or null if service is unavailable.
     */
    fun getTranslation(sourceId: String, translationType: Int): String? {
        val service = getTranslationService()
        return if (service != null) {
            service.getCachedTranslation(sourceId, translationType)
        } else {
            null
        }
    }

    /**
     * Saves a translation to the service.
     *
     * @param sourceId The source ID for the translation.
     * @param translationType The type of translation.
     * @param translation The translation text to save.
     * @return True if the service was available.
     */
    fun saveTranslation(sourceId: String, translationType: Int, translation: String): Boolean {
        val service = getTranslationService()
        return if (service == null) {
            false
        } else {
            // The cache call's outcome is not read, so true means only that a service was present.
            service.cacheTranslation(sourceId, translationType, translation)
            true
        }
    }

    /**
     * Retrieves the cached recording transcript.
     *
     * @param sourceId The source ID for the transcript.
     * @return The recording transcript, or null if sourceId is null or service is unavailable.
     */
    fun getRecordingTranscript(sourceId: String?): PhoneProtos.CmmRecordingTranscript? {
        if (sourceId == null) {
            return null
        }
        
        val service = getTranslationService()
        return if (service != null) {
            service.getCachedRecordingTranslation(sourceId)
        } else {
            null
        }
    }

    /**
     * Gets the list of supported transcription languages.
     *
     * @return List of supported languages, or null if service is unavailable.
     */
    fun getTranscriptionLanguages(): List<PhoneProtos.PhoneTranscriptionLanguageDetailProto>? {
        val service = getTranslationService()
        return if (service != null) {
            service.getSupportedLanguages()
        } else {
            null
        }
    }

    /**
     * Releases the service and destroys all sinks.
     */
    fun destroy() {
        // The service sink is removed first, then the sinks of both UI singletons. The UI sinks
        // are destroyed even when no service exists.
        release()
        CmmTranslationServiceSinkUI.getInstance().destroyAllSink()
        CmmTranslationResponseSinkUI.getInstance().destroyAllSink()
    }

    /**
     * Adds the event sink of the translation service.
     */
    fun stopTask() {
        val service = getTranslationService()
        // Despite the method name, this registers the service's event sink and stops nothing. It
        // is the counterpart of release().
        service?.addEventSink()
    }

    /**
     * Gets the translation service from the module holder.
     *
     * @return The translation service, or null if module is unavailable.
     */
    private fun getTranslationService(): CmmTranslationService? {
        // This is resolved on each call rather than cached, so a module that appears or goes away
        // later is seen by the next call.
        val module = PBXModuleHolder.getInstance().getPBXModule()
        return module?.getTranslationService()
    }

    companion object {
        /**
         * SYNCHRONIZED makes concurrent first calls to getInstance share one instance. The private
         * constructor leaves this as the only way to create one.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            createInstance()
        }
        
        const val TAG = "CmmTranslationManager"
        
        private fun createInstance(): CmmTranslationManager {
            return CmmTranslationManager()
        }

        /**
         * This lets Java callers write CmmTranslationManager.getInstance() without going through
         * Companion.
         */
        @JvmStatic
        fun getInstance(): CmmTranslationManager {
            return instanceLazy.value
        }
    }
}
