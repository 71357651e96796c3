/*
 * Routes call log events to registered listeners. A single, lazily created instance receives each
 * event through a public On method. That method wraps a private Impl method in a catch-all. The
 * Impl method turns raw arguments into listener types and calls the matching method on every
 * CallLogListener in the inherited mListenerList. Byte array arguments are parsed as protobuf
 * parameter lists, and a nonzero Long handle is wrapped as a CmmCallLog. nativeInit returns the
 * handle from nativeInitImpl, and nativeUninit passes the inherited mNativeHandler to
 * nativeUninitImpl.
 */
package us.zoom.zphone.zpbx.history

import androidx.annotation.Keep
import com.belrozo.videobox.ptapp.PhoneProtos
import java.io.IOException
import us.zoom.proguard.IListener2
import us.zoom.proguard.Logger4 as ZMLog
import us.zoom.zphone.server.ISIPBaseListenerUI

/**
 * Keep stops code shrinking from removing or renaming this class, so its members stay reachable
 * under the names used here.
 */
@Keep
class CmmCallLogServiceSinkUI private constructor(): ISIPBaseListenerUI() {
    companion object {
        const val TAG = "CmmCallLogServiceSinkUI"

        /**
         * Holds the one instance once getInstance has created it, and stays null until the first
         * call.
         */
        private var mInstance: CmmCallLogServiceSinkUI? = null

        @JvmStatic
        fun getInstance(): CmmCallLogServiceSinkUI {
            // Creation happens inside a lock on the class object, so two threads calling at once
            // cannot both see null and build two instances. The private constructor leaves this as
            // the only way to get an instance.
            synchronized(CmmCallLogServiceSinkUI::class.java) {
                if (mInstance == null) {
                    mInstance = CmmCallLogServiceSinkUI()
                }
            }
            // By this point mInstance is non-null, because it is set before the lock is released
            // and nothing in this class clears it.
            return mInstance!!
        }
    }

    /**
     * Only listeners that implement this interface receive events, and the dispatch loops skip any
     * other entries in the listener list. Request-completion callbacks get reqId and errorCode
     * passed through unchanged.
     */
    interface CallLogListener : IListener2 {
        fun onUnreadCountChanged(count: Int)

        fun onTrashCountChanged(count: Int)

        /**
         * The dispatcher calls this only when the payload parsed and holds at least one entry, so
         * phoneNumbers is never an empty list here.
         */
        fun onUnblockPhoneNumberDone(retCode: Int, phoneNumbers: PhoneProtos.CmmSIPCallUnblockNumberParamList?)

        fun onBlockPhoneNumberDone(retCode: Int, phoneNumbers: PhoneProtos.CmmSIPCallBlockNumberParamList?)

        /**
         * callLog is null when the completion carried a zero handle.
         */
        fun onRequestCallLogByIDDone(reqId: String?, errorCode: Int, callLogId: String?, callLog: CmmCallLog?)

        /**
         * Receives the unblock parameter list type, not a separate spam type, because the
         * dispatcher parses the payload that way.
         */
        fun onMarkPhoneNumbersNotSpamDone(retCode: Int, phoneNumbers: PhoneProtos.CmmSIPCallUnblockNumberParamList?)

        fun onRequestSyncCallLogDataDone(reqId: String?, errorCode: Int)

        fun onRequestClearUnreadCountDone(reqId: String?, errorCode: Int)

        fun onRequestDeleteCallLogDone(reqId: String?, errorCode: Int, deleteData: List<String>?)

        fun onRequestRecoverAllCallLogDone(reqId: String?, errorCode: Int)

        fun onRequestRecoverCallLogDone(reqId: String?, errorCode: Int)

        fun onRequestClearCallLogDone(reqId: String?, errorCode: Int)

        fun onOldCallLogInfoUpdated(isTrash: Boolean)

        fun onQualifiedCallSummary(callSummaryId: String?, callLogId: String?)
    }

    /**
     * Returns whatever nativeInitImpl yields, with no check for zero at this level.
     */
    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    /**
     * Implements every CallLogListener method as a no-op, so a subclass can override only the
     * events it needs and leave the rest alone.
     */
    open class DefaultCallLogListener: CallLogListener {
        override fun onUnreadCountChanged(count: Int) {}

        override fun onUnblockPhoneNumberDone(retCode: Int, phoneNumbers: PhoneProtos.CmmSIPCallUnblockNumberParamList?) {}

        override fun onRequestCallLogByIDDone(reqId: String?, errorCode: Int, callLogId: String?, callLog: CmmCallLog?) { }

        override fun onRequestDeleteCallLogDone(reqId: String?, errorCode: Int, deleteData: List<String>?) {}

        override fun onMarkPhoneNumbersNotSpamDone(retCode: Int, phoneNumbers: PhoneProtos.CmmSIPCallUnblockNumberParamList?) {}

        override fun onBlockPhoneNumberDone(retCode: Int, phoneNumbers: PhoneProtos.CmmSIPCallBlockNumberParamList?) {}

        override fun onRequestClearUnreadCountDone(reqId: String?, errorCode: Int) {}

        override fun onRequestRecoverAllCallLogDone(reqId: String?, errorCode: Int) {}

        override fun onRequestSyncCallLogDataDone(reqId: String?, errorCode: Int) {}

        override fun onQualifiedCallSummary(callSummaryId: String?, callLogId: String?) {}

        override fun onOldCallLogInfoUpdated(isTrash: Boolean) {}

        override fun onRequestRecoverCallLogDone(reqId: String?, errorCode: Int) {}

        override fun onRequestClearCallLogDone(reqId: String?, errorCode: Int) {}

        override fun onTrashCountChanged(count: Int) {}
    }

    /**
     * Releases the native side only when initialized() reports true. It then resets mNativeHandler
     * to 0 so the released handle is not kept in the field.
     */
    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0
        }
    }

    private external fun nativeInitImpl(): Long

    private external fun nativeUninitImpl(nativeHandle: Long)

    /**
     * Every public On method follows this shape. It runs the matching Impl method and catches any
     * Throwable, including errors, so nothing propagates to the caller. The throwable goes to the
     * default uncaught exception handler for the current thread if one is set, and is otherwise
     * dropped without a trace. The calling thread keeps running either way.
     */
    fun OnQualifiedCallSummary(callSummaryId: String?, callLogId: String?) {
        try {
            onQualifiedCallSummaryImpl(callSummaryId, callLogId)
        } catch (throwable: Throwable) {
            val currentThread = Thread.currentThread()
            Thread.getDefaultUncaughtExceptionHandler()?.apply {
                uncaughtException(currentThread, throwable)
            }
        }
    }

    fun OnOldCallLogInfoUpdated(isTrash: Boolean) {
        try {
            onOldCallLogInfoUpdatedImpl(isTrash)
        } catch (throwable: Throwable) {
            val currentThread = Thread.currentThread()
            Thread.getDefaultUncaughtExceptionHandler()?.apply {
                uncaughtException(currentThread, throwable)
            }
        }
    }

    fun OnUnreadCountChanged(count: Int) {
        try {
            onUnreadCountChangedImpl(count)
        } catch (throwable: Throwable) {
            val currentThread = Thread.currentThread()
            Thread.getDefaultUncaughtExceptionHandler()?.apply {
                uncaughtException(currentThread, throwable)
            }
        }
    }

    fun OnTrashCountChanged(count: Int) {
        try {
            onTrashCountChangedImpl(count)
        } catch (throwable: Throwable) {
            val currentThread = Thread.currentThread()
            Thread.getDefaultUncaughtExceptionHandler()?.apply {
                uncaughtException(currentThread, throwable)
            }
        }
    }

    /**
     * ret_code and phone_numbers are forwarded raw. Parsing happens in the Impl method, inside
     * this catch, so a runtime failure there is also caught.
     */
    fun OnUnblockPhoneNumberDone(ret_code: Int, phone_numbers: ByteArray) {
        try {
            onUnblockPhoneNumberDoneImpl(ret_code, phone_numbers)
        } catch (throwable: Throwable) {
            val currentThread = Thread.currentThread()
            Thread.getDefaultUncaughtExceptionHandler()?.apply {
                uncaughtException(currentThread, throwable)
            }
        }
    }

    fun OnBlockPhoneNumberDone(retCode: Int, phoneNumbers: ByteArray) {
        try {
            onBlockPhoneNumberDoneImpl(retCode, phoneNumbers)
        } catch (throwable: Throwable) {
            val currentThread = Thread.currentThread()
            Thread.getDefaultUncaughtExceptionHandler()?.apply {
                uncaughtException(currentThread, throwable)
            }
        }
    }

    fun OnMarkPhoneNumbersNotSpamDone(retCode: Int, phoneNumbers: ByteArray) {
        try {
            onMarkPhoneNumbersNotSpamDoneImpl(retCode, phoneNumbers)
        } catch (throwable: Throwable) {
            val currentThread = Thread.currentThread()
            Thread.getDefaultUncaughtExceptionHandler()?.apply {
                uncaughtException(currentThread, throwable)
            }
        }
    }

    /**
     * A callLogNativeHandle of 0 means the result has no call log. The Impl method turns that into
     * a null CmmCallLog.
     */
    fun OnRequestCallLogByIDDone(reqId: String, errorCode: Int, callLogId: String?, callLogNativeHandle: Long) {
        try {
            onRequestCallLogByIDDoneImpl(reqId, errorCode, callLogId, callLogNativeHandle)
        } catch (throwable: Throwable) {
            val currentThread = Thread.currentThread()
            Thread.getDefaultUncaughtExceptionHandler()?.apply {
                uncaughtException(currentThread, throwable)
            }
        }
    }

    fun OnRequestRecoverCallLogDone(reqId: String, errorCode: Int) {
        try {
            onRequestRecoverCallLogDoneImpl(reqId, errorCode)
        } catch (throwable: Throwable) {
            val currentThread = Thread.currentThread()
            Thread.getDefaultUncaughtExceptionHandler()?.apply {
                uncaughtException(currentThread, throwable)
            }
        }
    }

    /**
     * deleteData is forwarded as the same list object to every listener.
     */
    fun OnRequestDeleteCallLogDone(reqId: String, errorCode: Int, deleteData: List<String>) {
        try {
            onRequestDeleteCallLogDoneImpl(reqId, errorCode, deleteData)
        } catch (throwable: Throwable) {
            val currentThread = Thread.currentThread()
            Thread.getDefaultUncaughtExceptionHandler()?.apply {
                uncaughtException(currentThread, throwable)
            }
        }
    }

    fun OnRequestClearCallLogDone(reqId: String, errorCode: Int) {
        try {
            onRequestClearCallLogDoneImpl(reqId, errorCode)
        } catch (throwable: Throwable) {
            val currentThread = Thread.currentThread()
            Thread.getDefaultUncaughtExceptionHandler()?.apply {
                uncaughtException(currentThread, throwable)
            }
        }
    }

    fun OnRequestClearUnreadCountDone(reqId: String, errorCode: Int) {
        try {
            onRequestClearUnreadCountDoneImpl(reqId, errorCode)
        } catch (throwable: Throwable) {
            val currentThread = Thread.currentThread()
            Thread.getDefaultUncaughtExceptionHandler()?.apply {
                uncaughtException(currentThread, throwable)
            }
        }
    }

    fun OnRequestRecoverAllCallLogDone(reqId: String, errorCode: Int) {
        try {
            onRequestRecoverAllCallLogDoneImpl(reqId, errorCode)
        } catch (throwable: Throwable) {
            val currentThread = Thread.currentThread()
            Thread.getDefaultUncaughtExceptionHandler()?.apply {
                uncaughtException(currentThread, throwable)
            }
        }
    }

    fun OnRequestSyncCallLogDataDone(reqId: String, errorCode: Int) {
        try {
            onRequestSyncCallLogDataDoneImpl(reqId, errorCode)
        } catch (throwable: Throwable) {
            val currentThread = Thread.currentThread()
            Thread.getDefaultUncaughtExceptionHandler()?.apply {
                uncaughtException(currentThread, throwable)
            }
        }
    }

    /**
     * Listeners are called in the order mListenerList.getAll yields them, on the calling thread.
     * An exception from one listener ends the loop, so later listeners miss the event, and the
     * exception then reaches the catch in OnQualifiedCallSummary.
     */
    private fun onQualifiedCallSummaryImpl(callSummaryId: String?, callLogId: String?) {
        ZMLog.e(TAG, "onQualifiedCallSummaryImpl begin: callSummaryId = {$callSummaryId}, callLogId = {$callLogId}")
        for (listener in mListenerList.getAll()) {
            if (listener is CallLogListener) {
                listener.onQualifiedCallSummary(callSummaryId, callLogId)
            }
        }
        ZMLog.e(TAG, "onQualifiedCallSummaryImpl end")
    }

    /**
     * isTrash is passed to each listener unchanged.
     */
    private fun onOldCallLogInfoUpdatedImpl(isTrash: Boolean) {
        ZMLog.e(TAG, "onOldCallLogInfoUpdatedImpl begin")
        for (listener in mListenerList.getAll()) {
            if (listener is CallLogListener) {
                listener.onOldCallLogInfoUpdated(isTrash)
            }
        }
        ZMLog.e(TAG, "onOldCallLogInfoUpdatedImpl end")
    }

    /**
     * The count is passed on as received, with no range check, and a zero count is delivered like
     * any other value.
     */
    private fun onUnreadCountChangedImpl(count: Int) {
        ZMLog.e(TAG, "onUnreadCountChangedImpl begin")
        for (listener in mListenerList.getAll()) {
            if (listener is CallLogListener) {
                listener.onUnreadCountChanged(count)
            }
        }
        ZMLog.e(TAG, "onUnreadCountChangedImpl end")
    }

    /**
     * Same flow as the unread count, delivered to onTrashCountChanged.
     */
    private fun onTrashCountChangedImpl(count: Int) {
        ZMLog.e(TAG, "onTrashCountChangedImpl begin")
        for (listener in mListenerList.getAll()) {
            if (listener is CallLogListener) {
                listener.onTrashCountChanged(count)
            }
        }
        ZMLog.e(TAG, "onTrashCountChangedImpl end")
    }

    /**
     * Parses the payload before touching listeners, so malformed bytes never reach them.
     */
    private fun onUnblockPhoneNumberDoneImpl(retCode: Int, data: ByteArray) {
        ZMLog.e(TAG, "onUnblockPhoneNumberDoneImpl begin")
        val phoneNumbers: PhoneProtos.CmmSIPCallUnblockNumberParamList?
        try {
            // parseFrom reports malformed input as an IOException subclass. An empty array parses
            // to a list with no entries, which the paramsCount check below then filters out.
            phoneNumbers = PhoneProtos.CmmSIPCallUnblockNumberParamList.parseFrom(data)
        } catch (e: IOException) {
            ZMLog.b(TAG, e, "onUnblockPhoneNumberDoneImpl, parse content failed!")
            // On a parse failure no listener is told and the end message is skipped.
            return
        }

        // Only a list with at least one entry is dispatched. For example, a payload with two
        // params gives paramsCount 2 and every CallLogListener is called. Zero entries means the
        // event is silently dropped and no end message is written.
        if (phoneNumbers != null && phoneNumbers.paramsCount != 0) {
            for (listener in mListenerList.getAll()) {
                if (listener is CallLogListener) {
                    listener.onUnblockPhoneNumberDone(retCode, phoneNumbers)
                }
            }
            ZMLog.e(TAG, "onUnblockPhoneNumberDoneImpl end")
        }
    }

    private fun onBlockPhoneNumberDoneImpl(retCode: Int, data: ByteArray) {
        ZMLog.e(TAG, "onBlockPhoneNumberDoneImpl begin")
        val phoneNumbers: PhoneProtos.CmmSIPCallBlockNumberParamList?
        try {
            // Same flow as the unblock case, but using the block parameter list type and
            // onBlockPhoneNumberDone.
            phoneNumbers = PhoneProtos.CmmSIPCallBlockNumberParamList.parseFrom(data)
        } catch (e: IOException) {
            ZMLog.b(TAG, e, "onBlockPhoneNumberDoneImpl, parse content failed!")
            return
        }

        if (phoneNumbers != null && phoneNumbers.paramsCount != 0) {
            for (listener in mListenerList.getAll()) {
                if (listener is CallLogListener) {
                    listener.onBlockPhoneNumberDone(retCode, phoneNumbers)
                }
            }
            ZMLog.e(TAG, "onBlockPhoneNumberDoneImpl end")
        }
    }

    private fun onMarkPhoneNumbersNotSpamDoneImpl(retCode: Int, data: ByteArray) {
        ZMLog.e(TAG, "onMarkPhoneNumbersNotSpamDoneImpl begin")
        val phoneNumbers: PhoneProtos.CmmSIPCallUnblockNumberParamList?
        try {
            // Parsed as the unblock parameter list type to match the listener signature for this
            // event. The parse-failure and empty-list rules are the same as for unblocking.
            phoneNumbers = PhoneProtos.CmmSIPCallUnblockNumberParamList.parseFrom(data)
        } catch (e: IOException) {
            ZMLog.b(TAG, e, "onMarkPhoneNumbersNotSpamDoneImpl, parse content failed!")
            return
        }

        if (phoneNumbers != null && phoneNumbers.paramsCount != 0) {
            for (listener in mListenerList.getAll()) {
                if (listener is CallLogListener) {
                    listener.onMarkPhoneNumbersNotSpamDone(retCode, phoneNumbers)
                }
            }
            ZMLog.e(TAG, "onMarkPhoneNumbersNotSpamDoneImpl end")
        }
    }

    private fun onRequestCallLogByIDDoneImpl(
        reqId: String,
        res: Int,
        callLogId: String?,
        callLogNativeHandle: Long
    ) {
        // Builds the begin message by hand so that reqId, errorCode, callLogId and the raw handle
        // all appear in it. A null callLogId is appended as the text null.
        val sb = StringBuilder("onRequestCallLogByIDDoneImpl begin: reqId = {")
        sb.append(reqId).append("}, errorCode = {")
        sb.append(res).append("}, callLogId = {")
        sb.append(callLogId).append("}, callLogNativeHandle = {")
        sb.append(callLogNativeHandle).append("}")
        ZMLog.e(TAG, sb.toString())

        // A zero handle gives null; any other value is wrapped once, outside the loop. For
        // example, handle 0 gives every listener a null callLog, while a nonzero handle gives all
        // of them one shared CmmCallLog instance.
        val callLog = if (callLogNativeHandle != 0L) CmmCallLog(callLogNativeHandle) else null

        for (listener in mListenerList.getAll()) {
            if (listener is CallLogListener) {
                // res is passed as the errorCode argument without interpretation, so listeners
                // must check it themselves alongside callLog.
                listener.onRequestCallLogByIDDone(reqId, res, callLogId, callLog)
            }
        }
        ZMLog.e(TAG, "onRequestCallLogByIDDoneImpl end")
    }

    private fun onRequestRecoverCallLogDoneImpl(reqId: String, errorCode: Int) {
        // The begin message records only reqId and errorCode.
        var sb = StringBuilder("onRequestRecoverCallLogDoneImpl begin: reqId = {")
        sb.append(reqId).append("}, errorCode = {")
        sb.append(errorCode).append("}")
        ZMLog.e(TAG, sb.toString())

        // Each CallLogListener receives reqId and errorCode unchanged, with no filtering on the
        // error value.
        for (listener in mListenerList.getAll()) {
            if (listener is CallLogListener) {
                listener.onRequestRecoverCallLogDone(reqId, errorCode)
            }
        }
        ZMLog.e(TAG, "onRequestRecoverCallLogDoneImpl end")
    }

    private fun onRequestDeleteCallLogDoneImpl(reqId: String, errorCode: Int, deleteData: List<String>) {
        // deleteData is not written to the message. Listeners get the list exactly as passed in.
        var sb = StringBuilder("onRequestDeleteCallLogDoneImpl begin: reqId = {")
        sb.append(reqId).append("}, errorCode = {")
        sb.append(errorCode).append("}")
        ZMLog.e(TAG, sb.toString())

        // Dispatch is not skipped for an empty deleteData, so listeners may receive an empty list
        // together with any errorCode.
        for (listener in mListenerList.getAll()) {
            if (listener is CallLogListener) {
                listener.onRequestDeleteCallLogDone(reqId, errorCode, deleteData)
            }
        }
        ZMLog.e(TAG, "onRequestDeleteCallLogDoneImpl end")
    }

    /**
     * Same begin and end messages as the other request completions, with reqId and errorCode.
     */
    private fun onRequestClearUnreadCountDoneImpl(reqId: String, errorCode: Int) {
        var sb = StringBuilder("onRequestClearUnreadCountDoneImpl begin: reqId = {")
        sb.append(reqId).append("}, errorCode = {")
        sb.append(errorCode).append("}")
        ZMLog.e(TAG, sb.toString())

        // Every CallLogListener receives reqId and errorCode unchanged. This event does not carry
        // the resulting unread count; that comes through onUnreadCountChanged.
        for (listener in mListenerList.getAll()) {
            if (listener is CallLogListener) {
                listener.onRequestClearUnreadCountDone(reqId, errorCode)
            }
        }
        ZMLog.e(TAG, "onRequestClearUnreadCountDoneImpl end")
    }

    /**
     * Reports completion of a clear request with only reqId and errorCode.
     */
    private fun onRequestClearCallLogDoneImpl(reqId: String, errorCode: Int) {
        var sb = StringBuilder("onRequestClearCallLogDoneImpl begin: reqId = {")
        sb.append(reqId).append("}, errorCode = {")
        sb.append(errorCode).append("}")
        ZMLog.e(TAG, sb.toString())

        // Same dispatch order and failure behaviour as the other loops: a throwing listener stops
        // the remaining ones.
        for (listener in mListenerList.getAll()) {
            if (listener is CallLogListener) {
                listener.onRequestClearCallLogDone(reqId, errorCode)
            }
        }
        ZMLog.e(TAG, "onRequestClearCallLogDoneImpl end")
    }

    /**
     * Reports completion of the recover-all request, which is separate from the single recover
     * completion above.
     */
    private fun onRequestRecoverAllCallLogDoneImpl(reqId: String, errorCode: Int) {
        var sb = StringBuilder("onRequestRecoverAllCallLogDoneImpl begin: reqId = {")
        sb.append(reqId).append("}, errorCode = {")
        sb.append(errorCode).append("}")
        ZMLog.e(TAG, sb.toString())

        // Listeners get reqId and errorCode as received, without checking errorCode here.
        for (listener in mListenerList.getAll()) {
            if (listener is CallLogListener) {
                listener.onRequestRecoverAllCallLogDone(reqId, errorCode)
            }
        }
        ZMLog.e(TAG, "onRequestRecoverAllCallLogDoneImpl end")
    }

    /**
     * Sync completion carries nothing beyond reqId and errorCode.
     */
    private fun onRequestSyncCallLogDataDoneImpl(reqId: String, errorCode: Int) {
        var sb = StringBuilder("onRequestSyncCallLogDataDoneImpl begin: reqId = {")
        sb.append(reqId).append("}, errorCode = {")
        sb.append(errorCode).append("}")
        ZMLog.e(TAG, sb.toString())

        // Each CallLogListener is called in turn. An exception stops the loop and goes to
        // OnRequestSyncCallLogDataDone's catch, and the end message is then not written.
        for (listener in mListenerList.getAll()) {
            if (listener is CallLogListener) {
                listener.onRequestSyncCallLogDataDone(reqId, errorCode)
            }
        }
        ZMLog.e(TAG, "onRequestSyncCallLogDataDoneImpl end")
    }
}
