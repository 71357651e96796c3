/*
 * Declares a service for sending messages and adding reactions to them. In both methods the
 * completion callback is optional and defaults to null.
 */
package us.zoom.zmsg.chat

import us.zoom.proguard.BaseCommunicationService
import us.zoom.proguard.MessageOperationCallback
import us.zoom.proguard.ReactionData
import us.zoom.proguard.SendMessageData

interface ISDKMessageOperationAPI : BaseCommunicationService {

    fun sendMessage(data: SendMessageData, callback: MessageOperationCallback? = null): Int

    /**
     * 消息加表情
     */
    fun reactToMsg(data: ReactionData, callback: MessageOperationCallback? = null): String?


}
