/*
 * Relays media-file download, attachment-download and play-URL events to every listener in the
 * inherited listener list. getInstance lazily creates a single process-wide instance.
 * CmmMediaFileService.registerEventSink initializes it, and unregisterEventSink removes it and
 * releases its handle. Each public On... method wraps a private Impl method that logs the event
 * and then calls the matching CmmMediaFileServiceSinkListener callback on each listener. Any
 * throwable, including a failed cast, is caught and passed to the default uncaught-exception
 * handler instead of propagating.
 */
package us.zoom.zphone.zpbx.server

import us.zoom.proguard.IListener2
import us.zoom.proguard.Logger4
import us.zoom.zphone.server.ISIPBaseListenerUI

class CmmMediaFileServiceSinkUI private constructor() : ISIPBaseListenerUI() {
    companion object {
        private const val TAG = "CmmMediaFileServiceSinkUI"

        @Volatile
        private var instance: CmmMediaFileServiceSinkUI? = null

        @JvmStatic
        fun getInstance(): CmmMediaFileServiceSinkUI {
            // Same double-checked locking as CmmLocalMediaFileDelegateSinkUI: once an instance
            // exists, the volatile read skips the lock, and the recheck inside the lock keeps two
            // racing threads from each creating one.
            return instance ?: synchronized(this) {
                instance ?: CmmMediaFileServiceSinkUI().also {
                    instance = it
                }
            }
        }
    }

    /**
     * Every callback has an empty default body, so an implementer overrides only what it needs;
     * the adapter below does the same for classes that prefer extending.
     */
    interface CmmMediaFileServiceSinkListener : IListener2 {
        fun onMediaAttachmentFileDownloadFinished(
            requestId: String?,
            result: Int,
            errorCode: Int,
            mediaFileItemHandle: Long
        ) {
        }

        fun onMediaFileDownloadProgress(reqId: String?, id: String?, percent: Int) {
        }

        fun onMediaFileDownloadFinished(reqId: String?, id: String?, result: Int, errorCode: Int) {}
        fun onRequestDoneForPlayAudioURL(
            ownerId: String?,
            redirectPlayUri: String?,
            result: Int,
            reqId: String?
        ) {
        }
    }

    open class CmmMediaFileServiceSinkListenerAdapter : CmmMediaFileServiceSinkListener {
        override fun onMediaAttachmentFileDownloadFinished(
            requestId: String?,
            result: Int,
            errorCode: Int,
            mediaFileItemHandle: Long
        ) {
        }

        override fun onMediaFileDownloadProgress(reqId: String?, id: String?, percent: Int) {
        }

        override fun onMediaFileDownloadFinished(reqId: String?, id: String?, result: Int, errorCode: Int) {}
        override fun onRequestDoneForPlayAudioURL(
            ownerId: String?,
            redirectPlayUri: String?,
            result: Int,
            reqId: String?
        ) {
        }
    }

    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    /**
     * Does nothing when not initialized; after release the handle is zeroed, so
     * CmmMediaFileService.unregisterEventSink must remove the sink before calling this.
     */
    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0L
        }
    }

    fun OnMediaFileDownloadProgress(reqId: String?, id: String?, percent: Int) {
        try {
            OnMediaFileDownloadProgressImpl(reqId, id, percent)
        } catch (e: Throwable) {
            // Without a default handler nothing is called and the throwable is dropped; unlike the
            // upload sink, nothing is logged first.
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnMediaFileDownloadFinished(reqId: String?, id: String?, result: Int, errorCode: Int) {
        try {
            OnMediaFileDownloadFinishedImpl(reqId, id, result, errorCode)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * Null strings reach listeners unchanged and appear as "null" in the log line.
     */
    fun OnRequestDoneForPlayAudioURL(ownerId: String ?, redirectPlayUri: String ?, result: Int, reqId: String ?) {
        try {
            OnRequestDoneForPlayAudioURLImpl(ownerId, redirectPlayUri, result, reqId)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * mediaFileItemHandle is only logged and forwarded as a raw Long; this class does nothing else
     * with it.
     */
    fun OnMediaAttachmentFileDownloadFinished(requestId: String?, result: Int, errorCode: Int, mediaFileItemHandle: Long) {
        try {
            OnMediaAttachmentFileDownloadFinishedImpl(requestId, result, errorCode, mediaFileItemHandle)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    private fun OnMediaFileDownloadProgressImpl(reqId: String?, id: String?, percent: Int) {
        Logger4.a(TAG, "OnMediaFileDownloadProgress - reqId: $reqId, id: $id, percent: $percent%")
        val listeners = mListenerList.all
        // Every entry in mListenerList must implement CmmMediaFileServiceSinkListener: any other
        // listener throws ClassCastException, which stops delivery to the remaining entries and is
        // routed by the public wrapper to the uncaught-exception handler.
        for (iListener2 in listeners) {
            (iListener2 as CmmMediaFileServiceSinkListener).onMediaFileDownloadProgress(reqId, id, percent)
        }
    }

    private fun OnMediaFileDownloadFinishedImpl(reqId: String?, id: String?, result: Int, errorCode: Int) {
        Logger4.e(TAG, "OnMediaFileDownloadFinished - reqId: $reqId, id: $id, result: $result, errorCode: $errorCode")
        // Same cast rule as OnMediaFileDownloadProgressImpl; a listener before the failing one has
        // already been notified.
        val listeners = mListenerList.all
        for (iListener2 in listeners) {
            (iListener2 as CmmMediaFileServiceSinkListener).onMediaFileDownloadFinished(reqId, id, result, errorCode)
        }
    }

    private fun OnRequestDoneForPlayAudioURLImpl(ownerId: String?, redirectPlayUri: String?, result: Int, reqId: String?) {
        Logger4.e(TAG, "OnRequestDoneForPlayAudioURL - ownerId: $ownerId, uri: $redirectPlayUri, result: $result, reqId: $reqId")
        // Same cast rule; result and reqId are passed through exactly as received.
        val listeners = mListenerList.all
        for (iListener2 in listeners) {
            (iListener2 as CmmMediaFileServiceSinkListener).onRequestDoneForPlayAudioURL(ownerId, redirectPlayUri, result, reqId)
        }
    }

    private fun OnMediaAttachmentFileDownloadFinishedImpl(requestId: String ?, result: Int, errorCode: Int, mediaFileItemHandle: Long) {
        Logger4.e(TAG, "OnMediaAttachmentFileDownloadFinished - requestId: $requestId, result: $result, errorCode: $errorCode, handle: $mediaFileItemHandle")
        // Same cast rule as the other Impl methods.
        val listeners = mListenerList.all
        for (iListener2 in listeners) {
            (iListener2 as CmmMediaFileServiceSinkListener).onMediaAttachmentFileDownloadFinished(
                requestId,
                result,
                errorCode,
                mediaFileItemHandle
            )
        }
    }

    /**
     * Private, so nativeInit and nativeUninit are the only callers in this class.
     */
    private external fun nativeInitImpl(): Long
    private external fun nativeUninitImpl(nativeHandle: Long)
}
