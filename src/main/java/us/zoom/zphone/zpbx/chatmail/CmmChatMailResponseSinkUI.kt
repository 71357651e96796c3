/*
 * Receives completion callbacks for chat mail group and message operations from native code,
 * decodes their results and forwards them to registered listeners. For each of ten operations it
 * keeps a lazily created native sink handle, with a getter that creates it and a destroy method
 * that releases it, plus a public callback that runs a private implementation inside a catch-all.
 * The implementations turn an error code, a plain list or a protobuf byte array into Kotlin values
 * and call the matching ChatMailListener method on every registered listener that implements that
 * interface. All callbacks share one listener list and one process-wide instance obtained through
 * getInstance.
 */
package us.zoom.zphone.zpbx.chatmail

import androidx.annotation.Keep
import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.proguard.IListener2
import us.zoom.proguard.ListenerList
import us.zoom.proguard.Logger4

/**
 * CmmChatMailResponseSinkUI - Chat mail API response callback handler
 *
 * Provides JNI callback handlers for all Chat Mail operations
 */
@Keep
class CmmChatMailResponseSinkUI private constructor() {
    
    /**
     * Listener interface for chat mail response callbacks
     */
    interface ChatMailListener : IListener2 {
        /**
         * Every callback has an empty default body, so an implementer overrides only the results
         * it cares about. In the dispatchers below, success is true exactly when the error code
         * equals 1, and the raw error code is passed alongside where the signature has one.
         */
        fun onGroupRecovered(success: Boolean, errorCode: Int, groups: List<ChatMailGroup>) {}
        fun onGroupDraft(success: Boolean, errorCode: Int, groupId: String) {}
        fun onGroupDeleted(success: Boolean, errorCode: Int, groupIds: List<String>) {}
        /**
         * This callback has no separate errorCode parameter; the code is read from updateParam,
         * which is the parsed proto forwarded unchanged.
         */
        fun onGroupUpdated(success: Boolean, updateParam: PhoneProtos.CmmChatMailGroupUpdateParam) {}
        fun onGroupMembersValidated(success: Boolean, errorCode: Int, invalidJids: List<String>) {}
        /**
         * The message may be a default-constructed CmmChatMailMessageBean when the native side
         * sent no data, empty data or data that failed to parse.
         */
        fun onMessageRecovered(success: Boolean, errorCode: Int, message: CmmChatMailMessageBean) {}
        fun onMessageDeleted(success: Boolean, errorCode: Int, messageId: String) {}
        fun onMessageUpdated(success: Boolean, errorCode: Int, message: CmmChatMailMessageBean) {}
        fun onMessageDrafted(success: Boolean, errorCode: Int, message: CmmChatMailMessageBean) {}
        /**
         * When the response has no group, listeners get a default-constructed ChatMailGroup rather
         * than null.
         */
        fun onGroupMemberQueried(success: Boolean, errorCode: Int, group: ChatMailGroup) {}
    }

    /**
     * Listener adapter with empty implementations
     */
    open class ChatMailListenerAdapter : ChatMailListener

    /**
     * This is the one list shared by every dispatcher. Entries are stored as IListener2, and a
     * dispatcher calls only those that are also ChatMailListener, so other listener types in the
     * list are skipped without error.
     */
    val mListenerList = ListenerList()
    
    /**
     * Add listener for chat mail response callbacks
     */
    fun addListener(listener: IListener2?) {
        // A null listener is ignored rather than added, so the dispatch loops never see null
        // entries from this method.
        if (listener == null) {
            return
        }
        mListenerList.add(listener)
    }
    
    /**
     * Remove listener
     */
    fun removeListener(listener: IListener2?) {
        // Removing null is a no-op, mirroring addListener.
        if (listener == null) {
            return
        }
        mListenerList.remove(listener)
    }

    /**
     * Clear all listeners
     */
    fun clearListener() {
        // Clears the shared list, so listeners registered by any caller stop getting callbacks
        // until they add themselves again.
        mListenerList.clear()
    }

    /**
     * Each handle is 0 while no native sink exists. A getter fills it on first read and the
     * matching destroy method releases it and writes 0 back, so the two must stay paired for each
     * operation.
     */
    private var mGroupRecoverSinkHandle: Long = 0
    private var mGroupDraftSinkHandle: Long = 0
    private var mGroupDeleteSinkHandle: Long = 0
    private var mGroupUpdateSinkHandle: Long = 0
    private var mGroupMembersValidateSinkHandle: Long = 0
    private var mMessageRecoverSinkHandle: Long = 0
    private var mMessageDeleteSinkHandle: Long = 0
    private var mMessageUpdateSinkHandle: Long = 0
    private var mMessageDraftSinkHandle: Long = 0
    private var mQueryGroupMemberSinkHandle: Long = 0
    
    // ==================== Group Recover ====================

    private external fun initGroupRecoverSinkImpl(): Long
    private external fun uninitGroupRecoverSinkImpl(nativeHandle: Long): Boolean

    /**
     * First read calls the native init and caches its value; later reads return the cached handle
     * without calling native code. If init returns 0, nothing is cached and the next read calls
     * init again. After destroyGroupRecoverSink, the next read creates a new sink.
     */
    val groupRecoverSink: Long get() {
        if (mGroupRecoverSinkHandle == 0L) {
            mGroupRecoverSinkHandle = initGroupRecoverSinkImpl()
        }
        return mGroupRecoverSinkHandle
    }

    fun destroyGroupRecoverSink() {
        // Skipping a 0 handle keeps uninit from being called for a sink that was never made, and
        // writing 0 afterwards stops a second destroy call from releasing the same handle twice.
        // The Boolean returned by uninit is not checked.
        if (mGroupRecoverSinkHandle != 0L) {
            uninitGroupRecoverSinkImpl(mGroupRecoverSinkHandle)
            mGroupRecoverSinkHandle = 0L
        }
    }

    /**
     * JNI callback for group recover response
     * Called from C++ layer when group recover operation completes
     * 
     * @param errorCode 1 = success, other values = error
     * @param groupsData Protobuf-encoded CmmChatMailGroupProtoList
     */
    fun onGroupRecoverDone(errorCode: Int, groupsData: ByteArray?) {
        // Any Throwable, Errors included, is caught here so nothing propagates back to the native
        // caller. It is handed to the default uncaught exception handler; if none is set, the safe
        // call skips it and it is dropped.
        try {
            onGroupRecoverDoneImpl(errorCode, groupsData)
        } catch (e: Throwable) {
            val ueh = Thread.getDefaultUncaughtExceptionHandler()
            ueh?.uncaughtException(Thread.currentThread(), e)
        }
    }

    private fun onGroupRecoverDoneImpl(errorCode: Int, groupsData: ByteArray?) {
        Logger4.debug(TAG, "onGroupRecoverDoneImpl begin")

        // Example: errorCode 1 gives success true; 0 or 2 give false, and the raw code still
        // reaches listeners so they can tell failure kinds apart.
        val success = (errorCode == ERROR_CODE_SUCCESS)
        // Null data, an empty array and a parse failure all yield an empty list, and listeners are
        // still called. An empty group list alone therefore cannot tell "no groups" from "bad
        // data"; the error code is the only signal.
        val groups = if (groupsData != null && groupsData.isNotEmpty()) {
            try {
                val groupsProtoList = PhoneProtos.CmmChatMailGroupProtoList.parseFrom(groupsData)
                // Each proto entry is converted separately through ChatMailGroup.fromProto,
                // keeping the proto order.
                groupsProtoList.groupsList.map { ChatMailGroup.fromProto(it) }
            } catch (e: Exception) {
                Logger4.error(TAG, "onGroupRecoverDoneImpl: parse proto failed", e)
                emptyList()
            }
        } else {
            emptyList()
        }

        Logger4.debug(TAG, "GroupRecover response: success=$success, errorCode=$errorCode, groupCount=${groups.size}")

        // Only ChatMailListener instances are called; the loop does no null or error handling of
        // its own, so an exception from one listener ends dispatch and reaches the catch-all in
        // onGroupRecoverDone.
        for (listener in mListenerList.all) {
            if (listener is ChatMailListener) {
                listener.onGroupRecovered(success, errorCode, groups)
            }
        }
        Logger4.debug(TAG, "onGroupRecoverDoneImpl end")
    }
    
    // ==================== Group Draft ====================

    private external fun initGroupDraftSinkImpl(): Long
    private external fun uninitGroupDraftSinkImpl(nativeHandle: Long): Boolean

    val groupDraftSink: Long get() {
        if (mGroupDraftSinkHandle == 0L) {
            mGroupDraftSinkHandle = initGroupDraftSinkImpl()
        }
        return mGroupDraftSinkHandle
    }

    fun destroyGroupDraftSink() {
        if (mGroupDraftSinkHandle != 0L) {
            uninitGroupDraftSinkImpl(mGroupDraftSinkHandle)
            mGroupDraftSinkHandle = 0L
        }
    }

    /**
     * JNI callback for group draft response
     * Called from C++ layer when group draft operation completes
     * 
     * @param data Protobuf-encoded CmmChatMailGroupDraftResponseProto
     */
    fun onGroupDraftDone(data: ByteArray) {
        // Same catch-all as onGroupRecoverDone: any Throwable goes to the default uncaught
        // exception handler, if one is set.
        try {
            onGroupDraftDoneImpl(data)
        } catch (e: Throwable) {
            val ueh = Thread.getDefaultUncaughtExceptionHandler()
            ueh?.uncaughtException(Thread.currentThread(), e)
        }
    }

    private fun onGroupDraftDoneImpl(data: ByteArray) {
        Logger4.debug(TAG, "onGroupDraftDoneImpl begin")

        try {
            // Unlike group recover, empty data produces only a warning and no listener is called
            // at all, so a listener waiting for this result gets nothing.
            if (data.isEmpty()) {
                Logger4.warning(TAG, "onGroupDraftDoneImpl: empty data")
            } else {
                // A parse failure jumps to the catch below and skips dispatch. Because the loop
                // sits inside the same try, an Exception thrown by a listener is also caught
                // there, logged with the parse message, and later listeners are not called.
                val responseProto = PhoneProtos.CmmChatMailGroupDraftResponseProto.parseFrom(data)

                // Here the error code comes from the decoded proto, not from a callback parameter.
                val success = (responseProto.errorCode == ERROR_CODE_SUCCESS)
                val errorCode = responseProto.errorCode
                val groupId = responseProto.groupId

                Logger4.debug(TAG, "GroupDraft response: success=$success, errorCode=$errorCode, groupId=$groupId")

                for (listener in mListenerList.all) {
                    if (listener is ChatMailListener) {
                        listener.onGroupDraft(success, errorCode, groupId)
                    }
                }
            }

        } catch (e: Exception) {
            Logger4.error(TAG, "onGroupDraftDoneImpl: parse proto failed", e)
        }

        Logger4.debug(TAG, "onGroupDraftDoneImpl end")
    }
    
    // ==================== Group Delete ====================

    private external fun initGroupDeleteSinkImpl(): Long
    private external fun uninitGroupDeleteSinkImpl(nativeHandle: Long): Boolean

    val groupDeleteSink: Long get() {
        if (mGroupDeleteSinkHandle == 0L) {
            mGroupDeleteSinkHandle = initGroupDeleteSinkImpl()
        }
        return mGroupDeleteSinkHandle
    }

    fun destroyGroupDeleteSink() {
        if (mGroupDeleteSinkHandle != 0L) {
            uninitGroupDeleteSinkImpl(mGroupDeleteSinkHandle)
            mGroupDeleteSinkHandle = 0L
        }
    }

    /**
     * JNI callback for group delete response
     * Called from C++ layer when group delete operation completes
     * 
     * @param errorCode 1 = success, other values = error
     * @param groupIds List of deleted group IDs
     */
    fun onGroupDeleteDone(errorCode: Int, groupIds: List<String>?) {
        try {
            onGroupDeleteDoneImpl(errorCode, groupIds)
        } catch (e: Throwable) {
            val ueh = Thread.getDefaultUncaughtExceptionHandler()
            ueh?.uncaughtException(Thread.currentThread(), e)
        }
    }

    private fun onGroupDeleteDoneImpl(errorCode: Int, groupIds: List<String>?) {
        Logger4.debug(TAG, "onGroupDeleteDoneImpl begin")

        val success = (errorCode == ERROR_CODE_SUCCESS)
        // A null list from native code becomes an empty list, so listeners always receive a
        // non-null list.
        val ids = groupIds ?: emptyList()

        Logger4.debug(TAG, "GroupDelete response: success=$success, errorCode=$errorCode, groupIds=$ids")

        for (listener in mListenerList.all) {
            if (listener is ChatMailListener) {
                listener.onGroupDeleted(success, errorCode, ids)
            }
        }

        Logger4.debug(TAG, "onGroupDeleteDoneImpl end")
    }
    
    // ==================== Group Update ====================

    private external fun initGroupUpdateSinkImpl(): Long
    private external fun uninitGroupUpdateSinkImpl(nativeHandle: Long): Boolean

    val groupUpdateSink: Long get() {
        if (mGroupUpdateSinkHandle == 0L) {
            mGroupUpdateSinkHandle = initGroupUpdateSinkImpl()
        }
        return mGroupUpdateSinkHandle
    }

    fun destroyGroupUpdateSink() {
        if (mGroupUpdateSinkHandle != 0L) {
            uninitGroupUpdateSinkImpl(mGroupUpdateSinkHandle)
            mGroupUpdateSinkHandle = 0L
        }
    }

    /**
     * JNI callback for group update response
     * Called from C++ layer when group update operation completes
     * 
     * @param data Protobuf-encoded CmmChatMailGroupUpdateParam
     */
    fun onGroupUpdateDone(data: ByteArray) {
        try {
            onGroupUpdateDoneImpl(data)
        } catch (e: Throwable) {
            val ueh = Thread.getDefaultUncaughtExceptionHandler()
            ueh?.uncaughtException(Thread.currentThread(), e)
        }
    }

    private fun onGroupUpdateDoneImpl(data: ByteArray) {
        Logger4.debug(TAG, "onGroupUpdateDoneImpl begin")

        try {
            // Empty data logs a warning and skips dispatch, as in the other byte-array callbacks.
            if (data.isEmpty()) {
                Logger4.warning(TAG, "onGroupUpdateDoneImpl: empty data")
            } else {
                val updateParamProto = PhoneProtos.CmmChatMailGroupUpdateParam.parseFrom(data)

                // Success is derived from the proto's errorCode, and the whole proto goes to
                // listeners, so they read groupId, groupName and the code from it directly.
                val success = (updateParamProto.errorCode == ERROR_CODE_SUCCESS)

                Logger4.debug(TAG, "GroupUpdate param parsed: errorCode=${updateParamProto.errorCode}, " +
                        "groupId=${updateParamProto.groupId}, groupName=${updateParamProto.groupName}")

                for (listener in mListenerList.all) {
                    if (listener is ChatMailListener) {
                        listener.onGroupUpdated(success, updateParamProto)
                    }
                }
            }

        } catch (e: Exception) {
            Logger4.error(TAG, "onGroupUpdateDoneImpl: parse proto failed", e)
        }

        Logger4.debug(TAG, "onGroupUpdateDoneImpl end")
    }
    
    // ==================== Group Members Validate ====================

    private external fun initGroupMembersValidateSinkImpl(): Long
    private external fun uninitGroupMembersValidateSinkImpl(nativeHandle: Long): Boolean

    val groupMembersValidateSink: Long get() {
        if (mGroupMembersValidateSinkHandle == 0L) {
            mGroupMembersValidateSinkHandle = initGroupMembersValidateSinkImpl()
        }
        return mGroupMembersValidateSinkHandle
    }

    fun destroyGroupMembersValidateSink() {
        if (mGroupMembersValidateSinkHandle != 0L) {
            uninitGroupMembersValidateSinkImpl(mGroupMembersValidateSinkHandle)
            mGroupMembersValidateSinkHandle = 0L
        }
    }

    /**
     * JNI callback for group members validate response
     * Called from C++ layer when group members validate operation completes
     * 
     * @param errorCode 1 = success, other values = error
     * @param invalidJids List of invalid JIDs
     */
    fun onGroupMembersValidateDone(errorCode: Int, invalidJids: List<String>) {
        try {
            onGroupMembersValidateDoneImpl(errorCode, invalidJids)
        } catch (e: Throwable) {
            val ueh = Thread.getDefaultUncaughtExceptionHandler()
            ueh?.uncaughtException(Thread.currentThread(), e)
        }
    }

    private fun onGroupMembersValidateDoneImpl(errorCode: Int, invalidJids: List<String>) {
        Logger4.debug(TAG, "onGroupMembersValidateDoneImpl begin")

        // invalidJids goes to listeners exactly as received: not copied, not checked for null or
        // empty here, and not logged.
        val success = (errorCode == ERROR_CODE_SUCCESS)

        for (listener in mListenerList.all) {
            if (listener is ChatMailListener) {
                listener.onGroupMembersValidated(success, errorCode, invalidJids)
            }
        }

        Logger4.debug(TAG, "onGroupMembersValidateDoneImpl end")
    }
    
    // ==================== Message Recover ====================

    private external fun initMessageRecoverSinkImpl(): Long
    private external fun uninitMessageRecoverSinkImpl(nativeHandle: Long): Boolean

    val messageRecoverSink: Long get() {
        if (mMessageRecoverSinkHandle == 0L) {
            mMessageRecoverSinkHandle = initMessageRecoverSinkImpl()
        }
        return mMessageRecoverSinkHandle
    }

    fun destroyMessageRecoverSink() {
        if (mMessageRecoverSinkHandle != 0L) {
            uninitMessageRecoverSinkImpl(mMessageRecoverSinkHandle)
            mMessageRecoverSinkHandle = 0L
        }
    }

    /**
     * JNI callback for message recover response
     * Called from C++ layer when message recover operation completes
     * 
     * @param errorCode 1 = success, other values = error
     * @param messageId Message ID
     * @param messageData Protobuf-encoded CmmChatMailMessageProto
     */
    fun onMessageRecoverDone(errorCode: Int, messageId: String?, messageData: ByteArray?) {
        try {
            onMessageRecoverDoneImpl(errorCode, messageId, messageData)
        } catch (e: Throwable) {
            val ueh = Thread.getDefaultUncaughtExceptionHandler()
            ueh?.uncaughtException(Thread.currentThread(), e)
        }
    }

    private fun onMessageRecoverDoneImpl(errorCode: Int, messageId: String?, messageData: ByteArray?) {
        Logger4.debug(TAG, "onMessageRecoverDoneImpl begin")

        val success = (errorCode == ERROR_CODE_SUCCESS)
        // Starting from a default bean means a value exists for dispatch even when the parse below
        // is skipped or fails.
        var message = CmmChatMailMessageBean()

        // When messageData is null, empty or unparsable, listeners still receive a
        // default-constructed CmmChatMailMessageBean rather than nothing.
        if (messageData != null && messageData.isNotEmpty()) {
            try {
                val messageProto = PhoneProtos.CmmChatMailMessageProto.parseFrom(messageData)
                // The default bean is replaced only after both parsing and conversion succeed; a
                // failure in either leaves the default in place.
                message = CmmChatMailMessageBean.fromProto(messageProto)
            } catch (e: Exception) {
                Logger4.error(TAG, "onMessageRecoverDoneImpl: parse proto failed", e)
            }
        }

        // messageId is used only in this log line; listeners get just the message bean, whose id
        // comes from the parsed data.
        Logger4.debug(TAG, "MessageRecover response: success=$success, errorCode=$errorCode, messageId=${messageId}")

        for (listener in mListenerList.all) {
            if (listener is ChatMailListener) {
                listener.onMessageRecovered(success, errorCode, message)
            }
        }
        Logger4.debug(TAG, "onMessageRecoverDoneImpl end")
    }
    
    // ==================== Message Delete ====================

    private external fun initMessageDeleteSinkImpl(): Long
    private external fun uninitMessageDeleteSinkImpl(nativeHandle: Long): Boolean

    val messageDeleteSink: Long get() {
        if (mMessageDeleteSinkHandle == 0L) {
            mMessageDeleteSinkHandle = initMessageDeleteSinkImpl()
        }
        return mMessageDeleteSinkHandle
    }

    fun destroyMessageDeleteSink() {
        if (mMessageDeleteSinkHandle != 0L) {
            uninitMessageDeleteSinkImpl(mMessageDeleteSinkHandle)
            mMessageDeleteSinkHandle = 0L
        }
    }

    /**
     * JNI callback for message delete response
     * Called from C++ layer when message delete operation completes
     * 
     * @param errorCode 1 = success, other values = error
     * @param messageId Deleted message ID
     */
    fun onMessageDeleteDone(errorCode: Int, messageId: String?) {
        try {
            onMessageDeleteDoneImpl(errorCode, messageId)
        } catch (e: Throwable) {
            val ueh = Thread.getDefaultUncaughtExceptionHandler()
            ueh?.uncaughtException(Thread.currentThread(), e)
        }
    }

    private fun onMessageDeleteDoneImpl(errorCode: Int, messageId: String?) {
        Logger4.debug(TAG, "onMessageDeleteDoneImpl begin")

        val success = (errorCode == ERROR_CODE_SUCCESS)
        // A null messageId becomes an empty string, so listeners always receive a non-null String.
        val id = messageId ?: ""

        Logger4.debug(TAG, "MessageDelete response: success=$success, errorCode=$errorCode, messageId=$id")

        for (listener in mListenerList.all) {
            if (listener is ChatMailListener) {
                listener.onMessageDeleted(success, errorCode, id)
            }
        }

        Logger4.debug(TAG, "onMessageDeleteDoneImpl end")
    }
    
    // ==================== Message Update ====================

    private external fun initMessageUpdateSinkImpl(): Long
    private external fun uninitMessageUpdateSinkImpl(nativeHandle: Long): Boolean

    val messageUpdateSink: Long get() {
        if (mMessageUpdateSinkHandle == 0L) {
            mMessageUpdateSinkHandle = initMessageUpdateSinkImpl()
        }
        return mMessageUpdateSinkHandle
    }

    fun destroyMessageUpdateSink() {
        if (mMessageUpdateSinkHandle != 0L) {
            uninitMessageUpdateSinkImpl(mMessageUpdateSinkHandle)
            mMessageUpdateSinkHandle = 0L
        }
    }

    /**
     * JNI callback for message update response
     * Called from C++ layer when message update operation completes
     * 
     * @param data Protobuf-encoded CmmChatMailMessageUpdateResponseProto
     */
    fun onMessageUpdateDone(data: ByteArray) {
        try {
            onMessageUpdateDoneImpl(data)
        } catch (e: Throwable) {
            val ueh = Thread.getDefaultUncaughtExceptionHandler()
            ueh?.uncaughtException(Thread.currentThread(), e)
        }
    }

    private fun onMessageUpdateDoneImpl(data: ByteArray) {
        Logger4.debug(TAG, "onMessageUpdateDoneImpl begin")

        try {
            if (data.isEmpty()) {
                Logger4.warning(TAG, "onMessageUpdateDoneImpl: empty data")
            } else {
                // As in the other byte-array callbacks, a parse failure or an Exception from a
                // listener ends in the catch below and stops further dispatch.
                val responseProto = PhoneProtos.CmmChatMailMessageUpdateResponseProto.parseFrom(data)

                val success = (responseProto.errorCode == ERROR_CODE_SUCCESS)
                val errorCode = responseProto.errorCode
                // A response without updatedMessage still dispatches, with a default
                // CmmChatMailMessageBean, so listeners must not assume message.id is filled in.
                val message = if (responseProto.hasUpdatedMessage()) {
                    CmmChatMailMessageBean.fromProto(responseProto.updatedMessage)
                } else {
                    CmmChatMailMessageBean()
                }

                Logger4.debug(TAG, "MessageUpdate response: success=$success, errorCode=$errorCode, messageId=${message.id}")

                for (listener in mListenerList.all) {
                    if (listener is ChatMailListener) {
                        listener.onMessageUpdated(success, errorCode, message)
                    }
                }
            }

        } catch (e: Exception) {
            Logger4.error(TAG, "onMessageUpdateDoneImpl: parse proto failed", e)
        }

        Logger4.debug(TAG, "onMessageUpdateDoneImpl end")
    }
    
    // ==================== Message Draft ====================

    private external fun initMessageDraftSinkImpl(): Long
    private external fun uninitMessageDraftSinkImpl(nativeHandle: Long): Boolean

    val messageDraftSink: Long get() {
        if (mMessageDraftSinkHandle == 0L) {
            mMessageDraftSinkHandle = initMessageDraftSinkImpl()
        }
        return mMessageDraftSinkHandle
    }

    fun destroyMessageDraftSink() {
        if (mMessageDraftSinkHandle != 0L) {
            uninitMessageDraftSinkImpl(mMessageDraftSinkHandle)
            mMessageDraftSinkHandle = 0L
        }
    }

    /**
     * JNI callback for message draft response
     * Called from C++ layer when message draft operation completes
     * 
     * @param data Protobuf-encoded CmmChatMailMessageDraftResponseProto
     */
    fun onMessageDraftDone(data: ByteArray) {
        try {
            onMessageDraftDoneImpl(data)
        } catch (e: Throwable) {
            val ueh = Thread.getDefaultUncaughtExceptionHandler()
            ueh?.uncaughtException(Thread.currentThread(), e)
        }
    }

    private fun onMessageDraftDoneImpl(data: ByteArray) {
        Logger4.debug(TAG, "onMessageDraftDoneImpl begin")

        try {
            if (data.isEmpty()) {
                Logger4.warning(TAG, "onMessageDraftDoneImpl: empty data")
            } else {
                val responseProto = PhoneProtos.CmmChatMailMessageDraftResponseProto.parseFrom(data)

                val success = (responseProto.errorCode == ERROR_CODE_SUCCESS)
                val errorCode = responseProto.errorCode
                // When the response has no message, listeners get a default-constructed bean, so,
                // as with message update, its id may be unset.
                val message = if (responseProto.hasMessage()) {
                    CmmChatMailMessageBean.fromProto(responseProto.message)
                } else {
                    CmmChatMailMessageBean()
                }

                Logger4.debug(TAG, "MessageDraft response: success=$success, errorCode=$errorCode, messageId=${message.id}")

                for (listener in mListenerList.all) {
                    if (listener is ChatMailListener) {
                        listener.onMessageDrafted(success, errorCode, message)
                    }
                }
            }

        } catch (e: Exception) {
            Logger4.error(TAG, "onMessageDraftDoneImpl: parse proto failed", e)
        }

        Logger4.debug(TAG, "onMessageDraftDoneImpl end")
    }
    
    // ==================== Query Group Member ====================

    private external fun initQueryGroupMemberSinkImpl(): Long
    private external fun uninitQueryGroupMemberSinkImpl(nativeHandle: Long): Boolean

    val queryGroupMemberSink: Long get() {
        if (mQueryGroupMemberSinkHandle == 0L) {
            mQueryGroupMemberSinkHandle = initQueryGroupMemberSinkImpl()
        }
        return mQueryGroupMemberSinkHandle
    }

    fun destroyQueryGroupMemberSink() {
        if (mQueryGroupMemberSinkHandle != 0L) {
            uninitQueryGroupMemberSinkImpl(mQueryGroupMemberSinkHandle)
            mQueryGroupMemberSinkHandle = 0L
        }
    }

    /**
     * JNI callback for query group member response
     * Called from C++ layer when query group member operation completes
     * 
     * @param data Protobuf-encoded CmmChatMailQueryGroupMemberResponseProto
     */
    fun onQueryGroupMemberDone(data: ByteArray) {
        try {
            onQueryGroupMemberDoneImpl(data)
        } catch (e: Throwable) {
            val ueh = Thread.getDefaultUncaughtExceptionHandler()
            ueh?.uncaughtException(Thread.currentThread(), e)
        }
    }

    private fun onQueryGroupMemberDoneImpl(data: ByteArray) {
        Logger4.debug(TAG, "onQueryGroupMemberDoneImpl begin")

        try {
            if (data.isEmpty()) {
                Logger4.warning(TAG, "onQueryGroupMemberDoneImpl: empty data")
            } else {
                val responseProto = PhoneProtos.CmmChatMailQueryGroupMemberResponseProto.parseFrom(data)

                val success = (responseProto.errorCode == ERROR_CODE_SUCCESS)
                val errorCode = responseProto.errorCode
                // When the response has no group, a default-constructed ChatMailGroup is
                // dispatched instead of skipping the callback.
                val group = if (responseProto.hasGroup()) {
                    ChatMailGroup.fromProto(responseProto.group)
                } else {
                    ChatMailGroup()
                }

                // Unlike the other byte-array dispatchers, no response summary is logged before
                // this loop.
                for (listener in mListenerList.all) {
                    if (listener is ChatMailListener) {
                        listener.onGroupMemberQueried(success, errorCode, group)
                    }
                }
            }

        } catch (e: Exception) {
            Logger4.error(TAG, "onQueryGroupMemberDoneImpl: parse proto failed", e)
        }

        Logger4.debug(TAG, "onQueryGroupMemberDoneImpl end")
    }
    
    /**
     * Destroy all sink instances
     */
    fun destroyAllSink() {
        // Releases all ten native sinks. Each destroy call does nothing for a handle that is still
        // 0, so this may run whether or not the sinks were created. The listener list is left as
        // it is.
        destroyGroupUpdateSink()
        destroyGroupDraftSink()
        destroyMessageDraftSink()
        destroyMessageUpdateSink()
        destroyGroupMembersValidateSink()
        destroyQueryGroupMemberSink()
        destroyGroupDeleteSink()
        destroyMessageDeleteSink()
        destroyGroupRecoverSink()
        destroyMessageRecoverSink()
    }

    companion object {
        const val TAG = "CmmChatMailResponseSinkUI"
        /**
         * The one error code treated as success; every dispatcher compares against it to compute
         * the success flag.
         */
        private val ERROR_CODE_SUCCESS = 1

        /**
         * Holds the single instance made by getInstance; the private constructor leaves
         * getInstance as the only way to obtain one.
         */
        private var instance: CmmChatMailResponseSinkUI? = null

        @JvmStatic
        fun getInstance(): CmmChatMailResponseSinkUI {
            // The check and the creation run under a lock on the class object, so concurrent first
            // calls create only one instance; after that, every call returns the same object.
            synchronized(CmmChatMailResponseSinkUI::class.java) {
                if (instance == null) {
                    instance = CmmChatMailResponseSinkUI()
                }
            }
            return instance!!
        }
    }
}
