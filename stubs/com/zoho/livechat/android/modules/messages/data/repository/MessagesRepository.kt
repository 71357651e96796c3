package com.zoho.livechat.android.modules.messages.data.repository

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import app.chat.dao.InsertMessageCallable
import app.chat.dao.MessageDaoImpl
import app.chat.dao.MessageListQuery
import app.knowledgebase.store.ArticleCategoryDao
import com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.entities.ArticleEntity
import com.zoho.livechat.android.modules.common.data.local.MobilistenDatabase_Impl
import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity
import com.zoho.livechat.android.constants.UrlUtil
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.core.domain.entities.Channel
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.salesiqembed.ZohoSalesIQ
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.messages.domain.entities.MessageAction
import com.zoho.livechat.android.modules.messages.domain.entities.MessageProgress
import com.zoho.livechat.android.modules.messages.domain.entities.MessageSyncData
import com.zoho.livechat.android.modules.messages.domain.usecases.SyncMessagesTranscriptUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import ku.MessageApi
import serialization.ChatMessageKind
import org.json.JSONArray
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.Locale

/**
 * Stand-in for the live-chat SDK's messages repository (the SDK's core and its database class are
 * not in this tree). Keeps conversations in `mobilisten.db` and messages in the SDK's Room messages
 * database, through the committed DAO pieces (`InsertMessageCallable`, `MessageListQuery`), and
 * talks to the live-chat server: starts a
 * conversation, sends a visitor's message and stores the operator's reply, syncs the visitor's
 * conversations and a conversation's messages. Network calls block: callers run them off the main thread.
 */
class MessagesRepository(context: Context) :
    SQLiteOpenHelper(context, "mobilisten.db", null, 2), MessageApi {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE conversations (CHATID TEXT PRIMARY KEY, conversation_id TEXT, visitor_id TEXT, department_id TEXT, department_name TEXT, attender_name TEXT, question TEXT, status INTEGER NOT NULL DEFAULT 0, last_modified_time INTEGER)")
        onUpgrade(db, 1, 2)
    }

    /** Version 2 keeps the push notifications the app received (`CursorUtility.insertPushNotification`). */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
        db.execSQL("CREATE TABLE push_notifications (chat_id TEXT, sender TEXT, sender_name TEXT, type TEXT, group_id TEXT, time_uuid TEXT, message TEXT, target_link TEXT, image_path TEXT, time INTEGER, is_forwarded INTEGER, is_deleted INTEGER)")

    /** The SDK's messages DAO over its Room database (`MobilistenDatabase_Impl`). */
    val messageDao = MessageDaoImpl(Room.databaseBuilder(context, "mobilisten_messages.db") { MobilistenDatabase_Impl() }.allowMainThreadQueries().build())

    /** The knowledge base's DAO, on the same database. */
    val articleDao = ArticleCategoryDao(messageDao.database)

    fun getConversations(): List<SalesIQChat> =
        readableDatabase.rawQuery("SELECT CHATID, conversation_id, visitor_id, department_id, department_name, attender_name, question, status FROM conversations ORDER BY last_modified_time DESC", null).use { c ->
            List(c.count) { c.moveToNext(); SalesIQChat(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5), c.getString(6), c.getInt(7)) }
        }

    @Suppress("UNCHECKED_CAST")
    fun getMessages(chatId: String): List<Message> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM messages WHERE chat_id = ? ORDER BY server_time", 1)
        query.bindString(1, chatId)
        return (MessageListQuery(messageDao, query).call() as List<MessageEntity>).map {
            Message(it.conversationId, null, it.chatId, Message.Type.entries.firstOrNull { t -> t.name == it.messageType } ?: Message.Type.Text,
                Message.Status.entries.getOrElse(it.status ?: 1) { Message.Status.Sent }, it.messageId, it.message ?: "", null, null, null,
                it.time.clientTime, it.time.serverTime, it.sender ?: "", it.displayName, null, it.rChatId,
                extras = it.extras?.let { e -> ChatMessageKind.gson.fromJson(e, Message.Extras::class.java) })
        }
    }

    /** The chat's messages as a flow of the stored list (the conversation id is not needed to find them). */
    fun getMessages(conversationId: String?, chatId: String): SalesIQResult<Flow<List<Message>>> = SalesIQResult(flowOf(getMessages(chatId)))

    fun hasMessageOfType(chatId: String, type: Message.Type): SalesIQResult<Boolean> =
        SalesIQResult(getMessages(chatId).any { it.messageType == type })

    /** The chat's latest feedback message; with [operatorOnly], one that the visitor did not send. */
    fun getFeedbackMessage(conversationId: String?, chatId: String, operatorOnly: Boolean): SalesIQResult<Message?> =
        SalesIQResult(getMessages(chatId).lastOrNull { it.messageType == Message.Type.Feedback && !(operatorOnly && it.sender == "visitor") })

    /** Whether the visitor skipped the chat's feedback (a stored skip event); [stored] is its one caller's flag. */
    fun isChatSkipped(stored: Boolean, chatId: String): Boolean = getMessages(chatId).any { it.messageType == Message.Type.Skip }

    /** The chat's latest stored message; with [operatorOnly], one that the visitor did not send. */
    fun getLastMessage(conversationId: String?, chatId: String?, operatorOnly: Boolean): SalesIQResult<Message?> =
        SalesIQResult(chatId?.let { getMessages(it) }?.lastOrNull { !(operatorOnly && it.sender == "visitor") })

    /** The chat's first or last stored message. */
    fun getMessage(conversationId: String?, chatId: String?, position: Message.Position): SalesIQResult<Message?> =
        SalesIQResult(chatId?.let { getMessages(it) }?.let { if (position == Message.Position.Top) it.firstOrNull() else it.lastOrNull() })

    /** The chat's messages of one type, as a flow of the stored list. */
    override fun getMessages(chatId: String, conversationId: String?, type: Message.Type): SalesIQResult<Flow<List<Message>>> =
        SalesIQResult(flowOf(getMessages(chatId).filter { it.messageType == type }))

    /** Fetches the conversation as the server keeps it now and stores it; its chat id, or null when the server has none. */
    fun fetchLatestConversation(conversationId: String?): SalesIQResult<String?> =
        SalesIQResult(conversationId?.let { id -> runCatching { saveConversation(JSONObject(request("GET", "conversations/$id", null))).chid }.getOrNull() })

    private fun updateMessages(sql: String, vararg values: Any?) {
        messageDao.database.openHelper.writableDatabase.execSQL(sql, values)
        changes.value++
    }

    /** Counts the changes to the stored messages and conversations, so a flow of them gives its list again after each. */
    val changes = kotlinx.coroutines.flow.MutableStateFlow(0L)

    /** The operators' stored messages that the visitor has not read. */
    fun countUnread(): Int = messageDao.database.openHelper.readableDatabase
        .query("SELECT COUNT(*) FROM messages WHERE (read_status IS NULL OR read_status = 0) AND sender != 'visitor'").use { it.moveToFirst(); it.getInt(0) }

    override fun addMessage(message: Message, addPreviousMessageTime: Boolean) = addMessage(message)

    fun markChatRead(chatId: String) = updateMessages("UPDATE messages SET read_status = 1 WHERE chat_id = ?", chatId)

    /** Sends the visitor's messages as one: their texts, a line each. */
    suspend fun sendAllMessagesAsSingleMessage(chatId: String, conversationId: String, groupId: String, messages: List<Message>,
                                               metadata: Any?): app.chat.result.LiveChatResult<Unit> =
        runCatching { sendMessage(chatId, messages.joinToString("\n") { it.content }) }.fold({ app.chat.result.LiveChatResult<Unit>(Unit) },
            { app.chat.result.LiveChatResult(app.chat.result.LiveChatResult.ApiErrorInfo(-1, it.message, it)) })

    /** The departments that the server listed last. */
    @Volatile
    var departments: List<Channel.Department>? = null

    fun deleteMessage(chatId: String, messageId: String) =
        updateMessages("DELETE FROM messages WHERE chat_id = ? AND message_id = ?", chatId, messageId)

    /** Drops a stored conversation with its messages. */
    fun removeChat(chatId: String) {
        writableDatabase.delete("conversations", "CHATID = ?", arrayOf(chatId))
        updateMessages("DELETE FROM messages WHERE chat_id = ?", chatId)
    }

    fun deleteMessages(chatId: String, type: Message.Type) =
        updateMessages("DELETE FROM messages WHERE chat_id = ? AND message_type = ?", chatId, type.name)

    /** Drops the chat's feedback cards once the chat has ended (status 3 or 4, as the tree's screens tell a closed chat). */
    fun deleteFeedbackCardsIfExpired(chatId: String, deleteCards: Boolean) {
        val status = getConversations().firstOrNull { it.chid == chatId }?.status
        if (deleteCards && (status == 3 || status == 4)) deleteMessages(chatId, Message.Type.Feedback)
    }

    /** Sends a stored message again: its status is Sent when the server took it, else Failure. */
    suspend fun resend(chatId: String, messageId: String): app.chat.result.LiveChatResult<Unit> {
        val message = getMessages(chatId).firstOrNull { it.id == messageId }
            ?: return app.chat.result.LiveChatResult(app.chat.result.LiveChatResult.ApiErrorInfo(-1, "No message " + messageId, null))
        return runCatching { deliverMessage(message, false); updateMessageStatus(chatId, messageId, Message.Status.Sent) }
            .fold({ app.chat.result.LiveChatResult<Unit>(Unit) }, {
                updateMessageStatus(chatId, messageId, Message.Status.Failure)
                app.chat.result.LiveChatResult(app.chat.result.LiveChatResult.ApiErrorInfo(-1, it.message, it))
            })
    }

    /** Like [resend]; its value tells whether a file was over the size limit (the server stand-in takes no files). */
    suspend fun retry(chatId: String, messageId: String): app.chat.result.LiveChatResult<Boolean> {
        val result = resend(chatId, messageId)
        return if (result.isSuccess) app.chat.result.LiveChatResult(false) else app.chat.result.LiveChatResult(result.error)
    }

    /** Sends a visitor's answer while a form's context is open: a text to the chat. */
    suspend fun sendContext(convID: String?, chatID: String, text: String?, tempID: String, type: Message.Type,
                            addMessage: Boolean, syncWithServer: Boolean, refresh: Boolean): app.chat.result.LiveChatResult<Unit> =
        runCatching { sendMessage(chatID, text ?: "") }.fold({ app.chat.result.LiveChatResult<Unit>(Unit) },
            { app.chat.result.LiveChatResult(app.chat.result.LiveChatResult.ApiErrorInfo(-1, it.message, it)) })

    suspend fun markAsRead(chatId: String, messageId: String) =
        updateMessages("UPDATE messages SET read_status = 1 WHERE chat_id = ? AND message_id = ?", chatId, messageId)

    suspend fun updateMessageType(chatId: String, messageId: String, type: Message.Type) =
        updateMessages("UPDATE messages SET message_type = ? WHERE chat_id = ? AND message_id = ?", type.name, chatId, messageId)

    /** The chat's messages of one type get the status. */
    suspend fun updateStatus(chatId: String, type: Message.Type, status: Message.Status) =
        updateMessages("UPDATE messages SET status = ? WHERE chat_id = ? AND message_type = ?", status.ordinal, chatId, type.name)

    /** Stores the message as it is now, in place of the row kept under its chat and message id. */
    suspend fun updateMessage(message: Message) {
        updateMessages("DELETE FROM messages WHERE chat_id = ? AND message_id = ?", message.chatId, message.id)
        addMessage(message)
    }

    /** Stores each message as it is now, as [updateMessage] does; what the flag asks of the store is not told, so it is not read. */
    suspend fun updateMessages(messages: List<Message>, flag: Boolean) = messages.forEach { updateMessage(it) }

    /** Shows the message as being typed (true), or no longer (null), in the stored row's typing state. */
    suspend fun updateTypingStatus(chatId: String, messageId: String, isTyping: Boolean?) =
        updateMessages("UPDATE messages SET is_typing = ? WHERE chat_id = ? AND message_id = ?", isTyping?.let { if (it) 1 else 0 }, chatId, messageId)

    /** Keeps the message that a message answers (as JSON) with it. */
    suspend fun updateRespondedMessage(chatId: String, messageId: String, respondedMessage: Message.RespondedMessage?) {
        val statement = messageDao.respondedMessageStatement.acquire()
        if (respondedMessage == null) statement.bindNull(1) else statement.bindString(1, ChatMessageKind.gson.toJson(respondedMessage))
        statement.bindString(2, chatId)
        statement.bindString(3, messageId)
        try { statement.executeUpdateDelete() } finally { messageDao.respondedMessageStatement.release(statement) }
    }

    /** Records an event of the given type (a skipped feedback, a feedback shown) in the chat as a message of that type. */
    suspend fun sendChatTypeEvent(chatId: String, type: Message.Type) {
        val chat = getConversations().firstOrNull { it.chid == chatId } ?: return
        val time = System.currentTimeMillis()
        addMessage(Message(chat.convID, chat.visitorid, chatId, type, Message.Status.Sent, "$time", "", null, null, null, time, time, "visitor", null, null))
    }

    /** Tells the server that the visitor ended the chat. */
    suspend fun sendChatEndEvent(chatId: String) {
        request("POST", "conversations/$chatId/events", JSONObject().put("type", "end"))
    }

    /** Sends the visitor's rating and comment of a chat, and whether a transcript is wanted. */
    fun sendFeedback(chatId: String, rating: String?, comment: String?, feedbackFile: String?, transcript: Boolean) {
        request("POST", "conversations/$chatId/events", JSONObject().put("type", "feedback").put("rating", rating)
            .put("comment", comment).put("file", feedbackFile).put("transcript", transcript))
    }

    /** The message actions that the visitor may use: retry, reply, copy and read (the server stand-in keeps no edits or deletions). */
    fun isMessageActionAllowed(action: MessageAction): SalesIQResult<Boolean> = SalesIQResult(action != MessageAction.Edit && action != MessageAction.Delete)

    suspend fun updateMessageStatus(chatId: String?, messageId: String?, status: Message.Status?) {
        if (chatId != null && messageId != null && status != null) updateMessages("UPDATE messages SET status = ? WHERE chat_id = ? AND message_id = ?", status.ordinal, chatId, messageId)
    }

    suspend fun updateMessageExtras(chatId: String, messageId: String, extras: Message.Extras?) {
        val statement = messageDao.extrasStatement.acquire()
        if (extras == null) statement.bindNull(1) else statement.bindString(1, ChatMessageKind.gson.toJson(extras))
        statement.bindString(2, chatId)
        statement.bindString(3, messageId)
        try { statement.executeUpdateDelete() } finally { messageDao.extrasStatement.release(statement) }
    }

    /** A file message's download progress in percent (null when done), kept while the app runs. */
    val downloadProgress = java.util.concurrent.ConcurrentHashMap<String, Int>()

    /** The chat's file transfers still running, with their progress. */
    fun getMessageDataTransferProgress(chatId: String): SalesIQResult<Flow<List<MessageProgress>>> =
        SalesIQResult(flowOf(downloadProgress.filterKeys { it.startsWith("$chatId/") }
            .map { (key, progress) -> MessageProgress(chatId, key.substringAfter('/'), progress) }))

    /** The server stand-in serves a chat's messages in one page, so a synced chat has them all from the top. */
    fun getTopAndBottomSyncCompletionData(chatId: String): SalesIQResult<MessageSyncData> =
        SalesIQResult(MessageSyncData(getMessages(chatId).isNotEmpty()))

    fun updateMessageReadState(chatId: String, messageId: String, readStatus: Int?) {
        if (readStatus == null) downloadProgress.remove("$chatId/$messageId") else downloadProgress["$chatId/$messageId"] = readStatus
    }

    /**
     * Gives the stored conversation the chat id that the server has for it (its one caller,
     * `ConversationSyncTask`, hands the fetched chat id first, then the conversation id).
     */
    suspend fun updateChatFlag(chatId: String?, conversationId: String, unused: String?) {
        if (chatId != null) writableDatabase.execSQL("UPDATE conversations SET CHATID = ? WHERE conversation_id = ?", arrayOf<Any>(chatId, conversationId))
    }

    fun addMessage(message: Message) {
        InsertMessageCallable(messageDao, MessageEntity(null, message.conversationId, message.chatId, message.rchatid, null, message.messageType.name,
            message.status.ordinal, message.id, message.id, message.content, null, null, message.sender, message.senderName, null, null, null,
            message.sentByBot, null, null, null, null, null, null, message.sender == "visitor", message.extras?.let { ChatMessageKind.gson.toJson(it) },
            MessageEntity.Time(message.serverTime, message.clientTime, 0L, 0L, 0L, null))).call()
        changes.value++
        writableDatabase.execSQL("UPDATE conversations SET last_modified_time = ? WHERE CHATID = ?", arrayOf<Any>(message.serverTime, message.chatId))
    }

    /** The server's departments; one is online while any of its operators is. */
    fun fetchDepartments(): List<Channel.Department> {
        val list = JSONArray(request("GET", "departments", null))
        return departments(list).also { departments = it }
    }

    private fun departments(list: JSONArray): List<Channel.Department> {
        return List(list.length()) { i ->
            val d = list.getJSONObject(i)
            val operators = d.getJSONArray("operators")
            Channel.Department(d.getString("id"), d.getString("name"), (0 until operators.length()).any { operators.getJSONObject(it).optBoolean("online") })
        }
    }

    /** Starts a conversation with a department; its first message is the question. */
    fun startConversation(departmentId: String, question: String): SalesIQChat {
        val body = JSONObject().put("department_id", departmentId).put("question", question)
            .put("visitor_id", ZohoSalesIQ.visitorId).put("email", ZohoSalesIQ.visitorEmail ?: "")
        val started = JSONObject(request("POST", "conversations", body)).put("question", question)
        val chat = saveConversation(started)
        saveMessages(chat.chid, started.getJSONArray("messages"))
        return chat
    }

    /** Sends the visitor's text; stores it and the operator's reply that the server gives. */
    fun sendMessage(chatId: String, text: String) {
        saveMessages(chatId, JSONArray(request("POST", "conversations/$chatId/messages", JSONObject().put("text", text))))
    }

    /** Stores the visitor's conversations (by visitor id and e-mail) that the server keeps. */
    fun syncConversations() {
        val query = "conversations?visitor_id=" + URLEncoder.encode(ZohoSalesIQ.visitorId, "UTF-8") +
            "&email=" + URLEncoder.encode(ZohoSalesIQ.visitorEmail ?: "", "UTF-8")
        val list = JSONArray(request("GET", query, null))
        for (i in 0 until list.length()) saveConversation(list.getJSONObject(i))
    }

    fun syncMessages(chatId: String) = saveMessages(chatId, JSONArray(request("GET", "conversations/$chatId/messages", null)))

    /**
     * A chat's transcript from the server into the SDK's database. The server stand-in keeps a
     * conversation's messages in one page, so the time and message bounds and the sync type fetch
     * the same page.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun syncTranscript(acknowledgementKey: String?, conversationId: String?, chatId: String, rChatId: String?, fromTime: Long?,
        toTime: Long?, messageUId: String?, isProactiveChat: Boolean, syncType: SyncMessagesTranscriptUseCase.MessageSyncType,
        forceSync: Boolean, isInitialCall: Boolean) = syncMessages(chatId)

    private fun saveConversation(o: JSONObject): SalesIQChat {
        val chat = SalesIQChat(o.getString("id"), o.getString("id"), o.optString("visitor_id"), o.optString("department_id"),
            o.optString("department_name"), o.optString("attender_name"), o.optString("question").ifEmpty { null })
        if (writableDatabase.insertWithOnConflict("conversations", null, conversationValues(chat), SQLiteDatabase.CONFLICT_IGNORE) != -1L) changes.value++
        return chat
    }

    private fun conversationValues(chat: SalesIQChat) = ContentValues().apply {
        put("CHATID", chat.chid); put("conversation_id", chat.convID); put("visitor_id", chat.visitorid)
        put("department_id", chat.deptid); put("department_name", chat.departmentName); put("attender_name", chat.attenderName)
        if (chat.question != null) put("question", chat.question)
        put("status", chat.status)
    }

    /** Stores the conversation as it is now, in place of the row kept under its chat id. */
    fun syncConversation(chat: SalesIQChat) {
        val values = conversationValues(chat)
        if (writableDatabase.update("conversations", values, "CHATID = ?", arrayOf(chat.chid)) == 0) {
            writableDatabase.insert("conversations", null, values)
        }
        changes.value++
    }

    /**
     * Sends a visitor's text message to the server (it and the reply are stored as they come back);
     * a message of another type (feedback, an event) is stored here.
     */
    override suspend fun deliverMessage(message: Message?, flag: Boolean): Any? = when {
        message == null -> null
        message.messageType == Message.Type.Text -> sendMessage(message.chatId, message.content)
        else -> addMessage(message)
    }

    /** Sends a visitor's text to the conversation (a chat's id is its conversation id on the server stand-in). */
    override suspend fun sendMessage(
        conversationId: String, visitorId: String, messageId: String, text: String, localFilePath: String?, fileId: String?,
        type: Message.Type, attachment: Message.Attachment?, extras: Message.Extras?, omniChannelMessageInfo: Any?,
        metadata: MutableList<Message.Metadata?>, isForwardedMessage: Boolean, isBroadcastMessage: Boolean, report: Any?
    ): Any? = sendMessage(conversationId, text)

    private fun saveMessages(chatId: String, list: JSONArray) {
        for (i in 0 until list.length()) {
            val m = list.getJSONObject(i)
            addMessage(Message(m.optString("conversation_id"), null, chatId, Message.Type.Text, Message.Status.Sent, m.getString("id"),
                m.getString("text"), null, null, null, m.getLong("time"), m.getLong("time"), m.getString("sender"), m.optString("display_name"), null))
        }
    }

    /** A help article as the server describes it, kept under the device's language. */
    fun toArticle(json: JSONObject) = ArticleEntity(json.getString("id"), null, json.optString("category").ifEmpty { null }, json.getString("title"),
        null, null, null, null, null, null, null, Locale.getDefault().language, null, null, null, null, json.optJSONObject("stats")?.toString(),
        json.optString("content").ifEmpty { null }, null, null, null, null)

    internal fun request(method: String, path: String, body: JSONObject?): String {
        val connection = URL(UrlUtil.getServiceUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.connectTimeout = 5000
        connection.readTimeout = 10000
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
        }
        if (connection.responseCode != 200) throw IllegalStateException("Live chat server: " + connection.responseCode)
        return connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    }

    companion object {
        /** Guards the one shared instance, which callers may also make themselves under this lock. */
        @JvmField val lock = Any()

        @Volatile
        var instance: MessagesRepository? = null

        @JvmStatic
        fun getInstance(context: Context): MessagesRepository =
            instance ?: synchronized(lock) { instance ?: MessagesRepository(context.applicationContext).also { instance = it } }
    }
}
