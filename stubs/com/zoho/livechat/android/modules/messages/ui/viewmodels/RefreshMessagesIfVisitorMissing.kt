package com.zoho.livechat.android.modules.messages.ui.viewmodels

import com.zoho.livechat.android.utils.LiveChatUtil
import kotlinx.coroutines.CoroutineScope

/**
 * Stand-in for one of the live-chat SDK's chat view-model coroutines (the SDK's core is not in this tree): fetches a chat's messages from the server when the chat has none stored yet (its
 * visitor's side missing on this device).
 */
class RefreshMessagesIfVisitorMissing(
    private val model: ChatViewModel,
    private val acknowledgementKey: String?,
    private val chatId: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val id = chatId ?: LiveChatUtil.getChatWithAnyId(acknowledgementKey)?.chid ?: return
        val repository = model.refreshMessages.repository
        if (repository.getMessages(id).isEmpty()) runCatching { repository.syncMessages(id) }.onFailure { LiveChatUtil.log(it) }
    }
}
