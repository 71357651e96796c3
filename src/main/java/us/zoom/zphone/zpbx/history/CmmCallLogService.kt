/*
 * Forwards call log service operations to native code through the handle given at construction:
 * building and fetching filtered views, reading single logs, syncing, deleting, recovering and
 * clearing logs, blocking numbers and registering for events. Apart from getNativeHandle, every
 * public method checks the handle for 0 first and then returns null, false, EMPTY_INT or nothing
 * without calling native code. Filter and block parameters cross the boundary as protobuf bytes
 * from toByteArray. Native results come back either as addresses, wrapped in CmmCallLogView or
 * CmmCallLog when non-zero, or as protobuf bytes parsed on this side.
 */
package us.zoom.zphone.zpbx.history

import com.belrozo.videobox.ptapp.PhoneProtos

import com.google.protobuf.InvalidProtocolBufferException
import us.zoom.proguard.CallLogConverter
import us.zoom.proguard.CallLogFilterBean
import us.zoom.proguard.Logger4

class CmmCallLogService(private val nativeHandle: Long) {

    companion object {
        private const val TAG = "CmmCallLogService"
        private const val EMPTY_INT = 0
    }

    fun getNativeHandle(): Long {
        return nativeHandle
    }

    /**
     * A 0 address from native code means no view was created and maps to null; only a non-zero
     * address is wrapped.
     */
    fun createCallLogView(filterParam: PhoneProtos.CmmCallLogFilterParamProto?): CmmCallLogView? {
        if (nativeHandle == 0L || filterParam == null) {
            return null
        }
        val address: Long = createCallLogViewImpl(nativeHandle,filterParam.toByteArray())
        return if (address == 0L) null else CmmCallLogView(
            address
        )
    }

    /**
     * Takes the filter proto rather than a CmmCallLogView, serialized the same way as in
     * createCallLogView.
     */
    fun destroyCallLogView(filterParam: PhoneProtos.CmmCallLogFilterParamProto?): Boolean {
        if (nativeHandle == 0L || filterParam == null) {
            return false
        }
        return destroyCallLogViewImpl(nativeHandle, filterParam.toByteArray())
    }

    fun getUnreadCount(): Int {
        return if (nativeHandle == 0L) EMPTY_INT else getUnreadCountImpl(nativeHandle)
    }

    fun requestClearUnreadCount(): Boolean {
        return nativeHandle != 0L && requestClearUnreadCountImpl(nativeHandle)
    }

    /**
     * The list is handed to native code with no check here, so an empty list still reaches
     * requestDeleteCallLogImpl.
     */
    fun requestDeleteCallLog(idList: List<String>, isTrash: Boolean): Boolean {
        return nativeHandle != 0L && requestDeleteCallLogImpl(nativeHandle, idList, isTrash)
    }

    fun requestSyncCallLogData(filterParam: PhoneProtos.CmmCallLogFilterParamProto?): Boolean {
        if (nativeHandle == 0L || filterParam == null) {
            return false
        }
        return requestSyncCallLogDataImpl(nativeHandle, filterParam.toByteArray())
    }

    fun requestCallLogById(id: String): Boolean {
        // An empty id returns false before native code is called; getCallLogItemById and
        // getCallLogById do not check for empty ids.
        return nativeHandle != 0L && id.isNotEmpty() && requestCallLogByIDImpl(nativeHandle, id)
    }

    fun getCallLogItemById(id: String): CallLogItem? {
        if (nativeHandle == 0L) {
            return null
        }
        val bytes = getCallLogProtoByIDImpl(nativeHandle, id)
        // Null and an empty array both mean no log; the empty case must be caught here because
        // parseFrom would otherwise yield a default CmmCallLogProto instead of failing.
        if (bytes == null || bytes.isEmpty()) {
            return null
        }
        try {
            val proto = PhoneProtos.CmmCallLogProto.parseFrom(bytes)
            return CallLogConverter.fromProto(proto)
        } catch (e: InvalidProtocolBufferException) {
            Logger4.error(TAG, e, "getCallLogProtoByID: parse failed")
        }
        return null
    }

    fun isCallLogInFilter(
        callLog: CmmCallLog,
        proto: PhoneProtos.CmmCallLogFilterParamProto
    ): Boolean {
        // Only this service's handle is checked for 0; the call log's nativeHandleImpl is passed
        // on unchecked, and the proto is serialized on every call.
        return nativeHandle != 0L && isCallLogInFilterImpl(
            nativeHandle,
            callLog.nativeHandleImpl,
            proto.toByteArray()
        )
    }

    fun getEnabledFilterList(): IntArray? {
        return if (nativeHandle == 0L) {
            null
        } else getEnabledFilterListImpl(nativeHandle)
    }

    fun getLastFilterParam(): CallLogFilterBean? {
        if (nativeHandle == 0L) {
            return null
        }
        val bytes = getLastFilterParamImpl(nativeHandle)
        // Same empty-bytes rule as getCallLogItemById: null or zero-length bytes give null without
        // parsing.
        if (bytes == null || bytes.isEmpty()) {
            return null
        }
        try {
            val proto = PhoneProtos.CmmCallLogFilterParamProto.parseFrom(bytes)
            // The parsed filter proto is wrapped in a CallLogFilterBean; a parse failure is logged
            // and yields null below.
            return CallLogFilterBean(proto)
        } catch (e: InvalidProtocolBufferException) {
            Logger4.error(TAG, e, "[getFilterParam]exception")
        }
        return null
    }

    fun saveLatestFilterParam(filterParam: PhoneProtos.CmmCallLogFilterParamProto?): Boolean {
        // A 0 handle or a null filter short-circuits to false before anything is serialized.
        return nativeHandle != 0L && filterParam != null && saveLatestFilterParamImpl(
            nativeHandle,
            filterParam.toByteArray()
        )
    }

    fun setEventSink() {
        if (nativeHandle == 0L) {
            return
        }
        // The sink UI is initialized on demand before it is registered
        val sinkUI = CmmCallLogServiceSinkUI.getInstance()
        // Runs init only when the sink is not yet initialized, and treats an init result of 0 as
        // failure, leaving the sink unregistered. An already initialized sink is registered
        // without calling init again.
        if (!sinkUI.initialized() && sinkUI.init() == 0L) {
            return
        }
        // Registers the sink's native handler, so it must come after the init check above
        // succeeds.
        setEventSinkImpl(nativeHandle, sinkUI.mNativeHandler)
    }

    fun removeEventSink() {
        if (nativeHandle == 0L) {
            return
        }
        val sinkUI = CmmCallLogServiceSinkUI.getInstance()
        // A sink that was never initialized has nothing to remove, so both the native removal and
        // nativeUninit are skipped.
        if (!sinkUI.initialized()) {
            return
        }
        removeEventSinkImpl(nativeHandle, sinkUI.mNativeHandler)
        // The handler is unregistered before nativeUninit runs. Because the sink comes from
        // getInstance, the uninit applies to every caller that shares it.
        sinkUI.nativeUninit()
    }

    fun requestRecoverCallLog(idList: List<String>): Boolean {
        return nativeHandle != 0L && requestRecoverCallLogImpl(nativeHandle, idList)
    }

    fun requestRecoverAllCallLog(): Boolean {
        return nativeHandle != 0L && requestRecoverAllCallLogImpl(nativeHandle)
    }

    fun requestClearCallLog(isTrash: Boolean): Boolean {
        return nativeHandle != 0L && requestClearCallLogImpl(nativeHandle, isTrash)
    }

    /**
     * Same null and 0-address handling as createCallLogView, but backed by getCallLogViewImpl.
     */
    fun getCallLogView(filterParam: PhoneProtos.CmmCallLogFilterParamProto?): CmmCallLogView? {
        if (nativeHandle == 0L || filterParam == null) {
            return null
        }
        val address: Long = getCallLogViewImpl(nativeHandle, filterParam.toByteArray())
        return if (address == 0L) null else CmmCallLogView(
            address
        )
    }

    fun getCallLogById(id: String): CmmCallLog? {
        if (nativeHandle == 0L) {
            return null
        }
        // The id is passed as given, empty included; a 0 address means no log and yields null.
        val address: Long = getCallLogByIDImpl(nativeHandle, id)
        return if (address == 0L) null else CmmCallLog(
            address
        )
    }

    fun getCallLogBySummaryId(id: String): CmmCallLog? {
        if (nativeHandle == 0L) {
            return null
        }
        val address: Long = getCallLogBySummaryIDImpl(nativeHandle, id)
        return if (address == 0L) null else CmmCallLog(address)
    }

    fun unblockPhoneNumber(param: PhoneProtos.CmmSIPCallUnblockNumberParamList?): Boolean {
        // The param is checked before the handle, and either check failing returns false;
        // blockPhoneNumber and markPhoneNumbersNotSpam use the same order.
        if (param == null) {
            return false
        }
        if (nativeHandle == 0L) {
            return false
        }
        return unblockPhoneNumberImpl(nativeHandle, param.toByteArray())
    }

    fun blockPhoneNumber(param: PhoneProtos.CmmSIPCallBlockNumberParamList?): Boolean {
        if (param == null) {
            return false
        }
        if (nativeHandle == 0L) {
            return false
        }
        return blockPhoneNumberImpl(nativeHandle, param.toByteArray())
    }

    fun markPhoneNumbersNotSpam(param: PhoneProtos.CmmSIPCallUnblockNumberParamList?): Boolean {
        if (param == null) {
            return false
        }
        if (nativeHandle == 0L) {
            return false
        }
        return markPhoneNumbersNotSpamImpl(nativeHandle, param.toByteArray())
    }

    fun applyNewNameForSpecificNumber(
        phoneNumber: String,
        newName: String,
        contactId: String,
        needUpdateTrash: Boolean
    ) {
        // Returns nothing, so a caller cannot tell whether the 0-handle check skipped the update;
        // newName goes to the native parameter named contact.
        if (nativeHandle == 0L) {
            return
        }
        applyNewNameForSpecificNumberImpl(
            nativeHandle,
            phoneNumber,
            newName,
            contactId,
            needUpdateTrash
        )
    }

    fun createTaskByServiceHub(callLogId: String): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return createTaskByServiceHubImpl(nativeHandle, callLogId)
    }

    fun viewTaskByServiceHub(callLogId: String, stepId: String): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        // stepId is passed to the native parameter named taskId.
        return viewTaskByServiceHubImpl(nativeHandle, callLogId, stepId)
    }

    /**
     * Externals returning Long give a native address, with 0 meaning none; every byteData or byte
     * argument is a protobuf serialized by the public wrappers with toByteArray.
     */
    private external fun createCallLogViewImpl(nativeHandler: Long, byteData: ByteArray): Long
    private external fun getCallLogViewImpl(nativeHandler: Long, byteData: ByteArray): Long
    private external fun destroyCallLogViewImpl(nativeHandler: Long, byteData: ByteArray): Boolean
    private external fun getUnreadCountImpl(nativeHandler: Long): Int
    private external fun requestClearUnreadCountImpl(nativeHandler: Long): Boolean
    private external fun requestClearCallLogImpl(
        nativeHandler: Long,
        isTrash: Boolean
    ): Boolean

    private external fun requestDeleteCallLogImpl(
        nativeHandler: Long,
        idList: List<String>,
        isTrash: Boolean
    ): Boolean

    private external fun requestSyncCallLogDataImpl(nativeHandler: Long, byteData: ByteArray): Boolean
    private external fun requestCallLogByIDImpl(nativeHandler: Long, logID: String): Boolean
    private external fun saveLatestFilterParamImpl(nativeHandler: Long, byteData: ByteArray): Boolean
    private external fun getLastFilterParamImpl(nativeHandler: Long): ByteArray?
    private external fun setEventSinkImpl(nativeHandler: Long, sinkUINative: Long)
    private external fun removeEventSinkImpl(nativeHandler: Long, sinkUINative: Long)
    private external fun requestRecoverCallLogImpl(nativeHandler: Long, idList: List<String>): Boolean
    private external fun requestRecoverAllCallLogImpl(nativeHandler: Long): Boolean
    private external fun getCallLogByIDImpl(nativeHandler: Long, logID: String): Long
    private external fun getCallLogBySummaryIDImpl(nativeHandler: Long, summaryID: String): Long
    private external fun unblockPhoneNumberImpl(nativeHandle: Long, byte: ByteArray): Boolean
    private external fun blockPhoneNumberImpl(nativeHandle: Long, byte: ByteArray): Boolean
    private external fun markPhoneNumbersNotSpamImpl(nativeHandle: Long, byte: ByteArray): Boolean
    private external fun getCallLogProtoByIDImpl(nativeHandler: Long, id: String): ByteArray?
    private external fun getEnabledFilterListImpl(nativeHandler: Long): IntArray?
    private external fun isCallLogInFilterImpl(
        nativeHandler: Long,
        nativeCallLog: Long,
        byteData: ByteArray
    ): Boolean

    private external fun applyNewNameForSpecificNumberImpl(
        nativeHandle: Long,
        phoneNumber: String,
        contact: String,
        contactId: String,
        needUpdateTrashCallLog: Boolean
    )

    private external fun createTaskByServiceHubImpl(nativeHandle: Long, serviceId: String): Boolean
    private external fun viewTaskByServiceHubImpl(
        nativeStateService: Long,
        serviceId: String,
        taskId: String
    ): Boolean

    /**
     * The && short-circuits, so isSyncingImpl is never called with a 0 handle and the result is
     * false.
     */
    fun isSyncing(): Boolean = nativeHandle != 0L && isSyncingImpl(nativeHandle)

    fun reset() {
        // With a 0 handle reset does nothing; otherwise resetImpl runs on the native service.
        if (nativeHandle == 0L) return
        resetImpl(nativeHandle)
    }

    private external fun isSyncingImpl(nativeHandle: Long): Boolean
    private external fun resetImpl(nativeHandle: Long)
}
