/*
 * Kotlin front for a native call-log service, identified by the handle passed to the constructor.
 * When that handle is 0, each public method returns a neutral result (null, false or nothing).
 * Otherwise it forwards to its external counterpart, serializing protobuf messages to bytes on the
 * way in and parsing bytes back into messages on the way out. addListener and removeListener
 * connect the service to the IPSICallLogServiceListenerUI singleton, and it is that singleton's
 * native handle that gets registered. Events from the service therefore reach that singleton's
 * listeners.
 */
package us.zoom.zphone.zpsi.server

import com.belrozo.videobox.ptapp.PhoneProtos.CallHistoryList
import com.belrozo.videobox.ptapp.PhoneProtos.CallHistoryProto
import com.belrozo.videobox.ptapp.PhoneProtos.DeleteCallHistoryInput
import com.belrozo.videobox.ptapp.PhoneProtos.DeleteCallHistoryInputList
import us.zoom.zphone.zpsi.CallHistory

class IPSICallLogService(private val nativeHandle: Long) {
    private external fun loadCallHistoryImpl(nativeHandler: Long) : ByteArray

    private external fun updateCallHistoryImpl(nativeHandler: Long, data: ByteArray): Boolean

    private external fun isRemoteCallHistoryEnabledImpl(nativeHandler: Long) : Boolean

    private external fun deleteCallHistoryImpl(nativeHandle: Long, dataId: String): Boolean

    private external fun deleteCallHistoryListImpl(nativeHandle: Long, dataIdList: List<String>): Boolean
    private external fun requestDeleteCallHistoryExImpl(nativeHandle: Long, inputList: ByteArray): Boolean

    private external fun deleteAllCallHistoryImpl(nativeHandle: Long): Boolean

    private external fun isDeleteAllCallHistoryEnabledImpl(nativeHandle: Long): Boolean

    private external fun requestDeleteAllCallHistoryImpl(nativeHandle: Long): Boolean

    private external fun setListenerImpl(nativeHandler: Long, callbackHandler: Long)

    private external fun removeListenerImpl(nativeHandler: Long, callbackHandler: Long)

    private external fun getMissedCallHistoryCountImpl(nativeHandler: Long): Int

    private external fun clearMissedCallHistoryImpl(nativeHandler: Long) : Boolean

    private external fun getCallHistoryByIDImpl(nativeHandler: Long, dataId: String): ByteArray

    private external fun isSupportDeleteMultipleCallLogsImpl(nativeHandler: Long): Boolean

    /**
     * Read-only view of the constructor handle. When it is 0, every method below does nothing and
     * returns its neutral result.
     */
    val nativeHandle2: Long
        get() = nativeHandle

    /**
     * Null means either there is no handle or the bytes did not parse as a CallHistoryList. Parse
     * errors are swallowed, not thrown. An empty byte array parses to an empty list, not null.
     */
    fun loadCallHistory(): CallHistoryList? {
        if (nativeHandle == 0L) {
            return null
        }
        val bytes = loadCallHistoryImpl(nativeHandle)
        return try {
            CallHistoryList.parseFrom(bytes)
        } catch (e: Exception) {
            null
        }
    }

    fun updateCallHistory(data: CallHistoryProto?): Boolean {
        if (nativeHandle == 0L || data == null) {
            return false
        }
        val contentData = data.toByteArray()
        return updateCallHistoryImpl(nativeHandle, contentData)
    }

    fun isRemoteCallHistoryEnabled(): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return isRemoteCallHistoryEnabledImpl(nativeHandle)
    }

    /**
     * With no handle, a null list or an empty list, this returns false without calling native
     * code. Each entry becomes one DeleteCallHistoryInput, and all of them go to native code in a
     * single serialized DeleteCallHistoryInputList.
     */
    fun requestDeleteCallHistoryEx(toDeleteList: List<CallHistory>?): Boolean {
        if (nativeHandle == 0L || toDeleteList.isNullOrEmpty()) {
            return false
        }
        val builder = DeleteCallHistoryInputList.newBuilder()
        toDeleteList?.forEach { zPCallHistory ->
            val inputBuilder = DeleteCallHistoryInput.newBuilder()
            // The id goes into dialogId only when the entry's type is 4 and its id is not locally
            // generated. For example, type 4 with a non-local id uses dialogId, while type 4 with
            // a local id, or any other type, uses dataId.
            if (zPCallHistory.isLocalGeneratedId || zPCallHistory.type != 4) {
                inputBuilder.setDataId(zPCallHistory.id)
            } else {
                inputBuilder.setDialogId(zPCallHistory.id)
            }
            inputBuilder.number = zPCallHistory.number
            // Start and end time both take the entry's single time value, so each input covers one
            // instant.
            inputBuilder.startTime = zPCallHistory.time
            inputBuilder.endTime = zPCallHistory.time
            builder.addInputList(inputBuilder.build())
        }
        return requestDeleteCallHistoryExImpl(nativeHandle, builder.build().toByteArray())
    }

    /**
     * isNullOrBlank rejects null, empty and whitespace-only ids. Its contract also lets dataId be
     * passed on as a non-null String.
     */
    fun deleteCallHistory(dataId: String?): Boolean {
        if (nativeHandle == 0L || dataId.isNullOrBlank()) {
            return false
        }
        return deleteCallHistoryImpl(nativeHandle, dataId)
    }

    /**
     * Null or empty lists are rejected before the native call, and the smart cast passes
     * dataIdList on as non-null.
     */
    fun deleteCallHistoryList(dataIdList: List<String>?): Boolean {
        if (nativeHandle == 0L || dataIdList.isNullOrEmpty()) {
            return false
        }
        return deleteCallHistoryListImpl(nativeHandle, dataIdList)
    }

    fun deleteAllCallHistory(): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return deleteAllCallHistoryImpl(nativeHandle)
    }

    fun isDeleteAllCallHistoryEnabled(): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return isDeleteAllCallHistoryEnabledImpl(nativeHandle)
    }

    fun isSupportDeleteMultipleCallLogs(): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return isSupportDeleteMultipleCallLogsImpl(nativeHandle)
    }

    fun requestDeleteAllCallHistory(): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return requestDeleteAllCallHistoryImpl(nativeHandle)
    }

    fun addListener() {
        if (nativeHandle == 0L) {
            return
        }
        // The bare return inside this inline with block leaves addListener itself. If the
        // singleton is neither initialized nor gets a nonzero handle from init(), setListenerImpl
        // is never called.
        val uiHandler = with(IPSICallLogServiceListenerUI.instance) {
            if (initialized() || init() != 0L) {
                return@with mNativeHandler
            }
            return
        }
        setListenerImpl(nativeHandle, uiHandler)
    }

    fun removeListener() {
        if (nativeHandle == 0L) {
            return
        }
        // Unlike addListener, this never initializes the singleton. If the singleton is not
        // initialized, the method returns without calling removeListenerImpl.
        val uiHandler = with(IPSICallLogServiceListenerUI.instance) {
            if (initialized()) {
                return@with mNativeHandler
            }
            return
        }
        removeListenerImpl(nativeHandle, uiHandler)
    }

    /**
     * Follows the same null rules as loadCallHistory: no handle, a blank id or unparsable bytes
     * all give null.
     */
    fun getCallHistoryByID(dataId: String?): CallHistoryProto? {
        if (nativeHandle == 0L || dataId.isNullOrBlank()) {
            return null
        }
        val bytes = getCallHistoryByIDImpl(nativeHandle, dataId)
        return try {
            CallHistoryProto.parseFrom(bytes)
        } catch (e: Exception) {
            null
        }
    }
}
