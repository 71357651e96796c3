/*
 * Declares a message storage contract and supplies default suspend methods built on its abstract
 * reads and writes. Reads come in as Flow queries, and each default takes just the first emission
 * with firstOrNull; writes go through the suspend members. The defaults merge load-more entries
 * with freshly loaded timestamps, carry stored fields into incoming status entities, mark trigger
 * chat invites read, and route entity pairs to a status update or a full update. Implementations
 * supply every abstract member.
 */
package app.chat.dao

import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity
import com.zoho.livechat.android.modules.messages.data.repository.mapper.toDomainMessages
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.provider.MobilistenInitProvider
import conversion.MessageMapping
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import records.ChatRecord

interface MessageStore {
    fun getMessages(chatId: String, id: String): Flow<List<MessageEntity>?>
    fun getMessageQueue(): Flow<List<MessageEntity>>
    /**
     * Calls markMessageRead once per id in list order; an empty list makes no calls.
     */
    suspend fun markMessagesRead(chatId: String, ids: List<String>) = ids.forEach { markMessageRead(chatId, it) }
    /**
     * True only when isMessageSynced returns exactly 1; any other value, such as 0 or 2, gives
     * false.
     */
    suspend fun hasPendingMessages(chatId: String, id: String) = isMessageSynced(chatId, id) == 1
    /**
     * The load-more merge runs to completion before any status entity is processed.
     */
    suspend fun syncPendingMessages(chatId: String, timestamps: List<Long>?, statusList: List<MessageEntity>, updateRecords: (String, Long) -> MessageEntity) { mergeLoadedMessages(chatId, timestamps, updateRecords); updateMessageStatuses(statusList) }
    suspend fun mergeLoadedMessages(chatId: String, timestamps: List<Long>?, updateRecords: (String, Long) -> MessageEntity) {
        // A flow that completes without emitting, or that emits null, is treated as an empty list.
        val existing = createMessagesQuery(null, chatId, Message.Type.LoadMore.stringValue).firstOrNull() ?: emptyList()
        val loadedMessageList = existing.toMutableList()
        // With null timestamps every load-more entry of the chat is removed by type, and the
        // working list still holds all of them, so each one also reaches markMessageRead below.
        if (timestamps == null) removeMessagesOfType(chatId, Message.Type.LoadMore.stringValue)
        else timestamps.forEach { ts ->
            val index = loadedMessageList.indexOfFirst { it.time.serverTime == ts }
            if (index != -1) loadedMessageList.removeAt(index)
            // The entity built for the timestamp is written whether or not a match was found, so
            // in that example two updates are written.
            updateMessage(updateRecords(chatId, ts))
        }
        // Load-more entries that were not replaced above are dropped
        loadedMessageList.forEach { markMessageRead(chatId, it.messageId) }
    }
    suspend fun processTriggerChatInvites(chatId: String) {
        // Returns early without marking anything when the flow yields no list or a null list.
        val messages = getMessages(chatId, "trigger_temp_chid").firstOrNull() ?: return
        // Throws if getApplication returns null.
        val application = MobilistenInitProvider.Companion.getApplication()!!
        toDomainMessages(messages, application, MessageMapping.STANDARD)
            .filter { it.extras?.isTriggerChatInvite == true }
            .forEach { markMessageRead(it.chatId, it.id) }
    }
    suspend fun updateMessageStatuses(statusList: List<MessageEntity>) {
        statusList.forEach { status ->
            var message = status
            // A result of -1L is taken to mean the entity already exists; any other result leaves
            // the saved entity as it is, with no further update.
            if (saveMessageStatus(message) == -1L) {
                // Already stored: carry over the stored times, read state and typing state before updating
                val stored = acknowledgeMessage(message.acknowledgementKey, message.chatId, message.messageId)
                if (stored != null) {
                    // The time is held in a local so that the previousMessageTime copy below
                    // builds on the clientTime already carried over. For example, stored
                    // clientTime 5 and previousMessageTime 3 both end up in the written entity.
                    var time = message.time
                    if (stored.time.clientTime > 0L) {
                        time = time.copy(clientTime = stored.time.clientTime)
                        message = message.copy(time = time)
                    }
                    if (stored.time.previousMessageTime > 0L) {
                        message = message.copy(time = time.copy(previousMessageTime = stored.time.previousMessageTime))
                    }
                    // Read state can only be raised to true here, never cleared.
                    if (stored.readStatus == true) message = message.copy(readStatus = true)
                    // Typing state is copied whenever the stored one is non-null, including false.
                    if (stored.isTyping != null) message = message.copy(isTyping = stored.isTyping)
                    updateMessage(message)
                }
            }
        }
    }
    /**
     * In each pair, true selects updateMessageStatus and false selects updateMessage. The first
     * pair is written before the second, and the result is always true.
     */
    suspend fun updateMessagePair(updatePendingMessages: Pair<MessageEntity, Boolean>, updateMessage: Pair<MessageEntity, Boolean>): Boolean {
        if (updatePendingMessages.second == true) updateMessageStatus(updatePendingMessages.first)
        else updateMessage(updatePendingMessages.first)
        if (updateMessage.second == true) updateMessageStatus(updateMessage.first)
        else updateMessage(updateMessage.first)
        return true
    }
    /**
     * The defaults above call only updateMessageStatus, saveMessageStatus, updateMessage,
     * markMessageRead, acknowledgeMessage, isMessageSynced, removeMessagesOfType,
     * createMessagesQuery and getMessages.
     */
    suspend fun updateMessageStatus(message: MessageEntity)
    suspend fun saveMessageStatus(message: MessageEntity): Long
    suspend fun updateMessage(message: MessageEntity): Long
    suspend fun updateMessageText(chatId: String, id: String, text: String)
    suspend fun markMessageRead(chatId: String, id: String)
    suspend fun acknowledgeMessage(id: String, chatId: String, messageId: String): MessageEntity?
    suspend fun isMessageSynced(chatId: String, id: String): Int
    suspend fun removeMessagesOfType(chatId: String, type: String)
    /**
     * mergeLoadedMessages passes null as id.
     */
    fun createMessagesQuery(id: String?, chatId: String, type: String): Flow<List<MessageEntity>?>
    suspend fun updateMessageByKeys(chatId: String, messageId: String, value: String)
    suspend fun insertRecord(record: ChatRecord)
    suspend fun updateMessageKey(chatId: String, messageId: String)
    suspend fun updateMessageFlag(chatId: String, messageId: String, flag: Boolean?)
    suspend fun updateMessageAttribute(chatId: String, messageId: String, attribute: String)
    suspend fun updateMessageAttributes(chatId: String, messageId: String, firstAttribute: String, secondAttribute: String)
    suspend fun deleteRecord(record: ChatRecord)
    suspend fun updateMessageState(chatId: String, messageId: String, enabled: Boolean, time: Long)
    suspend fun clearMessages(chatId: String)
    suspend fun updateMessageStatusValue(chatId: String, messageId: String, status: String)
    suspend fun insertMessages(messages: List<MessageEntity>)
    suspend fun resetChat(chatId: String)
    suspend fun updateMessageCount(chatId: String, messageId: String, count: Int)
    suspend fun removeChat(chatId: String)
    suspend fun updateRecord(record: ChatRecord)
    suspend fun updateChatKey(chatId: String, key: String)
    suspend fun updateMessageDetails(chatId: String, messageId: String, value: String, time: Long, enabled: Boolean, count: Int)
    suspend fun clearAll()
    suspend fun deleteChat(chatId: String)
    suspend fun markChatRead(chatId: String)
    suspend fun updateMessagesStatus(chatId: String, messageIds: List<String>, status: Int)
    suspend fun updateChatState(chatId: String, time: Long, enabled: Boolean, count: Int)
    suspend fun deleteMessagesOfChat(chatId: String)
    suspend fun updateChatValue(chatId: String, value: String)
    suspend fun updateMessageProgress(chatId: String, messageId: String, progress: Int)
    suspend fun insertOrUpdateRecord(record: ChatRecord)
    suspend fun syncRecord(record: ChatRecord)
    suspend fun removeMessage(messageId: String)
    suspend fun updateMessageContent(chatId: String, messageId: String, first: String, second: String, third: String)
    suspend fun updateMessageReference(chatId: String, messageId: String)
    suspend fun updateMessagePosition(chatId: String, messageId: String, position: Int)
    suspend fun updateMessageMetadata(chatId: String, messageId: String, metadata: String)
}
