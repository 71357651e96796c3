/*
 * Front end to a native recording service reached through one handle: it looks up recordings and
 * media files, starts requests for a playback URL, a recording, a transcript, a download or a
 * default-transcript update, and controls playback. registerSink gives the service the native
 * handle of the singleton CmmRecordingServiceSinkUI, whose callbacks match these requests, and
 * unregisterSink takes it back and releases the sink's native side. Every public method does
 * nothing or returns null or false when the handle is zero.
 */
package us.zoom.zphone.zpbx.history

import com.belrozo.videobox.ptapp.PhoneProtos
import com.google.protobuf.InvalidProtocolBufferException
import us.zoom.proguard.Logger4 as Logger

class CmmRecordingService(val nativeHandle: Long) {

    companion object {
        const val TAG = "CmmRecordingService"
        const val DEFAULT_VALUE = 0
    }

    /**
     * An already initialized sink is reused; otherwise init() is tried, and a zero result returns
     * early, so setEventSinkImpl is not called in that case.
     */
    fun registerSink() {
        if(nativeHandle == 0L) return
        CmmRecordingServiceSinkUI.getInstance().run {
            if (!initialized() && init() == 0L) {
                return
            }
            setEventSinkImpl(nativeHandle, mNativeHandler)
        }
    }

    /**
     * The sink is a singleton, so this also uninitializes the instance that any other
     * CmmRecordingService registered.
     */
    fun unregisterSink() {
        if(nativeHandle == 0L) return
        CmmRecordingServiceSinkUI.getInstance().run {
            if (initialized()) {
                // Removal must come before nativeUninit, which zeroes mNativeHandler; in the
                // reverse order the service would be asked to remove a zero handle.
                removeEventSinkImpl(nativeHandle, mNativeHandler)
                nativeUninit()
            }
        }
    }

    private external fun setEventSinkImpl(nativeHandler: Long, sinkUINative: Long)
    private external fun removeEventSinkImpl(nativeHandler: Long, sinkUINative: Long)
    private external fun getMediaFileItemByIDImpl(nativeHandler: Long, id: String?): ByteArray?
    private external fun getRecordingImpl(nativeHandler: Long, recordingId: String?): Long
    private external fun requestDownloadMediaFileImpl(nativeHandler: Long, audioId: String?): Boolean
    private external fun requestForUpdateDefaultTranscriptImpl(
        nativeHandle: Long,
        param: ByteArray,
        delayEmitTime: Int,
        lazyMode: Boolean
    ): Boolean
    private external fun requestPlayRecordingURLImpl(nativeHandler: Long, recordingId: String?): Boolean
    private external fun requestRecordingImpl(
        nativeHandler: Long,
        recordingId: String?,
        callLogId: String?
    ): Boolean
    private external fun requestRecordingTranscriptImpl(nativeHandler: Long, recordingId: String?): Boolean

    /**
     * Returns null for a zero handle, for a missing or empty payload, and for bytes that fail
     * protobuf parsing; a parse failure is logged with its exception.
     */
    fun getMediaFileItem(fileId: String): PhoneProtos.CmmSIPMediaFileItemProto? {
        if(nativeHandle == 0L) return null
        val mediaFileItemData = getMediaFileItemByIDImpl(nativeHandle, fileId)
        if (mediaFileItemData == null || mediaFileItemData.isEmpty()) return null
        return try {
            PhoneProtos.CmmSIPMediaFileItemProto.parseFrom(mediaFileItemData)
        } catch (e: InvalidProtocolBufferException) {
            Logger.error("CmmCallLogService", e, "[getFilterParam]exception")
            null
        }
    }

    fun playRecordingUrl(recordingId: String) =
        if (nativeHandle == 0L) false else requestPlayRecordingURLImpl(nativeHandle, recordingId)

    /**
     * takeIf turns a zero native handle into null, so a returned CmmCallRecording always wraps a
     * non-zero handle.
     */
    fun getRecording(recordingId: String): CmmCallRecording? {
        if(nativeHandle == 0L) return null
        return getRecordingImpl(nativeHandle, recordingId).takeIf { it != 0L}?.let { CmmCallRecording(it) }
    }

    /**
     * The Boolean from the native request is discarded and never reaches the caller; the same
     * holds for requestRecording and requestRecordingTranscript.
     */
    fun requestDownloadMediaFile(recordingId: String) {
        if(nativeHandle == 0L) return
        requestDownloadMediaFileImpl(nativeHandle, recordingId)
    }

    fun requestRecording(
        recordingId: String,
        callLogId: String
    ) {
        if(nativeHandle == 0L) return
        requestRecordingImpl(nativeHandle, recordingId, callLogId)
    }

    fun requestRecordingTranscript(recordingId: String) {
        if(nativeHandle == 0L) return
        requestRecordingTranscriptImpl(nativeHandle, recordingId)
    }

    /**
     * A null param returns false, just as a zero handle does. The proto is serialized to bytes and
     * sent with a fixed delayEmitTime of 1000 and lazyMode false, and the native Boolean is
     * returned as is.
     */
    fun updateDefaultTranscript(param: PhoneProtos.CmmSIPCallTranscriptLangParam?): Boolean {
        if(nativeHandle == 0L || param == null) return false
        return requestForUpdateDefaultTranscriptImpl(nativeHandle, param.toByteArray(), 1000, false)
    }

    /**
     * && short-circuits, so the native call never receives a zero handle.
     */
    fun isPlaying(recordingId: String): Boolean = nativeHandle != 0L && isPlayingImpl(nativeHandle, recordingId)

    fun deleteRecording(recordingId: String) {
        if(nativeHandle == 0L) return
        deleteRecordingImpl(nativeHandle, recordingId)
    }

    fun stopRecording(recordingId: String) {
        if(nativeHandle == 0L) return
        stopRecordingImpl(nativeHandle, recordingId)
    }

    fun reset() {
        if(nativeHandle == 0L) return
        resetImpl(nativeHandle)
    }

    private external fun isPlayingImpl(nativeHandler: Long, recordingId: String): Boolean
    private external fun deleteRecordingImpl(nativeHandler: Long, recordingId: String)
    private external fun stopRecordingImpl(nativeHandler: Long, recordingId: String)
    private external fun resetImpl(nativeHandler: Long)
}
