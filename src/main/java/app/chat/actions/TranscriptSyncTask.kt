/*
 * Syncs a chat's message transcript from the given message id in the Bottom direction, passing the
 * stored ids and the first-sync flag to the messages repository held by syncTranscriptUseCase.
 */
package app.chat.actions

import com.zoho.livechat.android.modules.messages.domain.usecases.SyncMessagesTranscriptUseCase

class TranscriptSyncTask(
    private val chatId: String,
    private val visitorId: String,
    private val conversationId: String,
    private val messageId: String,
    private val isFirstSync: Boolean
) {
    suspend fun sync() {
        MessageUtils.syncTranscriptUseCase.value.messagesRepository.syncTranscript(
            chatId, visitorId, conversationId, messageId, null, null, null,
            isFirstSync,
            SyncMessagesTranscriptUseCase.MessageSyncType.Bottom,
            true, false
        )
    }
}
