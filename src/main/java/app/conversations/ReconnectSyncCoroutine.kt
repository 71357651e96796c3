/*
 * Runs a reconnection message sync for a conversation, waiting first when a bot attends a
 * triggered chat. In that case it pauses three seconds, asks the sync service for a wait in
 * seconds, and sleeps that long. It then makes the repository call with the response's ids and the
 * Reconnection sync type.
 */
package app.conversations

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.conversations.data.remote.entities.ConversationResponse
import com.zoho.livechat.android.modules.messages.domain.usecases.SyncMessagesTranscriptUseCase
import extensions.orZero

internal class ReconnectSyncCoroutine(
    private val chat: SalesIQChat,
    private val controller: ConversationManager,
    private val visitorId: String,
    private val response: ConversationResponse
) {
    suspend operator fun invoke() {
        if (chat.isBotAttender && chat.isTriggeredChat) {
            kotlinx.coroutines.delay(3000)

            val waitSeconds = controller.syncUserMessagesService.collectChatVisitorPairs(
                visitorId,
                response.chatId
            ).data.orZero()

            // Converts seconds to milliseconds, so 4 gives 4000; zero or a negative value returns
            // at once.
            kotlinx.coroutines.delay(waitSeconds * 1000L)
        }

        controller.messagesRepository.N(
            visitorId,
            response.id,
            response.chatId,
            response.wmsChatId,
            null,
            null,
            null,
            false,
            SyncMessagesTranscriptUseCase.MessageSyncType.Reconnection,
            true,
            false
        )
    }
}
