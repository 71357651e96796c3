/*
 * Holds one chat-mail message as a Kotlin data class built from the native PhoneProtos message
 * record. fromProto reads each field only when the proto reports it present, and otherwise keeps
 * the constructor default. It converts the nested media file and group member records through
 * their own converters. Two properties sit in the class body rather than the constructor: a UI
 * selection flag and a check of whether the sender jid matches the current user's jid.
 */
package us.zoom.zphone.zpbx.chatmail

import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.proguard.MediaFile
import us.zoom.zphone.zpbx.CmmSIPMessageManager

/**
 * Only the constructor parameters take part in equals, hashCode and copy. transcriptTask is a var
 * among them, so reassigning it changes the bean's hash, which matters if beans are kept in hashed
 * sets or used as map keys.
 */
data class CmmChatMailMessageBean(
    val id: String = "",
    val groupId: String = "",
    val jid: String = "",
    val mediaFile: MediaFile? = null,
    val isDeleted: Boolean = false,
    val isPrivate: Boolean = false,
    val level: Int = 0,
    val isRead: Boolean = true,
    val isFollowUp: Boolean = false,
    val isEnableTrans: Boolean = false,
    val createTime: Long = 0,
    val modifyTime: Long = 0,
    val allowPlay: Boolean = true,
    val allowDownload: Boolean = true,
    val allowDelete: Boolean = true,
    val isDeletePending: Boolean = false,
    val isChangeStatusPending: Boolean = false,
    val senderName: String = "",
    val transcript: String = "",
    val transcriptStatus: Int = 0,
    val remoteTranscriptStatus: Int = 0,
    val transcriptLang: String = "",
    val originalSenderName: String = "",
    val originalGroupId: String = "",
    val originalGroupName: String = "",
    val originalCreateTime: Long = 0,
    val member: ChatMailGroupMemberBean? = null,
    val isShared: Boolean = false,
    val isTrashed: Boolean = false,
    val maskPIIFlag: Int = 0,
    var transcriptTask: PhoneProtos.CmmSIPCallTranscriptTaskProto? = null,
    val isAlive: Boolean = true,
    val deletedTime: Long = 0,
) {

    /**
     * Because selected is declared in the body, equals and hashCode ignore it and copy() does not
     * carry it over. A copy starts unselected, and two beans that differ only in selection compare
     * equal.
     */
    var selected = false
    /**
     * Evaluated once, when the object is constructed, against CmmSIPMessageManager at that
     * moment (its getMyJid()). copy() evaluates it again.
     */
    val isSelfJid = jid == CmmSIPMessageManager.getInstance().getMyJid()

    companion object {

        // Absent fields take the same defaults the constructor declares. That means isRead,
        // allowPlay, allowDelete and isAlive come out true, while the flags, numbers and strings
        // that are not set come out false, 0 or empty. For example, a proto with only id and level
        // 3 set yields a bean with isRead true, isDeleted false and level 3.
        fun fromProto(proto: PhoneProtos.CmmChatMailMessageProto): CmmChatMailMessageBean {
            // isSelfJid is computed during this construction, so it reflects the jid returned by
            // CmmSIPMessageManager at the moment of conversion, not when the bean is later read.
            return CmmChatMailMessageBean(
                id = if (proto.hasId()) proto.id else "",
                groupId = if (proto.hasGroupId()) proto.groupId else "",
                jid = if (proto.hasJid()) proto.jid else "",
                mediaFile = if (proto.hasMediaFile()) MediaFile.Builder().build().apply {
                    // apply runs fromProto on the freshly built MediaFile and then yields that
                    // same instance, not whatever fromProto returns. The proto data therefore
                    // reaches the field only through what fromProto does to this object.
                    fromProto(proto.mediaFile)
                } else null,
                isDeleted = if (proto.hasIsDeleted()) proto.isDeleted else false,
                isPrivate = if (proto.hasIsPrivate()) proto.isPrivate else false,
                level = if (proto.hasLevel()) proto.level else 0,
                isRead = if (proto.hasIsRead()) proto.isRead else true,
                isFollowUp = if (proto.hasIsFollowUp()) proto.isFollowUp else false,
                isEnableTrans = if (proto.hasIsEnableTrans()) proto.isEnableTrans else false,
                createTime = if (proto.hasCreateTime()) proto.createTime else 0,
                modifyTime = if (proto.hasModifyTime()) proto.modifyTime else 0,
                allowPlay = if (proto.hasAllowPlay()) proto.allowPlay else true,
                allowDelete = if (proto.hasAllowDelete()) proto.allowDelete else true,
                isDeletePending = if (proto.hasIsDeletePending()) proto.isDeletePending else false,
                isChangeStatusPending = if (proto.hasIsChangeStatusPending()) proto.isChangeStatusPending else false,
                senderName = if (proto.hasSenderName()) proto.senderName else "",
                transcript = if (proto.hasTranscript()) proto.transcript else "",
                transcriptStatus = if (proto.hasTranscriptStatus()) proto.transcriptStatus else 0,
                remoteTranscriptStatus = if (proto.hasRemoteTranscriptStatus()) proto.remoteTranscriptStatus else 0,
                transcriptLang = if (proto.hasTranscriptLang()) proto.transcriptLang else "",
                originalSenderName = if (proto.hasOriginalSenderName()) proto.originalSenderName else "",
                originalGroupId = if (proto.hasOriginalGroupId()) proto.originalGroupId else "",
                originalGroupName = if (proto.hasOriginalGroupName()) proto.originalGroupName else "",
                originalCreateTime = if (proto.hasOriginalCreateTime()) proto.originalCreateTime else 0,
                member = if (proto.hasMember()) ChatMailGroupMemberBean.fromProto(proto.member) else null,
                isShared = if (proto.hasIsShared()) proto.isShared else false,
                isTrashed = if (proto.hasIsTrashed()) proto.isTrashed else false,
                maskPIIFlag = if (proto.hasMaskPiiFlag()) proto.maskPiiFlag else 0,
                transcriptTask = if (proto.hasTranscriptTask()) proto.transcriptTask else null,
                isAlive = if (proto.hasIsAlive()) proto.isAlive else true,
                deletedTime = if (proto.hasDeletedTime()) proto.deletedTime else 0,
            )
        }
    }
}
