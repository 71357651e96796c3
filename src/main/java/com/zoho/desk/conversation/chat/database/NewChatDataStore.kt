/*
 * Repository that implements NewChatDataStoreInterface by forwarding each call to NewChatDao. On
 * reads it adds one step: each returned message keeps only the layouts whose appId equals its
 * chat's appId, and a null layout list becomes an empty one. Live reads are wrapped in
 * ChatFlowCollector or ChatFlowWrapper, and message updates pass straight to the DAO's
 * transactional upsert.
 */
package com.zoho.desk.conversation.chat.database

import androidx.paging.PagingSource
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.pojo.SelectedLanguage
import kotlinx.coroutines.flow.Flow

class NewChatDataStore(private val dao: NewChatDao) : NewChatDataStoreInterface {

    override fun getMessages(botId: List<String>): PagingSource<Int, Message> {
        return dao.getMessages(botId)
    }

    override fun getMessages(
        sessionId: String,
        botId: String
    ): PagingSource<Int, Message> {
        return dao.getMessages(sessionId, botId)
    }

    override fun updateChat(chat: Chat) {
        return dao.updateChat(chat)
    }

    /**
     * The DAO upsert rewrites the row stored under oldMessageId, so the message keeps its place
     * when its id changes.
     */
    override fun updateChat(message: Message, oldMessageId: String) {
        return dao.updateChat(message, oldMessageId)
    }

    override fun deleteApp(botId: String) {
        return dao.deleteApp(botId)
    }

    override fun deleteChat(chat: Chat) {
        return dao.deleteChat(chat)
    }

    override fun deleteSelectedLanguage(appId: String) {
        return dao.deleteSelectedLanguage(appId)
    }

    /**
     * Returns at most one message, because the DAO query ends in LIMIT 1. A message of app "A"
     * holding layouts of apps "A" and "B" comes back with only the "A" layout, and the loaded
     * object itself is changed.
     */
    override fun fetchLastMessage(sessionId: String, botId: String): List<Message> {
        return dao.getMessagesBySession(sessionId, botId).onEach { msg ->
            val layouts = msg.layouts?.filter { it.appId == msg.chat.appId }
            msg.layouts = ArrayList(layouts ?: listOf())
        }
    }

    override fun findMessage(messageId: String): Message? {
        // Applies the same layout filter to the single result; null passes through when no row
        // matches.
        return dao.findMessage(messageId)?.let { msg ->
            val layouts = msg.layouts?.filter { it.appId == msg.chat.appId }
            msg.layouts = ArrayList(layouts ?: listOf())
            msg
        }
    }

    override fun getLastMessage(sessionId: String, botId: String): Flow<List<Message>> {
        return ChatFlowCollector(dao.getLastMessage(sessionId, botId))
    }

    override fun getMessage(messageId: String): Flow<List<Message>> {
        // ChatFlowWrapper turns the DAO's single-message flow into the list flow this interface
        // returns.
        return ChatFlowWrapper(dao.getMessage(messageId))
    }

    override fun getMessageList(sessionId: String, botId: String): List<Message> {
        return dao.getMessageList(sessionId, botId).onEach { msg ->
            val layouts = msg.layouts?.filter { it.appId == msg.chat.appId }
            msg.layouts = ArrayList(layouts ?: listOf())
        }
    }

    override fun getSelectedLanguage(appId: String): SelectedLanguage? {
        return dao.getSelectedLanguage(appId)
    }

    override fun insertChat(chats: Chat) {
        return dao.insertChat(chats)
    }

    override fun insertChats(chats: List<Chat>) {
        return dao.insertChats(chats)
    }

    override fun insertMessage(message: Message) {
        return dao.insertMessage(message)
    }

    override fun insertMessages(messages: List<Message>) {
        return dao.insertMessages(messages)
    }

    override fun insertSelectedLanguage(selectedLanguage: SelectedLanguage) {
        return dao.insertSelectedLanguage(selectedLanguage)
    }

    override fun updateChatLayout(chatLayouts: List<ChatLayout>) {
        return dao.updateChatLayouts(chatLayouts)
    }

    override fun updateSessionIdByAppId(newSessionId: String, appId: String) {
        // The DAO's changed-row count is discarded.
        dao.updateSessionIdByAppId(newSessionId, appId)
    }

    override fun updateStatus(message: Message) {
        // Writes only the status column, on the row found by the message's current messageId.
        dao.updateStatus(message.chat.status, message.chat.messageId)
    }
}
