/*
 * Sends an end-user message to the answer bot and stores the outcome in the chat data store.
 * sendTextMessage builds a new submitted message from plain text, and sendTypedMessage reuses an
 * existing message's typeObject; both go through sendAndStore. sendAndStore calls
 * requestWithBotId, which first suspends until auth headers are available and then posts the form.
 * Each reply entry is turned into a Message, stamped with the receipt time and stored against the
 * sent message's id. On any failure the sent message is stored with status ERROR and a rendered
 * error label.
 */
package com.zoho.answerbot.usecases

import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.zoho.answerbot.chat.exceptions.ChatException
import com.zoho.answerbot.chat.util.ChatDataUtil
import com.zoho.answerbot.chat.util.ChatDefaults
import com.zoho.answerbot.chat.util.ChatLiveDataHolder
import com.zoho.answerbot.chat.util.AuthHeaderTokenHook
import com.zoho.answerbot.chat.util.ContinuationUtils
import com.zoho.answerbot.network.AnswerBotApi
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.ZDChatCallback
import com.zoho.gc.gc_base.ZInternalUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Hashtable
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/**
 * appId also serves as the botId query parameter and the key for looking up a token hook.
 */
internal class ChatMessageUseCase(
    internal val appId: String,
    private val integOrgId: String,
    private val apiClient: AnswerBotApi,
    internal val chatDataStore: NewChatDataStoreInterface,
    ioDispatcher: CoroutineDispatcher
) {
    private val scope = CoroutineScope(ioDispatcher)

    /**
     * Sends [chat] to the bot and stores the replies; on failure [chat] is stored with an error status.
     */
    suspend fun sendAndStore(
        chat: Message,
        formFields: HashMap<String, String>,
        isTypedMessage: Boolean
    ): Result<List<Message>> {
        val messageId = chat.chat.messageId
        // Typed messages are not written to the store before sending; they are written here only
        // on a failure path, with ERROR status.
        if (!isTypedMessage) {
            chatDataStore.insertMessages(arrayListOf(chat))
        }

        try {
            val response = requestWithBotId(sessionId = chat.chat.sessionId, formFields)
            val result = ChatDefaults.defaultInstance.mapResponse(response)
            if (result.isFailure) {
                // A failed mapped response marks the sent message as an error and stores it; the
                // returned failure carries the mapped exception, or a generic ChatException when
                // there is none.
                chat.chat.status = "ERROR"
                chat.chat.message = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SOMETHING_WENT_WRONG)
                chatDataStore.insertMessage(chat)
                return Result.failure(
                    result.exceptionOrNull()
                        ?: ChatException(
                            "SOMETHING_WENT_WRONG",
                            "ERROR",
                            0
                        )
                )
            }

            // A success with no value returns a generic failure and leaves chat unchanged.
            val hashtable = result.getOrNull()
                ?: return Result.failure(
                    ChatException(
                        "SOMETHING_WENT_WRONG",
                        "ERROR",
                        0
                    )
                )

            // A missing "data" entry makes this cast throw, which falls to the catch block and
            // stores chat as an error.
            val dataArrayList =
                hashtable["data"] as ArrayList<LinkedTreeMap<String, Any>>
            val resultList = mutableListOf<Message>()

            for (messageData in dataArrayList) {
                val sharedLiveData = ChatLiveDataHolder.sharedLiveData
                // Null values are dropped first because a Hashtable rejects null values.
                val responsePayload = ChatDataUtil.buildMessage(
                    Hashtable(messageData.filterValues { it != null }),
                    chat.chat.sessionId,
                    appId
                )

                val currentResponseChat = responsePayload.chat
                // Overwrites the reply's createdTime with the current UTC time, so replies are
                // ordered by when they arrived here.
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                val isoDateString = sdf.format(Calendar.getInstance(TimeZone.getTimeZone("UTC")).time)
                currentResponseChat.createdTime = isoDateString

                resultList.add(responsePayload)

                // Every reply in this response is stored against the same messageId, the id of the
                // message that was sent.
                chatDataStore.updateChat(responsePayload, messageId)
            }
            return Result.success(resultList)
        } catch (ex: Exception) {
            chat.chat.status = "ERROR"
            chat.chat.message = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SOMETHING_WENT_WRONG)
            chatDataStore.insertMessage(chat)
            return Result.failure(ex)
        }
    }

    suspend fun sendTypedMessage(message: Message): Result<List<Message>> {
        val chatMessageMap = HashMap<String, String>()
        // If the JSON cannot be parsed or has no "message" key, an empty string is sent as the
        // message.
        val typeObject = ZDUtil.safeParseJson(message.chat.typeObject)
        val messageText = typeObject?.optString("message")

        chatMessageMap["message"] = messageText ?: ""
        return sendAndStore(message, chatMessageMap, true)
    }

    suspend fun sendTextMessage(text: String, visitorName: String): Result<List<Message>> {
        val formFields = HashMap<String, String>()
        formFields["message"] = text
        // Backslashes are escaped before quotes so that the backslashes added for quotes are not
        // doubled; for example, a"b becomes {"message":"a\"b"}.
        val typeObject = text
            .replace("\\", "\\\\")
            .replace("\"", "\\\"")
            .let { """{"message":"$it"}""" }
        val newMessage = ChatDataUtil.buildMessage(
                createSubmittedMessage(
                    "TEXT",
                    typeObject
                ),
                visitorName,
                appId
            )
        return sendAndStore(newMessage, formFields, false)
    }

    suspend fun requestWithBotId(
        sessionId: String,
        formFields: HashMap<String, String>
    ): Response<Hashtable<String, Any?>> {
        val serviceType: ZInternalUtil.ZDServiceType = ZInternalUtil.ZDServiceType.GC
        // The coroutine stays suspended until the hook's callback resumes it with a header map;
        // without a registered hook it resumes at once with an empty map.
        val map: HashMap<String, String> = suspendCoroutine {
            // Inject authentication headers directly into the API request
            if (ZInternalUtil.tokenHookMap.containsKey(appId)) {
                val authTokenHook: ZDChatCallback.ZDHook<ZDChatCallback.ZDTokenHook> =
                    ZInternalUtil.tokenHookMap[appId]!!
                authTokenHook.invoke(AuthHeaderTokenHook(it))
            } else {
                ContinuationUtils.resumeWithEmptyMap(it)
            }
        }
        val queryParams = HashMap<String, Any?>()
        queryParams.put("botId", appId)
        queryParams.put("orgId", integOrgId)

        return apiClient.submitForm(sessionId, queryParams, HashMap<String, Any?>(formFields),
            HashMap<String, Any?>(map)) as Response<Hashtable<String, Any?>>
    }

    /**
     * Builds a message map with status SUBMITTED, an END_USER actor and direction "in", and an id
     * made from the current epoch milliseconds.
     */
    internal fun createSubmittedMessage(type: String, typeObject: String): Hashtable<String, Any?> {

        val gson = Gson()

        val hashtable = Hashtable<String, Any?>()
        hashtable["status"] = "SUBMITTED"
        hashtable["displayMessage"] = ""
        hashtable["type"] = type

        val actorMap = HashMap<String, String>()
        actorMap["photoUrl"] = ""
        actorMap["service"] = "IM_TALK"
        actorMap["name"] = ""
        actorMap["id"] = ""
        actorMap["type"] = "END_USER"
        hashtable["actor"] = actorMap

        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        val nowString = sdf.format(Calendar.getInstance(TimeZone.getTimeZone("UTC")).time)
        // Two readings of the clock are taken so the later one can be chosen below.
        val thenString = sdf.format(Calendar.getInstance(TimeZone.getTimeZone("UTC")).time)

        // This parser uses the default time zone both to parse and to format, so the UTC clock
        // text round-trips unchanged apart from the added time.
        val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        val now: Date = parser.parse(nowString) ?: Date()
        val then: Date = parser.parse(thenString) ?: Date()

        val calendar = Calendar.getInstance()
        // If both readings are the same millisecond, 1 ms is added; for example, 12:00:00.000 in
        // both becomes 12:00:00.001 and then 12:00:02.001 after the two seconds below.
        val newDate: Date = when {
            now.after(then) -> now
            then.after(now) -> then
            else -> {
                calendar.time = now
                calendar.add(Calendar.MILLISECOND, 1)
                calendar.time
            }
        }
        calendar.time = newDate
        calendar.add(Calendar.SECOND, 2)
        val finalDate = calendar.time

        val isoDateString = parser.format(finalDate)
        hashtable["createdTime"] = isoDateString

        // The content is stored under the lowercased type, so "TEXT" becomes "text"; malformed
        // JSON throws here, before sendAndStore is called.
        hashtable[type.lowercase(Locale.ROOT)] = gson.fromJson(typeObject, Map::class.java)
        hashtable["direction"] = "in"
        hashtable["id"] = Date().time.toString()

        return hashtable
    }
}
