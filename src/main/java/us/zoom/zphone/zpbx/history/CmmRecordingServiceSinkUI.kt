/*
 * Process-wide singleton that receives recording-service events and passes them on to registered
 * listeners. Each public On... entry point wraps its private ...Impl counterpart in a catch-all
 * that hands any Throwable to the default uncaught-exception handler instead of letting it leave
 * the method. The Impl methods log begin and end, decode protobuf payloads into beans where
 * needed, and call the matching SinkListener method on each entry of mListenerList that implements
 * SinkListener. Its native state is released by nativeUninit, which
 * CmmRecordingService.unregisterSink calls.
 */
package us.zoom.zphone.zpbx.history

import androidx.annotation.Keep
import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.proguard.IListener2
import us.zoom.proguard.Logger4 as Logger
import us.zoom.zphone.server.ISIPBaseListenerUI
import us.zoom.zphone.zpbx.CmmRecordingTranscriptBean
import us.zoom.zphone.zpbx.CmmSIPRecordingItemBean

@Keep
class CmmRecordingServiceSinkUI private constructor() : ISIPBaseListenerUI() {

    companion object {
        const val TAG = "CmmRecordingServiceSinkUI"

        /**
         * Created lazily and never cleared, so after the first getInstance call the same object
         * serves the whole process.
         */
        private var instance: CmmRecordingServiceSinkUI? = null

        @JvmStatic
        fun getInstance(): CmmRecordingServiceSinkUI {
            synchronized(CmmCallLogServiceSinkUI::class.java) {
                if (instance == null) {
                    instance = CmmRecordingServiceSinkUI()
                }
                return instance!!
            }
        }
    }

    /**
     * Only returns the handle from nativeInitImpl; it does not assign mNativeHandler itself.
     */
    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    /**
     * Does nothing unless initialized() holds; after releasing the native side it resets
     * mNativeHandler to 0, so a second call skips the release.
     */
    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0
        }
    }

    private external fun nativeInitImpl(): Long
    private external fun nativeUninitImpl(nativeHandle: Long)

    private fun OnMediaFileDownloadFinishedImpl(
        result: Int,
        errorCode: Int,
        audioFileId: String?
    ) {
        Logger.info(TAG, "OnMediaFileDownloadFinishedImpl begin")
        // Only listeners that implement SinkListener receive the call; other entries in
        // mListenerList are skipped, and the same filter applies in every Impl method below.
        for (l in mListenerList.getAll()) {
            if (l is SinkListener) {
                l.onMediaFileDownloadFinished(result, errorCode, audioFileId)
            }
        }
        Logger.info(TAG, "OnMediaFileDownloadFinishedImpl end")
    }

    private fun OnMediaFileDownloadProgressImpl(
        id: String?,
        percent: Int
    ) {
        Logger.info(TAG, "OnMediaFileDownloadProgressImpl begin")
        // percent is forwarded unchanged, with no range check or clamping.
        for (l in mListenerList.getAll()) {
            if (l is SinkListener) {
                l.onMediaFileDownloadProgress(id, percent)
            }
        }
        Logger.info(TAG, "OnMediaFileDownloadProgressImpl end")
    }

    private fun OnRequestDoneForPlayRecordingURLImpl(
        recordingId: String?,
        redirectPlayUri: String?,
        result: Int
    ) {
        Logger.info(TAG, "OnRequestDoneForPlayRecordingURLImpl begin")
        // redirectPlayUri and recordingId are passed through as received, null included.
        for (l in mListenerList.getAll()) {
            if (l is SinkListener) {
                l.onRequestDoneForPlayRecordingURL(recordingId, redirectPlayUri, result)
            }
        }
        Logger.info(TAG, "OnRequestDoneForPlayRecordingURLImpl end")
    }

    private fun OnRequestDoneForUpdateTranscriptImpl(
        result: Int,
        id: String,
        lang: String,
        isSetDefault: Boolean
    ) {
        // This is the only event whose log line includes its result code.
        Logger.info(TAG, "OnRequestDoneForUpdateTranscriptImpl begin, result=$result")
        for (l in mListenerList.getAll()) {
            if (l is SinkListener) {
                l.onRequestDoneForUpdateTranscript(result, id, lang, isSetDefault)
            }
        }
        Logger.info(TAG, "OnRequestDoneForUpdateTranscriptImpl end")
    }

    private fun OnRequestRecordingDoneImpl(
        reqId: String?,
        errorCode: Int,
        recording: ByteArray?,
        callLogId: String?
    ) {
        Logger.info(TAG, "OnRequestRecordingDoneImpl begin")
        // Non-null bytes are parsed and converted to a bean. A parse failure throws here, before
        // any listener is called, and the public wrapper passes it to the uncaught-exception
        // handler. An empty array is not treated as null: protobuf parses it into a default
        // message.
        val recordingItem = if (recording != null) {
            CmmSIPRecordingItemBean.protoToSIPRecordingItemBean(PhoneProtos.CmmSIPRecordingItemProto.parseFrom(recording))
        } else {
            Logger.info(TAG, "recording is NULL")
            null
        }
        for (l in mListenerList.getAll()) {
            if (l is SinkListener) {
                l.onRequestRecordingDone(
                    reqId,
                    errorCode,
                    recordingItem,
                    callLogId
                )
            }
        }
        Logger.info(TAG, "OnRequestRecordingDoneImpl end")
    }

    private fun OnRequestRecordingTranscriptDoneImpl(
        reqId: String?,
        result: Int,
        recordingId: String?,
        transcript: ByteArray?
    ) {
        Logger.info(TAG, "OnRequestRecordingTranscriptDoneImpl begin")
        // Null bytes give a null transcript. Unlike CmmCallRecording.transcript, parse errors are
        // not caught here; they propagate to OnRequestRecordingTranscriptDone, and no listener is
        // notified.
        val recordingTranscript = transcript?.let {
            CmmRecordingTranscriptBean.transcriptProtoToBean(PhoneProtos.CmmRecordingTranscript.parseFrom(it))
        }
        for (l in mListenerList.getAll()) {
            if (l is SinkListener) {
                l.onRequestRecordingTranscriptDone(
                    reqId,
                    result,
                    recordingId,
                    recordingTranscript
                )
            }
        }
        Logger.info(TAG, "OnRequestRecordingTranscriptDoneImpl end")
    }

    /**
     * This is the only public entry point that also logs on entry, before delegating to its Impl
     * method.
     */
    fun OnRequestRecordingDone(
        reqId: String?,
        errorCode: Int,
        recording: ByteArray?,
        callLogId: String?
    ) {
        try {
            Logger.info(TAG, "OnRequestRecordingDone")
            OnRequestRecordingDoneImpl(reqId, errorCode, recording, callLogId)
        } catch (e: Throwable) {
            // The Throwable is passed on only if a default handler is set; with none, the safe
            // call drops it and the method returns normally.
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnRequestDoneForUpdateTranscript(
        result: Int,
        id: String,
        lang: String,
        isSetDefault: Boolean
    ) {
        try {
            OnRequestDoneForUpdateTranscriptImpl(result, id, lang, isSetDefault)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnRequestRecordingTranscriptDone(
        reqId: String?,
        result: Int,
        recordingId: String?,
        transcript: ByteArray?
    ) {
        try {
            OnRequestRecordingTranscriptDoneImpl(reqId, result, recordingId, transcript)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnMediaFileDownloadFinished(
        result: Int,
        errorCode: Int,
        audioFileId: String?
    ) {
        try {
            OnMediaFileDownloadFinishedImpl(result, errorCode, audioFileId)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnRequestDoneForPlayRecordingURL(
        recordingId: String?,
        redirectPlayUri: String?,
        result: Int
    ) {
        try {
            OnRequestDoneForPlayRecordingURLImpl(recordingId, redirectPlayUri, result)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnMediaFileDownloadProgress(
        id: String?,
        percent: Int
    ) {
        try {
            OnMediaFileDownloadProgressImpl(id, percent)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * Callback contract for recording events. Each method mirrors one On... entry point, with
     * protobuf payloads already decoded into beans, or null when the native side sent none.
     */
    interface SinkListener : IListener2 {
        fun onRequestRecordingDone(
            reqId: String?,
            errorCode: Int,
            recording: CmmSIPRecordingItemBean?,
            callLogId: String?
        )

        fun onRequestDoneForUpdateTranscript(
            result: Int,
            id: String,
            lang: String,
            isSetDefault: Boolean
        )

        fun onRequestRecordingTranscriptDone(
            reqId: String?,
            result: Int,
            recordingId: String?,
            transcript: CmmRecordingTranscriptBean?
        )

        fun onMediaFileDownloadFinished(result: Int, errorCode: Int, audioFileId: String?)

        fun onMediaFileDownloadProgress(id: String?, percent: Int)

        fun onRequestDoneForPlayRecordingURL(recordingId: String?, redirectPlayUri: String?, result: Int)
    }

    /**
     * Gives an empty body to every SinkListener method, so a subclass overrides only the events it
     * needs and ignores the rest.
     */
    open class SinkListenerAdapter : SinkListener {
        companion object {
            const val DEFAULT_VALUE = 0
        }
        override fun onRequestRecordingDone(
            reqId: String?,
            errorCode: Int,
            recording: CmmSIPRecordingItemBean?,
            callLogId: String?
        ) {
        }

        override fun onRequestDoneForUpdateTranscript(
            result: Int,
            id: String,
            lang: String,
            isSetDefault: Boolean
        ) {
        }

        override fun onRequestRecordingTranscriptDone(
            reqId: String?,
            result: Int,
            recordingId: String?,
            transcript: CmmRecordingTranscriptBean?
        ) {
        }

        override fun onMediaFileDownloadFinished(result: Int, errorCode: Int, audioFileId: String?) {
        }

        override fun onMediaFileDownloadProgress(id: String?, percent: Int) {
        }

        override fun onRequestDoneForPlayRecordingURL(recordingId: String?, redirectPlayUri: String?, result: Int) {
        }
    }
}
