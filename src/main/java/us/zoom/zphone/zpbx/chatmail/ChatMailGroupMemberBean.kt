/*
 * Holds one chat mail group member's identity fields and converts them to and from
 * CmmChatMailGroupMemberProto. fromProto copies the proto's fields and works out the owner flag by
 * looking up the group through PbxChatMailManager and comparing its ownerUserId with the member's
 * userId. toProto goes the other way but writes only non-empty strings plus the removed flag, so
 * the owner flag is not carried in the proto. The Builder sets every field directly, including the
 * owner flag, without consulting the manager.
 */
package us.zoom.zphone.zpbx.chatmail

import com.belrozo.videobox.ptapp.PhoneProtos.CmmChatMailGroupMemberProto
import us.zoom.proguard.StringUtils

/**
 * All fields are private and read through the getters below; data class equality and hashing cover
 * all seven, including isGroupOwner.
 */
data class ChatMailGroupMemberBean(
    private val userId: String = "",
    private val jid: String = "",
    private val groupId: String = "",
    private val displayName: String = "",
    private val extensionNumber: String = "",
    private val isRemoved: Boolean = false,
    private val isGroupOwner: Boolean = false
)  {

    companion object {

        fun newBuilder(): Builder {
            return Builder()
        }

        /**
         * The owner flag depends on whatever group the manager holds for proto.groupId at the
         * moment of the call, so the same proto can give different beans over time.
         */
        fun fromProto(proto: CmmChatMailGroupMemberProto): ChatMailGroupMemberBean {
            return ChatMailGroupMemberBean(
                userId = proto.userId,
                jid = proto.jid,
                groupId = proto.groupId,
                displayName = proto.displayName,
                extensionNumber = proto.extensionNumber,
                isRemoved = proto.isRemoved,
                isGroupOwner = StringUtils.isSameString(
                    PbxChatMailManager.getInstance().getChatMailGroup(proto.groupId)?.ownerUserId,
                    proto.userId
                )
            )
        }
    }

    /**
     * Empty strings are skipped, leaving that proto field unset, and isGroupOwner is never
     * written, so fromProto(toProto()) recomputes ownership from the manager rather than keeping
     * this value.
     */
    fun toProto(): CmmChatMailGroupMemberProto {
        val builder = CmmChatMailGroupMemberProto.newBuilder()
        if (userId.isNotEmpty()) builder.setUserId(userId)
        if (jid.isNotEmpty()) builder.setJid(jid)
        if (groupId.isNotEmpty()) builder.setGroupId(groupId)
        if (displayName.isNotEmpty()) builder.setDisplayName(displayName)
        if (extensionNumber.isNotEmpty()) builder.setExtensionNumber(extensionNumber)
        builder.setIsRemoved(isRemoved)
        return builder.build()
    }

    fun getUserIdText(): String {
        return userId
    }

    fun getJidText(): String {
        return jid
    }

    fun getGroupIdText(): String {
        return groupId
    }

    fun getDisplayLabel(): String {
        return displayName
    }

    fun getExtensionText(): String {
        return extensionNumber
    }

    fun isOwnerFlag(): Boolean {
        return isGroupOwner
    }

    fun isRemovedState(): Boolean {
        return isRemoved
    }

    override fun toString(): String {
        return "CmmChatMailGroupMemberBean(userId=$userId, jid=$jid, groupId=$groupId, displayName=$displayName, " +
            "extensionNumber=$extensionNumber, isRemoved=$isRemoved, isGroupOwner=$isGroupOwner)"
    }


    /**
     * Defaults match the constructor's defaults: empty strings and false flags. Each setter
     * returns this builder, so calls can be chained before build().
     */
    class Builder {
        private var userId: String = ""
        private var jid: String = ""
        private var groupId: String = ""
        private var displayName: String = ""
        private var extensionNumber: String = ""
        private var isGroupOwner: Boolean = false
        private var isRemoved: Boolean = false

        fun setUserId(value: String) = apply { userId = value }
        fun setJid(value: String) = apply { jid = value }
        fun setGroupId(value: String) = apply { groupId = value }
        fun setDisplayName(value: String) = apply { displayName = value }
        fun setExtensionNumber(value: String) = apply { extensionNumber = value }
        fun setRemoved(value: Boolean) = apply { isRemoved = value }
        fun setGroupOwner(value: Boolean) = apply { isGroupOwner = value }

        // The owner flag is taken from setGroupOwner here
        fun build(): ChatMailGroupMemberBean {
            return ChatMailGroupMemberBean(
                userId = userId,
                jid = jid,
                groupId = groupId,
                displayName = displayName,
                extensionNumber = extensionNumber,
                isRemoved = isRemoved,
                isGroupOwner = isGroupOwner
            )
        }
    }
}
