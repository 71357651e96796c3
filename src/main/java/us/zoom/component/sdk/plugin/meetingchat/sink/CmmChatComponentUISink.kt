/*
 * Receives chat and sub-chat group callbacks and forwards them to every registered ChatListener
 * through the delegated ZmSinkDispatcher. Each entry point first turns confInstBytes into a
 * ConfInstInfo2 with decode; if that yields null, the event is dropped with no log line and no
 * dispatch. Otherwise it writes a debug log and passes the decoded info plus the remaining
 * arguments unchanged to the matching listener method. Three callbacks also parse a protobuf list,
 * and only after the instance info has decoded, so a failed decode skips the parse as well.
 */
package us.zoom.component.sdk.plugin.meetingchat.sink

import androidx.annotation.Keep
import com.belrozo.videobox.confapp.ConfAppProtos
import com.google.protobuf.InvalidProtocolBufferException
import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.proguard.ChatListener
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfInstInfoCodec
import us.zoom.proguard.ErrorReporter
import us.zoom.proguard.Logger4
import us.zoom.proguard.ObservableSink

/**
 * Decodes chat component callbacks and dispatches them to the registered [ChatListener]s.
 */
@Keep
object CmmChatComponentUISink: ObservableSink<ChatListener> by ZmSinkDispatcher("ChatComponentUISink") {
    /**
     * Shared log tag for every debug and error line written by the callbacks below.
     */
    private const val TAG = "CmmChatComponentUISink"

    /**
     * Every callback relies on the nullable result here: null is its only early-exit signal, and
     * nothing else is checked before dispatch.
     */
    private fun decode(data : ByteArray) : ConfInstInfo2? = ConfInstInfoCodec.decode(data)

    fun FT_OnProgress(confInstBytes : ByteArray, msgId : String, ratio : Int, completeSize : Int, bitPerSecond : Int) {
        // If decoding fails, the event is silently dropped, so listeners never see a progress
        // update for this msgId.
        val cii = decode(confInstBytes) ?: return
        Logger4.d(TAG,
            "FT_OnProgress() called with: msgId = $msgId, ratio = $ratio, completeSize = $completeSize, bitPerSecond = $bitPerSecond"
        )
        // Qualifying with the object name is the same as calling the delegated dispatcher through
        // this. The lambda names the listener method to call and its arguments.
        CmmChatComponentUISink.dispatchToObservers {
            // ratio, completeSize and bitPerSecond are forwarded as given, with no range check or
            // unit conversion.
            it.FT_OnProgress(cii, msgId, ratio, completeSize, bitPerSecond)
        }
    }

    fun FT_OnSent(confInstBytes : ByteArray, msgId : String, result : Int) {
        val cii = decode(confInstBytes) ?: return
        Logger4.d(TAG,
            "FT_OnSent() called with: msgId = $msgId, result = $result"
        )
        CmmChatComponentUISink.dispatchToObservers {
            it.FT_OnSent(cii, msgId, result)
        }
    }

    fun FT_OnStatusChange(confInstBytes : ByteArray, msgId : String) {
        val cii = decode(confInstBytes) ?: return
        Logger4.d(TAG,
            "FT_OnStatusChange() called with: msgId = $msgId"
        )
        CmmChatComponentUISink.dispatchToObservers {
            it.FT_OnStatusChange(cii, msgId)
        }
    }

    /**
     * sender and receiver are both Long, and the display names and content are all String, so the
     * compiler would not catch two swapped arguments in the forwarding call below.
     */
    fun NotifyChatMessageReceived(
        confInstBytes : ByteArray,
        isSelfSend : Boolean,
        msgID : String,
        sender : Long,
        senderDisplayName : String,
        receiver : Long,
        receiverDisplayName : String,
        content : String,
        time : Long
    ) {
        val cii = decode(confInstBytes) ?: return
        // Only identifiers and the self-send flag are logged; display names, message content and
        // time are left out of the log.
        Logger4.d(TAG,
            "NotifyChatMessageReceived() called with: isSelfSend = $isSelfSend, msgID = $msgID, sender = $sender, receiver = $receiver"
        )
        CmmChatComponentUISink.dispatchToObservers {
            it.NotifyChatMessageReceived(
                cii, isSelfSend, msgID, sender, senderDisplayName, receiver, receiverDisplayName, content, time
            )
        }
    }

    fun OnAllowSubChatStatusChanged(confInstBytes : ByteArray, allow : Boolean) {
        val cii = decode(confInstBytes) ?: return
        Logger4.d(TAG,
            "OnAllowSubChatStatusChanged() called with: allow = $allow"
        )
        CmmChatComponentUISink.dispatchToObservers {
            it.OnAllowSubChatStatusChanged(cii, allow)
        }
    }

    fun OnChatMessageDeleted(confInstBytes : ByteArray, msgID : String, deleteBy : Int) {
        val cii = decode(confInstBytes) ?: return
        Logger4.d(TAG,
            "OnChatMessageDeleted() called with: msgID = $msgID, deleteBy = $deleteBy"
        )
        CmmChatComponentUISink.dispatchToObservers {
            it.OnChatMessageDeleted(cii, msgID, deleteBy)
        }
    }

    fun OnChatMessageEdited(confInstBytes : ByteArray, msgID : String, editContent : String) {
        val cii = decode(confInstBytes) ?: return
        // editContent is deliberately not logged, only the message id.
        Logger4.d(TAG,
            "OnChatMessageEdited() called with: msgID = $msgID"
        )
        CmmChatComponentUISink.dispatchToObservers {
            it.OnChatMessageEdited(cii, msgID, editContent)
        }
    }

    fun OnMyselfLeaveSubChatGroup(confInstBytes : ByteArray, groupId : String, operatorIndex : Long) {
        val cii = decode(confInstBytes) ?: return
        Logger4.d(TAG,
            "OnMyselfLeaveSubChatGroup() called with: groupId = $groupId, operatorIndex = $operatorIndex"
        )
        CmmChatComponentUISink.dispatchToObservers {
            it.OnMyselfLeaveSubChatGroup(cii, groupId, operatorIndex)
        }
    }

    fun OnSubChatEnableStatusChanged(confInstBytes : ByteArray, enabled : Boolean) {
        val cii = decode(confInstBytes) ?: return
        Logger4.d(TAG,
            "OnSubChatEnableStatusChanged() called with: enabled = $enabled"
        )
        CmmChatComponentUISink.dispatchToObservers {
            it.OnSubChatEnableStatusChanged(cii, enabled)
        }
    }

    fun OnSubChatGroupCreated(confInstBytes : ByteArray, addListBytes : ByteArray) {
        val cii = decode(confInstBytes) ?: return
        Logger4.d(TAG,
            "OnSubChatGroupCreated() called"
        )
        // Everything from parsing through dispatch sits inside the try. A parse failure or
        // anything thrown out of dispatchToObservers is therefore swallowed, and the callback
        // still returns normally to its caller.
        try {
            // parseFrom throws InvalidProtocolBufferException on malformed bytes; in that case no
            // listener is notified of the created groups.
            val list = ConfAppProtos.SubChatGroupList.parseFrom(addListBytes)
            CmmChatComponentUISink.dispatchToObservers {
                it.OnSubChatGroupCreated(cii, list)
            }
        } catch (e: InvalidProtocolBufferException) {
            Logger4.e(TAG, "OnSubChatGroupCreated, parse SubChatGroupList failed!", e)
        } catch (t: Throwable) {
            // Any other Throwable is wrapped in a RuntimeException and reported rather than
            // logged, keeping it separate from the expected parse failure.
            ErrorReporter.reportException(RuntimeException(t))
        }
    }

    fun OnSubChatGroupMemberAdded(confInstBytes : ByteArray, groupId : String, addListBytes : ByteArray) {
        val cii = decode(confInstBytes) ?: return
        Logger4.d(TAG,
            "OnSubChatGroupMemberAdded() called with: groupId = $groupId"
        )
        try {
            // Member additions and member removals share the SubChatGroupMemberList message type.
            val list = ConfAppProtos.SubChatGroupMemberList.parseFrom(addListBytes)
            CmmChatComponentUISink.dispatchToObservers {
                it.OnSubChatGroupMemberAdded(cii, groupId, list)
            }
        } catch (e: InvalidProtocolBufferException) {
            Logger4.e(TAG, "OnSubChatGroupMemberAdded, parse SubChatGroupMemberList failed!", e)
        } catch (t: Throwable) {
            ErrorReporter.reportException(RuntimeException(t))
        }
    }

    fun OnSubChatGroupMemberNameUpdate(
        confInstBytes : ByteArray,
        groupId : String,
        memberIdx : Long,
        newName : String
    ) {
        val cii = decode(confInstBytes) ?: return
        // Unlike the chat message callback, this log line includes the new member name.
        Logger4.d(TAG,
            "OnSubChatGroupMemberNameUpdate() called with: groupId = $groupId, memberIdx = $memberIdx, newName = $newName"
        )
        CmmChatComponentUISink.dispatchToObservers {
            it.OnSubChatGroupMemberNameUpdate(cii, groupId, memberIdx, newName)
        }
    }

    fun OnSubChatGroupMemberRemoved(confInstBytes : ByteArray, groupId : String, deleteListBytes : ByteArray) {
        val cii = decode(confInstBytes) ?: return
        Logger4.d(TAG,
            "OnSubChatGroupMemberRemoved() called with: groupId = $groupId"
        )
        try {
            // The same parse-then-dispatch guard as for added members applies here, using
            // deleteListBytes.
            val list = ConfAppProtos.SubChatGroupMemberList.parseFrom(deleteListBytes)
            CmmChatComponentUISink.dispatchToObservers {
                it.OnSubChatGroupMemberRemoved(cii, groupId, list)
            }
        } catch (e: InvalidProtocolBufferException) {
            Logger4.e(TAG, "OnSubChatGroupMemberRemoved, parse SubChatGroupMemberList failed!", e)
        } catch (t: Throwable) {
            ErrorReporter.reportException(RuntimeException(t))
        }
    }

    fun OnSubChatGroupMemberStatusUpdate(
        confInstBytes : ByteArray,
        groupId : String,
        memberIdx : Long,
        newStatus : Int
    ) {
        // newStatus is an Int forwarded unchanged; this sink does not interpret its values.
        val cii = decode(confInstBytes) ?: return
        Logger4.d(TAG,
            "OnSubChatGroupMemberStatusUpdate() called with: groupId = $groupId, memberIdx = $memberIdx, newStatus = $newStatus"
        )
        CmmChatComponentUISink.dispatchToObservers {
            it.OnSubChatGroupMemberStatusUpdate(cii, groupId, memberIdx, newStatus)
        }
    }

    fun OnSubChatGroupNameUpdate(confInstBytes : ByteArray, groupId : String, newName : String) {
        val cii = decode(confInstBytes) ?: return
        Logger4.d(TAG,
            "OnSubChatGroupNameUpdate() called with: groupId = $groupId, newName = $newName"
        )
        CmmChatComponentUISink.dispatchToObservers {
            it.OnSubChatGroupNameUpdate(cii, groupId, newName)
        }
    }

    /**
     * deleteList is not a protobuf and needs no parsing, so this callback has no try/catch.
     */
    fun OnSubChatGroupRemoved(confInstBytes : ByteArray, deleteList : Array<String>) {
        val cii = decode(confInstBytes) ?: return
        // Only the list size is logged, not the group ids.
        Logger4.d(TAG,
            "OnSubChatGroupRemoved() called with: deleteList size = ${deleteList.size}"
        )
        // Listeners receive the caller's own array reference, so a change made by one listener is
        // visible to later listeners and to the caller.
        CmmChatComponentUISink.dispatchToObservers {
            it.OnSubChatGroupRemoved(cii, deleteList)
        }
    }

    fun OnSubChatOperateResultReceived(confInstBytes : ByteArray, reqId : Long, result : Long) {
        // reqId and result are passed through as raw Long values, with no mapping in this sink.
        val cii = decode(confInstBytes) ?: return
        Logger4.d(TAG,
            "OnSubChatOperateResultReceived() called with: reqId = $reqId, result = $result"
        )
        CmmChatComponentUISink.dispatchToObservers {
            it.OnSubChatOperateResultReceived(cii, reqId, result)
        }
    }
}
