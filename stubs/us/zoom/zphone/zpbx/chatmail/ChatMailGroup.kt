package us.zoom.zphone.zpbx.chatmail

import com.belrozo.videobox.ptapp.PhoneProtos

/**
 * Stand-in for the phone's chat-mail group bean (not in this tree): one chat-mail conversation as the engine's group
 * proto describes it, with its members when the engine's member query sent them. A default group is empty;
 * [fromProto] copies each field the proto holds.
 */
data class ChatMailGroup(
    val id: String = "",
    val groupId: String = "",
    val groupName: String = "",
    val title: String = "",
    val isPlaceholder: Boolean = false,
    val isInTrash: Boolean = false,
    val isTrash: Boolean = false,
    val isRead: Boolean = false,
    val isFollowUp: Boolean = false,
    val isOwner: Boolean = false,
    val isPrivate: Boolean = false,
    val isPublic: Boolean = false,
    val members: List<ChatMailGroupMemberBean> = emptyList(),
) {
    companion object {
        @JvmStatic
        fun fromProto(proto: PhoneProtos.CmmChatMailGroupProto): ChatMailGroup = ChatMailGroup(
            id = proto.id,
            groupId = proto.groupId,
            groupName = proto.groupName,
            title = proto.title,
            isPlaceholder = proto.isPlaceholder,
            isInTrash = proto.isInTrash,
            isTrash = proto.isTrash,
            isRead = proto.isRead,
            isFollowUp = proto.isFollowUp,
            isOwner = proto.isOwner,
            isPrivate = proto.isPrivate,
            isPublic = proto.isPublic,
            members = proto.membersList.map { ChatMailGroupMemberBean.fromProto(it) },
        )
    }
}
