/*
 * Builds chat messages from text, attachments, locations and layout selections, and sends them
 * through the chatContext request queue. buildMessageTable turns a type and a JSON content string
 * into the Hashtable that ChatMessageUtil.parseMessage converts into a Message. Each send path
 * then hands that Message and a request body to dispatchMessage, which queues postChatMessage
 * under the message's id and turns the queue callbacks into a Result. The public currentMessage
 * field shapes the actor and created time of every table built. A failed send marks the stored
 * message ERROR, and retryMessage rebuilds the body from the stored typeObject and clears that
 * error on success.
 */
package com.zoho.bm.usecases

import android.util.JsonReader
import com.google.gson.Gson
import com.zoho.answerbot.chat.util.ContinuationUtils
import com.zoho.bm.chat.RequestQueue
import com.zoho.bm.chat.database.ZDGCSessionEntity
import com.zoho.bm.chat.util.AuthHeaderContinuationHook
import com.zoho.bm.chat.util.ChatMessageUtil
import com.zoho.desk.conversation.chat.util.ZDAttachmentUtil
import com.zoho.bm.network.ChatNetworkConfig
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.chat.database.ZDChatDb
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.ZDChatCallback
import com.zoho.gc.gc_base.ZInternalUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.StringReader
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Hashtable
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Builds and sends chat messages, including layout responses and retries of failed messages
 */
class AttachmentService(
    private val appId: String,
    domain: String,
    internal val dataStore: NewChatDataStoreInterface,
    private val apiClient: ChatNetworkConfig,
    private val chatContext: RequestQueue,
    private val orgId: String,
    internal val chatDb: ZDChatDb
) {

    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Private helpers that take the service explicitly, since companion code has no instance of
     * its own.
     */
    companion object {
        // Shared helper: fetch auth headers and post via apiClient
        private suspend fun postChatMessage(
            service: AttachmentService,
            body: HashMap<String, Any?>,
            session: ZDGCSessionEntity
        ): Any? {
            // If a hook is registered for this appId, it gets an AuthHeaderContinuationHook that
            // wraps the continuation, so this call stays suspended until the hook supplies
            // headers; otherwise the continuation goes to ContinuationUtils.resumeWithEmptyMap.
            val headers = suspendCoroutine<Map<String, String>> { cont ->
                if (ZInternalUtil.tokenHookMap.containsKey(service.appId)) {
                    (ZInternalUtil.tokenHookMap[service.appId]!! as ZDChatCallback.ZDHook)
                        .invoke(AuthHeaderContinuationHook(cont))
                } else {
                    ContinuationUtils.resumeWithEmptyMap(cont)
                }
            }
            val apiClient = service.apiClient
            // The session id comes from the session, the app and org ids from apiClient, and
            // integOrgType and action are fixed values.
            val params = hashMapOf<String, Any?>("sessionId" to session.sessionId)
            params["appId"] = apiClient.appId
            params["integOrgId"] = apiClient.integOrgId
            params["integOrgType"] = "ZOHO_DESK"
            params["action"] = "chat"
            // dispatchMessage ignores this returned value; only normal completion versus a thrown
            // error matters there.
            return apiClient.networkInterface.sendChatMessage(params, body, headers)
        }
        // Shared helper: mark a message as failed in DB and set ERROR chat state
        private fun markMessageFailed(service: AttachmentService, message: Message) {
            // Sets the ERROR status, replaces the visible text with the localized "something went
            // wrong" label, and persists both through insertMessage.
            message.chat.status = "ERROR"
            message.chat.message =
                ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SOMETHING_WENT_WRONG)
            service.dataStore.insertMessage(message)
        }
    }

    /**
     * Backslashes are escaped before quotes, so the backslash added in front of a quote is not
     * doubled: a"b becomes {"message":"a\"b"}.
     */
    fun buildTextMessage(msg: String, session: ZDGCSessionEntity): Message {
        val table = buildMessageTable(
            type = "TEXT",
            content = "{\"message\":\"${msg.replace("\\", "\\\\").replace("\"", "\\\"")}\"}"
        )
        return ChatMessageUtil.parseMessage(table, session.sessionId, appId)
    }

    /**
     * Sends one attachment id as a single-element array, with the caption as the message text.
     */
    suspend fun sendMessageWithAttachment(
        session: ZDGCSessionEntity,
        tempMessage: Message,
        caption: String,
        attachmentId: String
    ): Result<Message> {
        val postData = HashMap<String, Any?>()
        postData["attachments"] = arrayOf(attachmentId)
        postData["message"] = caption
        return dispatchMessage(tempMessage, session, postData, false)
    }

    /**
     * The request is queued under the temporary message's id. On success the posted temporary
     * message itself is returned, not a server copy. On error it is marked failed, and the
     * exception is rethrown out of suspendCoroutine and caught below as Result.failure.
     */
    suspend fun dispatchMessage(
        tempMessage: Message,
        session: ZDGCSessionEntity,
        body: HashMap<String, Any?>,
        replaceOnSuccess: Boolean
    ): Result<Message> {
        val clientId = tempMessage.chat.messageId
        return try {
            val sent = suspendCoroutine<Message> { continuation ->
                chatContext.enqueue(
                    clientId,
                    {
                        // Posts the message and hands back the stored copy once the server accepted it
                        postChatMessage(this, body, session)
                        // A retried message that went through drops its error state, as a new
                        // input clears it in the controller.
                        if (replaceOnSuccess) {
                            // replaceOnSuccess is true only when the call comes from retryMessage,
                            // so only retried messages have their earlier error text and status
                            // cleared.
                            tempMessage.chat.status = ""
                            tempMessage.chat.message = ""
                            dataStore.updateChat(tempMessage.chat)
                        }
                        continuation.resume(tempMessage)
                    },
                    { error ->
                        markMessageFailed(this, tempMessage)
                        continuation.resumeWithException(error)
                    }
                )
            }
            Result.success(sent)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Sorts the layout message into one of three cases, in this order of precedence: action click,
     * card submit, input submission. It returns Result.success(null) when nothing is sent, for
     * example when nothing is selected.
     */
    suspend fun processLayoutMessage(
        msg: Message,
        session: ZDGCSessionEntity
    ): Result<Message?> {
        val chat = msg.chat
        val chatLayouts = msg.chatLayouts ?: listOf()
        val layouts = msg.layouts ?: listOf()
        val combinedPairs = msg.combineLayout()

        // Check if any layout is a media/emoji/URL element or a button other than SKIP
        val isActionClick = layouts.any {
            val content = ZDUtil.safeParseJson(it.content)
            it.type in listOf("AUDIO", "VIDEO", "IMAGE", "EMOJI", "URL_BUTTON") ||
                    (it.type == "BUTTON" && content?.optString("action") != "SKIP")
        }
        val isCardSubmit = !isActionClick && layouts.any { it.type == "CARD" }
        val isInputSubmission = !isActionClick && !isCardSubmit && layouts.any { it.type == "INPUT" }

        val postData = HashMap<String, Any?>()

        when {
            isActionClick || isCardSubmit -> {
                // Selected layout item IDs
                val selectedIds = ArrayList<String>()
                // Action clicks send the layout id as it is. Other layouts send only the part
                // before the first underscore, so "c7_2" becomes "c7".
                chatLayouts
                    .filter { it.isSelected }
                    .forEach { selectedIds.add(if (isActionClick) it.id else it.id.split("_")[0]) }
                if (selectedIds.isNotEmpty()) {
                    postData["selectedElementIds"] = selectedIds

                    // Rebuilds typeObject with only the selected columns, all gathered into one
                    // row. For example, rows [{arrangement A, columns c1,c2}, {arrangement B,
                    // columns c3}] with c2 and c3 selected give a single row with arrangement B
                    // and columns c2,c3. The arrangement is taken from the last row that had a
                    // match.
                    val originRows =
                        ZDUtil.safeParseJson(chat.typeObject)?.optJSONArray("rows")
                    val rowCount = originRows?.length() ?: 0
                    val targetTypeObject = JSONObject()
                    val targetRows = JSONArray()
                    val targetColumns = JSONArray()
                    val targetRow = JSONObject()
                    // org.json keeps references to the objects it is given, so targetRow and
                    // targetColumns can still be filled after they are placed in the tree.
                    targetRows.put(0, targetRow)
                    targetRow.put("columns", targetColumns)
                    targetTypeObject.put("rows", targetRows)

                    for (rowIdx in 0 until rowCount) {
                        val originColumns =
                            originRows?.optJSONObject(rowIdx)?.optJSONArray("columns")
                        val rowArr =
                            originRows?.optJSONObject(rowIdx)?.optString("arrangement")
                        val colCount = originColumns?.length() ?: 0
                        for (colIdx in 0 until colCount) {
                            val column = originColumns?.optJSONObject(colIdx)
                            val columnId = column?.optString("id") ?: ""
                            if (selectedIds.contains(columnId)) {
                                targetRow.put("arrangement", rowArr)
                                targetColumns.put(targetColumns.length(), column)
                            }
                        }
                    }

                    // The postback keeps the original chat type, and all of its layouts are marked
                    // selected below so it shows as already chosen.
                    val type = chat.type
                    val finalTable = buildMessageTable(type, targetTypeObject.toString())
                    val postbackMessage =
                        ChatMessageUtil.parseMessage(finalTable, chat.sessionId, appId)
                    val bmChatLayout = postbackMessage.chatLayouts ?: listOf()
                    bmChatLayout.forEach {
                        it.isSelected = true
                    }
                    return dispatchMessage(postbackMessage, session, postData, false)
                }
            }

            // Input submission (file, location or text)
            isInputSubmission -> {
                // Get input type and content
                val (layout, content) = combinedPairs.firstOrNull { it.first.type == "INPUT" }!!
                val contentObj = ZDUtil.safeParseJson(layout.content)
                val inputType = contentObj?.getString("type") ?: ""

                // Type-specific response format
                when (inputType) {
                    "FILE" -> {
                        // Attachment IDs to send
                        val selectedIds = ArrayList<String>()

                        // Parse the attachment data from content
                        val gson = Gson()
                        val attachment = gson.fromJson(
                            content.value,
                            HashMap::class.java
                        ) as HashMap<*, *>

                        // Without an attachmentId no request is made, and the method falls through
                        // to Result.success(null).
                        if (attachment.containsKey("attachmentId")) {
                            val attachmentId = attachment["attachmentId"].toString()
                            selectedIds.add(attachmentId)

                            postData["attachments"] = selectedIds
                            postData["message"] = ""

                            val path = attachment["path"].toString()
                            val file = File(path)
                            val category = ZDAttachmentUtil.getMimeType(path)
                            val fileName = file.name
                            // The display content is built from the local path, its MIME category
                            // and its file name. Values are escaped with jsonEscape so that
                            // buildMessageTable can parse them.
                            val attachmentContent = "{\"type\":\"$category\",\"url\":\"${jsonEscape(path)}\",\"name\":\"${jsonEscape(fileName)}\",\"attachmentId\":\"${jsonEscape(attachmentId)}\"}"

                            val table =
                                buildMessageTable("ATTACHMENT", attachmentContent)
                            table["displayMessage"] = ""
                            val postbackMessage =
                                ChatMessageUtil.parseMessage(table, session.sessionId, appId)

                            return dispatchMessage(postbackMessage, session, postData, false)
                        }
                    }

                    "LOCATION" -> {
                        // The server receives the raw "lat,lng" text. The display uses the first
                        // and last comma-separated parts, so "12.5,77.6" gives latitude 12.5 and
                        // longitude 77.6.
                        postData["message"] = content.value
                        val value = content.value
                        val valueArr = value!!.split(",")
                        val content = "{\"latitude\":\"${valueArr.first()}\",\"longitude\":\"${valueArr.last()}\"}"
                        val table = buildMessageTable("LOCATION", content)
                        val locationMessage =
                            ChatMessageUtil.parseMessage(table, session.sessionId, appId)
                        // The send result is returned to the caller.
                        return dispatchMessage(locationMessage, session, postData, false)
                    }

                    else -> {
                        // A null value is validated as an empty string.
                        val inputVal = content.value ?: ""
                        val isValid =
                            com.zoho.desk.conversation.chat.util.ZDUtil.inputValidation(
                                inputVal, inputType
                            )

                        if (isValid) {
                            postData["message"] = content.value
                            val textMessage = buildTextMessage(content.value!!, session)
                            return dispatchMessage(textMessage, session, postData, false)
                        } else {
                            // Handle validation error
                            val errorMessage = com.zoho.desk.conversation.chat.util.ZDUtil
                                .validationErrorMessage(content.value!!, inputType)

                            // The error text is stored in the background. The failure's cause
                            // carries the message INPUT_VALIDATION_FAILED, which lets callers tell
                            // a validation error apart from a send error.
                            updateMessageState(msg, errorMessage)

                            return Result.failure(
                                Exception(
                                    "validation failed",
                                    Throwable("INPUT_VALIDATION_FAILED")
                                )
                            )
                        }
                    }
                }
            }
        }
        return Result.success(null)
    }

    /**
     * Same escape order as buildTextMessage: backslashes first, then quotes.
     */
    private fun jsonEscape(value: String): String =
        value.replace("\\", "\\\\").replace("\"", "\\\"")

    // Helper to update message state in DB
    fun updateMessageState(message: Message, errorMessage: String) {
        // Runs in a new IO scope without waiting, so the method returns before the database write
        // happens.
        CoroutineScope(Dispatchers.IO).launch {
            // Keep the validation error on the stored message
            message.chat.message = errorMessage
            dataStore.insertMessage(message)
        }
    }

    /**
     * The request body carries the raw text, while the displayed message is built from its escaped
     * JSON form.
     */
    suspend fun sendTextMessage(msg: String, session: ZDGCSessionEntity): Result<Message> {
        val message = buildTextMessage(msg, session)
        val postData = hashMapOf<String, Any?>(
            "message" to msg
        )
        return dispatchMessage(message, session, postData, false)
    }

    /**
     * Every table is marked SUBMITTED and inbound. Its id is the current epoch milliseconds, and
     * the parsed content is stored under the lowercased type, so "TEXT" is stored under "text".
     */
    fun buildMessageTable(type: String, content: String): Hashtable<String, Any> {
        val gson = Gson()
        val reader = JsonReader(StringReader(content))
        reader.setLenient(true)

        var jsonContent = ""
        val table = Hashtable<String, Any>()

        table["status"] = "SUBMITTED"
        table["displayMessage"] = ""
        table["type"] = type

        // If currentMessage is inbound, its actor fields are copied, with null becoming an empty
        // string. Otherwise the defaults are an END_USER actor with service IM_TALK.
        val actor: Map<String, Any> = hashMapOf(
            "photoUrl"
                    to if (currentMessage?.chat?.direction == "in") currentMessage?.actor?.photoUrl
                ?: "" else "",
            "service"
                    to if (currentMessage?.chat?.direction == "in") currentMessage?.actor?.service
                ?: "" else "IM_TALK",
            "name"
                    to if (currentMessage?.chat?.direction == "in") currentMessage?.actor?.name
                ?: "" else "",
            "id"
                    to if (currentMessage?.chat?.direction == "in") currentMessage?.actor?.id
                ?: "" else "",
            "type"
                    to if (currentMessage?.chat?.direction == "in") currentMessage?.actor?.type
                ?: "" else "END_USER"
        )
        table["actor"] = actor

        //CreatedTime
        var createdTime = currentMessage?.chat?.createdTime ?: run {
            val utcFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            utcFormat.timeZone = TimeZone.getTimeZone("UTC")
            utcFormat.format(Calendar.getInstance(TimeZone.getTimeZone("UTC")).time)
        }

        val currentFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        currentFormat.timeZone = TimeZone.getTimeZone("UTC")
        var currentTime = currentFormat.format(Calendar.getInstance(TimeZone.getTimeZone("UTC")).time)
        //Validating Created time when it gone future time
        val dateFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            Locale.getDefault()
        )
        // Both strings are parsed with the same format in the default zone, so comparing them is
        // consistent and formatting the result gives back the same kind of string.
        var createdDate = dateFormat.parse(createdTime) ?: Date()
        var currentDate = dateFormat.parse(currentTime) ?: Date()

        val cal = Calendar.getInstance()
        // A created time in the future is kept, a past one becomes now, and an equal one is moved
        // 1 ms ahead. Two seconds are then added in every case. For example, a created time of
        // 10:00:00.000 with now at 10:00:05.000 gives 10:00:07.000.
        if (createdDate.after(currentDate)) {
        } else if (currentDate.after(createdDate)) {
            createdDate = currentDate
        } else {
            cal.time = createdDate
            cal.add(Calendar.MILLISECOND, 1)
            createdDate = cal.time
        }
        cal.time = createdDate
        cal.add(Calendar.SECOND, 2)
        createdDate = cal.time

        createdTime = dateFormat.format(createdDate)
        table["createdTime"] = createdTime

        jsonContent = content
        table[type.lowercase()] = gson.fromJson(
            jsonContent,
            MutableMap::class.java
        )
        table["direction"] = "in"

        table["id"] = Date().time.toString()
        return table
    }

    /**
     * Rebuilds the request body from what the stored message holds and sends it again with
     * replaceOnSuccess set, which clears its error state on success.
     */
    suspend fun retryMessage(
        message: Message,
        session: ZDGCSessionEntity
    ): Result<Message> {
        val postData = HashMap<String, Any?>()
        // Set when the type branch already filled the request body
        var isRetry = false
        when (message.chat.type) {
            "ATTACHMENT" -> {
                val selectedIds = ArrayList<String>()
                val contentObj =
                    ZDUtil.safeParseJson(message.chat.typeObject)
                // optString returns an empty string for a missing key, so the id is added only
                // when it is present and non-empty. Otherwise the body is sent empty.
                val attachmentId = contentObj?.optString("attachmentId")
                attachmentId?.let {
                    if (it.isNotEmpty()) {
                        selectedIds.add(attachmentId)
                    }
                }
                if (selectedIds.isNotEmpty()) {
                    postData["attachments"] = selectedIds
                    postData["message"] = ""
                }
                isRetry = true
            }

            "LOCATION" -> {
                val obj = ZDUtil.safeParseJson(message.chat.typeObject)
                // Joins the stored coordinates back into "lat,lng", the same shape that
                // processLayoutMessage sends for a location.
                postData["message"] =
                    (obj?.optString("latitude") ?: "") + "," + (obj?.optString("longitude")
                        ?: "")
                isRetry = true
            }

            "LAYOUT" -> {
                // Only the action-click test is repeated here. Card and input layouts both fall
                // into the branch that trims at the underscore.
                val chatLayouts = message.chatLayouts ?: listOf()
                val layouts = message.layouts ?: listOf()

                // Check if any layout is a media/emoji/URL element or a button other than SKIP
                val isActionClick = layouts.any {
                    val content = ZDUtil.safeParseJson(it.content)
                    it.type in listOf("AUDIO", "VIDEO", "IMAGE", "EMOJI", "URL_BUTTON") ||
                            (it.type == "BUTTON" && content?.optString("action") != "SKIP")
                }
                // Selected layout item IDs
                val selectedIds = ArrayList<String>()
                chatLayouts
                    .filter { it.isSelected }
                    .forEach { selectedIds.add(if (isActionClick) it.id else it.id.split("_")[0]) }
                if (selectedIds.isNotEmpty()) {
                    postData["selectedElementIds"] = selectedIds
                }
                isRetry = true
            }
        }
        // TEXT and any other type resend the stored "message" field, or an empty string if it is
        // missing.
        if (!isRetry) {
            val obj = ZDUtil.safeParseJson(message.chat.typeObject)
            postData["message"] =
                obj?.optString("message") ?: ""
        }
        return dispatchMessage(message, session, postData, true)
    }

    suspend fun sendLayoutMessage(message: Message, session: ZDGCSessionEntity): Result<Message?> {
        return processLayoutMessage(message, session)
    }

    /**
     * Read by buildMessageTable for the actor and created time. Callers set it, and it affects
     * every message built afterwards, postbacks included.
     */
    var currentMessage: Message? = null
}
