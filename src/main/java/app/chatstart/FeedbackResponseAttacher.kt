/*
 * Sets a rating response on each chat's last message when the latest stored message for that chat
 * is a feedback message. The chats are updated in place, and the same objects are returned in the
 * same order.
 */
package app.chatstart

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.provider.MobilistenInitProvider
import extensions.isGreaterThan
import extensions.isNotNull
import extensions.orZero

internal class FeedbackResponseAttacher(private val chats: List<SalesIQChat>) {

    suspend fun attach(): List<SalesIQChat> {
        // If getValue yields null, no chat's last message changes.
        val messages = ConversationRepository.lastMessagesUseCase.repository.getLastMessages().getValue()
        return chats.map { chat ->
            // A feedback message gets the matching rating, feedback or thanking response as its text
            val lastFeedbackMessage = messages?.find { chat.chid == it.chatId }?.let { message ->
                if (message.messageType == Message.Type.Feedback) {
                    message.copy(
                        ratingResponse =
                        if (message.attachment?.rating.isGreaterThan(0))
                            LiveChatUtil.getRatingResponse(
                                MobilistenInitProvider.Companion.getApplication(),
                                message.attachment?.rating.orZero()
                            )
                        else
                            if (message.attachment?.ratingMessage.isNotNull()) {
                                LiveChatUtil.getFeedbackResponse(
                                    chat,
                                    MobilistenInitProvider.Companion.getApplication()
                                )
                            } else LiveChatUtil.getThankingResponse(
                                chat,
                                MobilistenInitProvider.Companion.getApplication()
                            )
                    )
                } else message
            }
            // Chats with no matching message keep their existing last message.
            if (lastFeedbackMessage != null) {
                chat.lastMessage = lastFeedbackMessage
            }
            chat
        }
    }
}
