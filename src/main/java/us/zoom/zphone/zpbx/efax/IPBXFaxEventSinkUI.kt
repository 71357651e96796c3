/*
 * Receives fax events through a set of public On* entry points and fans each one out to every
 * registered FaxEventListener. Each entry point wraps a private ...Impl method in a catch-all that
 * hands any Throwable to the thread's default uncaught exception handler, so a listener failure
 * does not propagate out of the call. Each Impl asks ListenerHub.getAll for the current listeners,
 * calls the matching FaxEventListener method on those that implement that interface, and then logs
 * an end marker. A single shared instance is created lazily by getInstance. Native setup and
 * teardown go through nativeInit and nativeUninit, which delegate to external functions.
 */
package us.zoom.zphone.zpbx.efax

import android.util.Pair

import androidx.annotation.Keep

import us.zoom.proguard.IListener2 as IListener
import us.zoom.proguard.Logger4 as Logger
import us.zoom.zphone.server.ISIPBaseListenerUI

@Keep
class IPBXFaxEventSinkUI : ISIPBaseListenerUI() {

    /**
     * Holds the log tag and the lazily created shared instance.
     */
    companion object {
        /**
         * Passed as the first argument to every ListenerHub.getAll and Logger.e call, so all of
         * this class's log lines carry the same tag.
         */
        private val TAG = "IPBXFaxEventSinkUI"

        @Volatile
        private var instance: IPBXFaxEventSinkUI? = null

        /**
         * Uses double-checked locking. The fast path returns an existing instance without taking a
         * lock; otherwise it locks on the companion, checks again, and creates the instance. For
         * example, if two threads both see null, the first creates and assigns inside the lock,
         * and the second re-reads inside the lock and gets that same object. Nothing here resets
         * instance to null, so once created it stays for the life of the process.
         */
        fun getInstance(): IPBXFaxEventSinkUI =
            instance ?: synchronized(this) {
                // The assignment in also happens inside the lock and before the value is returned,
                // so any thread that enters the lock later finds it non-null.
                instance ?: IPBXFaxEventSinkUI().also { instance = it }
            }
    }

    /**
     * Delegates to nativeInitImpl and returns its Long handle without checking it.
     */
    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    override fun nativeUninit() {
        // Releases only when initialized() reports true, so calling this on an instance that was
        // never set up does not pass a handle to nativeUninitImpl.
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            // Clears the stored handle after the native release, so the field no longer holds the
            // released value.
            mNativeHandler = 0
        }
    }

    /**
     * These external functions get their bodies from native code through JNI. Calling them before
     * the providing native library is loaded throws UnsatisfiedLinkError.
     */
    private external fun nativeInitImpl(): Long
    private external fun nativeUninitImpl(nativeHandle: Long)

    /**
     * Callback contract for consumers. Each Impl method skips any listener returned by getAll that
     * does not implement this interface. Most method names mirror an On* entry point with a
     * lowercase first letter, with two exceptions: onRequestAllCoverTemplateDone is reached from
     * OnRequestAllCoverTemplate, and onFaxHistoryAddedNewly is reached from the two-argument
     * OnFaxHistoryAdded. No method has a default body, so every implementer must supply all of
     * them.
     */
    interface FaxEventListener : IListener {
        fun onRequestAllCoverTemplateDone(reqId: String, result: Int)
        fun onFileTransferDownloadTimeout(faxId: String)
        fun onDraftCountUpdated()
        fun onFileTransferUploadTimeout(faxId: String)
        // action is forwarded as a raw Int; no mapping to named values happens in this class.
        fun onNoteUpdated(action: Int, note: ByteArray?)
        fun onFileTransferProgress(faxId: String, ratio: Int, completeSize: Int, bitPerSecond: Int)
        fun onRequestEditCover(reqId: String, result: Int, cover: ByteArray?)
        fun onRequestCoverByPage(reqId: String, result: Int, param: ByteArray?, covers: ByteArray?)
        fun onFollowupFaxDone(result: Boolean, updatedFax: ByteArray?, reqId: String)
        fun onFaxCoverUpdated(faxCover: ByteArray?)
        fun onFaxHistoryAddedNewly(addedFax: ByteArray?, isNewlyArrived: Boolean)
        fun onDownloadItemPreview(faxPtr: ByteArray?, success: Boolean, localPath: String)
        fun onRequestUpdateDefaultState(param: ByteArray?, response: ByteArray?)
        fun onAddNoteDone(faxId: String, note: ByteArray?, reqId: String, result: Int)
        // Pair here is android.util.Pair because of the import, not kotlin.Pair, so implementers
        // must declare the same type to override this method.
        fun onCheckNoteDone(noteCheckResult: List<Pair<String, Boolean>>?, reqId: String, result: Int)
        fun onDeleteNoteDone(noteId: String, faxId: String, reqId: String, result: Int)
        fun onRequestDeleteCover(reqId: String, result: Int, coverIds: List<String>?)
        fun onRequestAddCover(reqId: String, result: Int, cover: ByteArray?)
        fun onRecoverFaxDone(result: Boolean, updatedFax: ByteArray?, reqId: String)
        fun onDownloadTransmissionReport(param: ByteArray?, response: ByteArray?)
        fun onDeleteFaxDone(result: Boolean, softDeletedFax: ByteArray?, reqId: String)
        fun onCoverTemplatesUpdated(settings: ByteArray?)
        fun onUnreadCountUpdated()
        fun onSyncNoteDone(faxId: String, reqId: String, result: Int)
        fun onUnblockFaxNumber(result: Boolean, req: String)
        fun onFileTransferDownloaded(faxId: String, result: Boolean)
        fun onSendFaxDone(result: ByteArray?)
        fun onQueryFaxHistoryDone(result: Boolean, reqId: String)
        fun onRequestDefaultCover(response: ByteArray?)
        // Unlike the other update callbacks, settings arrives as a Long rather than a ByteArray;
        // onShareRelationUpdated likewise receives a Long.
        fun onSettingsUpdated(settings: Long)
        fun onBlockFaxNumber(result: Boolean, req: String)
        fun onFileTransferUploaded(faxId: String, result: Boolean)
        fun onFaxHistoryUpdated(updatedFax: ByteArray?)
        fun onResendFaxDone(result: Boolean, req: String)
        fun onUpdateFaxReadStatusDone(result: Boolean, reqId: String)
        fun onCancelSending(result: ByteArray?)
        fun onShareRelationUpdated(relation: Long)
        fun onFaxHistoryAdded(addedFax: ByteArray?)
        fun onFaxHistoryDeleted(deletedFaxId: List<String>?)
        fun onClearAllLocalHistory()
    }

    /**
     * Public entry point for a single added fax. Catching Throwable covers Errors as well as
     * Exceptions. If no default handler is installed, the safe call skips it and the throwable is
     * discarded; in both cases the method returns normally rather than rethrowing.
     */
    fun OnFaxHistoryAdded(addedFax: ByteArray?) {
        try {
            OnFaxHistoryAddedImpl(addedFax)
        } catch (e: Throwable) {
            // The calling thread is the one reported to the handler, because the throwable was
            // raised on it.
            val currentThread = Thread.currentThread()
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(currentThread, e)
        }
    }
    /**
     * Gets the listeners from ListenerHub.getAll, passing the tag, a begin message, an empty
     * argument array, this object and a fixed label. It then calls onFaxHistoryAdded on each
     * FaxEventListener in the order getAll returns them. If one listener throws, later listeners
     * do not receive the event, and the throwable reaches the catch in OnFaxHistoryAdded.
     */
    private fun OnFaxHistoryAddedImpl(addedFax: ByteArray?) {
        val jobs = ListenerHub.getAll(
            TAG,
            "OnFaxHistoryAddedImpl begin",
            emptyArray<Any?>(),
            this,
            "getAll(...)",
        )
        // The is-check doubles as a smart cast, so the call below needs no explicit cast, and
        // listeners of other kinds are passed over silently.
        for (listener in jobs) {
            if (listener is FaxEventListener) listener.onFaxHistoryAdded(addedFax)
        }
        // This line is reached only after every listener has returned normally; a throwing
        // listener skips it.
        Logger.e(TAG, "OnFaxHistoryAddedImpl end")
    }

    /**
     * This overload is selected by arity when isNewlyArrived is supplied. It routes to
     * onFaxHistoryAddedNewly, not onFaxHistoryAdded, so each call delivers exactly one of those
     * two callbacks.
     */
    fun OnFaxHistoryAdded(addedFax: ByteArray?, isNewlyArrived: Boolean) {
        try {
            OnFaxHistoryAddedImpl(addedFax, isNewlyArrived)
        } catch (e: Throwable) {
            val currentThread = Thread.currentThread()
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(currentThread, e)
        }
    }
    /**
     * Uses the same begin and end text as the one-argument Impl, so log lines alone do not show
     * which overload ran.
     */
    private fun OnFaxHistoryAddedImpl(addedFax: ByteArray?, isNewlyArrived: Boolean) {
        val jobs = ListenerHub.getAll(
            TAG,
            "OnFaxHistoryAddedImpl begin",
            emptyArray<Any?>(),
            this,
            "getAll(...)",
        )
        for (listener in jobs) {
            if (listener is FaxEventListener) listener.onFaxHistoryAddedNewly(addedFax, isNewlyArrived)
        }
        Logger.e(TAG, "OnFaxHistoryAddedImpl end")
    }

    /**
     * Kotlin checks the non-null String parameters at entry to this public method, before the try
     * block. A null faxId or reqId therefore throws NullPointerException out of this call instead
     * of reaching the uncaught handler. The same applies to every entry point below with non-null
     * String parameters.
     */
    fun OnAddNoteDone(faxId: String, note: ByteArray?, reqId: String, result: Int) {
        try {
            OnAddNoteDoneImpl(faxId, note, reqId, result)
        } catch (e: Throwable) {
            val currentThread = Thread.currentThread()
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(currentThread, e)
        }
    }
    private fun OnAddNoteDoneImpl(faxId: String, note: ByteArray?, reqId: String, result: Int) {
        val jobs = ListenerHub.getAll(
            TAG,
            "OnAddNoteDoneImpl begin",
            emptyArray<Any?>(),
            this,
            "getAll(...)",
        )
        for (listener in jobs) {
            // Arguments are forwarded in the received order: faxId, note, reqId, result.
            if (listener is FaxEventListener) listener.onAddNoteDone(faxId, note, reqId, result)
        }
        Logger.e(TAG, "OnAddNoteDoneImpl end")
    }

    /**
     * Forwards the Boolean outcome and the req string to onBlockFaxNumber, in that order.
     */
    fun OnBlockFaxNumber(result: Boolean, req: String) {
        try {
            OnBlockFaxNumberImpl(result, req)
        } catch (e: Throwable) {
            val currentThread = Thread.currentThread()
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(currentThread, e)
        }
    }
    private fun OnBlockFaxNumberImpl(result: Boolean, req: String) {
        val jobs = ListenerHub.getAll(
            TAG,
            "OnBlockFaxNumberImpl begin",
            emptyArray<Any?>(),
            this,
            "getAll(...)",
        )
        for (listener in jobs) {
            if (listener is FaxEventListener) listener.onBlockFaxNumber(result, req)
        }
        Logger.e(TAG, "OnBlockFaxNumberImpl end")
    }

    /**
     * A null result is forwarded as null; nothing here substitutes an empty array.
     */
    fun OnCancelSending(result: ByteArray?) {
        try {
            OnCancelSendingImpl(result)
        } catch (e: Throwable) {
            val currentThread = Thread.currentThread()
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(currentThread, e)
        }
    }
    private fun OnCancelSendingImpl(result: ByteArray?) {
        val jobs = ListenerHub.getAll(
            TAG,
            "OnCancelSendingImpl begin",
            emptyArray<Any?>(),
            this,
            "getAll(...)",
        )
        for (listener in jobs) {
            if (listener is FaxEventListener) listener.onCancelSending(result)
        }
        Logger.e(TAG, "OnCancelSendingImpl end")
    }

    /**
     * A null noteCheckResult reaches listeners as null rather than an empty list, so implementers
     * must handle both.
     */
    fun OnCheckNoteDone(noteCheckResult: List<Pair<String, Boolean>>?, reqId: String, result: Int) {
        try {
            OnCheckNoteDoneImpl(noteCheckResult, reqId, result)
        } catch (e: Throwable) {
            val currentThread = Thread.currentThread()
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(currentThread, e)
        }
    }
    private fun OnCheckNoteDoneImpl(noteCheckResult: List<Pair<String, Boolean>>?, reqId: String, result: Int) {
        val jobs = ListenerHub.getAll(
            TAG,
            "OnCheckNoteDoneImpl begin",
            emptyArray<Any?>(),
            this,
            "getAll(...)",
        )
        for (listener in jobs) {
            if (listener is FaxEventListener) listener.onCheckNoteDone(noteCheckResult, reqId, result)
        }
        Logger.e(TAG, "OnCheckNoteDoneImpl end")
    }

    /**
     * Carries no payload; the notification itself is the whole message.
     */
    fun OnClearAllLocalHistory() {
        try {
            OnClearAllLocalHistoryImpl()
        } catch (e: Throwable) {
            val currentThread = Thread.currentThread()
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(currentThread, e)
        }
    }
    private fun OnClearAllLocalHistoryImpl() {
        val jobs = ListenerHub.getAll(
            TAG,
            "OnClearAllLocalHistoryImpl begin",
            emptyArray<Any?>(),
            this,
            "getAll(...)",
        )
        for (listener in jobs) {
            if (listener is FaxEventListener) listener.onClearAllLocalHistory()
        }
        Logger.e(TAG, "OnClearAllLocalHistoryImpl end")
    }

    /**
     * Forwards a ByteArray named settings to onCoverTemplatesUpdated; this is separate from
     * OnSettingsUpdated, which carries a Long.
     */
    fun OnCoverTemplatesUpdated(settings: ByteArray?) {
        try {
            OnCoverTemplatesUpdatedImpl(settings)
        } catch (e: Throwable) {
            val currentThread = Thread.currentThread()
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(currentThread, e)
        }
    }
    private fun OnCoverTemplatesUpdatedImpl(settings: ByteArray?) {
        val jobs = ListenerHub.getAll(
            TAG,
            "OnCoverTemplatesUpdatedImpl begin",
            emptyArray<Any?>(),
            this,
            "getAll(...)",
        )
        for (listener in jobs) {
            if (listener is FaxEventListener) listener.onCoverTemplatesUpdated(settings)
        }
        Logger.e(TAG, "OnCoverTemplatesUpdatedImpl end")
    }

    /**
     * Forwards result, softDeletedFax and reqId in the same order onDeleteFaxDone declares them.
     */
    fun OnDeleteFaxDone(result: Boolean, softDeletedFax: ByteArray?, reqId: String) {
        try {
            OnDeleteFaxDoneImpl(result, softDeletedFax, reqId)
        } catch (e: Throwable) {
            val currentThread = Thread.currentThread()
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(currentThread, e)
        }
    }
    private fun OnDeleteFaxDoneImpl(result: Boolean, softDeletedFax: ByteArray?, reqId: String) {
        val jobs = ListenerHub.getAll(
            TAG,
            "OnDeleteFaxDoneImpl begin",
            emptyArray<Any?>(),
            this,
            "getAll(...)",
        )
        for (listener in jobs) {
            if (listener is FaxEventListener) listener.onDeleteFaxDone(result, softDeletedFax, reqId)
        }
        Logger.e(TAG, "OnDeleteFaxDoneImpl end")
    }

    /**
     * noteId comes before faxId, and both are Strings, so swapping them at a call site would still
     * compile.
     */
    fun OnDeleteNoteDone(noteId: String, faxId: String, reqId: String, result: Int) {
        try {
            OnDeleteNoteDoneImpl(noteId, faxId, reqId, result)
        } catch (e: Throwable) {
            val currentThread = Thread.currentThread()
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(currentThread, e)
        }
    }
    private fun OnDeleteNoteDoneImpl(noteId: String, faxId: String, reqId: String, result: Int) {
        val jobs = ListenerHub.getAll(
            TAG,
            "OnDeleteNoteDoneImpl begin",
            emptyArray<Any?>(),
            this,
            "getAll(...)",
        )
        for (listener in jobs) {
            if (listener is FaxEventListener) listener.onDeleteNoteDone(noteId, faxId, reqId, result)
        }
        Logger.e(TAG, "OnDeleteNoteDoneImpl end")
    }

    /**
     * success and localPath are forwarded together; localPath is declared non-null even when
     * success is false.
     */
    fun OnDownloadItemPreview(faxPtr: ByteArray?, success: Boolean, localPath: String) {
        try {
            OnDownloadItemPreviewImpl(faxPtr, success, localPath)
        } catch (e: Throwable) {
            val currentThread = Thread.currentThread()
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(currentThread, e)
        }
    }
    private fun OnDownloadItemPreviewImpl(faxPtr: ByteArray?, success: Boolean, localPath: String) {
        val jobs = ListenerHub.getAll(
            TAG,
            "OnDownloadItemPreviewImpl begin",
            emptyArray<Any?>(),
            this,
            "getAll(...)",
        )
        for (listener in jobs) {
            if (listener is FaxEventListener) listener.onDownloadItemPreview(faxPtr, success, localPath)
        }
        Logger.e(TAG, "OnDownloadItemPreviewImpl end")
    }

    /**
     * param and response are both nullable and pass through unchanged to
     * onDownloadTransmissionReport.
     */
    fun OnDownloadTransmissionReport(param: ByteArray?, response: ByteArray?) {
        try {
            OnDownloadTransmissionReportImpl(param, response)
        } catch (e: Throwable) {
            val currentThread = Thread.currentThread()
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(currentThread, e)
        }
    }
    private fun OnDownloadTransmissionReportImpl(param: ByteArray?, response: ByteArray?) {
        val jobs = ListenerHub.getAll(
            TAG,
            "OnDownloadTransmissionReportImpl begin",
            emptyArray<Any?>(),
            this,
            "getAll(...)",
        )
        for (listener in jobs) {
            if (listener is FaxEventListener) listener.onDownloadTransmissionReport(param, response)
        }
        Logger.e(TAG, "OnDownloadTransmissionReportImpl end")
    }

    /**
     * Carries no count value; listeners are only told that the draft count changed.
     */
    fun OnDraftCountUpdated() {
        try {
            OnDraftCountUpdatedImpl()
        } catch (e: Throwable) {
            val currentThread = Thread.currentThread()
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(currentThread, e)
        }
    }
    private fun OnDraftCountUpdatedImpl() {
        val jobs = ListenerHub.getAll(
            TAG,
            "OnDraftCountUpdatedImpl begin",
            emptyArray<Any?>(),
            this,
            "getAll(...)",
        )
        for (listener in jobs) {
            if (listener is FaxEventListener) listener.onDraftCountUpdated()
        }
        Logger.e(TAG, "OnDraftCountUpdatedImpl end")
    }

    /**
     * A single nullable cover payload is forwarded to onFaxCoverUpdated.
     */
    fun OnFaxCoverUpdated(faxCover: ByteArray?) {
        try {
            OnFaxCoverUpdatedImpl(faxCover)
        } catch (e: Throwable) {
            val currentThread = Thread.currentThread()
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(currentThread, e)
        }
    }
    private fun OnFaxCoverUpdatedImpl(faxCover: ByteArray?) {
        val jobs = ListenerHub.getAll(
            TAG,
            "OnFaxCoverUpdatedImpl begin",
            emptyArray<Any?>(),
            this,
            "getAll(...)",
        )
        for (listener in jobs) {
            if (listener is FaxEventListener) listener.onFaxCoverUpdated(faxCover)
        }
        Logger.e(TAG, "OnFaxCoverUpdatedImpl end")
    }

    /**
     * A list of deleted ids is forwarded as is; null and empty lists are both passed through
     * untouched.
     */
    fun OnFaxHistoryDeleted(deletedFaxId: List<String>?) {
        try {
            OnFaxHistoryDeletedImpl(deletedFaxId)
        } catch (e: Throwable) {
            val currentThread = Thread.currentThread()
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(currentThread, e)
        }
    }
    private fun OnFaxHistoryDeletedImpl(deletedFaxId: List<String>?) {
        val jobs = ListenerHub.getAll(
            TAG,
            "OnFaxHistoryDeletedImpl begin",
            emptyArray<Any?>(),
            this,
            "getAll(...)",
        )
        for (listener in jobs) {
            if (listener is FaxEventListener) listener.onFaxHistoryDeleted(deletedFaxId)
        }
        Logger.e(TAG, "OnFaxHistoryDeletedImpl end")
    }

    /**
     * The updated fax payload is forwarded unchanged to onFaxHistoryUpdated.
     */
    fun OnFaxHistoryUpdated(updatedFax: ByteArray?) {
        try {
            OnFaxHistoryUpdatedImpl(updatedFax)
        } catch (e: Throwable) {
            val currentThread = Thread.currentThread()
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(currentThread, e)
        }
    }
    private fun OnFaxHistoryUpdatedImpl(updatedFax: ByteArray?) {
        val jobs = ListenerHub.getAll(
            TAG,
            "OnFaxHistoryUpdatedImpl begin",
            emptyArray<Any?>(),
            this,
            "getAll(...)",
        )
        for (listener in jobs) {
            if (listener is FaxEventListener) listener.onFaxHistoryUpdated(updatedFax)
        }
        Logger.e(TAG, "OnFaxHistoryUpdatedImpl end")
    }

    /**
     * Only the faxId is reported for a download timeout; there is no result flag, unlike
     * OnFileTransferDownloaded.
     */
    fun OnFileTransferDownloadTimeout(faxId: String) {
        try {
            OnFileTransferDownloadTimeoutImpl(faxId)
        } catch (e: Throwable) {
            val currentThread = Thread.currentThread()
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(currentThread, e)
        }
    }
    private fun OnFileTransferDownloadTimeoutImpl(faxId: String) {
        val jobs = ListenerHub.getAll(
            TAG,
            "OnFileTransferDownloadTimeoutImpl begin",
            emptyArray<Any?>(),
            this,
            "getAll(...)",
        )
        for (listener in jobs) {
            if (listener is FaxEventListener) listener.onFileTransferDownloadTimeout(faxId)
        }
        Logger.e(TAG, "OnFileTransferDownloadTimeoutImpl end")
    }

    /**
     * Pairs faxId with a Boolean result for a finished download.
     */
    fun OnFileTransferDownloaded(faxId: String, result: Boolean) {
        try {
            OnFileTransferDownloadedImpl(faxId, result)
        } catch (e: Throwable) {
            val currentThread = Thread.currentThread()
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(currentThread, e)
        }
    }
    private fun OnFileTransferDownloadedImpl(faxId: String, result: Boolean) {
        val jobs = ListenerHub.getAll(
            TAG,
            "OnFileTransferDownloadedImpl begin",
            emptyArray<Any?>(),
            this,
            "getAll(...)",
        )
        for (listener in jobs) {
            if (listener is FaxEventListener) listener.onFileTransferDownloaded(faxId, result)
        }
        Logger.e(TAG, "OnFileTransferDownloadedImpl end")
    }

    /**
     * ratio, completeSize and bitPerSecond are Ints forwarded without range checks, so listeners
     * receive whatever values the caller supplies.
     */
    fun OnFileTransferProgress(faxId: String, ratio: Int, completeSize: Int, bitPerSecond: Int) {
        try {
            OnFileTransferProgressImpl(faxId, ratio, completeSize, bitPerSecond)
        } catch (e: Throwable) {
            val currentThread = Thread.currentThread()
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(currentThread, e)
        }
    }
    private fun OnFileTransferProgressImpl(faxId: String, ratio: Int, completeSize: Int, bitPerSecond: Int) {
        val jobs = ListenerHub.getAll(
            TAG,
            "OnFileTransferProgressImpl begin",
            emptyArray<Any?>(),
            this,
            "getAll(...)",
        )
        for (listener in jobs) {
            // Argument order is preserved: faxId, ratio, completeSize, bitPerSecond.
            if (listener is FaxEventListener) listener.onFileTransferProgress(faxId, ratio, completeSize, bitPerSecond)
        }
        Logger.e(TAG, "OnFileTransferProgressImpl end")
    }

    /**
     * The upload counterpart of OnFileTransferDownloadTimeout, carrying only the faxId.
     */
    fun OnFileTransferUploadTimeout(faxId: String) {
        try {
            OnFileTransferUploadTimeoutImpl(faxId)
        } catch (e: Throwable) {
            val currentThread = Thread.currentThread()
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(currentThread, e)
        }
    }
    private fun OnFileTransferUploadTimeoutImpl(faxId: String) {
        val jobs = ListenerHub.getAll(
            TAG,
            "OnFileTransferUploadTimeoutImpl begin",
            emptyArray<Any?>(),
            this,
            "getAll(...)",
        )
        for (listener in jobs) {
            if (listener is FaxEventListener) listener.onFileTransferUploadTimeout(faxId)
        }
        Logger.e(TAG, "OnFileTransferUploadTimeoutImpl end")
    }

    /**
     * The upload counterpart of OnFileTransferDownloaded, with faxId and a Boolean result.
     */
    fun OnFileTransferUploaded(faxId: String, result: Boolean) {
        try {
            OnFileTransferUploadedImpl(faxId, result)
        } catch (e: Throwable) {
            val currentThread = Thread.currentThread()
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(currentThread, e)
        }
    }
    private fun OnFileTransferUploadedImpl(faxId: String, result: Boolean) {
        val jobs = ListenerHub.getAll(
            TAG,
            "OnFileTransferUploadedImpl begin",
            emptyArray<Any?>(),
            this,
            "getAll(...)",
        )
        for (listener in jobs) {
            if (listener is FaxEventListener) listener.onFileTransferUploaded(faxId, result)
        }
        Logger.e(TAG, "OnFileTransferUploadedImpl end")
    }

    /**
     * Here result comes first and reqId last, whereas the note callbacks put reqId before an Int
     * result.
     */
    fun OnFollowupFaxDone(result: Boolean, updatedFax: ByteArray?, reqId: String) {
        try {
            OnFollowupFaxDoneImpl(result, updatedFax, reqId)
        } catch (e: Throwable) {
            val currentThread = Thread.currentThread()
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(currentThread, e)
        }
    }
    private fun OnFollowupFaxDoneImpl(result: Boolean, updatedFax: ByteArray?, reqId: String) {
        val jobs = ListenerHub.getAll(
            TAG,
            "OnFollowupFaxDoneImpl begin",
            emptyArray<Any?>(),
            this,
            "getAll(...)",
        )
        for (listener in jobs) {
            if (listener is FaxEventListener) listener.onFollowupFaxDone(result, updatedFax, reqId)
        }
        Logger.e(TAG, "OnFollowupFaxDoneImpl end")
    }

    /**
     * Forwards action and note to onNoteUpdated without interpreting action.
     */
    fun OnNoteUpdated(action: Int, note: ByteArray?) {
        try {
            OnNoteUpdatedImpl(action, note)
        } catch (e: Throwable) {
            val currentThread = Thread.currentThread()
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(currentThread, e)
        }
    }
    private fun OnNoteUpdatedImpl(action: Int, note: ByteArray?) {
        val jobs = ListenerHub.getAll(
            TAG,
            "OnNoteUpdatedImpl begin",
            emptyArray<Any?>(),
            this,
            "getAll(...)",
        )
        for (listener in jobs) {
            if (listener is FaxEventListener) listener.onNoteUpdated(action, note)
        }
        Logger.e(TAG, "OnNoteUpdatedImpl end")
    }

    /**
     * Reports only a Boolean and the request id; no history data travels with this event.
     */
    fun OnQueryFaxHistoryDone(result: Boolean, reqId: String) {
        try {
            OnQueryFaxHistoryDoneImpl(result, reqId)
        } catch (e: Throwable) {
            val currentThread = Thread.currentThread()
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(currentThread, e)
        }
    }
    private fun OnQueryFaxHistoryDoneImpl(result: Boolean, reqId: String) {
        val jobs = ListenerHub.getAll(
            TAG,
            "OnQueryFaxHistoryDoneImpl begin",
            emptyArray<Any?>(),
            this,
            "getAll(...)",
        )
        for (listener in jobs) {
            if (listener is FaxEventListener) listener.onQueryFaxHistoryDone(result, reqId)
        }
        Logger.e(TAG, "OnQueryFaxHistoryDoneImpl end")
    }

    /**
     * Same shape as OnFollowupFaxDone: Boolean result, nullable fax payload, then reqId.
     */
    fun OnRecoverFaxDone(result: Boolean, updatedFax: ByteArray?, reqId: String) {
        try {
            OnRecoverFaxDoneImpl(result, updatedFax, reqId)
        } catch (e: Throwable) {
            val currentThread = Thread.currentThread()
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(currentThread, e)
        }
    }
    private fun OnRecoverFaxDoneImpl(result: Boolean, updatedFax: ByteArray?, reqId: String) {
        val jobs = ListenerHub.getAll(
            TAG,
            "OnRecoverFaxDoneImpl begin",
            emptyArray<Any?>(),
            this,
            "getAll(...)",
        )
        for (listener in jobs) {
            if (listener is FaxEventListener) listener.onRecoverFaxDone(result, updatedFax, reqId)
        }
        Logger.e(TAG, "OnRecoverFaxDoneImpl end")
    }

    /**
     * reqId, Int result and the nullable cover are forwarded in that order.
     */
    fun OnRequestAddCover(reqId: String, result: Int, cover: ByteArray?) {
        try {
            OnRequestAddCoverImpl(reqId, result, cover)
        } catch (e: Throwable) {
            val currentThread = Thread.currentThread()
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(currentThread, e)
        }
    }
    private fun OnRequestAddCoverImpl(reqId: String, result: Int, cover: ByteArray?) {
        val jobs = ListenerHub.getAll(
            TAG,
            "OnRequestAddCoverImpl begin",
            emptyArray<Any?>(),
            this,
            "getAll(...)",
        )
        for (listener in jobs) {
            if (listener is FaxEventListener) listener.onRequestAddCover(reqId, result, cover)
        }
        Logger.e(TAG, "OnRequestAddCoverImpl end")
    }

    /**
     * This entry point has no Done suffix, but it dispatches to onRequestAllCoverTemplateDone.
     */
    fun OnRequestAllCoverTemplate(reqId: String, result: Int) {
        try {
            OnRequestAllCoverTemplateImpl(reqId, result)
        } catch (e: Throwable) {
            val currentThread = Thread.currentThread()
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(currentThread, e)
        }
    }
    private fun OnRequestAllCoverTemplateImpl(reqId: String, result: Int) {
        val jobs = ListenerHub.getAll(
            TAG,
            "OnRequestAllCoverTemplateImpl begin",
            emptyArray<Any?>(),
            this,
            "getAll(...)",
        )
        for (listener in jobs) {
            if (listener is FaxEventListener) listener.onRequestAllCoverTemplateDone(reqId, result)
        }
        Logger.e(TAG, "OnRequestAllCoverTemplateImpl end")
    }

    /**
     * Forwards two separate nullable payloads, param and covers, after reqId and result.
     */
    fun OnRequestCoverByPage(reqId: String, result: Int, param: ByteArray?, covers: ByteArray?) {
        try {
            OnRequestCoverByPageImpl(reqId, result, param, covers)
        } catch (e: Throwable) {
            val currentThread = Thread.currentThread()
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(currentThread, e)
        }
    }
    private fun OnRequestCoverByPageImpl(reqId: String, result: Int, param: ByteArray?, covers: ByteArray?) {
        val jobs = ListenerHub.getAll(
            TAG,
            "OnRequestCoverByPageImpl begin",
            emptyArray<Any?>(),
            this,
            "getAll(...)",
        )
        for (listener in jobs) {
            if (listener is FaxEventListener) listener.onRequestCoverByPage(reqId, result, param, covers)
        }
        Logger.e(TAG, "OnRequestCoverByPageImpl end")
    }

    /**
     * Carries only the nullable response; there is no request id to match it against.
     */
    fun OnRequestDefaultCover(response: ByteArray?) {
        try {
            OnRequestDefaultCoverImpl(response)
        } catch (e: Throwable) {
            val currentThread = Thread.currentThread()
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(currentThread, e)
        }
    }
    private fun OnRequestDefaultCoverImpl(response: ByteArray?) {
        val jobs = ListenerHub.getAll(
            TAG,
            "OnRequestDefaultCoverImpl begin",
            emptyArray<Any?>(),
            this,
            "getAll(...)",
        )
        for (listener in jobs) {
            if (listener is FaxEventListener) listener.onRequestDefaultCover(response)
        }
        Logger.e(TAG, "OnRequestDefaultCoverImpl end")
    }

    /**
     * coverIds may be null and is forwarded as is.
     */
    fun OnRequestDeleteCover(reqId: String, result: Int, coverIds: List<String>?) {
        try {
            OnRequestDeleteCoverImpl(reqId, result, coverIds)
        } catch (e: Throwable) {
            val currentThread = Thread.currentThread()
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(currentThread, e)
        }
    }
    private fun OnRequestDeleteCoverImpl(reqId: String, result: Int, coverIds: List<String>?) {
        val jobs = ListenerHub.getAll(
            TAG,
            "OnRequestDeleteCoverImpl begin",
            emptyArray<Any?>(),
            this,
            "getAll(...)",
        )
        for (listener in jobs) {
            if (listener is FaxEventListener) listener.onRequestDeleteCover(reqId, result, coverIds)
        }
        Logger.e(TAG, "OnRequestDeleteCoverImpl end")
    }

    /**
     * Same argument shape as OnRequestAddCover: reqId, Int result, nullable cover.
     */
    fun OnRequestEditCover(reqId: String, result: Int, cover: ByteArray?) {
        try {
            OnRequestEditCoverImpl(reqId, result, cover)
        } catch (e: Throwable) {
            val currentThread = Thread.currentThread()
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(currentThread, e)
        }
    }
    private fun OnRequestEditCoverImpl(reqId: String, result: Int, cover: ByteArray?) {
        val jobs = ListenerHub.getAll(
            TAG,
            "OnRequestEditCoverImpl begin",
            emptyArray<Any?>(),
            this,
            "getAll(...)",
        )
        for (listener in jobs) {
            if (listener is FaxEventListener) listener.onRequestEditCover(reqId, result, cover)
        }
        Logger.e(TAG, "OnRequestEditCoverImpl end")
    }

    /**
     * param and response are both forwarded unchanged to onRequestUpdateDefaultState.
     */
    fun OnRequestUpdateDefaultState(param: ByteArray?, response: ByteArray?) {
        try {
            OnRequestUpdateDefaultStateImpl(param, response)
        } catch (e: Throwable) {
            val currentThread = Thread.currentThread()
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(currentThread, e)
        }
    }
    private fun OnRequestUpdateDefaultStateImpl(param: ByteArray?, response: ByteArray?) {
        val jobs = ListenerHub.getAll(
            TAG,
            "OnRequestUpdateDefaultStateImpl begin",
            emptyArray<Any?>(),
            this,
            "getAll(...)",
        )
        for (listener in jobs) {
            if (listener is FaxEventListener) listener.onRequestUpdateDefaultState(param, response)
        }
        Logger.e(TAG, "OnRequestUpdateDefaultStateImpl end")
    }

    /**
     * Forwards the Boolean outcome and the req string to onResendFaxDone.
     */
    fun OnResendFaxDone(result: Boolean, req: String) {
        try {
            OnResendFaxDoneImpl(result, req)
        } catch (e: Throwable) {
            val currentThread = Thread.currentThread()
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(currentThread, e)
        }
    }
    private fun OnResendFaxDoneImpl(result: Boolean, req: String) {
        val jobs = ListenerHub.getAll(
            TAG,
            "OnResendFaxDoneImpl begin",
            emptyArray<Any?>(),
            this,
            "getAll(...)",
        )
        for (listener in jobs) {
            if (listener is FaxEventListener) listener.onResendFaxDone(result, req)
        }
        Logger.e(TAG, "OnResendFaxDoneImpl end")
    }

    /**
     * Its Impl logs under the text onSendFaxDoneImpl with a lowercase first letter, so a log
     * search for OnSendFaxDoneImpl does not find these lines.
     */
    fun OnSendFaxDone(result: ByteArray?) {
        try {
            OnSendFaxDoneImpl(result)
        } catch (e: Throwable) {
            val currentThread = Thread.currentThread()
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(currentThread, e)
        }
    }
    private fun OnSendFaxDoneImpl(result: ByteArray?) {
        val jobs = ListenerHub.getAll(
            TAG,
            "onSendFaxDoneImpl begin",
            emptyArray<Any?>(),
            this,
            "getAll(...)",
        )
        for (listener in jobs) {
            if (listener is FaxEventListener) listener.onSendFaxDone(result)
        }
        Logger.e(TAG, "onSendFaxDoneImpl end")
    }

    /**
     * settings is a Long, forwarded as is to onSettingsUpdated.
     */
    fun OnSettingsUpdated(settings: Long) {
        try {
            OnSettingsUpdatedImpl(settings)
        } catch (e: Throwable) {
            val currentThread = Thread.currentThread()
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(currentThread, e)
        }
    }
    private fun OnSettingsUpdatedImpl(settings: Long) {
        val jobs = ListenerHub.getAll(
            TAG,
            "OnSettingsUpdatedImpl begin",
            emptyArray<Any?>(),
            this,
            "getAll(...)",
        )
        for (listener in jobs) {
            if (listener is FaxEventListener) listener.onSettingsUpdated(settings)
        }
        Logger.e(TAG, "OnSettingsUpdatedImpl end")
    }

    /**
     * relation is a Long, forwarded unchanged to onShareRelationUpdated.
     */
    fun OnShareRelationUpdated(relation: Long) {
        try {
            OnShareRelationUpdatedImpl(relation)
        } catch (e: Throwable) {
            val currentThread = Thread.currentThread()
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(currentThread, e)
        }
    }
    private fun OnShareRelationUpdatedImpl(relation: Long) {
        val jobs = ListenerHub.getAll(
            TAG,
            "OnShareRelationUpdatedImpl begin",
            emptyArray<Any?>(),
            this,
            "getAll(...)",
        )
        for (listener in jobs) {
            if (listener is FaxEventListener) listener.onShareRelationUpdated(relation)
        }
        Logger.e(TAG, "OnShareRelationUpdatedImpl end")
    }

    /**
     * Forwards faxId, reqId and the Int result to onSyncNoteDone, in that order.
     */
    fun OnSyncNoteDone(faxId: String, reqId: String, result: Int) {
        try {
            OnSyncNoteDoneImpl(faxId, reqId, result)
        } catch (e: Throwable) {
            val currentThread = Thread.currentThread()
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(currentThread, e)
        }
    }
    private fun OnSyncNoteDoneImpl(faxId: String, reqId: String, result: Int) {
        val jobs = ListenerHub.getAll(
            TAG,
            "OnSyncNoteDoneImpl begin",
            emptyArray<Any?>(),
            this,
            "getAll(...)",
        )
        for (listener in jobs) {
            if (listener is FaxEventListener) listener.onSyncNoteDone(faxId, reqId, result)
        }
        Logger.e(TAG, "OnSyncNoteDoneImpl end")
    }

    /**
     * The inverse of OnBlockFaxNumber, with the same Boolean and String arguments.
     */
    fun OnUnblockFaxNumber(result: Boolean, req: String) {
        try {
            OnUnblockFaxNumberImpl(result, req)
        } catch (e: Throwable) {
            val currentThread = Thread.currentThread()
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(currentThread, e)
        }
    }
    private fun OnUnblockFaxNumberImpl(result: Boolean, req: String) {
        val jobs = ListenerHub.getAll(
            TAG,
            "OnUnblockFaxNumberImpl begin",
            emptyArray<Any?>(),
            this,
            "getAll(...)",
        )
        for (listener in jobs) {
            if (listener is FaxEventListener) listener.onUnblockFaxNumber(result, req)
        }
        Logger.e(TAG, "OnUnblockFaxNumberImpl end")
    }

    /**
     * Like OnDraftCountUpdated, this carries no value; listeners are only told that the unread
     * count changed.
     */
    fun OnUnreadCountUpdated() {
        try {
            OnUnreadCountUpdatedImpl()
        } catch (e: Throwable) {
            val currentThread = Thread.currentThread()
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(currentThread, e)
        }
    }
    private fun OnUnreadCountUpdatedImpl() {
        val jobs = ListenerHub.getAll(
            TAG,
            "OnUnreadCountUpdatedImpl begin",
            emptyArray<Any?>(),
            this,
            "getAll(...)",
        )
        for (listener in jobs) {
            if (listener is FaxEventListener) listener.onUnreadCountUpdated()
        }
        Logger.e(TAG, "OnUnreadCountUpdatedImpl end")
    }

    /**
     * Forwards the Boolean outcome and reqId to onUpdateFaxReadStatusDone; no fax payload is
     * included.
     */
    fun OnUpdateFaxReadStatusDone(result: Boolean, reqId: String) {
        try {
            OnUpdateFaxReadStatusDoneImpl(result, reqId)
        } catch (e: Throwable) {
            val currentThread = Thread.currentThread()
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(currentThread, e)
        }
    }
    private fun OnUpdateFaxReadStatusDoneImpl(result: Boolean, reqId: String) {
        val jobs = ListenerHub.getAll(
            TAG,
            "OnUpdateFaxReadStatusDoneImpl begin",
            emptyArray<Any?>(),
            this,
            "getAll(...)",
        )
        for (listener in jobs) {
            if (listener is FaxEventListener) listener.onUpdateFaxReadStatusDone(result, reqId)
        }
        Logger.e(TAG, "OnUpdateFaxReadStatusDoneImpl end")
    }

}
