package com.belrozo.videobox.push

import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import us.zoom.proguard.Logger4
import us.zoom.proguard.PushMessageData

/**
 * Stand-in for the meeting SDK's chat push group (not in this tree): chat pushes belong to the
 * SDK's messenger, whose strategies are not here, so the group has none, and a push that no group
 * takes is logged.
 */
class ZMPushChatStrategyGroup : ZMPushBaseStrategyGroup() {
    override fun init() {
        serverPushTagList.clear()
        strategyList.clear()
    }

    fun handleChatDefaultPush(context: Context, messageData: PushMessageData, message: RemoteMessage) {
        Logger4.info(TAG, "[handleChatDefaultPush] no messenger for keys ${messageData.getDataMap().keys}")
    }

    companion object {
        private const val TAG = "ZMPushChatStrategyGroup"
    }
}
