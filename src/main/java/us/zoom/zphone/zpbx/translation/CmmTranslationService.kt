/*
 * Wraps one native translation service handle and turns each call into a native request, returning
 * false, null or nothing whenever that handle is 0. Task and preference requests first fetch a
 * sink handle from the CmmTranslationResponseSinkUI singleton and return false if it is 0.
 * Responses to those requests are handled by that singleton's callbacks; the Boolean returned here
 * is only the native call's result. Cached lookups return native strings, or decode native bytes
 * into protobuf messages and map empty or unparseable data to null. addEventSink sets up and
 * registers the shared CmmTranslationServiceSinkUI, and removeEventSink unregisters it and
 * releases it.
 */
package us.zoom.zphone.zpbx.translation

import com.belrozo.videobox.ptapp.PhoneProtos

import us.zoom.proguard.Logger4

/**
 * The handle is fixed at construction; with 0, every method returns false or null, or does
 * nothing.
 */
class CmmTranslationService(private val mNativeHandle: Long) {

    companion object {
        const val TAG = "CmmTranslationService"
    }

    private external fun createTranslationTaskImpl(
        nativeHandler: Long,
        sinkNative: Long,
        sourceText: String,
        targetLanguage: String,
        sourceId: String?
    ): Boolean

    private external fun createPBXTranslationTaskImpl(
        nativeHandler: Long,
        sinkNative: Long,
        recordingId: String?,
        callSummaryId: String?,
        voicemailId: String?,
        targetLanguage: String,
        callLogId: String?
    ): Boolean

    private external fun getSupportedLanguagesImpl(nativeHandler: Long): ByteArray?

    private external fun getCachedTranslationImpl(nativeHandler: Long, sourceId: String, type: Int): String?
    private external fun getCachedSummaryTranslationImpl(nativeHandler: Long, sourceId: String): ByteArray?
    private external fun getCachedRecordingTranslationImpl(nativeHandler: Long, sourceId: String): ByteArray?

    private external fun cacheTranslationImpl(nativeHandler: Long, sourceId: String, type: Int, translation: String)

    private external fun setPreferenceLanguageImpl(nativeHandler: Long, sinkNative: Long, language: String): Boolean
    private external fun getCurrentPreferenceLanguageImpl(nativeHandler: Long): String?

    private external fun setEventSinkImpl(nativeHandler: Long, callbackNative: Long)
    private external fun removeEventSinkImpl(nativeHandler: Long, callbackNative: Long)

    val nativeHandle: Long get() = mNativeHandle

    /**
     * sourceId may be null; the Boolean is the native call's return value.
     */
    fun createTranslationTask(sourceText: String, targetLanguage: String, sourceId: String? = null): Boolean {
        if (mNativeHandle == 0L) {
            return false
        }
        // Passing this service's handle rebinds the shared create-task sink on every call, so with
        // several services the sink follows the most recent caller.
        val sinkNative = CmmTranslationResponseSinkUI.getInstance().getCreateTranslationTaskSink(mNativeHandle)
        if (sinkNative == 0L) {
            return false
        }
        return createTranslationTaskImpl(mNativeHandle, sinkNative, sourceText, targetLanguage, sourceId)
    }

    fun createPBXTranslationTask(
        callLogId: String?,
        recordingId: String?,
        callSummaryId: String?,
        voicemailId: String?,
        targetLanguage: String
    ): Boolean {
        if (mNativeHandle == 0L) {
            return false
        }
        val sinkNative = CmmTranslationResponseSinkUI.getInstance().getCreatePBXTranslationTaskSink(mNativeHandle)
        if (sinkNative == 0L) {
            return false
        }
        // The public parameter order puts callLogId first, but the native call takes it last,
        // after targetLanguage; keep this mapping in step when changing either signature.
        return createPBXTranslationTaskImpl(
            mNativeHandle,
            sinkNative,
            recordingId,
            callSummaryId,
            voicemailId,
            targetLanguage,
            callLogId
        )
    }

    /**
     * Returns null for a 0 handle, null or empty native bytes, or a parse failure, which is
     * logged. A parsed message with no languages gives an empty list, not null.
     */
    fun getSupportedLanguages(): List<PhoneProtos.PhoneTranscriptionLanguageDetailProto>? {
        if (mNativeHandle == 0L) {
            return null
        }
        val data = getSupportedLanguagesImpl(mNativeHandle)
        if (data == null || data.isEmpty()) {
            return null
        }
        return try {
            PhoneProtos.PhoneTranscriptionLanguageDetailListProto
                .parseFrom(data)
                .languagesList
        } catch (e: Exception) {
            Logger4.error(TAG, "Failed to parse supported languages: ${e.message}", e)
            null
        }
    }

    /**
     * Get cached translation for a source.
     * @param sourceId Unique identifier of the source
     * @param type Source type
     * @return Translated text or null if not cached
     */
    fun getCachedTranslation(sourceId: String, type: Int): String? {
        if (mNativeHandle == 0L) {
            return null
        }
        return getCachedTranslationImpl(mNativeHandle, sourceId, type)
    }

    /**
     * Same null cases as getSupportedLanguages: a 0 handle, missing or empty bytes, or a failed
     * parse all give null.
     */
    fun getCachedSummaryTranslation(sourceId: String): PhoneProtos.CallSummaryDetailProto? {
        if (mNativeHandle == 0L) {
            return null
        }
        val data = getCachedSummaryTranslationImpl(mNativeHandle, sourceId)
        if (data == null || data.isEmpty()) {
            return null
        }
        return try {
            PhoneProtos.CallSummaryDetailProto.parseFrom(data)
        } catch (e: Exception) {
            Logger4.error(TAG, "Failed to parse cached summary translation: ${e.message}", e)
            null
        }
    }

    /**
     * Decodes the cached bytes as a CmmRecordingTranscript, with the same null cases as the
     * summary lookup.
     */
    fun getCachedRecordingTranslation(sourceId: String): PhoneProtos.CmmRecordingTranscript? {
        if (mNativeHandle == 0L) {
            return null
        }
        val data = getCachedRecordingTranslationImpl(mNativeHandle, sourceId)
        if (data == null || data.isEmpty()) {
            return null
        }
        return try {
            PhoneProtos.CmmRecordingTranscript.parseFrom(data)
        } catch (e: Exception) {
            Logger4.error(TAG, "Failed to parse cached recording translation: ${e.message}", e)
            null
        }
    }

    /**
     * Cache a translation for a source.
     * @param sourceId Unique identifier of the source
     * @param type Source type
     * @param translation Translated text
     */
    fun cacheTranslation(sourceId: String, type: Int, translation: String) {
        // With a 0 handle, the translation is not cached and no error is reported.
        if (mNativeHandle == 0L) {
            return
        }
        cacheTranslationImpl(mNativeHandle, sourceId, type, translation)
    }

    /**
     * Needs both a non-zero service handle and a non-zero preference sink; unlike the task sinks,
     * this sink is not bound to the service.
     */
    fun setPreferenceLanguage(language: String): Boolean {
        if (mNativeHandle == 0L) {
            return false
        }
        val sinkNative = CmmTranslationResponseSinkUI.getInstance().getUpdateTranslationPreferenceSink()
        if (sinkNative == 0L) {
            return false
        }
        return setPreferenceLanguageImpl(mNativeHandle, sinkNative, language)
    }

    fun getCurrentPreferenceLanguage(): String? {
        if (mNativeHandle == 0L) {
            return null
        }
        return getCurrentPreferenceLanguageImpl(mNativeHandle)
    }

    fun addEventSink() {
        if (mNativeHandle == 0L) {
            return
        }

        val sinkUi = CmmTranslationServiceSinkUI.getInstance()

        // The event sink singleton is initialized only if it is not already; if init returns 0,
        // nothing is registered and the method returns.
        if (!sinkUi.initialized()) {
            val sinkInstance = sinkUi.init()
            if (sinkInstance == 0L) {
                return
            }
        }

        // Whether it was just initialized or already live, the handle registered is the
        // singleton's current mNativeHandler.
        val sinkNative = sinkUi.mNativeHandler
        setEventSinkImpl(mNativeHandle, sinkNative)
    }

    fun removeEventSink() {
        if (mNativeHandle == 0L) {
            return
        }

        val sinkUi = CmmTranslationServiceSinkUI.getInstance()

        // Does nothing if the sink was never initialized or has already been released.
        if (sinkUi.initialized()) {
            val sinkNative = sinkUi.mNativeHandler
            removeEventSinkImpl(mNativeHandle, sinkNative)
            // Uninitializing zeroes the singleton's handle, so the next addEventSink creates a new
            // native sink.
            sinkUi.nativeUninit()
        }
    }
}
