// Stands in for business messaging's missing chat-data helper (written from its callers, on the
// pattern of the guided conversation's ChatDialogUtil): a server table becomes a Message through the
// answer bot's ChatDataUtil.buildMessage; clearing a bot's chat runs its own DatabaseClearCallback
// (business messaging's session store) through ChatDialogUtil, which also deletes the bot's files;
// saving its downloads is ChatDialogUtil's.
package com.zoho.bm.chat.util

import android.content.Context
import com.zoho.answerbot.chat.util.ChatDataUtil
import com.zoho.desk.conversation.pojo.Message
import com.zoho.gc.chat.util.ChatDialogUtil
import com.zoho.gc.gc_base.ZDChatCallback
import okhttp3.ResponseBody

object ChatMessageUtil {

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun parseMessage(table: Map<*, *>, sessionId: String, appId: String): Message =
        ChatDataUtil.buildMessage(table as Map<String, Any?>, sessionId, appId)

    @JvmStatic
    fun fromHashtable(table: Map<*, *>, sessionId: String, appId: String): Message = parseMessage(table, sessionId, appId)

    @JvmStatic
    fun generateMessage(table: Map<*, *>, sessionId: String, appId: String): Message = parseMessage(table, sessionId, appId)

    @JvmStatic
    fun createMessage(table: Map<*, *>, sessionId: String, appId: String): Message = parseMessage(table, sessionId, appId)

    /** The transfer answer's message. */
    @JvmStatic
    fun parseTransferResponse(table: Map<*, *>, sessionId: String, appId: String): Result<Message> =
        Result.success(parseMessage(table, sessionId, appId))

    /** Deletes the bot's messages, its session in business messaging's own store (`DatabaseClearCallback`) and its files. */
    @JvmStatic
    fun clearChatData(context: Context, appId: String, callback: ZDChatCallback.ZDClearDataCallback) =
        ChatDialogUtil.clearStoredChat(context, appId, DatabaseClearCallback(context, appId, callback))

    @JvmStatic
    fun clearData(context: Context, appId: String, callback: ZDChatCallback.ZDClearDataCallback) =
        clearChatData(context, appId, callback)

    @JvmStatic
    fun saveFile(context: Context, appId: String, fileName: String, body: ResponseBody): String =
        ChatDialogUtil.saveFile(context, appId, fileName, body)
}
