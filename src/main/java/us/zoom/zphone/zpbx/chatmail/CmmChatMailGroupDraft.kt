/*
 * Wraps a native group draft handle, and every member checks for a zero handle first, then returns
 * a fallback (false, null, -1 or 0) or does nothing instead of reaching native code. Simple fields
 * go straight to JNI, while members and the group cross the boundary as serialized protobuf bytes
 * built or parsed here. Sink registration uses the shared group-draft sink held by the response
 * sink singleton.
 */
package us.zoom.zphone.zpbx.chatmail

import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.proguard.Logger4
import us.zoom.zphone.zpbx.server.CmmLocalMediaFile

class CmmChatMailGroupDraft(private val nativeHandle: Long) {
    fun setGroupName(groupName: String?) {
        if (nativeHandle == 0L) return
        setGroupNameImpl(nativeHandle, groupName)
    }

    /**
     * A null list or zero handle leaves the draft unchanged; otherwise the members are packed into
     * one list proto and sent as bytes. The protobuf builder throws on null elements, so every
     * entry must be non-null.
     */
    fun setMembers(members: MutableList<PhoneProtos.CmmChatMailGroupMemberProto?>?) {
        if (nativeHandle == 0L) return
        if (members == null) return

        val membersProto = PhoneProtos.CmmChatMailGroupMemberProtoList.newBuilder()
            .addAllMembers(members)
            .build()

        val membersData = membersProto.toByteArray()
        setMembersImpl(nativeHandle, membersData)
    }

    /**
     * Returns a raw handle from native code rather than a wrapper, or 0 when this draft has no
     * native object.
     */
    fun createMember(): Long {
        if (nativeHandle == 0L) return 0L
        return createMemberImpl(nativeHandle)
    }

    /**
     * Both handles must be non-zero; if the singleton's group-draft sink is 0 the call is skipped
     * silently.
     */
    fun setSink() {
        if (nativeHandle == 0L) return
        val uiSinkHandle = CmmChatMailResponseSinkUI.getInstance().groupDraftSink
        if (uiSinkHandle == 0L) return
        setSinkImpl(nativeHandle, uiSinkHandle)
    }


    /**
     * Looks up the same singleton sink handle as setSink, so both calls operate on one sink.
     */
    fun removeSink() {
        if (nativeHandle == 0L) return
        val uiSinkHandle = CmmChatMailResponseSinkUI.getInstance().groupDraftSink
        if (uiSinkHandle == 0L) return
        removeSinkImpl(nativeHandle, uiSinkHandle)
    }

    fun saveToDb(): Boolean {
        if (nativeHandle == 0L) return false
        return saveToDBImpl(nativeHandle)
    }

    fun release() {
        if (nativeHandle == 0L) return
        releaseImpl(nativeHandle)
    }

    fun isPrivate(): Boolean {
        if (nativeHandle == 0L) return false
        return getPrivateImpl(nativeHandle)
    }

    fun setPrivate(isPrivate: Boolean) {
        if (nativeHandle == 0L) return
        setPrivateImpl(nativeHandle, isPrivate)
    }

    val groupName: String?
        get() {
            if (nativeHandle == 0L) return null
            return getGroupNameImpl(nativeHandle)
        }

    /**
     * -1 marks a missing native object; any other value comes from native code.
     */
    val error: Int
        get() {
            if (nativeHandle == 0L) return -1
            return getErrorImpl(nativeHandle)
        }

    /**
     * Also -1 without a native object, so a count of 0 still comes from a real native draft.
     */
    val membersCount: Int
        get() {
            if (nativeHandle == 0L) return -1
            return getMembersCountImpl(nativeHandle)
        }

    /**
     * Parses the native bytes into a group proto and converts it with ChatMailGroup.fromProto;
     * null or empty bytes and parse failures all yield null, the last after logging.
     */
    val group: ChatMailGroup?
        get() {
            if (nativeHandle == 0L) return null
            val groupData = getGroupImpl(nativeHandle)
            if (groupData == null || groupData.size == 0) {
                return null
            }
            val group: PhoneProtos.CmmChatMailGroupProto
            try {
                group = PhoneProtos.CmmChatMailGroupProto.parseFrom(groupData)
            } catch (e: Exception) {
                Logger4.error(TAG, e , "[getMembers]")
                return null
            }
            return ChatMailGroup.fromProto(group)
        }

    /**
     * Empty bytes return null, and a list proto with no members serializes to zero bytes, so an
     * empty member list encoded that way comes back as null, not an empty list.
     */
    val members: MutableList<PhoneProtos.CmmChatMailGroupMemberProto?>?
        get() {
            if (nativeHandle == 0L) return null
            val membersData = getMembersImpl(nativeHandle)
            if (membersData == null || membersData.size == 0) {
                return null
            }
            val membersProto: PhoneProtos.CmmChatMailGroupMemberProtoList
            try {
                membersProto = PhoneProtos.CmmChatMailGroupMemberProtoList.parseFrom(membersData)
            } catch (e: Exception) {
                Logger4.error(TAG, e , "[getMembers]")
                return null
            }
            return membersProto.getMembersList()
        }

    /**
     * Each read builds a new CmmLocalMediaFile around the native handle; a 0 media handle gives
     * null.
     */
    val mediaFile: CmmLocalMediaFile?
        get() {
            if (nativeHandle == 0L) return null
            val mediaFileHandle = getMediaFileImpl(nativeHandle)
            if (mediaFileHandle == 0L) return null
            return CmmLocalMediaFile(mediaFileHandle)
        }

    /**
     * An Int form of privacy, separate from the Boolean isPrivate; 0 is returned without a native
     * object.
     */
    fun getGroupPrivate(): Int {
        if (nativeHandle == 0L) return 0
        return getGroupPrivateImpl(nativeHandle)
    }

    fun setGroupPrivate(groupPrivate: Int) {
        if (nativeHandle == 0L) return
        setGroupPrivateImpl(nativeHandle, groupPrivate)
    }

    val forwardChatMailId: String?
        get() {
            if (nativeHandle == 0L) return null
            return getForwardChatMailIdImpl(nativeHandle)
        }

    fun setForwardChatMailId(chatMailId: String?) {
        if (nativeHandle == 0L) return
        setForwardChatMailIdImpl(nativeHandle, chatMailId)
    }

    /**
     * JNI entry points; each takes the draft handle first and is reached only through the guarded
     * public members above.
     */
    private external fun setGroupNameImpl(nativeHandle: Long, groupName: String?)

    private external fun setMembersImpl(nativeHandle: Long, membersData: ByteArray)

    private external fun createMemberImpl(nativeHandle: Long): Long

    private external fun setSinkImpl(nativeHandle: Long, uiSinkHandle: Long)

    private external fun removeSinkImpl(nativeHandle: Long, uiSinkHandle: Long)

    private external fun saveToDBImpl(nativeHandle: Long): Boolean

    private external fun releaseImpl(nativeHandle: Long)

    private external fun getPrivateImpl(nativeHandle: Long): Boolean

    private external fun setPrivateImpl(nativeHandle: Long, isPrivate: Boolean)

    private external fun getGroupNameImpl(nativeHandle: Long): String?

    private external fun getErrorImpl(nativeHandle: Long): Int

    private external fun getMembersCountImpl(nativeHandle: Long): Int

    private external fun getGroupImpl(nativeHandle: Long): ByteArray?

    private external fun getMembersImpl(nativeHandle: Long): ByteArray?

    private external fun getMediaFileImpl(nativeHandle: Long): Long

    private external fun getGroupPrivateImpl(nativeHandle: Long): Int

    private external fun setGroupPrivateImpl(nativeHandle: Long, groupPrivate: Int)

    private external fun getForwardChatMailIdImpl(nativeHandle: Long): String?

    private external fun setForwardChatMailIdImpl(nativeHandle: Long, chatMailId: String?)

    /**
     * Exposes the raw handle so other wrappers can pass this draft into their own native calls.
     */
    fun getNativeHandle(): Long {
        return nativeHandle
    }

    companion object {
        private const val TAG = "CmmChatMailGroupDraft"
    }
}
