package com.belrozo.videobox.push

import android.content.Context
import com.belrozo.videobox.push.strategy.ZMPushBaseStrategy
import com.google.firebase.messaging.RemoteMessage
import us.zoom.proguard.PushMessageData

/**
 * Stand-in for the meeting SDK's push strategy group (not in this tree): the strategies a group sets
 * up in [init] with their server tags; a push goes to each strategy whose tag it carries.
 */
abstract class ZMPushBaseStrategyGroup {
    val serverPushTagList: MutableList<String> = ArrayList()
    val strategyList: MutableList<ZMPushBaseStrategy> = ArrayList()

    abstract fun init()

    fun handlePush(context: Context, messageData: PushMessageData, message: RemoteMessage) {
        strategyList.filter { messageData.containsTag(it.serverPushTag) }
            .forEach { it.execute(context, messageData, message) }
    }
}
