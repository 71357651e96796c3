/*
 * Relays four stages of a streamed file download from Notify_ calls to every registered
 * FileStreamDownloadObserver: start, data chunks, progress and completion. Each Notify_ method
 * logs its key arguments and then decides where to deliver. It calls dispatchToObservers directly
 * when AppVersion.isMainThread() is true, and otherwise posts the same call to mainHandler.
 * Registration and fan-out are delegated to one ZmSinkDispatcher built with TAG, which all methods
 * share. reqId, sessionId, messageId and fileIndex are passed unchanged to every callback.
 */
package us.zoom.component.sdk.messagesdk.sink.message

import android.os.Handler
import android.os.Looper

import androidx.annotation.Keep

import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.proguard.AppVersion
import us.zoom.proguard.FileStreamDownloadObserver
import us.zoom.proguard.Logger4
import us.zoom.proguard.ObservableSink

@Keep
object ZmFileStreamDownloadUISink : ObservableSink<FileStreamDownloadObserver> {

    private const val TAG = "ZmFileStreamDownloadUISink"

    /**
     * Created once, when the object is first initialized, and bound to the main looper. It is
     * shared by all Notify_ methods and by dispatchOnMain.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private val delegate = ZmSinkDispatcher<FileStreamDownloadObserver>(
        TAG
    )

    override fun observe(observer: FileStreamDownloadObserver) {
        delegate.observe(observer)
    }

    override fun unobserve(observer: FileStreamDownloadObserver) {
        delegate.unobserve(observer)
    }

    fun Notify_StreamDownloadStarted(
        chatType: Int,
        reqId: String,
        sessionId: String,
        messageId: String,
        fileIndex: Long
    ) {
        Logger4.log(TAG, "Notify_StreamDownloadStarted called, reqId=$reqId, sessionId=$sessionId, messageId=$messageId, fileIndex=$fileIndex")
        // When the caller is on the main thread, observers run at once on the calling thread. Otherwise
        // delivery is queued on the main thread. Both paths pass identical arguments and differ
        // only in thread and timing.
        if (AppVersion.isMainThread()) {
            dispatchToObservers { observer: FileStreamDownloadObserver ->
                observer.onStreamDownloadStarted(chatType, reqId, sessionId, messageId, fileIndex)
            }
        } else {
            mainHandler.post {
                dispatchToObservers { observer: FileStreamDownloadObserver ->
                    observer.onStreamDownloadStarted(chatType, reqId, sessionId, messageId, fileIndex)
                }
            }
        }
    }

    fun Notify_StreamDownloadData(
        chatType: Int,
        reqId: String,
        sessionId: String,
        messageId: String,
        fileIndex: Long,
        offset: Long,
        isFinalChunk: Boolean,
        data: ByteArray?
    ) {
        // data may be null. The log then reports dataSize=0, the same as for an empty array, so
        // the log line alone cannot tell the two apart.
        Logger4.log(TAG, "Notify_StreamDownloadData called, reqId=$reqId, offset=$offset, isFinalChunk=$isFinalChunk, dataSize=${data?.size ?: 0}")
        if (AppVersion.isMainThread()) {
            dispatchToObservers { observer: FileStreamDownloadObserver ->
                observer.onStreamDownloadData(chatType, reqId, sessionId, messageId, fileIndex, offset, isFinalChunk, data)
            }
        } else {
            // The posted lambda captures only the array reference. If the caller changes the
            // buffer before the main thread runs the lambda, observers see the changed bytes.
            mainHandler.post {
                dispatchToObservers { observer: FileStreamDownloadObserver ->
                    observer.onStreamDownloadData(chatType, reqId, sessionId, messageId, fileIndex, offset, isFinalChunk, data)
                }
            }
        }
    }

    fun Notify_StreamDownloadProgress(
        chatType: Int,
        reqId: String,
        sessionId: String,
        messageId: String,
        fileIndex: Long,
        ratio: Int,
        received: Long,
        total: Long
    ) {
        Logger4.log(TAG, "Notify_StreamDownloadProgress called, reqId=$reqId, ratio=$ratio, received=$received, total=$total")
        // ratio, received and total are forwarded as given and are not checked against each other,
        // so a zero total reaches observers unchanged.
        if (AppVersion.isMainThread()) {
            dispatchToObservers { observer: FileStreamDownloadObserver ->
                observer.onStreamDownloadProgress(chatType, reqId, sessionId, messageId, fileIndex, ratio, received, total)
            }
        } else {
            mainHandler.post {
                dispatchToObservers { observer: FileStreamDownloadObserver ->
                    observer.onStreamDownloadProgress(chatType, reqId, sessionId, messageId, fileIndex, ratio, received, total)
                }
            }
        }
    }

    fun Notify_StreamDownloadCompleted(
        chatType: Int,
        reqId: String,
        sessionId: String,
        messageId: String,
        fileIndex: Long,
        reason: Int,
        returnCode: Int,
        data: ByteArray?
    ) {
        Logger4.log(TAG, "Notify_StreamDownloadCompleted called, reqId=$reqId, reason=$reason, returnCode=$returnCode, dataSize=${data?.size ?: 0}")
        // Off the main thread, a completion posted here runs after any data or progress callbacks
        // already posted to mainHandler, since the main looper runs posts in the order they were
        // queued.
        if (AppVersion.isMainThread()) {
            dispatchToObservers { observer: FileStreamDownloadObserver ->
                observer.onStreamDownloadCompleted(chatType, reqId, sessionId, messageId, fileIndex, reason, returnCode, data)
            }
        } else {
            mainHandler.post {
                dispatchToObservers { observer: FileStreamDownloadObserver ->
                    observer.onStreamDownloadCompleted(chatType, reqId, sessionId, messageId, fileIndex, reason, returnCode, data)
                }
            }
        }
    }

    /**
     * Wraps a Kotlin lambda as a Runnable so that dispatchOnMain can hand it to Handler.post.
     */
    private class MainThreadRunnable(
        private val block: () -> Unit
    ) : Runnable {
        override fun run() {
            block()
        }
    }

    /**
     * Runs block at once on the calling thread when AppVersion.isMainThread() is true, and
     * otherwise queues it on mainHandler inside a MainThreadRunnable. This is the same choice the
     * Notify_ methods make inline.
     */
    private fun dispatchOnMain(block: () -> Unit) {
        if (AppVersion.isMainThread()) {
            block()
        } else {
            mainHandler.post(MainThreadRunnable(block))
        }
    }

    /**
     * Synchronous fan-out is left to the delegate. The Notify_ methods call this one, never
     * dispatchToObserversAsync.
     */
    override fun dispatchToObservers(block: (FileStreamDownloadObserver) -> Unit) {
        delegate.dispatchToObservers(block)
    }

    override fun dispatchToObserversAsync(block: (FileStreamDownloadObserver) -> Unit) {
        delegate.dispatchToObserversAsync(block)
    }
}
