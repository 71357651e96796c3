/*
 * Wraps a native voicemail-list handle. It parses byte-array results into PhoneProtos messages and
 * serializes operation protos into byte buffers for native calls. With a 0 handle, every method
 * returns null or false, or does nothing. fetchFullMessageList returns the native Boolean, while
 * getFullMessageList parses whatever list bytes the native side returns at that moment. The
 * listener UI is built with the isDefault flag and kept in a field so that it can be detached
 * later.
 */
package us.zoom.zphone.zpsi.server.mitel

import com.belrozo.videobox.ptapp.PhoneProtos

class IMitelVoicemailListController constructor(
    private val mNativeHandle: Long,
    private val isDefault: Boolean
) {
    companion object {
        private const val TAG = "IMitelVoicemailListController"
    }

    /**
     * Null until the first registerListener call with a non-zero handle.
     */
    private var listenerUi: IMitelVoicemailListControllerListenerUI? = null

    fun getNativeHandle(): Long {
        return mNativeHandle
    }

    fun isDefault(): Boolean {
        return isDefault
    }

    /**
     * Each call detaches the previous listener UI, then builds a fresh one and overwrites the field,
     * so only the most recent one stays registered.
     */
    fun registerListener() {
        if (mNativeHandle != 0L) {
            removeListener()
            // Kept so that removeListener() can detach it later.
            listenerUi = IMitelVoicemailListControllerListenerUI(isDefault)
            // A 0 from init() means no native peer, so nothing is attached, yet the field still
            // holds the new object.
            if (listenerUi!!.init() != 0L) {
                setListenerImpl(
                    mNativeHandle,
                    listenerUi!!.mNativeHandler
                )
            }
        }
    }

    fun removeListener() {
        if (mNativeHandle != 0L) {
            // The null check covers removeListener being called before any registration.
            if (listenerUi != null && listenerUi!!.initialized()) {
                removeListenerImpl(mNativeHandle, listenerUi!!.mNativeHandler)
            }
        }
    }

    /**
     * False is returned both for a 0 handle and when the native call reports false.
     */
    fun setAudioLocalPath(messageId: String, localPath: String): Boolean {
        return if (mNativeHandle != 0L) {
            setAudioLocalPathWithExtImpl(
                mNativeHandle,
                messageId,
                localPath
            )
        } else false
    }

    fun getMessageById(messageId: String): PhoneProtos.MitelVMMessageProto? {
        if (mNativeHandle == 0L) {
            return null
        }
        // A null from native code and a parse failure both produce null, so callers cannot tell a
        // missing message from unreadable bytes.
        val data: ByteArray? = getMessageByIdImpl(mNativeHandle, messageId)
        if (data != null) {
            try {
                return PhoneProtos.MitelVMMessageProto.parseFrom(data)
            } catch (e: Exception) {
                return null
            }
        }
        return null
    }

    fun fetchFullMessageList(): Boolean {
        return if (mNativeHandle != 0L) {
            fetchFullMessageListImpl(mNativeHandle)
        } else false
    }

    fun getFullMessageList(): PhoneProtos.MitelVMMessageListProto? {
        if (mNativeHandle == 0L) {
            return null
        }
        val data: ByteArray? = getFullMessageListImpl(mNativeHandle)
        if (data != null) {
            try {
                return PhoneProtos.MitelVMMessageListProto.parseFrom(data)
            } catch (e: Exception) {
                return null
            }
        }
        return null
    }

    /**
     * Returns the native String as is, which may be null; with a 0 handle it returns null without
     * calling native code.
     */
    fun fetchMessageContent(messageId: String): String? {
        if (mNativeHandle == 0L) {
            return null
        }
        return fetchMessageContentImpl(mNativeHandle, messageId)
    }

    /**
     * pos is passed to native code unchecked; no range validation happens on this side.
     */
    fun deleteMessageAtPos(messageId: String, pos: Int): Boolean {
        if (mNativeHandle == 0L) {
            return false
        }
        return deleteMessageAtPosImpl(mNativeHandle, messageId, pos)
    }

    fun operateMessage(opData: PhoneProtos.MitelVMMessageOpDataProto): String? {
        if (mNativeHandle == 0L) {
            return null
        }
        // toByteArray writes the protobuf wire format, so the native side must parse the same
        // MitelVMMessageOpDataProto schema.
        val opBuffer: ByteArray = opData.toByteArray()
        return operateMessageImpl(mNativeHandle, opBuffer)
    }

    fun bulkOperateMessages(opDataList: PhoneProtos.MitelVMMessageOpDataListProto): String? {
        if (mNativeHandle == 0L) {
            return null
        }
        // The whole list is serialized into one buffer and sent in a single native call rather
        // than one call per operation.
        val opListBuffer: ByteArray = opDataList.toByteArray()
        return bulkOperateMessagesImpl(mNativeHandle, opListBuffer)
    }

    private external fun setListenerImpl(nativeHandle: Long, listenerNativeHandle: Long)

    private external fun removeListenerImpl(nativeHandle: Long, listenerNativeHandle: Long)

    private external fun setAudioLocalPathWithExtImpl(
        nativeHandle: Long,
        messageId: String,
        localPath: String
    ): Boolean

    private external fun getMessageByIdImpl(nativeHandle: Long, messageId: String): ByteArray?
    private external fun fetchFullMessageListImpl(nativeHandle: Long): Boolean
    private external fun getFullMessageListImpl(nativeHandle: Long): ByteArray?
    private external fun fetchMessageContentImpl(nativeHandle: Long, messageId: String): String?
    private external fun deleteMessageAtPosImpl(
        nativeHandle: Long,
        messageId: String,
        pos: Int
    ): Boolean

    private external fun operateMessageImpl(nativeHandle: Long, opData: ByteArray): String?
    private external fun bulkOperateMessagesImpl(nativeHandle: Long, opListData: ByteArray): String?
}
