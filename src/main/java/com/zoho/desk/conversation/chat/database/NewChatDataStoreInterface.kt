/*
 * Contract for the chat message store: paged, one-shot and live reads of messages by session and
 * app, inserts and updates of chats, messages and chat layouts, one selected language per app, and
 * deletes. NewChatDataStore implements it over Room.
 */
package com.zoho.desk.conversation.chat.database

import androidx.paging.PagingSource
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.pojo.SelectedLanguage
import kotlinx.coroutines.flow.Flow

interface NewChatDataStoreInterface {

    fun getMessages(botId: List<String>): PagingSource<Int, Message>

    fun getMessages(sessionId: String, botId: String): PagingSource<Int, Message>

    /**
     * Returns null when no message has this id.
     */
    fun findMessage(messageId: String): Message?

    fun fetchLastMessage(sessionId: String, botId: String): List<Message>

    /**
     * A live stream, unlike fetchLastMessage, which reads once and returns.
     */
    fun getLastMessage(sessionId: String, botId: String): Flow<List<Message>>

    fun getMessageList(sessionId: String, botId: String): List<Message>

    fun getMessage(messageId: String): Flow<List<Message>>

    fun insertChats(chats: List<Chat>)

    fun insertChat(chats: Chat)

    fun insertSelectedLanguage(selectedLanguage: SelectedLanguage)

    fun insertMessages(messages: List<Message>)

    fun insertMessage(message: Message)

    fun getSelectedLanguage(appId: String): SelectedLanguage?

    fun updateChatLayout(chatLayouts: List<ChatLayout>)

    fun updateChat(chat: Chat)

    /**
     * oldMessageId names the stored row to rewrite when the message id has changed.
     */
    fun updateChat(message: Message, oldMessageId: String)

    fun updateSessionIdByAppId(newSessionId: String, appId: String)

    fun updateStatus(message: Message)

    fun deleteSelectedLanguage(appId: String)

    fun deleteApp(botId: String)

    fun deleteChat(chat: Chat)

}
