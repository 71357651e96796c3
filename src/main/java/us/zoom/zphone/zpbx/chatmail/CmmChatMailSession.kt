/*
 * Wraps a native chat mail session handle and exposes its lifecycle, sync, message queries,
 * message changes, drafts and transcript requests. Every member first checks for a zero handle and
 * returns false, null or nothing instead of calling native code. Delete, recover and update fetch
 * a per-operation response sink from CmmChatMailResponseSinkUI and return false when that sink is
 * 0, while session events go through the CmmChatMailSessionSinkUI singleton, initialized in
 * setEventSink and torn down in removeEventSink. Query results arrive as protobuf bytes parsed
 * into message or group protos, with empty bytes and parse failures turned into null.
 */
package us.zoom.zphone.zpbx.chatmail

import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.proguard.Logger4
import us.zoom.zphone.server.ISIPBaseListenerUI
import us.zoom.zphone.zpbx.server.CmmMediaFileService

class CmmChatMailSession(private val nativeHandle: Long) {
    fun isInitialized(): Boolean {
        if (nativeHandle == 0L) return false
        return isInitializedImpl(nativeHandle)
    }

    /**
     * Returns the native result, or false when there is no native object.
     */
    fun initialize(): Boolean {
        if (nativeHandle == 0L) return false
        return initializeImpl(nativeHandle)
    }

    fun unInitialize() {
        if (nativeHandle == 0L) return
        unInitializeImpl(nativeHandle)
    }

    fun getChatMailSyncToken(): String? {
        if (nativeHandle == 0L) return null
        return getChatMailSyncTokenImpl(nativeHandle)
    }

    /**
     * The delete sink handle is sent along with the message id; when the singleton's delete sink
     * is 0, nothing is sent and false is returned, the same as for a missing session.
     */
    fun deleteChatMailMessage(messageId: String): Boolean {
        if (nativeHandle == 0L) return false
        val chatMailSinkHandle = CmmChatMailResponseSinkUI.getInstance().messageDeleteSink
        if (chatMailSinkHandle == 0L) return false
        return deleteChatMailMessageImpl(nativeHandle, chatMailSinkHandle, messageId)
    }

    /**
     * Same flow as delete, but with the recover sink.
     */
    fun recoverChatMailMessage(messageId: String): Boolean {
        if (nativeHandle == 0L) return false
        val chatMailSinkHandle = CmmChatMailResponseSinkUI.getInstance().messageRecoverSink
        if (chatMailSinkHandle == 0L) return false
        return recoverChatMailMessageImpl(nativeHandle, chatMailSinkHandle, messageId)
    }

    /**
     * Builds a new CmmMediaFileService wrapper on every read; a 0 service handle gives null.
     */
    val mediaFileService: CmmMediaFileService?
        get() {
            if (nativeHandle == 0L) return null
            val mediaFileServiceHandle = getMediaFileServiceImpl(nativeHandle)
            if (mediaFileServiceHandle == 0L) return null
            return CmmMediaFileService(mediaFileServiceHandle)
        }

    /**
     * Returns the session's group as a raw proto, unlike the group draft, which converts to
     * ChatMailGroup; empty bytes or a parse error give null.
     */
    val item: PhoneProtos.CmmChatMailGroupProto?
        get() {
            if (nativeHandle == 0L) return null
            val groupData = getGroupImpl(nativeHandle)
            if (groupData == null || groupData.size == 0) {
                return null
            }
            try {
                return PhoneProtos.CmmChatMailGroupProto.parseFrom(groupData)
            } catch (e: Exception) {
                Logger4.error(TAG, "Failed to parse group: ${e.message}", e)
                return null
            }
        }

    /**
     * Asks getDraftImpl, not createDraftImpl, for a handle; 0 gives null, and any other handle
     * gets a new wrapper on each read.
     */
    val draft: CmmChatMailMessageDraft?
        get() {
            if (nativeHandle == 0L) return null
            val draftHandle = getDraftImpl(nativeHandle)
            if (draftHandle == 0L) return null
            return CmmChatMailMessageDraft(draftHandle)
        }

    /**
     * generateMediaFilePath defaults to true and is passed unchanged to native code; a 0 handle
     * from native gives null.
     */
    fun createDraft(generateMediaFilePath: Boolean = true): CmmChatMailMessageDraft? {
        if (nativeHandle == 0L) return null
        val draftHandle = createDraftImpl(nativeHandle, generateMediaFilePath)
        if (draftHandle == 0L) return null
        return CmmChatMailMessageDraft(draftHandle)
    }

    fun discardDraft() {
        if (nativeHandle == 0L) return
        discardDraftImpl(nativeHandle)
    }

    /**
     * Empty bytes and parse failures both give null, so callers cannot tell an empty list from an
     * error by the result alone.
     */
    val chatMailItemList: MutableList<PhoneProtos.CmmChatMailMessageProto>?
        get() {
            if (nativeHandle == 0L) return null
            val listData = getItemListImpl(nativeHandle)
            if (listData == null || listData.size == 0) {
                return null
            }
            try {
                return PhoneProtos.CmmChatMailMessageProtoList.parseFrom(listData).getItemsList()
            } catch (e: Exception) {
                Logger4.error(TAG, "Failed to parse item list: ${e.message}", e)
                return null
            }
        }

    /**
     * Looks up one message by id; null on a missing session, empty bytes or a parse failure.
     */
    fun getChatMailMessageById(chatmailId: String): PhoneProtos.CmmChatMailMessageProto? {
        if (nativeHandle == 0L) return null
        val messageData = getChatMailMessageByIDImpl(nativeHandle, chatmailId)
        if (messageData == null || messageData.size == 0) {
            return null
        }
        try {
            return PhoneProtos.CmmChatMailMessageProto.parseFrom(messageData)
        } catch (e: Exception) {
            Logger4.error(TAG, "Failed to parse chatmail message: ${e.message}", e)
            return null
        }
    }

    fun isChatMailSyncStarted(): Boolean {
        if (nativeHandle == 0L) return false
        return isChatMailSyncStartedImpl(nativeHandle)
    }

    fun hasMorePastChatMail(): Boolean {
        if (nativeHandle == 0L) return false
        return hasMorePastChatMailImpl(nativeHandle)
    }

    /**
     * Registers the draft's message-draft sink before sending the draft handle; setSink returns
     * nothing, so creation goes ahead even when that sink or the draft handle is 0.
     */
    fun createChatMailMessage(draft: CmmChatMailMessageDraft): Boolean {
        if (nativeHandle == 0L) return false
        draft.setSink()
        return createChatMailMessageImpl(nativeHandle, draft.getNativeHandle())
    }

    /**
     * isUnread and isFollowUp stay nullable and reach native code boxed, so null is passed through
     * as distinct from false.
     */
    fun updateChatMailMessage(messageId: String, isUnread: Boolean?, isFollowUp: Boolean?): Boolean {
        if (nativeHandle == 0L) return false
        val chatMailSinkHandle = CmmChatMailResponseSinkUI.getInstance().messageUpdateSink
        if (chatMailSinkHandle == 0L) return false
        return updateChatMailMessageImpl(nativeHandle, chatMailSinkHandle, messageId, isUnread, isFollowUp)
    }

    /**
     * A null or empty id returns false without a native call.
     */
    fun requestTranscript(chatmailId: String?): Boolean {
        if (nativeHandle == 0L) return false
        if (chatmailId == null || chatmailId.length == 0) return false
        return requestTranscriptImpl(nativeHandle, chatmailId)
    }

    /**
     * Unlike requestTranscript, the id is not checked for empty and goes to native code as the
     * task id.
     */
    fun requestGetChatMailTranscriptTask(chatmailId: String): Boolean {
        if (nativeHandle == 0L) return false
        return requestGetChatMailTranscriptTaskImpl(nativeHandle, chatmailId)
    }

    /**
     * Serializes the edit parameters to bytes before the native call.
     */
    fun requestEditChatMailTranscriptTask(paramProto: PhoneProtos.CmmEditChatMailTranscriptTaskParamProto): Boolean {
        if (nativeHandle == 0L) return false
        val paramData = paramProto.toByteArray()
        return requestEditChatMailTranscriptTaskImpl(nativeHandle, paramData)
    }

    fun requestSyncChatMail(syncPast: Boolean): Boolean {
        if (nativeHandle == 0L) return false
        return requestSyncChatMailImpl(nativeHandle, syncPast)
    }

    /**
     * Initializes the session sink singleton on first use; if init returns 0 the method returns
     * silently without registering, otherwise the sink's mNativeHandler is handed to native code.
     */
    fun setEventSink() {
        if (nativeHandle == 0L) return
        val sinkUI: ISIPBaseListenerUI = CmmChatMailSessionSinkUI.getInstance()
        if (!sinkUI.initialized()) {
            if (sinkUI.init() == 0L) return
        }
        setEventSinkImpl(nativeHandle, sinkUI.mNativeHandler)
    }

    /**
     * Does nothing if the sink was never initialized; otherwise it unregisters the handler from
     * the session before uninitializing the sink, so the session stops referring to it first.
     */
    fun removeEventSink() {
        if (nativeHandle == 0L) return
        val sinkUI = CmmChatMailSessionSinkUI.getInstance()
        if (!sinkUI.initialized()) return
        removeEventSinkImpl(nativeHandle, sinkUI.mNativeHandler)
        sinkUI.nativeUninit()
    }

    /**
     * A null or empty message id returns false without a native call.
     */
    fun setTaskAutoDisplay(messageId: String?, autoDisplay: Boolean): Boolean {
        if (nativeHandle == 0L) return false
        if (messageId == null || messageId.length == 0) return false
        return setTaskAutoDisplayImpl(nativeHandle, messageId, autoDisplay)
    }

    /**
     * A null startId is sent as an empty string; for example, (null, 20) calls native code with ""
     * and 20. Empty bytes or a parse error give null.
     */
    fun getChatMailItemsByPage(startId: String?, pageCount: Int): MutableList<PhoneProtos.CmmChatMailMessageProto?>? {
        if (nativeHandle == 0L) return null
        val listData = getChatMailItemsByPageImpl(nativeHandle, if (startId != null) startId else "", pageCount)
        if (listData == null || listData.size == 0) {
            return null
        }
        try {
            return PhoneProtos.CmmChatMailMessageProtoList.parseFrom(listData).getItemsList()
        } catch (e: Exception) {
            Logger4.error(TAG, "Failed to parse chatmail messages by page: ${e.message}", e)
            return null
        }
    }

    /**
     * An empty id list returns null before any native call; otherwise the ids go over as an array,
     * nulls included.
     */
    fun getChatMailItemsByIdList(idList: MutableList<String?>): MutableList<PhoneProtos.CmmChatMailMessageProto?>? {
        if (nativeHandle == 0L || idList.isEmpty()) return null
        val listData = getChatMailItemsByIdListImpl(nativeHandle, idList.toTypedArray<String?>())
        if (listData == null || listData.size == 0) {
            return null
        }
        try {
            return PhoneProtos.CmmChatMailMessageProtoList.parseFrom(listData).getItemsList()
        } catch (e: Exception) {
            Logger4.error(TAG, "Failed to parse chatmail items by ID list: ${e.message}", e)
            return null
        }
    }

    /**
     * JNI entry points; each takes the session handle first, and the public members above ensure
     * it is non-zero.
     */
    private external fun isInitializedImpl(nativeHandle: Long): Boolean

    private external fun initializeImpl(nativeHandle: Long): Boolean

    private external fun unInitializeImpl(nativeHandle: Long)

    private external fun getChatMailSyncTokenImpl(nativeHandle: Long): String?

    private external fun deleteChatMailMessageImpl(nativeHandle: Long, chatMailSinkHandle: Long, messageId: String?): Boolean

    private external fun recoverChatMailMessageImpl(nativeHandle: Long, chatMailSinkHandle: Long, messageId: String?): Boolean

    private external fun getMediaFileServiceImpl(nativeHandle: Long): Long

    private external fun getGroupImpl(nativeHandle: Long): ByteArray?

    private external fun getDraftImpl(nativeHandle: Long): Long

    private external fun createDraftImpl(nativeHandle: Long, generateMediaFilePath: Boolean): Long

    private external fun discardDraftImpl(nativeHandle: Long)

    private external fun getItemListImpl(nativeHandle: Long): ByteArray?

    private external fun getChatMailMessageByIDImpl(nativeHandle: Long, chatmailId: String?): ByteArray?

    private external fun isChatMailSyncStartedImpl(nativeHandle: Long): Boolean

    private external fun hasMorePastChatMailImpl(nativeHandle: Long): Boolean

    private external fun createChatMailMessageImpl(nativeHandle: Long, draftHandle: Long): Boolean

    private external fun updateChatMailMessageImpl(
        nativeHandle: Long, chatMailSinkHandle: Long,
        messageId: String?, isUnread: Boolean?, isFollowUp: Boolean?
    ): Boolean

    private external fun requestTranscriptImpl(nativeHandle: Long, chatmailId: String?): Boolean

    private external fun setEventSinkImpl(nativeHandle: Long, sinkHandle: Long)

    private external fun removeEventSinkImpl(nativeHandle: Long, sinkHandle: Long)

    private external fun setTaskAutoDisplayImpl(nativeHandle: Long, messageId: String?, autoDisplay: Boolean): Boolean

    private external fun getChatMailItemsByPageImpl(nativeHandle: Long, startId: String?, pageCount: Int): ByteArray?

    private external fun getChatMailItemsByIdListImpl(nativeHandle: Long, idList: Array<String?>?): ByteArray?

    private external fun requestGetChatMailTranscriptTaskImpl(nativeHandle: Long, taskId: String?): Boolean

    private external fun requestEditChatMailTranscriptTaskImpl(nativeHandle: Long, paramData: ByteArray?): Boolean

    private external fun requestSyncChatMailImpl(nativeHandle: Long, syncPast: Boolean): Boolean

    /**
     * Raw handle of this session, as given to the constructor.
     */
    fun getNativeHandle(): Long {
        return nativeHandle
    }

    /**
     * Log tag for parse failures; public here, unlike the group draft's private tag.
     */
    companion object {
        const val TAG = "CmmChatMailSession"
    }
}
