package chat.repository

import androidx.room.RoomSQLiteQuery
import app.chat.dao.FirstMessageQuery
import app.chat.dao.InsertMessageCallable
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.livechat.android.utils.LiveChatUtil
import constants.AppConstants

class MessageRepository {

    /** The SDK's messages DAO, over its Room messages database. */
    private val messageDao by lazy { MessagesRepository.getInstance(MobilistenInitProvider.Companion.getApplication()).messageDao }

    /**
     * The latest stored message of a chat (by chat id, else by conversation id); with
     * [operatorOnly], the latest one that the visitor did not send.
     */
    suspend fun getLastMessage(conversationId: String?, chatId: String?, operatorOnly: Boolean): SalesIQResult<MessageEntity?> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM messages WHERE " + (if (chatId != null) "chat_id" else "conversation_id") +
            " = ?" + (if (operatorOnly) " AND is_right_aligned = 0" else "") + " ORDER BY server_time DESC LIMIT 1", 1)
        val key = chatId ?: conversationId
        if (key == null) query.bindNull(1) else query.bindString(1, key)
        return SalesIQResult(FirstMessageQuery(messageDao, query).call() as MessageEntity?)
    }

    /** Stores a message; with [replace], in place of the row stored under its chat and message id. */
    suspend fun saveMessage(message: MessageEntity, replace: Boolean) {
        if (replace) {
            messageDao.database.openHelper.writableDatabase.execSQL("DELETE FROM messages WHERE chat_id = ? AND message_id = ?", arrayOf<Any>(message.chatId, message.messageId))
        }
        InsertMessageCallable(messageDao, message).call()
    }

    /** A stored chat: by its id, else by its numeric id as a conversation id. */
    fun findChat(chatId: String, chatIdValue: Long): SalesIQChat? =
        LiveChatUtil.getChat(chatId) ?: LiveChatUtil.getChatFromConvID(chatIdValue.toString())

    object ChatConfigProvider : () -> Any {
        override fun invoke(): Any {
            // Read on every call, so nothing is cached here.
            return AppConstants.ChatMessageKind
        }
    }

    /**
     * Declared nullable; callers must handle null.
     */
    object ChatSdkInstanceProvider : () -> Any? {
        override fun invoke(): Any? {
            return AppConstants.getInstance().getChatSdkInstance()
        }
    }

    companion object {
        /** Guards [instance]: the SDK's parts share one repository. */
        @JvmField val lock = Any()
        @JvmField var instance: MessageRepository? = null
    }
}
