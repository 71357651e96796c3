/*
 * Returns the first question-type message from the first list the repository's message flow emits,
 * or null.
 */
package app.chat.actions

import com.zoho.livechat.android.modules.messages.domain.entities.Message
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

internal class FindFirstQuestionMessage(private val chatId: String) {
    suspend fun execute(): Message? {
        val flow = MessageUtils.feedbackRepository.value.repository.getMessages(
            chatId,
            null,
            Message.Type.Question
        ).data as Flow<List<Message>>? ?: return null
        val list = flow.firstOrNull()
        // An empty first emission yields null rather than throwing from first().
        return list?.takeIf { it.isNotEmpty() }?.first()
    }
}
