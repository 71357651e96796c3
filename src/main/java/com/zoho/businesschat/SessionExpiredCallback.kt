/*
 * Callback that reacts only to SESSION_EXPIRED. It clears the fragment's stored chat data for its
 * bot or flow id and shows a short session-expired toast. Every other value is ignored, and Unit
 * is always returned.
 */
package com.zoho.businesschat

import android.content.Context
import android.widget.Toast
import com.zoho.bm.chat.util.ChatFlags
import com.zoho.bm.chat.util.ChatMessageUtil
import com.zoho.bm.chat.util.ZDGCSessionInfo
import com.zoho.desk.conversation.util.ZDResourceUtil

class SessionExpiredCallback(private val target: Any) : Function1<Any?, Any> {
    override fun invoke(sessionInfo: Any?): Any {
        // Unchecked cast, so the target must be a ChatFragment2.
        val call = target as ChatFragment2
        val sessionExpired = sessionInfo == ZDGCSessionInfo.SESSION_EXPIRED
        if (sessionExpired) {
            val isTest = ChatFlags.initialFalseFlag
            // The same bot-id or flow-id choice that the end-chat dialog uses.
            val uniqueId = if (call.useBotId) call.botId else call.flowId
            val context: Context = call.requireContext()
            // NoOpClearDataCallback means nothing further runs after clearing, and the toast is
            // shown right after this call.
            ChatMessageUtil.clearChatData(context, uniqueId, NoOpClearDataCallback())
            Toast.makeText(call.getContext(), ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SESSION_EXPIRED), Toast.LENGTH_SHORT).show()
        }
        return Unit
    }
}
