/*
 * A routed service lets an SDK caller add or remove an emoji reaction and send a chat message, and
 * reports progress through a MessageOperationCallback. reactToMsg checks stream conflict, reaction
 * policy and the MIO restriction before it calls the thread data provider. sendMessage checks for
 * a front activity and for chat permission. It then builds a SendMessageInput with a length limit
 * and the session data folder, and executes it through a MessageClient. Later send events reach
 * the callback through a SendResultListener created by the event factory.
 */
package com.belrozo.videobox.notification.impl

import android.text.SpannableStringBuilder
import java.io.IOException
import us.zoom.annotation.ZmRoute
import us.zoom.proguard.ChatOptionManager
import us.zoom.proguard.ChatRequest
import us.zoom.proguard.Logger4
import us.zoom.proguard.MessageClient
import us.zoom.proguard.MessageOperationCallback
import us.zoom.proguard.MessageUtils
import us.zoom.proguard.NavContextManager
import us.zoom.proguard.ReactionData
import us.zoom.proguard.SendMessageData
import us.zoom.proguard.SendMessageInput
import us.zoom.proguard.SendQueue
import us.zoom.proguard.StringUtils
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zmsg.chat.ISDKMessageOperationAPI

@ZmRoute(path = "/zmsg/service/sdkOperation")
class SDKMessageOperationManager : ISDKMessageOperationAPI {

    companion object {
        private const val TAG = "SDKMessageOperationManager"
    }

    /**
     * Every node the factory creates wraps the same callback, so all send events of one call
     * report to the caller that started it.
     */
    private fun getEventFactory(callback: MessageOperationCallback?): SendQueue.NodeFactory {
        return SendQueue.NodeFactory { SendResultListener(callback) }
    }

    /**
     * The limit is chosen in this order: 1000 for a PMC group whose persistent meeting info has
     * meeting type 1, then 16000 when the 32K size limitation flag is on, else 4000. A missing
     * messenger also yields 4000, so a non-PMC session with the flag off gets 4000.
     */
    private fun getMaxMessageLength(isPMC: Boolean, sessionId: String?): Int {
        val messengerInstance = MessengerModule.getInstance()
        return messengerInstance.zoomMessenger?.let { zoomMessenger ->
            if (isPMC) {
                // A missing group or missing meeting info falls through to the flag-based limit
                // instead of failing.
                zoomMessenger.getGroupById(sessionId)?.let { groupById ->
                    val persistentMeetingInfo = groupById.getPersistentMeetingInfo(false)
                    val meetingType = persistentMeetingInfo?.meetingType
                    if (meetingType != null && meetingType == 1) {
                        // Persistent meeting chats of type 1 are limited to 1000 characters
                        return 1000
                    }
                }
            }
            if (zoomMessenger.isEnable32KMessageSizeLimitation) {
                16000
            } else {
                4000
            }
        } ?: 4000
    }

    private fun sessionDataPath(sessionId: String?): String? {
        val messengerInstance = MessengerModule.getInstance()
        // Returns null when no messenger is available.
        return messengerInstance.zoomMessenger?.getSessionDataFolder(StringUtils.safeString(sessionId))
    }

    /**
     * Logs the message only when the condition holds and returns the condition unchanged, so a
     * check and its log line share one if.
     */
    private fun withMsgPack(logMessage: String, condition: Boolean): Boolean {
        return if (condition) {
            Logger4.info(TAG, logMessage)
            true
        } else {
            false
        }
    }

    /**
     * Returns the value from the provider's add or remove call, or null otherwise. onFailure is
     * called only for the stream-conflict, policy and MIO checks. A missing messenger or thread
     * provider returns null without notifying the callback.
     */
    override fun reactToMsg(data: ReactionData, callback: MessageOperationCallback?): String? {
        val sessionId: String
        val messengerInstance = MessengerModule.getInstance()
        val zoomMessenger = messengerInstance.zoomMessenger ?: return null
        if (zoomMessenger.isStreamConflict) {
            callback?.onFailure()
            Logger4.info(TAG, "[reactToMsg] login on other device/desktop.")
            return null
        }
        
        sessionId = data.sessionId
        val isChannel = MessageUtils.isChannel(messengerInstance, sessionId)
        val reactionEnabled = messengerInstance.reactionPolicy.isReactionAllowed(sessionId, isChannel)
        
        if (withMsgPack("[reactToMsg] cannot react to message in a session which has been set reaction restrict", !reactionEnabled)) {
            callback?.onFailure()
            return null
        }
        
        // Reactions are blocked only in a channel that is a MIO channel while MIO reactions are
        // disabled. Every other session passes this check.
        if (withMsgPack("[reactToMsg] cannot react to message in a MIO Channel.", isChannel && messengerInstance.isMioChannel(sessionId) && !messengerInstance.isMioReactionEnabled())) {
            callback?.onFailure()
            return null
        }
        
        val threadDataProvider = zoomMessenger.getThreadDataProvider() ?: return null
        Logger4.info(TAG, "[reactToMsg] enter native emoji reaction entrance.")
        // Any action other than the exact string "add" removes the emoji.
        return if (data.action == "add") {
            threadDataProvider.addEmojiForMessage(data.sessionId, data.messageId, data.emoji, null, null)
        } else {
            threadDataProvider.removeEmojiForMessage(data.sessionId, data.messageId, data.emoji, null, null)
        }
    }

    /**
     * Returns the call's state, or 8 on each early exit and after an IOException. onFailure is
     * called for a missing activity and for failed validation, but not on the IOException path.
     */
    override fun sendMessage(data: SendMessageData, callback: MessageOperationCallback?): Int {
        val activity = ZMActivity.getFrontActivity()
        if (activity == null || activity.isFinishing) {
            callback?.onFailure()
            Logger4.warn(TAG, "[sendMessage] There is no front activity.")
            return 8
        }
        
        val sessionId = data.sessionId
        val isChannel = MessageUtils.isChannel(MessengerModule.getInstance(), sessionId)
        val mgr = ChatOptionManager.getInstance()
        val chatOption = mgr.getThreadCanChatDataSource(sessionId, isChannel)
        
        // A send is rejected only when validation is required, chatting is not allowed, and either
        // replying is not allowed or no thread id is set. For example, canChat false with canReply
        // true and a thread id present passes as a reply.
        if (data.isValidationRequired && !chatOption.canChat() && (!chatOption.canReply() || data.threadId.isNullOrEmpty())) {
            callback?.onFailure()
            Logger4.debug(TAG, "[sendMessage] No passing validation of sending message.")
            return 8
        }
        
        try {
            val msg = SendMessageInput(sessionId, activity, null, MessengerModule.getInstance())
                .setSessionDataPath(sessionDataPath(sessionId))
                .setMaxLength(getMaxMessageLength(data.isPMC, sessionId))
                .setPMC(data.isPMC)
                .setMessageType(data.messageType)
                .setText(SpannableStringBuilder(data.text))
            // Thread info is attached only when both the thread id and the owner id are non-empty.
            // The thread time is not checked.
            if (!StringUtils.isEmpty(data.threadId) && !StringUtils.isEmpty(data.threadOwnerId)) {
                msg.setThreadInfo(ChatRequest.ThreadInfo(data.threadId, data.threadTime, data.threadOwnerId))
            }
            
            // The state read right after execute is what the method returns. Later events reach
            // the callback through the listener from getEventFactory.
            val future = MessageClient.Builder()
                .setMessenger(MessengerModule.getInstance())
                .setNavContext(NavContextManager.getInstance())
                .setEventFactory(getEventFactory(callback))
                .build()
                .newCall(msg)
                .execute()
            return future.state
        } catch (e: IOException) {
            Logger4.error(TAG, e.message)
        }
        return 8
    }
}
