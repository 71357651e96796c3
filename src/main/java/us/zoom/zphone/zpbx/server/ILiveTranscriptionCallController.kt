/*
 * Wraps a native live transcription controller handle. It starts or changes transcription for a
 * call, optionally with translation, and reads the current transcript options as a protobuf
 * message. Every method returns false or null without touching native code when the handle is
 * zero. setListener lazily initializes the shared ILiveTranscriptionCallListenerUI singleton and
 * hands its native handler to this controller. clearListener detaches the link and then
 * uninitializes the singleton.
 */
package us.zoom.zphone.zpbx.server

import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.proguard.Logger4 as Logger

class ILiveTranscriptionCallController(private val nativeHandle: Long) {
    companion object {
        private const val TAG = "ILiveTranscriptionCallController"
        const val NULL_HANDLE = 0L
    }

    fun getNativeHandle() = nativeHandle

    fun clearListener() {
        if (nativeHandle != NULL_HANDLE) {
            with(ILiveTranscriptionCallListenerUI.getInstance()) {
                if (initialized()) {
                    clearListenerImpl(nativeHandle)
                    nativeUninit()
                }
            }
        }
    }

    fun setListener() {
        if (nativeHandle != NULL_HANDLE) {
            with(ILiveTranscriptionCallListenerUI.getInstance()) {
                if (initialized() || init() != 0L) {
                    setListenerImpl(nativeHandle, mNativeHandler)
                }
            }
        }
    }

    /**
     * A null language is sent as an empty string because the native method takes a non-null
     * String. Unlike handoff, callId is not checked for emptiness, and action is passed through
     * unchanged.
     */
    fun handleLiveTranscription(callId: String, action: Int, language: String?): Boolean {
        return if (nativeHandle == NULL_HANDLE) false
        else handleLiveTranscription2Impl(
            nativeHandle, callId, action, language ?: ""
        )
    }

    /**
     * Uses the translation-aware native entry point. Both nullable language arguments become empty
     * strings, and showOriginalAndTranslated is passed as the native originalVisible flag.
     */
    fun handleLiveTranscriptionWithTranslation(
        callId: String, action: Int, sourceLanguage: String?,
        enableTranslation: Boolean, translationLanguage: String?,
        showOriginalAndTranslated: Boolean
    ): Boolean {
        return if (nativeHandle == NULL_HANDLE) false
        else handleLiveTranscription3Impl(
            nativeHandle, callId, action, sourceLanguage ?: "",
            enableTranslation, translationLanguage ?: "", showOriginalAndTranslated
        )
    }

    /**
     * Returns null for a zero handle, for a null or zero-length byte array, or for bytes that fail
     * to parse. Parse errors are logged, not thrown.
     */
    fun getLiveTranscriptOption(): PhoneProtos.LiveTranscriptOptionProto? {
        if (nativeHandle == NULL_HANDLE)
            return null

        val content = getOptionImpl(nativeHandle)
        // An empty payload is treated as no options rather than being parsed into a default
        // message.
        if (content == null || content.isEmpty())
            return null

        return try {
            PhoneProtos.LiveTranscriptOptionProto.parseFrom(content)
        } catch (e: Exception) {
            Logger.error(TAG, "Failed to parse LiveTranscriptOptionProto: ${e.message}", e)
            null
        }
    }

    private external fun clearListenerImpl(nativeHandler: Long)
    private external fun setListenerImpl(nativeHandler: Long, listenerHandler: Long)

    /**
     * Handle live transcription
     * @param callId call id
     */
    private external fun handleLiveTranscription2Impl(
        nativeHandler: Long,
        callId: String,
        action: Int,
        language: String
    ): Boolean

    private external fun handleLiveTranscription3Impl(
        nativeHandler: Long,
        callId: String,
        action: Int,
        language: String,
        translation: Boolean,
        translationLanguage: String,
        originalVisible: Boolean,
    ): Boolean

    private external fun getOptionImpl(nativeHandler: Long): ByteArray?
}
