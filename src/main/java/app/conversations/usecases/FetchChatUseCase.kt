/*
 * Passes chat updates straight to the conversation repository. One method forwards a chat's
 * status, latest time, read time and extras, and the other forwards an unread count. Each returns
 * the repository's result unchanged.
 */
package app.conversations.usecases

import app.chat.result.LiveChatResult
import com.zoho.livechat.android.models.SalesIQChat
import data.ConversationRepositoryImpl
import app.chatstart.ConversationRepository

internal class FetchChatUseCase(conversationsRepository: ConversationRepositoryImpl) {
    private val repository: ConversationRepository = conversationsRepository

    /**
     * Update conversation properties
     */
    suspend fun updateConversation(
        chatId: String?,
        status: Int? = null,
        latestTime: Long? = null,
        readTime: Long? = null,
        extras: SalesIQChat.Extras? = null
    ): LiveChatResult<Boolean> {
        // Every optional argument defaults to null and is passed on as it is, so the repository
        // decides what a null field means.
        return repository.updateConversation(chatId, status, latestTime, readTime, extras)
    }

    /** Sets the chat's unread count (0 marks its stored messages read). */
    suspend fun execute(chatId: String?, unreadCount: Int?): LiveChatResult<Boolean> {
        return repository.updateUnreadCount(chatId, unreadCount)
    }
}
