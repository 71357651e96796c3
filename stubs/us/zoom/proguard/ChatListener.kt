package us.zoom.proguard

import com.belrozo.videobox.confapp.ConfAppProtos

/**
 * Stand-in for the meeting SDK's in-meeting chat listener (not in this tree): the observer that
 * CmmChatComponentUISink hands the engine's chat events to (each ignored unless an observer
 * overrides it).
 */
interface ChatListener {
    fun FT_OnProgress(confInstInfo: ConfInstInfo2, msgId: String, ratio: Int, completeSize: Int, bitPerSecond: Int) {}
    fun FT_OnSent(confInstInfo: ConfInstInfo2, msgId: String, result: Int) {}
    fun FT_OnStatusChange(confInstInfo: ConfInstInfo2, msgId: String) {}
    fun NotifyChatMessageReceived(confInstInfo: ConfInstInfo2, isSelfSend: Boolean, msgID: String, sender: Long, senderDisplayName: String, receiver: Long, receiverDisplayName: String, content: String, time: Long) {}
    fun OnAllowSubChatStatusChanged(confInstInfo: ConfInstInfo2, allow: Boolean) {}
    fun OnChatMessageDeleted(confInstInfo: ConfInstInfo2, msgID: String, deleteBy: Int) {}
    fun OnChatMessageEdited(confInstInfo: ConfInstInfo2, msgID: String, editContent: String) {}
    fun OnMyselfLeaveSubChatGroup(confInstInfo: ConfInstInfo2, groupId: String, operatorIndex: Long) {}
    fun OnSubChatEnableStatusChanged(confInstInfo: ConfInstInfo2, enabled: Boolean) {}
    fun OnSubChatGroupCreated(confInstInfo: ConfInstInfo2, addList: ConfAppProtos.SubChatGroupList) {}
    fun OnSubChatGroupMemberAdded(confInstInfo: ConfInstInfo2, groupId: String, addList: ConfAppProtos.SubChatGroupMemberList) {}
    fun OnSubChatGroupMemberNameUpdate(confInstInfo: ConfInstInfo2, groupId: String, memberIdx: Long, newName: String) {}
    fun OnSubChatGroupMemberRemoved(confInstInfo: ConfInstInfo2, groupId: String, deleteList: ConfAppProtos.SubChatGroupMemberList) {}
    fun OnSubChatGroupMemberStatusUpdate(confInstInfo: ConfInstInfo2, groupId: String, memberIdx: Long, newStatus: Int) {}
    fun OnSubChatGroupNameUpdate(confInstInfo: ConfInstInfo2, groupId: String, newName: String) {}
    fun OnSubChatGroupRemoved(confInstInfo: ConfInstInfo2, deleteList: Array<String>) {}
    fun OnSubChatOperateResultReceived(confInstInfo: ConfInstInfo2, reqId: Long, result: Long) {}
}
