package us.zoom.zmsg.chat

import us.zoom.proguard.BaseCommunicationService
import us.zoom.proguard.MsgOperationCallback
import us.zoom.proguard.MsgReactionParam
import us.zoom.proguard.SendMsgParam

/**
 * The callback defaults to null for both operations, so callers may leave it out.
 */
interface ISDKMessageOperationAPI : BaseCommunicationService {

    fun sendMessage(data: SendMsgParam, callback: MsgOperationCallback? = null): Int

    /**
     * 消息加表情
     */
    fun reactToMsg(data: MsgReactionParam, callback: MsgOperationCallback? = null): String


}
