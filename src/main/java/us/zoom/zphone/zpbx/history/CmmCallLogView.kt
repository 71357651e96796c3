/*
 * Wraps a native call-log view, reached through a numeric handle, behind plain Kotlin calls. Every
 * public method first checks the handle and, when it is 0, returns a fallback (null, false, 0 or
 * an empty list) without touching native code. It returns the same fallback when the native call
 * throws, after logging under TAG. Entries and filter settings arrive as protobuf byte arrays,
 * which are parsed here and converted into CallLogItem or CallLogFilterBean. Event delivery is
 * wired by passing a CmmCallLogViewSinkUI to setEventSink and removeEventSink.
 */
package us.zoom.zphone.zpbx.history

import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.proguard.CallLogConverter
import us.zoom.proguard.CallLogFilterBean
import us.zoom.proguard.Logger4 as Logger

/**
 * mNativeHandler is the native view's handle. A value of 0 means there is no native object, and
 * every method then short-circuits to its fallback.
 */
class CmmCallLogView(private val mNativeHandler: Long) {

    companion object {
        const val TAG = "CmmCallLogService"
        /**
         * Returned by load and getCount both for a missing handle and after an exception, so
         * callers cannot tell a failure from an empty view.
         */
        private const val EMPTY_COUNT = 0
    }

    /**
     * Exposes the raw handle unchanged, which may be 0.
     */
    fun getNativeHandle() = mNativeHandler

    private external fun removeEventSinkImpl(nativeHandler: Long, sinkUINative: Long)
    /**
     * Skips a sink that was never initialised, because its handle would not identify a native
     * object. Unlike setEventSink, it never calls init(). Exceptions are logged and not rethrown.
     */
    fun removeEventSink(l: CmmCallLogViewSinkUI) {
        if (mNativeHandler == 0L || !l.initialized()) {
            return
        }
        try {
            removeEventSinkImpl(mNativeHandler, l.mNativeHandler)
        } catch (e: Exception) {
            Logger.error(TAG, e, "[removeEventSink()]exception")
        }
    }

    private external fun setEventSinkImpl(nativeHandler: Long, sinkUINative: Long)
    fun setEventSink(l: CmmCallLogViewSinkUI) {
        // Sets up the sink's native side on first use. If init() yields 0, the sink is not
        // attached. init() must run before mNativeHandler below reads the handle.
        if (mNativeHandler == 0L ||
            (!l.initialized() && l.init() == 0L)) {
            return
        }
        try {
            setEventSinkImpl(mNativeHandler, l.mNativeHandler)
        } catch (e: Exception) {
            Logger.error(TAG, e, "[setEventSink()]exception")
        }
    }

    private external fun getImpl(nativeHandle: Long, index: Int): ByteArray?
    operator fun get(index: Int): CallLogItem? {
        if (mNativeHandler == 0L) {
            return null
        }
        try {
            val byteArray = getImpl(mNativeHandler, index)
            // An empty payload means there is no entry at this index
            if (byteArray != null && byteArray.isEmpty()) {
                return null
            }
            // A malformed payload throws here and is caught below, so the caller gets null rather
            // than an exception.
            val callLogProto = PhoneProtos.CmmCallLogProto.parseFrom(byteArray)
            return CallLogConverter.fromProto(callLogProto)
        } catch (e: Exception) {
            Logger.error(TAG, e, "[get($index)]exception")
        }
        return null
    }

    private external fun requestCallLogDataImpl(nativeHandle: Long): Boolean
    fun requestCallLogData(): Boolean {
        if (mNativeHandler == 0L) {
            return false
        }
        try {
            return requestCallLogDataImpl(mNativeHandler)
        } catch (e: Exception) {
            Logger.error(TAG, e, "[requestCallLogData()]exception")
        }
        return false
    }

    private external fun loadImpl(nativeHandle: Long, count: Int): Int
    /**
     * count defaults to 50 and is forwarded unchanged. The native result is returned as-is.
     */
    fun load(count: Int = 50): Int {
        if (mNativeHandler == 0L) {
            return EMPTY_COUNT
        }
        try {
            return loadImpl(mNativeHandler, count)
        } catch (e: Exception) {
            Logger.error(TAG, e, "[load()]exception")
        }
        return EMPTY_COUNT
    }

    private external fun getCountImpl(nativeHandle: Long): Int
    fun getCount(): Int {
        if (mNativeHandler == 0L) {
            return EMPTY_COUNT
        }
        try {
            return getCountImpl(mNativeHandler)
        } catch (e: Exception) {
            Logger.error(TAG, e, "[getCount()]exception")
        }
        return EMPTY_COUNT
    }

    private external fun hasLocalDataRemainedImpl(nativeHandle: Long): Boolean
    /**
     * False covers both a 0 handle and an exception, as well as a genuine false from native code.
     */
    fun hasLocalDataRemained(): Boolean {
        if (mNativeHandler == 0L) {
            return false
        }
        try {
            return hasLocalDataRemainedImpl(mNativeHandler)
        } catch (e: Exception) {
            Logger.error(TAG, e, "[hasLocalDataRemained]exception")
        }
        return false
    }

    private external fun hasWebDataRemainedImpl(nativeHandle: Long): Boolean
    fun hasWebDataRemained(): Boolean {
        if (mNativeHandler == 0L) {
            return false
        }
        try {
            return hasWebDataRemainedImpl(mNativeHandler)
        } catch (e: Exception) {
            Logger.error(TAG, e, "[hasWebDataRemained]exception")
        }
        return false
    }

    private external fun isDraftExistImpl(nativeHandle: Long, callID: String): Boolean
    /**
     * A null or empty callID returns false without calling native code. The check also smart-casts
     * callID to non-null for the native call.
     */
    fun isDraftExist(callID: String?): Boolean {
        if (mNativeHandler == 0L
            || callID.isNullOrEmpty()
        ) {
            return false
        }
        try {
            return isDraftExistImpl(mNativeHandler, callID)
        } catch (e: Exception) {
            Logger.error(TAG, e, "[isDraftExist($callID)]exception")
        }
        return false
    }

    private external fun getAllCallLogsInViewImpl(nativeHandle: Long): ByteArray?
    fun getAllCallLogsInView(): List<CallLogItem> {
        val callLogList = mutableListOf<CallLogItem>()

        if (mNativeHandler == 0L) {
            return callLogList
        }
        try {
            val cmmCallLogProtoListByte = getAllCallLogsInViewImpl(mNativeHandler)

            // A null or empty payload is not parsed, so the result is an empty list rather than an
            // exception.
            val cmmCallLogProtoList = if (cmmCallLogProtoListByte != null &&
                cmmCallLogProtoListByte.isNotEmpty()) {
                PhoneProtos.CmmCallLogProtoList.parseFrom(cmmCallLogProtoListByte)
            } else null

            if (cmmCallLogProtoList != null) {
                callLogList.addAll(
                    CallLogConverter.fromProtoList(cmmCallLogProtoList))
            }
        } catch (e: Exception) {
            Logger.error(TAG, e, "[getAllCallLogsInView]exception")
        }
        return callLogList
    }

    private external fun requestRefreshCallLogImpl(nativeHandle: Long): Boolean
    fun requestRefreshCallLog(): Boolean {
        if (mNativeHandler == 0L) {
            return false
        }
        try {
            return requestRefreshCallLogImpl(mNativeHandler)
        } catch (e: Exception) {
            Logger.error(TAG, e, "[requestRefreshCallLog]exception")
        }
        return false
    }

    private external fun getFilterParamImpl(nativeHandle: Long): ByteArray?
    fun getFilterParam(): CallLogFilterBean? {
        if (mNativeHandler == 0L) {
            return null
        }
        try {
            val byteArray = getFilterParamImpl(mNativeHandler)
            if (byteArray != null && byteArray.isEmpty()) {
                return null
            }
            val callLogFilterParamProto = PhoneProtos.CmmCallLogFilterParamProto.parseFrom(byteArray)
            return CallLogFilterBean(callLogFilterParamProto)
        } catch (e: Exception) {
            Logger.error(TAG, e, "[getFilterParam()]exception")
        }
        return null
    }
}
