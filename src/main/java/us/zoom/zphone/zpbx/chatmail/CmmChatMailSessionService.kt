/*
 * Exposes a native chat mail session service to Kotlin by holding its handle and forwarding calls
 * to JNI functions declared at the bottom of the class. Every public method first checks that the
 * handle is non-zero and otherwise returns null, false, zero or nothing without touching native
 * code. Group-changing requests fetch a response sink handle from the CmmChatMailResponseSinkUI
 * singleton and pass it along, and their Boolean only reports whether native accepted the request.
 * Read methods receive protobuf bytes from native and parse them into PhoneProtos types.
 * setEventSink and removeEventSink register and release the shared CmmChatMailSessionServiceSinkUI
 * singleton and are meant to be called as a pair.
 */
package us.zoom.zphone.zpbx.chatmail

import com.belrozo.videobox.ptapp.PhoneProtos

import us.zoom.proguard.Logger4 as Logger
import us.zoom.zphone.zpbx.server.CmmMediaFileService

/**
 * A zero handle turns every method into a no-op that returns its neutral value, so an instance
 * built with 0 is harmless but does nothing.
 */
class CmmChatMailSessionService constructor(mNativeHandler: Long) {
    companion object {
        const val TAG = "CmmChatMailSessionService"
        /**
         * getUnreadCount returns this when there is no native handle, so callers cannot tell a
         * missing service from a real count of zero.
         */
        const val DEFAULT_INT = 0
    }

    /**
     * Set once in init and never reassigned; zero is the only value treated as "no native object".
     */
    private val nativeHandle: Long

    init {
        nativeHandle = mNativeHandler
    }

    fun getNativeHandle(): Long {
        return nativeHandle
    }

    /**
     * 获取MediaFileService
     * @return MediaFileService对象，失败返回null
     */
    fun getMediaFileService(): CmmMediaFileService? {
        // The zero check keeps a null native pointer from reaching JNI; the same guard opens every
        // public method below.
        if (nativeHandle == 0L) {
            return null
        }
        // Native returns 0 when there is no media file service; otherwise each call wraps the
        // returned handle in a new CmmMediaFileService object.
        val mediaFileServiceHandle = getMediaFileServiceImpl(nativeHandle)
        if (mediaFileServiceHandle == 0L) {
            return null
        }
        return CmmMediaFileService(mediaFileServiceHandle)
    }

    /**
     * 释放会话
     * @param groupId 群组ID
     */
    fun releaseSession(groupId: String) {
        if (nativeHandle == 0L) {
            return
        }
        // groupId is not checked for emptiness here, so an empty id is passed to native as-is.
        releaseSessionImpl(nativeHandle, groupId)
    }

    /**
     * 从回收站还原群组
     * @param groupIds 群组ID列表
     * @return 是否成功发起还原请求
     */
    fun recoverGroups(groupIds: List<String>): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        // An empty list is rejected before the sink lookup, so no native call is made for nothing
        // to recover.
        if (groupIds.isEmpty()) {
            return false
        }
        // The sink handle is read from the singleton on every call; a zero sink means no request
        // is sent and false is returned.
        val sink = CmmChatMailResponseSinkUI.getInstance().groupRecoverSink
        if (sink == 0L) {
            return false
        }
        // True only means native accepted the request; the recover result itself is not returned
        // by this method.
        return recoverChatMailGroupImpl(nativeHandle, sink, groupIds)
    }

    /**
     * 还原回收站中的所有群组
     * @return 是否成功发起还原请求
     */
    fun recoverAllGroups(): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        // recoverGroups and recoverAllGroups share groupRecoverSink, so whatever listens there
        // sees the outcome of both kinds of request.
        val sink = CmmChatMailResponseSinkUI.getInstance().groupRecoverSink
        if (sink == 0L) {
            return false
        }
        return recoverAllGroupImpl(nativeHandle, sink)
    }

    /**
     * 删除群组
     * @param groupIds 群组ID列表
     * @return 是否成功发起删除请求
     */
    fun deleteGroups(groupIds: List<String>): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        if (groupIds.isEmpty()) {
            return false
        }
        // groupDeleteSink is shared by deleteGroups, deleteAllTrashGroups and deleteAllGroups.
        val sink = CmmChatMailResponseSinkUI.getInstance().groupDeleteSink
        if (sink == 0L) {
            return false
        }
        return deleteChatMailGroupImpl(nativeHandle, sink, groupIds)
    }

    /**
     * 清空群组回收站
     * @return 是否成功发起删除请求
     */
    fun deleteAllTrashGroups(): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        val sink = CmmChatMailResponseSinkUI.getInstance().groupDeleteSink
        if (sink == 0L) {
            return false
        }
        return deleteAllTrashGroupImpl(nativeHandle, sink)
    }

    /**
     * 删除所有群组
     * @return 是否成功发起删除请求
     */
    fun deleteAllGroups(): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        val sink = CmmChatMailResponseSinkUI.getInstance().groupDeleteSink
        if (sink == 0L) {
            return false
        }
        return deleteAllGroupImpl(nativeHandle, sink)
    }

    /**
     * 获取当前正在编辑的草稿
     * @return 群组草稿对象，失败返回null
     */
    fun getDraft(): CmmChatMailGroupDraft? {
        if (nativeHandle == 0L) {
            return null
        }
        // Each call builds a fresh wrapper around whatever handle native returns, and 0 means
        // there is no current draft.
        val draftHandle = getDraftImpl(nativeHandle)
        if (draftHandle == 0L) {
            return null
        }
        return CmmChatMailGroupDraft(draftHandle)
    }

    /**
     * 丢弃当前编辑的草稿
     */
    fun discardDraft() {
        if (nativeHandle == 0L) {
            return
        }
        discardDraftImpl(nativeHandle)
    }

    /**
     * 创建一个群组草稿
     * @param generateMediaFilePath 是否生成媒体文件路径
     * @return 群组草稿对象，失败返回null
     */
    fun createDraft(
            generateMediaFilePath: Boolean = true
    ): CmmChatMailGroupDraft? {
        if (nativeHandle == 0L) {
            return null
        }
        // generateMediaFilePath defaults to true and is passed straight to native.
        val draftHandle = createDraftImpl(nativeHandle, generateMediaFilePath)
        if (draftHandle == 0L) {
            return null
        }
        return CmmChatMailGroupDraft(draftHandle)
    }

    /**
     * 创建群组
     * @param draft 群组草稿
     * @return 是否成功发起创建请求
     */
    fun createGroup(draft: CmmChatMailGroupDraft): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        // The draft's sink is wired before the create request is sent, and only after the service
        // handle check passes; the draft's own handle is not checked here.
        draft.setSink()
        return createChatMailGroupImpl(nativeHandle, draft.getNativeHandle())
    }

    /**
     * 更新群组
     * @param updateParam 群组更新参数
     * @return 是否成功发起更新请求
     */
    fun updateGroup(updateParam: PhoneProtos.CmmChatMailGroupUpdateParam): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        // Updates report through groupUpdateSink, which is separate from the recover and delete
        // sinks.
        val sinkHandle = CmmChatMailResponseSinkUI.getInstance().groupUpdateSink
        if (sinkHandle == 0L) {
            return false
        }
        // The update parameters cross JNI as serialized protobuf bytes rather than as a Kotlin
        // object.
        val data = updateParam.toByteArray()
        return updateChatMailGroupImpl(nativeHandle, sinkHandle, data)
    }

    /**
     * 分享群组
     * @param shareUserIds 分享的用户ID列表
     * @param chatmailId 分享的群组ID
     * @param isPrivate 是否分享为私有群组
     * @return 是否成功发起分享请求
     */
    fun shareToNewGroup(
            shareUserIds: List<String>,
            chatmailId: String,
            isPrivate: Boolean
    ): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        // Unlike the other requests, no response sink is looked up and shareUserIds may be empty;
        // native receives the list and flags unchanged.
        return shareChatMailToNewGroupImpl(nativeHandle, shareUserIds, chatmailId, isPrivate)
    }

    /**
     * 获取群组未读消息数
     * @return 未读消息数
     */
    fun getUnreadCount(): Int {
        if (nativeHandle == 0L) {
            return DEFAULT_INT
        }
        // Native returns a Long that toInt() truncates to its low 32 bits, so for example
        // 4294967301 (2^32 + 5) would come back as 5.
        return getUnreadCountImpl(nativeHandle).toInt()
    }

    /**
     * 验证群组成员
     * @param jids 群组成员JID列表
     * @return 是否成功发起验证请求
     */
    fun validateGroupMembers(jids: List<String>): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        // jids is not checked for emptiness before the native call, unlike recoverGroups and
        // deleteGroups.
        val sink = CmmChatMailResponseSinkUI.getInstance().groupMembersValidateSink
        if (sink == 0L) {
            return false
        }
        return validateGroupMembersImpl(nativeHandle, sink, jids)
    }

    /**
     * 查询群组成员
     * @param groupId 群组ID
     * @return 是否成功发起查询请求
     */
    fun isGroupMember(groupId: String): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        // The Boolean is whether the member query was accepted, not whether the user belongs to
        // the group; the answer is not returned from this method.
        val sink = CmmChatMailResponseSinkUI.getInstance().queryGroupMemberSink
        if (sink == 0L) {
            return false
        }
        return queryGroupMemberImpl(nativeHandle, sink, groupId)
    }

    /**
     * 查询群组
     * @param chatmailGroupId 群组ID
     * @return 查询结果，失败返回null
     */
    fun queryChatMailGroupByID(chatmailGroupId: String): String? {
        // An empty id returns null without a native call, the same as a missing handle.
        if (nativeHandle == 0L || chatmailGroupId.isEmpty()) {
            return null
        }
        // 0L is passed as the sink, so no response sink is involved and the result comes back
        // directly as a String.
        return queryChatMailGroupByIDImpl(nativeHandle, 0L, chatmailGroupId)
    }

    /**
     * 从回收站获取群组
     * @param groupId 群组ID
     * @return 群组，失败返回null
     */
    fun getChatMailGroupFromTrash(groupId: String?): PhoneProtos.CmmChatMailGroupProto? {
        // A null groupId is accepted and simply yields null.
        if (nativeHandle == 0L || groupId == null) {
            return null
        }
        val byteArray = getChatMailGroupByGroupIdFromTrashImpl(nativeHandle, groupId)
        // Null and empty bytes both mean "not found"; parsing empty bytes as protobuf would yield
        // an all-default group, which this check avoids returning.
        if (byteArray == null || byteArray.isEmpty()) {
            return null
        }
        // Parse failures are logged and turned into null, so callers get the same null for a
        // missing group and for malformed data.
        return try {
            PhoneProtos.CmmChatMailGroupProto.parseFrom(byteArray)
        } catch (e: Exception) {
            Logger.error(TAG,
            "Failed to parse chat mail group from trash: ${e.message}", e)
            null
        }
    }

    /**
     * 从回收站还原群组
     * @param groupId 群组ID
     * @return 是否成功发起还原请求
     */
    fun recoverGroup(groupId: String): Boolean {
        // Wrapping the id in a one-element list means even an empty string passes the isEmpty
        // check in recoverGroups.
        return recoverGroups(listOf(groupId))
    }

    /**
     * 删除群组
     * @param groupId 群组ID
     * @return 是否成功发起删除请求
     */
    fun deleteGroup(groupId: String): Boolean {
        // Same as recoverGroup: a single id, even an empty one, becomes a one-element list for
        // deleteGroups.
        return deleteGroups(listOf(groupId))
    }

    /**
     * 从群组列表获取群组
     * @param groupId 群组ID
     * @return 群组，失败返回null
     */
    fun getChatMailGroup(groupId: String?): PhoneProtos.CmmChatMailGroupProto? {
        if (nativeHandle == 0L || groupId == null) {
            return null
        }
        // Same lookup and parsing as getChatMailGroupFromTrash, but against the live group list
        // rather than the trash.
        val byteArray = getChatMailGroupByGroupIdImpl(nativeHandle, groupId)
        if (byteArray == null || byteArray.isEmpty()) {
            return null
        }
        return try {
            PhoneProtos.CmmChatMailGroupProto.parseFrom(byteArray)
        } catch (e: Exception) {
            Logger.error(TAG,
            "Failed to parse chat mail group: ${e.message}", e)
            null
        }
    }

    /**
     * 设置事件传递的sink对象
     */
    fun setEventSink() {
        if (nativeHandle == 0L) {
            return
        }
        // The sink is a process-wide singleton, initialized lazily on first registration.
        val sinkObject = CmmChatMailSessionServiceSinkUI.getInstance()
        if (!sinkObject.initialized()) {
            // init returns the sink's native handle; 0 means initialization failed, so nothing is
            // registered.
            val ret = sinkObject.init()
            if (ret == 0L) {
                return
            }
        }
        // The sink's mNativeHandler is what native stores as the event callback target.
        setEventSinkImpl(nativeHandle, sinkObject.mNativeHandler)
    }

    /**
     * 移除事件传递的sink对象
     */
    fun removeEventSink() {
        if (nativeHandle == 0L) {
            return
        }
        val sinkObject = CmmChatMailSessionServiceSinkUI.getInstance()
        // If the sink was never initialized there is nothing registered to remove, so this returns
        // without uninit.
        if (!sinkObject.initialized()) {
            return
        }
        // Unregistering first means the native service stops referring to the sink before
        // nativeUninit tears it down on the next line.
        removeEventSinkImpl(nativeHandle, sinkObject.mNativeHandler)
        sinkObject.nativeUninit()
    }

    /**
     * 获取群组列表
     * @return 群组列表，失败返回null
     */
    fun getGroupList(): List<PhoneProtos.CmmChatMailGroupProto>? {
        if (nativeHandle == 0L) {
            return null
        }
        // Null or empty bytes give null rather than an empty list, so callers must handle both
        // null and an empty result.
        val byteArray = getGroupListImpl(nativeHandle)
        if (byteArray == null || byteArray.isEmpty()) {
            return null
        }
        return try {
            // Native encodes the whole list as one CmmChatMailGroupProtoList message, and only its
            // groups field is returned.
            PhoneProtos.CmmChatMailGroupProtoList.parseFrom(byteArray).groupsList
        } catch (e: Exception) {
            Logger.error(TAG,
            "Failed to parse group list: ${e.message}", e)
            null
        }
    }

    /**
     * 获取群组待删除列表
     * @return 群组列表，失败返回null
     */
    fun getGroupTrashList(): List<PhoneProtos.CmmChatMailGroupProto>? {
        if (nativeHandle == 0L) {
            return null
        }
        val byteArray = getGroupTrashListImpl(nativeHandle)
        if (byteArray == null || byteArray.isEmpty()) {
            return null
        }
        return try {
            PhoneProtos.CmmChatMailGroupProtoList.parseFrom(byteArray).groupsList
        } catch (e: Exception) {
            Logger.error(TAG,
            "Failed to parse group trash list: ${e.message}", e)
            null
        }
    }

    /**
     * 分页获取群组列表
     * @param startId 起始ID
     * @param pageCount 每页的群组数
     * @return 群组列表，失败返回null
     */
    fun getGroupListByPage(
            startId: String?,
            pageCount: Int
    ): List<PhoneProtos.CmmChatMailGroupProto>? {
        if (nativeHandle == 0L) {
            return null
        }

        // startId may be null and pageCount is not range-checked; zero or negative values reach
        // native unchanged.
        val byteArray = getGroupListByPageImpl(nativeHandle, startId, pageCount)
        if (byteArray == null || byteArray.isEmpty()) {
            return null
        }

        return try {
            PhoneProtos.CmmChatMailGroupProtoList.parseFrom(byteArray).groupsList
        } catch (e: Exception) {
            Logger.error(TAG,
            "Failed to parse group list page: ${e.message}", e)
            null
        }
    }

    /**
     * 分页获取群组待删除列表
     * @param startId 起始ID
     * @param pageCount 每页的群组数
     * @return 群组列表，失败返回null
     */
    fun getGroupTrashListByPage(
            startId: String?,
            pageCount: Int
    ): List<PhoneProtos.CmmChatMailGroupProto>? {
        if (nativeHandle == 0L) {
            return null
        }

        // Same paging contract as getGroupListByPage, but over the trash list.
        val byteArray = getGroupTrashListByPageImpl(nativeHandle, startId, pageCount)
        if (byteArray == null || byteArray.isEmpty()) {
            return null
        }

        return try {
            PhoneProtos.CmmChatMailGroupProtoList.parseFrom(byteArray).groupsList
        } catch (e: Exception) {
            Logger.error(TAG,
            "Failed to parse group trash list page: ${e.message}", e)
            null
        }
    }

    /**
     * 获取群组会话
     * @param groupId 群组ID
     * @return 群组会话对象，失败返回null
     */
    fun getChatMailSession(groupId: String): CmmChatMailSession? {
        if (nativeHandle == 0L) {
            return null
        }
        // An empty groupId is rejected here, while createSession passes an empty id on to native.
        if (groupId.isEmpty()) {
            return null
        }
        // A zero handle from native means no session exists for this group, and null is returned.
        val sessionHandle = getChatMailSessionByGroupIdImpl(nativeHandle, groupId)
        if (sessionHandle == 0L) {
            return null
        }
        return CmmChatMailSession(sessionHandle)
    }

    /**
     * 创建群组会话
     * @param groupId 群组ID
     * @return 群组会话对象，失败返回null
     */
    fun createSession(groupId: String): CmmChatMailSession? {
        if (nativeHandle == 0L) {
            return null
        }
        // Each successful call wraps the returned handle in a new CmmChatMailSession.
        val sessionHandle = createSessionImpl(nativeHandle, groupId)
        if (sessionHandle == 0L) {
            return null
        }
        return CmmChatMailSession(sessionHandle)
    }

    /**
     * Every JNI function takes the service handle as its first argument; the public methods above
     * guarantee it is non-zero.
     */
    private external fun setEventSinkImpl(nativeHandle: Long, callbackNative: Long)

    private external fun removeEventSinkImpl(nativeHandle: Long, callbackNative: Long)

    private external fun getDraftImpl(nativeHandle: Long): Long

    private external fun discardDraftImpl(nativeHandle: Long)

    private external fun createDraftImpl(
            nativeHandle: Long,
            generateMediaFilePath: Boolean
    ): Long

    private external fun createChatMailGroupImpl(nativeHandle: Long, draftHandle: Long): Boolean

    private external fun createChatMailGroupUpdateImpl(nativeHandle: Long): Long

    private external fun updateChatMailGroupImpl(
            nativeHandle: Long,
            sinkHandle: Long,
            data: ByteArray
    ): Boolean

    private external fun shareChatMailToNewGroupImpl(
            nativeHandle: Long,
            shareUserIds: List<String>,
            chatmailId: String,
            isPrivate: Boolean
    ): Boolean

    private external fun getUnreadCountImpl(nativeHandle: Long): Long

    /**
     * The sinkHandle parameter receives 0L from queryChatMailGroupByID.
     */
    private external fun queryChatMailGroupByIDImpl(
            nativeHandle: Long,
            sinkHandle: Long,
            chatmailGroupId: String
    ): String

    private external fun validateGroupMembersImpl(
            nativeHandle: Long,
            sinkHandle: Long,
            jids: List<String>
    ): Boolean

    private external fun queryGroupMemberImpl(
            nativeHandle: Long,
            sinkHandle: Long,
            groupId: String
    ): Boolean

    private external fun getChatMailGroupByGroupIdFromTrashImpl(
            nativeHandle: Long,
            groupId: String
    ): ByteArray?

    private external fun getChatMailGroupByGroupIdImpl(
            nativeHandle: Long,
            groupId: String
    ): ByteArray?

    private external fun recoverChatMailGroupImpl(
            nativeHandle: Long,
            sinkHandle: Long,
            groupIds: List<String>
    ): Boolean

    private external fun recoverAllGroupImpl(nativeHandle: Long, sinkHandle: Long): Boolean

    private external fun deleteChatMailGroupImpl(
            nativeHandle: Long,
            sinkHandle: Long,
            groupIds: List<String>
    ): Boolean

    private external fun deleteAllGroupImpl(nativeHandle: Long, sinkHandle: Long): Boolean

    private external fun deleteAllTrashGroupImpl(nativeHandle: Long, sinkHandle: Long): Boolean

    /**
     * Returns 0 when there is no media file service, as checked in getMediaFileService.
     */
    private external fun getMediaFileServiceImpl(nativeHandle: Long): Long

    private external fun getGroupTrashListByPageImpl(
            nativeHandle: Long,
            startId: String?,
            pageCount: Int
    ): ByteArray?

    private external fun getGroupListByPageImpl(
            nativeHandle: Long,
            startId: String?,
            pageCount: Int
    ): ByteArray?

    private external fun getGroupTrashListImpl(nativeHandle: Long): ByteArray?

    private external fun getGroupListImpl(nativeHandle: Long): ByteArray?

    private external fun releaseSessionImpl(nativeHandle: Long, groupId: String)

    private external fun getChatMailSessionByGroupIdImpl(
            nativeHandle: Long,
            groupId: String
    ): Long

    private external fun createSessionImpl(nativeHandle: Long, groupId: String): Long
}
