package com.zoho.gc.usecases

import android.webkit.MimeTypeMap

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.zoho.answerbot.chat.util.ContinuationUtils
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.chat.util.ZDAttachmentUtil
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.pojo.ZDAttachment
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.chat.exceptions.ChatException
import com.zoho.answerbot.chat.util.ChatDataUtil
import com.zoho.gc.chat.util.ChatUtilHolder
import com.zoho.gc.chat.util.TokenHookContinuation
import com.zoho.gc.gc_base.ZInternalUtil
import com.zoho.gc.network.ZDGCNetworkHolder

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Hashtable
import java.util.Locale
import java.util.TimeZone

import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Response

import com.zoho.desk.conversation.chat.util.ZDUtil as ChatInputUtil

/**
 * Turns a user's chat input into request metadata and stores that message locally. It posts the
 * message for its session and writes the server's reply messages over the stored one. It needs the
 * app id, a network holder, a data store, request params shared by every send, and a storage root
 * for copied attachments.
 */
class ChatMessageUseCase(
    val appId: String,
    var chatService: ZDGCNetworkHolder?,
    val chatDataStore: NewChatDataStoreInterface,
    val commonParams: HashMap<String, Any>,
    val storageDir: String,
    val ioDispatcher: CoroutineDispatcher
) {
    val coroutineScope = CoroutineScope(ioDispatcher)
    /**
     * Receives each reply message that notifyIfConversationEnded recognises as an end marker;
     * postValue lets it be set from the background thread that handles replies.
     */
    val conversationEndedLiveData = MutableLiveData<Message>()
    /**
     * Read by buildMessageTable for the actor and the base created time; nothing in this class
     * assigns it, so callers set it before building messages.
     */
    var currentMessage: Message? = null

    /**
     * Derives metadata from the message's own type and sends it with restoreExistingMessage true,
     * so postMessage does not insert the message again; the stored row changes only through
     * replies or an ERROR re-insert.
     */
    suspend fun sendMessageWithMetadata(newMessage: Message): Result<ArrayList<Message>> {
        val metaData = HashMap<String, Any>()
        when (newMessage.chat.type) {
            "ATTACHMENT" -> {
                val ids = arrayListOf<String>()

                // optString returns an empty string for a missing key, so an absent or empty
                // attachmentId leaves "message" out of the metadata entirely.
                val jsonObj = ZDUtil.safeParseJson(newMessage.chat.typeObject)
                jsonObj?.optString("attachmentId")?.let {
                    if (it.isNotEmpty()) {
                        it
                    } else null
                }?.let { ids.add(it) }
                if (ids.isNotEmpty()) {
                    metaData["message"] = ids.first()
                }
            }

            "LAYOUT" -> {

                val chatLayouts = newMessage.chatLayouts ?: mutableListOf()
                val layouts = newMessage.layouts ?: mutableListOf()
                // The media check decides whether selected ids are sent whole or cut to their
                // prefix.
                val containsMedia = hasMediaLayout(layouts)
                val selectedIds = arrayListOf<String>()
                val selectedElements = chatLayouts.filter {
                    it.isSelected
                }
                selectedElements.forEach {
                    val id = it.id
                    // A non-media id is cut at the first underscore, so "12_3" is sent as "12";
                    // media ids such as "12_3" stay whole.
                    val elementId = if (containsMedia) id else id.split("_").first()
                    selectedIds.add(elementId)
                }
                if (selectedIds.isNotEmpty()) {
                    metaData["selectedElementIds"] = selectedIds
                }
            }

            "LOCATION" -> {
                val jsonObj = ZDUtil.safeParseJson(newMessage.chat.typeObject)
                // Missing keys become empty strings, so a typeObject without coordinates sends ","
                // and one with only latitude 12.5 sends "12.5,".
                val latitude = jsonObj?.optString("latitude") ?: ""
                val longitude = jsonObj?.optString("longitude") ?: ""
                metaData["message"] = latitude + "," + longitude
            }

            else -> {
                // Every other type, TEXT included, sends the "message" field, or an empty string
                // when it is missing or the JSON cannot be parsed.
                val jsonObj = ZDUtil.safeParseJson(newMessage.chat.typeObject)
                metaData["message"] = jsonObj?.optString("message") ?: ""
            }
        }
        return postMessage(
            userMessage = newMessage,
            metaData = metaData,
            restoreExistingMessage = true
        )
    }

    suspend fun submitMessage(newMessage: Message): Result<ArrayList<Message>> {
        return processLayoutSubmit(newMessage)
    }

    /**
     * Chooses one of three paths: selections from media or card layouts, nothing when there is no
     * INPUT layout, or the INPUT layout's value by its content type. It returns an empty success
     * list whenever there is nothing to send.
     */
    suspend fun processLayoutSubmit(newMessage: Message): Result<ArrayList<Message>> {
        val chat = newMessage.chat
        val clayouts = newMessage.chatLayouts ?: mutableListOf()
        val layouts = newMessage.layouts ?: mutableListOf()
        val layoutObjs = newMessage.combineLayout() ?: mutableListOf()
        val containsMediaLayout = hasMediaLayout(layouts)
        // Cards count only when no media layout is present, so a message with both is treated as
        // media and its ids are kept whole.
        val isCards =
            !containsMediaLayout && layouts.any { it.type == "CARD" }
        val metaData = HashMap<String, Any>()
        val appId = this.appId
        when {
            containsMediaLayout || isCards -> {
                val selectedIds = arrayListOf<String>()
                clayouts.filter { it.isSelected }.forEach {
                    val elementId =
                        if (containsMediaLayout) it.id else it.id.split("_").first()
                    selectedIds.add(elementId)
                }
                if (selectedIds.isEmpty()) {
                    // With nothing selected, nothing is stored or posted.
                    return Result.success(arrayListOf())
                }
                metaData["selectedElementIds"] = selectedIds
                val typeObj = ZDUtil.safeParseJson(newMessage.chat.typeObject)
                val rowsArr = typeObj?.optJSONArray("rows")
                // A typeObject without "rows" gives zero rows, so the forwarded layout ends up
                // with an empty columns array.
                var rowsCount = rowsArr?.length() ?: 0
                // Rebuilds the layout with only the selected columns in a single row
                val forwardJson = JSONObject()
                val forwardRowArr = JSONArray()
                val forwardColumnsArr = JSONArray()
                val forwardRowObj = JSONObject()
                forwardRowArr.put(
                    0,
                    forwardRowObj
                )
                forwardRowObj.put(
                    "columns",
                    forwardColumnsArr
                )
                forwardJson.put(
                    "rows",
                    forwardRowArr
                )
                // For cards these are the cut ids, so a selected "7_0" becomes "7" and only a
                // column whose id is "7" is kept.
                val keepArr = selectedIds
                for (i in 0 until rowsCount) {
                    val rowsObj = rowsArr?.optJSONObject(i)
                    val row = rowsObj?.optJSONArray("columns")
                    val arrangement = rowsArr?.optJSONObject(i)?.optString("arrangement")
                    val colsCount = row?.length() ?: 0
                    for (j in 0 until colsCount) {
                        val colObj = row?.optJSONObject(j)
                        val id = colObj?.optString("id")
                        if (keepArr.contains(id)) {
                            // Each matching column rewrites the arrangement, so the arrangement of
                            // the last row holding a selected column is the one forwarded.
                            forwardRowObj.put(
                                "arrangement",
                                arrangement
                            )
                            forwardColumnsArr.put(
                                forwardColumnsArr.length(),
                                colObj
                            )
                        }
                    }
                }
                // The forwarded message keeps the original chat type but carries only the rebuilt
                // layout.
                val messageTable = buildMessageTable(chat.type, forwardJson.toString())
                val chatMng = ChatDataUtil.buildMessage(
                    messageTable,
                    chat.sessionId,
                    appId
                )
                (chatMng.chatLayouts ?: mutableListOf()).map {
                    // Every layout of the rebuilt message is marked selected; map is used only for
                    // this side effect.
                    it.isSelected = true
                }
                return postMessage(
                    userMessage = chatMng,
                    metaData = metaData,
                    restoreExistingMessage = false
                )
            }

            !layouts.any { it.type == "INPUT" } -> {
                return Result.success(arrayListOf())
            }

            else -> {
                // The previous branch only proves that layouts holds an INPUT entry; this line
                // expects combineLayout to return a pair whose first layout is INPUT, and throws
                // if none is found.
                val inputLayoutObj = layoutObjs.firstOrNull { it.first.type == "INPUT" }!!
                val inputLayout = inputLayoutObj.first
                val clayout = inputLayoutObj.second
                val contentObj = ZDUtil.safeParseJson(inputLayout.content)
                val type = contentObj?.optString("type") ?: ""
                // The content's "type" picks FILE, LOCATION, or validated text for everything
                // else, including an empty type.
                when (type) {
                    "FILE" -> {
                        val selectedIds = arrayListOf<String>()
                        // The chat layout's value is JSON read into a map that holds at least
                        // attachmentId and, for the copy, path.
                        val selectedValue = Gson().fromJson(
                            clayout.value,
                            HashMap::class.java
                        ) as HashMap<String, Any?>
                        if (!selectedValue.containsKey("attachmentId")) {
                            return Result.success(arrayListOf())
                        }
                        // Gson reads untyped JSON numbers as Double, so a numeric attachmentId 12
                        // becomes "12.0" here, while a string id is kept as is.
                        val attchId = selectedValue["attachmentId"].toString()
                        selectedIds.add(attchId)
                        metaData["message"] = selectedIds.first()
                        val selectedPath = selectedValue["path"].toString()
                        val chatSessionId = chat.sessionId
                        val imageFile = File(selectedPath)
                        // The extension is taken after the last dot and before any query, so
                        // "/x/clip.mp4?t=3" gives "mp4"; a path with no dot gives an empty string.
                        val fileExt =
                            selectedPath.substringAfterLast('.', "").substringBefore('?')
                        var messageType: String?
                        val mimeType =
                            MimeTypeMap.getSingleton()
                                .getMimeTypeFromExtension(fileExt)
                        messageType = when {
                            mimeType?.startsWith("image/") == true -> {
                                "image/*"
                            }

                            mimeType?.startsWith("video/") == true -> {
                                "video/*"
                            }

                            mimeType?.startsWith("audio/") == true -> {
                                "audio/*"
                            }

                            else -> {
                                "file/*"
                            }
                        }
                        val fileName = imageFile.name
                        val msgTypeObj =
                            JSONObject().put("type", messageType).put("url", selectedPath).put("name", fileName).put("attachmentId", attchId).toString()
                        val message =
                            buildMessageTable(
                                "ATTACHMENT",
                                msgTypeObj
                            ).apply {
                                this["displayMessage"] = ""
                            }
                        val chatMng = ChatDataUtil.buildMessage(
                            message,
                            chatSessionId,
                            appId
                        )
                        return postMessage(
                            userMessage = chatMng,
                            metaData = metaData,
                            restoreExistingMessage = false
                        )
                    }

                    "LOCATION" -> {
                        // The metadata gets the raw value before the non-null assertion on the
                        // next line.
                        metaData["message"] = clayout.value
                        val value = clayout.value!!
                        // "12.9,77.5" gives latitude "12.9" and longitude "77.5"; a value with no
                        // comma gives the same string for both, since first and last are then the
                        // same element.
                        val coordinates = value.split(",")
                        val latitude = coordinates.first()
                        val longitude = coordinates.last()
                        val chatSessionId = chat.sessionId
                        val messageTable = buildMessageTable(
                            "LOCATION",
                            "{\"latitude\":\"$latitude\",\"longitude\":\"$longitude\"}"
                        )
                        val chatMng = ChatDataUtil.buildMessage(
                            messageTable,
                            chatSessionId,
                            appId
                        )
                        // The outcome of the location post is not passed on to the caller
                        postMessage(
                            userMessage = chatMng,
                            metaData = metaData,
                            restoreExistingMessage = false
                        )
                        return Result.success(arrayListOf())
                    }

                    else -> {
                        // A null value is validated as an empty string.
                        if (ChatInputUtil.inputValidation(
                                clayout.value ?: "",
                                type
                            )
                        ) {
                            metaData["message"] = clayout.value
                            // Backslashes are doubled before quotes are escaped, so the
                            // backslashes added for quotes are not doubled again: a"b\c becomes
                            // a\"b\\c inside the JSON text.
                            val value =
                                clayout.value!!.replace(
                                    "\\",
                                    "\\\\"
                                ).replace(
                                    "\"",
                                    "\\\""
                                )
                            val chatSessionId = chat.sessionId
                            val messageTable =
                                buildMessageTable(
                                    "TEXT",
                                    "{\"message\":\"" + value + "\"}"
                                )

                            val chatMng = ChatDataUtil.buildMessage(
                                messageTable,
                                chatSessionId,
                                appId
                            )
                            return postMessage(
                                userMessage = chatMng,
                                metaData = metaData,
                                restoreExistingMessage = false
                            )

                        } else {
                            // Nothing is sent; the original message is stored with ERROR status
                            // and the validation text, and the failure's cause message
                            // "INPUT_VALIDATION_FAILED" lets callers tell this case apart.
                            val value = clayout.value!!
                            val errorMessage =
                                ChatInputUtil.validationErrorMessage(value, type)
                            newMessage.chat.status = "ERROR"
                            newMessage.chat.message = errorMessage
                            chatDataStore.insertMessage(newMessage)
                            return Result.failure(Exception("validation failed", Throwable("INPUT_VALIDATION_FAILED")))
                        }
                    }
                }
            }
        }
    }

    /**
     * Canonical paths resolve ".." and symlinks. Appending the separator stops "/d/app1x/f" from
     * matching folder "/d/app1", and any IO error counts as outside.
     */
    private fun isInsideFolder(file: File, folder: File): Boolean {
        return runCatching {
            val folderPath = folder.canonicalPath
            file.canonicalPath.startsWith(folderPath + File.separator)
        }.getOrDefault(false)
    }

    /**
     * AUDIO, VIDEO, IMAGE, EMOJI and URL_BUTTON always count. A BUTTON counts unless its content
     * action is "SKIP", so a BUTTON with unparsable content counts, because null is not "SKIP".
     */
    private fun hasMediaLayout(layouts: List<Layout>) = layouts.any {
        val contentObj = ZDUtil.safeParseJson(it.content)
        it.type in listOf(
            "AUDIO",
            "VIDEO",
            "IMAGE",
            "EMOJI",
            "URL_BUTTON"
        ) || (it.type == "BUTTON" && contentObj?.optString("action") != "SKIP")
    }

    /**
     * Stores the user message first unless restoring, then sends the metadata. Each reply element
     * becomes a Message, is checked for a conversation end, and is written over the user's row. On
     * any failure the user message is re-inserted with ERROR status and a localised label.
     */
    suspend fun postMessage(
        userMessage: Message,
        metaData: HashMap<String, Any>,
        restoreExistingMessage: Boolean
    ): Result<ArrayList<Message>> {
        val appId = this.appId
        val chat = userMessage.chat
        // Captured before the request, so every reply is written against the user's message id.
        val messageId = chat.messageId
        if (!restoreExistingMessage) {
            chatDataStore.insertMessages(arrayListOf(userMessage))
        }
        try {
            val chatResponse = sendChatRequest(chat.sessionId, metaData)
            // mapResponse turns the Retrofit response into a Result; the cast is unchecked.
            val parseResult = ChatUtilHolder.scope.mapResponse(chatResponse as Response<Hashtable<String, Any?>>)
            return if (parseResult.isSuccess) {
                val resultSet =
                    parseResult.getOrNull() as Hashtable<String, Any>?
                val messageTable = resultSet?.let {
                    val dataList =
                        it["data"] as ArrayList<LinkedTreeMap<String, Any>>

                    val responseList = arrayListOf<Message>()
                    dataList.forEach { element ->
                        val itemTable = Hashtable(element.filterValues { it != null })
                        val chatMng = ChatDataUtil.buildMessage(
                            itemTable,
                            chat.sessionId,
                            appId,
                        )
                        notifyIfConversationEnded(chatMng)
                        responseList.add(chatMng)

                        // Handle image or file save
                        if (chatMng.chat.type == "ATTACHMENT") {
                            val userAttchment: ZDAttachment =
                                ZDAttachmentUtil.getAttachment(userMessage)
                            val responseAttachment: ZDAttachment =
                                ZDAttachmentUtil.getAttachment(chatMng)
                            // The reply attachment is copied to storageDir/appId/messageId_name,
                            // for example "/files/app1/m42_photo.jpg" for reply id m42 and name
                            // photo.jpg.
                            val responseImagePath =
                                "${storageDir}/${chat.appId}/${chatMng.chat.messageId}_${responseAttachment.name}"
                            // The source is the user's local attachment; a null url throws and is
                            // handled by the catch block.
                            val fromFile = File(userAttchment.url!!)
                            val toFile = File(responseImagePath)
                            val responseFolder = File("${storageDir}/${chat.appId}")

                            // The copy is made only when the source exists and the target resolves
                            // inside the app folder, so a name holding "../" writes nothing; an
                            // existing file is overwritten.
                            if (fromFile.exists() && isInsideFolder(toFile, responseFolder)) {
                                toFile.parentFile?.mkdirs()
                                fromFile.copyTo(toFile, true)
                            }
                        }
                        // With several replies, each call updates the same row.
                        chatDataStore.updateChat(chatMng, messageId)
                    }
                    Result.success(responseList)
                } ?: Result.failure(ChatException("SOMETHING_WENT_WRONG", "ERROR", 0))

                messageTable
            } else {
                // Reached when the server response parsed as a failure; that error is returned if
                // present.
                userMessage.chat.status = "ERROR"
                userMessage.chat.message = ZDResourceUtil.renderLabel(
                    ZDResourceUtil.ZDResourceName.SOMETHING_WENT_WRONG
                )
                chatDataStore.insertMessage(userMessage)
                Result.failure(
                    parseResult.exceptionOrNull() ?: ChatException("SOMETHING_WENT_WRONG", "ERROR", 0)
                )
            }
        } catch (e: Exception) {
            // Covers network errors, cast failures and the failed non-null assertions in the reply
            // handling.
            userMessage.chat.status = "ERROR"
            userMessage.chat.message = ZDResourceUtil.renderLabel(
                ZDResourceUtil.ZDResourceName.SOMETHING_WENT_WRONG
            )
            chatDataStore.insertMessage(userMessage)
            return Result.failure(e)
        }
    }

    /**
     * Suspends until the app's registered token hook resumes the continuation; with no hook the
     * tokens are an empty map, and the chat call is made only after that.
     */
    suspend fun sendChatRequest(
        sessionId: String,
        metaData: HashMap<String, Any>
    ): Any? {
        val tokens = suspendCoroutine<HashMap<String, String>?> { continuation ->
            if (ZInternalUtil.tokenHookMap.containsKey(appId)) {
                ZInternalUtil.tokenHookMap[appId]!!.invoke(
                    TokenHookContinuation(
                        continuation
                    )
                )
            } else {
                ContinuationUtils.resumeWithEmptyMap(continuation)
            }
        }

        // chatService must be set before sending, or the assertion throws.
        return chatService!!.networkInterface.sendChat(
            HashMap<String, Any?>(commonParams.apply {
                // apply changes the shared commonParams itself, so the last sessionId stays in it
                // for later calls; only the map passed to the network layer is a copy.
                put("sessionId", sessionId)
            }),
            HashMap<String, Any?>(metaData),
            HashMap<String, Any?>(tokens ?: HashMap())
        )
    }

    /**
     * Builds a SUBMITTED message table with direction "in", actor fields taken from
     * currentMessage, a created time after the last message, and the typeObject parsed under the
     * lowercased type key.
     */
    fun buildMessageTable(
        messageType: String,
        typeObject: String
    ): Hashtable<String, Any> {
        val gson = Gson()
        val message = Hashtable<String, Any>()
        message["status"] = "SUBMITTED"
        message["displayMessage"] = ""
        message["type"] = messageType
        val actor = HashMap<String, Any>()
        // Actor photo, name and id come from currentMessage only when its direction is "in";
        // otherwise they are empty strings.
        actor["photoUrl"] =
            currentMessage?.takeIf { it.chat?.direction == "in" }?.actor?.photoUrl
                ?: ""

        actor["service"] = "IM_TALK"

        actor["name"] =
            currentMessage?.takeIf { it.chat?.direction == "in" }?.actor?.name
                ?: ""

        actor["id"] =
            currentMessage?.takeIf { it.chat?.direction == "in" }?.actor?.id
                ?: ""

        // The actor type is END_USER unless currentMessage is incoming, in which case its own type
        // is used, or an empty string when it has none.
        actor["type"] =
            if (currentMessage?.chat?.direction == "in") currentMessage?.actor?.type ?: ""
            else "END_USER"

        message["actor"] = actor

        // With no current message, or no created time on it, the base time is now in UTC.
        val createdTime =
            currentMessage?.chat?.createdTime ?: SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }.format(
                Calendar.getInstance(
                    TimeZone.getTimeZone("UTC")
                ).time
            )

        val currentTime =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }.format(
                Calendar.getInstance(
                    TimeZone.getTimeZone("UTC")
                ).time
            )

        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        // Both strings are parsed with the same format, so their comparison is consistent; a null
        // parse falls back to the present time.
        var dateCreated: Date = format.parse(createdTime) ?: Date()
        val currentDate: Date = format.parse(currentTime) ?: Date()

        // Places the new message two seconds after the later of the last message time and now
        val calendar = Calendar.getInstance()
        // With last message 10:00:05 and now 10:00:03, the result is 10:00:07. With now later, it
        // is now plus 2 s. With equal times, it is the base time plus 1 ms plus 2 s.
        when {
            dateCreated.after(currentDate) -> {}
            currentDate.after(dateCreated) -> {
                dateCreated = currentDate
            }

            else -> {
                calendar.time = dateCreated
                calendar.add(Calendar.MILLISECOND, 1)
                dateCreated = calendar.time
            }
        }
        calendar.time = dateCreated
        calendar.add(Calendar.SECOND, 2)

        message["createdTime"] = format.format(calendar.time)
        // "ATTACHMENT" is stored under "attachment", and so on; malformed typeObject JSON makes
        // Gson throw.
        message[messageType.lowercase()] = gson.fromJson(
            typeObject,
            Map::class.java
        )
        message["direction"] = "in"
        // The id is the current epoch milliseconds, so two tables built in the same millisecond
        // share an id.
        message["id"] = Date().time.toString()
        return message
    }

    /**
     * Posts the message only for an EXTERNAL_INFO type whose typeObject action is
     * "GC_CONVERSATION_ENDED"; an empty typeObject is skipped without parsing.
     */
    fun notifyIfConversationEnded(chatMng: Message) {

        if (chatMng.chat.typeObject.isNotEmpty()) {
            val typeObj: JSONObject? = ZDUtil.safeParseJson(chatMng.chat.typeObject)

            if (chatMng.chat.type == "EXTERNAL_INFO" && typeObj?.optString(
                    "action"
                ) == "GC_CONVERSATION_ENDED"
            ) {
                conversationEndedLiveData.postValue(chatMng)
            }
        }
    }
}
