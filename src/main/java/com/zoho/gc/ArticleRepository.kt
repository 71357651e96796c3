/*
 * Wraps one of two actions in a no-argument function. With kind 0 it calls
 * ChatDialogUtil.clearChatData for a ChatFragment2 and hands over a ClearDataAndFinishCallback;
 * with any other kind it passes the target to ZappCallBackUIImpl.h.
 */
package com.zoho.gc

import com.zoho.gc.chat.util.ChatDialogUtil

import us.zoom.zapp.jni.common.ZappCallBackUIImpl

// Two unrelated callbacks share this class; kind selects which one runs.
class ClearDataCallback(val target: Any, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val chatFragment = target as ChatFragment2
                // Bot chats are keyed by botId, and all other chats by flowId.
                val type = if(chatFragment.isBot) chatFragment.botId else chatFragment.flowId
                ChatDialogUtil.clearChatData(
                    chatFragment.requireContext(),
                    type,
                    ClearDataAndFinishCallback(chatFragment)
                )
                // Returning Unit gives this branch a value, so both branches yield Any.
                Unit
            }
            else -> ZappCallBackUIImpl.h(target as ZappCallBackUIImpl)
        }
    }
}
