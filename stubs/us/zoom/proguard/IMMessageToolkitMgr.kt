package us.zoom.proguard

import android.content.Context
import com.belrozo.videobox.notification.impl.MessageOperationManager

/**
 * Stand-in for the team chat's message toolkit (not in this tree): sends from a notification while the messenger is
 * not connected. Its start-up sets up the notification actions' network services; an offline message goes to
 * `MessageOperationManager`'s queue at normal priority, and the block sets up the listener that hears its result.
 */
object IMMessageToolkitMgr {
    fun startup(context: Context) {
        if (!NetworkServiceManager.isInitialized()) NetworkServiceManager.init(context)
    }

    fun isStartupSuccess(): Boolean = NetworkServiceManager.isInitialized()

    fun sendOfflineMessage(message: OfflineMsgIQ, context: Context, block: NetworkListener<OfflineMsgResult>.() -> Unit) {
        MessageOperationManager.sendOfflineMsg(message, context, MessageOperationManager.MessagePriority.NORMAL, block)
    }
}
