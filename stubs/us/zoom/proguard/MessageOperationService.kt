package us.zoom.proguard

import android.content.Context
import com.belrozo.videobox.notification.impl.MessageOperationManager.MessagePriority
import com.belrozo.videobox.notification.model.MsgEmojiReactionIQ

/**
 * Stand-in for the team chat's notification-action service type (not in this tree): queues an offline reply or a
 * reaction; the callback sets up the listener that hears its result.
 */
interface MessageOperationService {
    fun sendOfflineMsg(
        data: OfflineMsgIQ,
        context: Context,
        priority: MessagePriority,
        callback: (NetworkListener<OfflineMsgResult>) -> Unit
    )

    fun opReaction(
        data: MsgEmojiReactionIQ,
        context: Context,
        priority: MessagePriority,
        callback: (NetworkListener<ReactionResult>) -> Unit
    )
}
