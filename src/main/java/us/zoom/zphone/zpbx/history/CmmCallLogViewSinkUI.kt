/*
 * Receives call-log view events through a single shared instance and passes each one to every
 * registered listener that implements CallLogListener. Each capitalised entry method delegates to
 * a private Impl method and passes any Throwable to the thread's default uncaught-exception
 * handler instead of letting it propagate. The Impl methods decode protobuf byte arrays into
 * CallLogWithIndex or CallLogItem lists. They then walk the inherited mListenerList, calling the
 * matching listener method and skipping entries of other types. The native side of the object is
 * created by nativeInit and released by nativeUninit, which also zeroes the inherited
 * mNativeHandler.
 */
package us.zoom.zphone.zpbx.history

import androidx.annotation.Keep
import com.belrozo.videobox.ptapp.PhoneProtos
import com.google.protobuf.InvalidProtocolBufferException
import us.zoom.proguard.CallLogConverter
import us.zoom.proguard.CallLogWithIndex
import us.zoom.proguard.IListener2
import us.zoom.proguard.Logger4 as Logger
import us.zoom.zphone.server.ISIPBaseListenerUI

@Keep
class CmmCallLogViewSinkUI private constructor() : ISIPBaseListenerUI() {

    /**
     * Only entries in mListenerList that implement this interface get these callbacks. Any other
     * listener type is ignored by every Impl method.
     */
    interface CallLogListener : IListener2 {
        fun onCallLogAdded(callLogList: List<CallLogWithIndex>)
        fun onCallLogAddedInOrder(callLogList: List<CallLogItem>, order: Int)
        fun onCallLogDataRequestDone(reqId: String?, errorCode: Int)
        fun onCallLogCleared()
        fun onCallLogUpdated(callLogList: List<CallLogItem>?)
        fun onRefreshDone(reqId: String?, errorCode: Int)
        fun onCallLogDeleted(callLogIdList: List<String>?)
        fun onLocalDataRemainedChanged()
        fun onWebDataRemainedChanged()
    }

    // No-op implementation of CallLogListener
    open class DefaultCallLogListener : CallLogListener {
        override fun onCallLogAdded(callLogList: List<CallLogWithIndex>){}
        override fun onCallLogAddedInOrder(callLogList: List<CallLogItem>, order: Int) {}
        override fun onCallLogDataRequestDone(reqId: String?, errorCode: Int) {}
        override fun onCallLogCleared() {}
        override fun onCallLogUpdated(callLogList: List<CallLogItem>?) {}
        override fun onRefreshDone(reqId: String?, errorCode: Int) {}
        override fun onCallLogDeleted(callLogIdList: List<String>?) {}
        override fun onLocalDataRemainedChanged() {}
        override fun onWebDataRemainedChanged() {}
    }

    companion object {
        const val TAG = "CmmCallLogViewSinkUI"

        /**
         * Created lazily on the first getInstance call. No code here resets it to null.
         */
        private var mInstance: CmmCallLogViewSinkUI? = null

        @JvmStatic
        fun getInstance(): CmmCallLogViewSinkUI {
            synchronized(CmmCallLogViewSinkUI::class.java) {
                if (mInstance == null) {
                    mInstance = CmmCallLogViewSinkUI()
                }
            }
            return mInstance!!
        }
    }

    /**
     * If no default uncaught-exception handler is installed, the safe call drops the Throwable
     * silently.
     */
    fun OnCallLogViewAdd(callLogList: ByteArray?) {
        try {
            onCallLogViewAddImpl(callLogList)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(
                Thread.currentThread(),
                e
            )
        }
    }

    fun OnCallLogViewAddInOrder(callLogList: ByteArray?, order: Int) {
        try {
            onCallLogViewAddInOrderImpl(callLogList, order)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(
                Thread.currentThread(),
                e
            )
        }
    }

    /**
     * reqId arrives non-null here, although listeners accept String? and may see null from other
     * sources.
     */
    fun OnRequestCallLogDataDone(reqId: String, errorCode: Int) {
        try {
            onRequestCallLogDataDoneImpl(reqId, errorCode)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(
                Thread.currentThread(),
                e
            )
        }
    }

    fun OnCallLogViewClear() {
        try {
            onCallLogViewClearImpl()
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(
                Thread.currentThread(),
                e
            )
        }
    }

    fun OnCallLogViewUpdate(callLogList: ByteArray?) {
        try {
            onCallLogViewUpdateImpl(callLogList)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(
                Thread.currentThread(),
                e
            )
        }
    }

    fun OnRequestRefreshDone(reqId: String, errorCode: Int) {
        try {
            onRequestRefreshDoneImpl(reqId, errorCode)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(
                Thread.currentThread(),
                e
            )
        }
    }

    /**
     * Receives ids directly as a list, so no protobuf decoding is involved for deletes.
     */
    fun OnCallLogViewDelete(callLogIdList: List<String>) {
        try {
            onCallLogViewDeleteImpl(callLogIdList)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(
                Thread.currentThread(),
                e
            )
        }
    }

    fun HasLocalDataRemainedChanged() {
        try {
            hasLocalDataRemainedChangedImpl()
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(
                Thread.currentThread(),
                e
            )
        }
    }

    fun HasWebDataRemainedChanged() {
        try {
            hasWebDataRemainedChangedImpl()
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(
                Thread.currentThread(),
                e
            )
        }
    }

    /**
     * Unlike the update and in-order paths, listeners are notified even when the payload is null,
     * empty or unparseable. In that case they receive an empty list.
     */
    private fun onCallLogViewAddImpl(callLogList: ByteArray?) {
        Logger.info(TAG, "onCallLogViewAddImpl begin")
        // Yields the proto's callLogs list. It is null when the bytes are missing or when parsing
        // fails, and a parse failure is logged.
        val clogWithIndexList = run {
            val cmmCallLogWithIndexProtoList = if (callLogList != null &&
                callLogList.isNotEmpty()) {
                try {
                    PhoneProtos.CmmCallLogWithIndexProtoList.parseFrom(callLogList)
                } catch (e: InvalidProtocolBufferException) {
                    Logger.error(TAG, e, "[onCallLogViewAddImpl]exception")
                    null
                }
            } else null

            cmmCallLogWithIndexProtoList?.callLogsList
        }

        // Wraps each proto entry in CallLogWithIndex, keeping the received order.
        val callLogWithIndexList = ArrayList<CallLogWithIndex>()
        clogWithIndexList?.forEach {
            callLogWithIndexList.add(CallLogWithIndex(it))
        }

        mListenerList.getAll().forEach {
            if (it is CallLogListener) {
                it.onCallLogAdded(callLogWithIndexList)
            }
        }
        Logger.info(TAG, "onCallLogViewAddImpl end")
    }

    /**
     * No listener is called when the payload is null, empty or invalid, or when the converter
     * returns null. The end line is logged only after listeners were notified. order is forwarded
     * unchanged.
     */
    private fun onCallLogViewAddInOrderImpl(callLogList: ByteArray?, order: Int) {
        Logger.info(TAG, "onCallLogViewAddInOrderImpl begin")
        val cmmCallLogProtoList = if (callLogList != null &&
            callLogList.isNotEmpty()) {
            try {
                PhoneProtos.CmmCallLogProtoList.parseFrom(callLogList)
            } catch (e: InvalidProtocolBufferException) {
                Logger.error(TAG, e, "[onCallLogViewAddInOrderImpl]exception")
                null
            }
        } else null

        if (cmmCallLogProtoList != null) {
            val convertedCallLogList = CallLogConverter.fromProtoList(cmmCallLogProtoList)
            if (convertedCallLogList != null) {
                mListenerList.getAll().forEach {
                    if (it is CallLogListener) {
                        it.onCallLogAddedInOrder(convertedCallLogList, order)
                    }
                }
                Logger.info(TAG, "onCallLogViewAddInOrderImpl end")
            }
        }
    }

    private fun onRequestCallLogDataDoneImpl(reqId: String, errorCode: Int) {
        Logger.info(TAG, "onRequestCallLogDataDoneImpl begin: reqId = {$reqId}, errorCode = {$errorCode}")
        mListenerList.getAll().forEach {
            if (it is CallLogListener) {
                it.onCallLogDataRequestDone(reqId, errorCode)
            }
        }
        Logger.info(TAG, "onRequestCallLogDataDoneImpl end")
    }

    private fun onCallLogViewClearImpl() {
        Logger.info(TAG, "onCallLogViewClearImpl begin")
        mListenerList.getAll().forEach {
            if (it is CallLogListener) {
                it.onCallLogCleared()
            }
        }
        Logger.info(TAG, "onCallLogViewClearImpl end")
    }

    /**
     * Same gating as the in-order path: listeners are skipped unless parsing and conversion both
     * succeed. onCallLogUpdated therefore never receives null from here, despite its nullable
     * parameter.
     */
    private fun onCallLogViewUpdateImpl(callLogList: ByteArray?) {
        Logger.info(TAG, "onCallLogViewUpdateImpl begin")
        val cmmCallLogProtoList = if (callLogList != null &&
            callLogList.isNotEmpty()) {
            try {
                PhoneProtos.CmmCallLogProtoList.parseFrom(callLogList)
            } catch (e: InvalidProtocolBufferException) {
                Logger.error(TAG, e, "[onCallLogViewUpdateImpl]exception")
                null
            }
        } else null

        if (cmmCallLogProtoList != null) {
            val convertedCallLogList = CallLogConverter.fromProtoList(cmmCallLogProtoList)
            if (convertedCallLogList != null) {
                mListenerList.getAll().forEach {
                    if (it is CallLogListener) {
                        it.onCallLogUpdated(convertedCallLogList)
                    }
                }
                Logger.info(TAG, "onCallLogViewUpdateImpl end")
            }
        }
    }

    private fun onRequestRefreshDoneImpl(reqId: String, errorCode: Int) {
        Logger.info(TAG, "onRequestRefreshDoneImpl begin: reqId = {$reqId}, errorCode = {$errorCode}")
        mListenerList.getAll().forEach {
            if (it is CallLogListener) {
                it.onRefreshDone(reqId, errorCode)
            }
        }
        Logger.info(TAG, "onRequestRefreshDoneImpl end")
    }

    /**
     * The id list is handed to listeners as received, without copying or filtering.
     */
    private fun onCallLogViewDeleteImpl(callLogIdList: List<String>) {
        Logger.info(TAG, "onCallLogViewDeleteImpl begin")
        mListenerList.getAll().forEach {
            if (it is CallLogListener) {
                it.onCallLogDeleted(callLogIdList)
            }
        }
        Logger.info(TAG, "onCallLogViewDeleteImpl end")
    }

    /**
     * Carries no payload. Listeners must query the view, for example hasLocalDataRemained, for the
     * new value.
     */
    private fun hasLocalDataRemainedChangedImpl() {
        Logger.info(TAG, "hasLocalDataRemainedChangedImpl begin")
        mListenerList.getAll().forEach {
            if (it is CallLogListener) {
                it.onLocalDataRemainedChanged()
            }
        }
        Logger.info(TAG, "hasLocalDataRemainedChangedImpl end")
    }

    private fun hasWebDataRemainedChangedImpl() {
        Logger.info(TAG, "hasWebDataRemainedChangedImpl begin")
        mListenerList.getAll().forEach {
            if (it is CallLogListener) {
                it.onWebDataRemainedChanged()
            }
        }
        Logger.info(TAG, "hasWebDataRemainedChangedImpl end")
    }


    /**
     * Returns the handle created by the native side, with no extra bookkeeping here.
     */
    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    /**
     * Releases the native object only when initialized() reports true. It then zeroes
     * mNativeHandler so the released handle is not kept on this instance.
     */
    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0L
        }
    }

    private external fun nativeInitImpl(): Long

    private external fun nativeUninitImpl(nativeHandle: Long)
}
