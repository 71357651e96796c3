package com.zoho.livechat.android.modules.messages.ui.viewmodels

import com.zoho.livechat.android.modules.messages.domain.usecases.SyncMessagesTranscriptUseCase
import com.zoho.livechat.android.utils.LiveChatUtil

/**
 * Stand-in for one of the live-chat SDK's chat view-model coroutines (the SDK's core is not in this tree): syncs a chat's transcript from the server into the SDK's database, marks the first
 * sync done, and tells the caller whether it worked.
 */
class FetchMessagesTranscriptAction(
    private val viewModel: ChatViewModel,
    private val acknowledgementKey: String?,
    private val conversationId: String?,
    private val chatId: String,
    private val rChatId: String?,
    private val messageUId: String?,
    private val fromTime: Long?,
    private val toTime: Long?,
    private val isProactiveChat: Boolean,
    private val syncType: SyncMessagesTranscriptUseCase.MessageSyncType,
    private val onComplete: ((Boolean) -> Unit)?,
    private val isInitialCall: Boolean,
) {
    suspend fun execute() {
        val synced = runCatching {
            viewModel.syncMessagesTranscript.messagesRepository.syncTranscript(acknowledgementKey, conversationId, chatId, rChatId, fromTime,
                toTime, messageUId, isProactiveChat, syncType, false, isInitialCall)
        }.onFailure { LiveChatUtil.log(it) }.isSuccess
        if (isInitialCall) viewModel.setInitialTranscriptCallCompleted(true)
        onComplete?.invoke(synced)
    }
}
