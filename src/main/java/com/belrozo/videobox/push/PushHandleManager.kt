/*
 * Dispatches an incoming push message to every push strategy group whose server tag list contains
 * a tag found in the message, then logs the last matched tag. When no group matches, the chat
 * group's default handler takes the message, provided that group is a ZMPushChatStrategyGroup.
 */
package com.belrozo.videobox.push

import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.belrozo.videobox.ZMFirebaseMessagingService
import com.belrozo.videobox.push.type.ZMPushHandleFactoryType
import us.zoom.proguard.PushMessageData
import us.zoom.proguard.StringUtils

/**
 * 处理推送消息
 */
class PushHandleManager private constructor() {

    companion object {
        val instance: PushHandleManager = SingletonHolder.getInstance()
    }

    private object SingletonHolder {
        private val instance = PushHandleManager()
        fun getInstance() = instance
    }

    private val tag: String = "ZMPushHandleManager"

    fun handlePush2(context: Context, messageData: PushMessageData, message: RemoteMessage) {
        var containTag: String? = null
        // The inner break only stops scanning one type's tags; the outer loop continues, so
        // several types can handle the same message and containTag keeps the tag from the last
        // one.
        for (zmPushHandleFactoryType in ZMPushHandleFactoryType.entries) {
            val serverPushTagList = zmPushHandleFactoryType.strategyGroup.serverPushTagList
            for (tag in serverPushTagList) {
                // Empty or null tags are skipped so they never count as a match.
                if (StringUtils.isEmptyOrNull(tag)) {
                    continue
                }
                if (messageData.containsTag(tag)) {
                    zmPushHandleFactoryType.strategyGroup.handlePush(context, messageData, message)
                    containTag = tag
                    break
                }
            }
        }

        ZMFirebaseMessagingService.PushLogger.log(tag, "handlePush containTag=$containTag")
        if (containTag == null) {
            val strategyGroup = ZMPushHandleFactoryType.CHAT.strategyGroup
            val chatPushStrategyGroup = if (strategyGroup is ZMPushChatStrategyGroup) strategyGroup else null
            chatPushStrategyGroup?.handleChatDefaultPush(context, messageData, message)
        }
    }
}
