/*
 * Loads one page of a chat session's conversation from the network, stores it and queues media
 * downloads for it. loadConversation drives the path: requestConversation gets auth headers from a
 * per-app token hook and calls the conversation endpoint, ApiResponseParser turns the response
 * into a Result, the session's status is written to the database, each item becomes a Message, a
 * repeated leading bot layout message is dropped, and the page goes to the request queue before
 * enqueueMediaDownloads schedules WorkManager jobs for media not yet cached. lastMessage carries
 * state between pages and is compared with each new page's first message.
 */
package com.zoho.bm.usecases

import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.zoho.answerbot.chat.util.ContinuationUtils
import com.zoho.bm.chat.ActionEmitter
import com.zoho.bm.chat.RequestQueue
import com.zoho.bm.chat.database.ChatDbProvider
import com.zoho.bm.chat.database.GCChatDao
import com.zoho.bm.chat.database.ZDGCSessionEntity
import com.zoho.bm.chat.network.ZDDownloadWorker
import com.zoho.bm.chat.pojo.ZDGCConversation
import com.zoho.bm.chat.util.ApiResponseParser
import com.zoho.bm.chat.util.AuthHeaderContinuationHook
import com.zoho.bm.chat.util.ChatMessageUtil
import com.zoho.bm.network.ChatNetworkConfig
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.chat.util.ZDAttachmentUtil
import com.zoho.desk.conversation.pojo.Message
import com.zoho.gc.gc_base.ZInternalUtil
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.HashMap
import java.util.Hashtable
import kotlin.coroutines.suspendCoroutine
import retrofit2.Response

class ConversationSyncUseCase(
        val appId: String,
        val domain: String,
        val networkClient: ChatNetworkConfig,
        val chatDataStore: NewChatDataStoreInterface,
        val cacheDirectory: String,
        val workManager: WorkManager,
        val chatRepository: RequestQueue,
        val chatDatabase: ChatDbProvider
) {
    /**
     * A CoroutineScope bound to Dispatchers.IO, not a dispatcher itself.
     */
    val ioDispatcher = CoroutineScope(Dispatchers.IO)
    /**
     * Starts true, while hasError starts false, so observers first see a loading state with no
     * error.
     */
    val isLoading = MutableLiveData(true)
    val hasError = MutableLiveData(false)

    /**
     * Compared with the first message of each loaded page to decide whether that message repeats
     * it. While this is null, the repeat check never passes.
     */
    var lastMessage: Message? = null
    var currentMessage: Message? = null

    /**
     * A failure from the parser is returned unchanged before anything is stored. Any exception
     * thrown while requesting, parsing or storing is caught and wrapped as Result.failure. On
     * success the returned conversation still holds every item, including one dropped from the
     * stored page.
     */
    suspend fun loadConversation(offset: Long, pageSize: Long, session: ZDGCSessionEntity): Result<ZDGCConversation> {
        return try {
            val response = requestConversation(offset, pageSize, session)

            val parsed = ApiResponseParser.parseResponse(response)
            if (parsed.isFailure) {
                return parsed
            }
            val conversation = parsed.getOrNull()

            // Persist and prepare messages
            val message = ArrayList<Message>()

            if (conversation != null && conversation.data.isNotEmpty()) {
                // Session metadata is read only from the first item, and a missing or non-map
                // "session" entry makes metadata null.
                val metadata = conversation.data[0]["session"] as? LinkedTreeMap<*, *>
                // Calling toString on a null value yields the text "null", so a missing status is
                // stored as that string instead of null.
                val sessionStatus = metadata?.get("status").toString()
                session.status = sessionStatus
                // The session row is written only when the page has items, so an empty page stores
                // no status.
                chatDatabase.dao.insertSession(session)
                for (item in conversation.data) {
                    message.add(ChatMessageUtil.parseMessage(item, session.sessionId, appId))
                }
            }

            // Drop the page's first message when it repeats the last bot layout message
            val isLayout = lastMessage?.chat?.index == message.firstOrNull()?.chat?.index
            // A page whose first message has the same chat index as lastMessage repeats it. For
            // example, if lastMessage is a DESK_GC_BOT LAYOUT message with index 12 and one
            // selected layout, and the new page starts at index 12, that first message is removed
            // before storing.
            if (isLayout && lastMessage?.actor?.type == "BOT"
                    && lastMessage?.actor?.service == "DESK_GC_BOT"
                    && lastMessage?.chat?.type == "LAYOUT") {
                val isSelected = lastMessage?.chatLayouts?.any { it.isSelected } == true
                // Counts as active when any layout is selected or any layout has a null or empty
                // value.
                val isActive = isSelected ||
                        lastMessage?.chatLayouts?.any { it.value.isNullOrEmpty() } == true
                // A message whose chat status is ERROR is kept even when it repeats.
                if (isActive && lastMessage?.chat?.status != "ERROR") {
                    message.removeAt(0)
                }
            }

            // Hand the page over to the request queue
            chatRepository.scope.launch { ActionEmitter("1", { chatDataStore.insertMessages(message) }, {}, chatRepository).run() }

            // Enqueue downloads
            for (m in message) {
                // This loop does not wait for the insertion launched above, so jobs can be
                // enqueued before the messages are stored. A dropped repeat gets no download.
                enqueueMediaDownloads(m)
            }

            parsed
        } catch (exception: Exception) {
            Result.failure(exception)
        }

    }

    /**
     * Schedules downloads only for the AUDIO, IMAGE and VIDEO layouts of LAYOUT messages and for
     * ATTACHMENT messages. Any other message or layout type does nothing, and a file already in
     * the cache skips scheduling.
     */
    fun enqueueMediaDownloads(message: Message) {

        val preferenceManager: WorkManager = workManager
        val type = message.chat.type
        if (type == "LAYOUT") {
            // A null layouts list is treated as empty.
            for (layout in message.layouts ?: emptyList()) {
                when (layout.type) {
                    "AUDIO", "IMAGE", "VIDEO" -> {
                        val path = File(cacheDirectory, message.chat.appId)
                        // The cache check looks for cacheDirectory/appId/layoutId, where layoutId
                        // is the same value passed to the worker as fileName.
                        if (!File(path.absolutePath, layout.id).exists()) {
                            val map = Gson().fromJson<Hashtable<String, Any?>>(
                                    layout.content,
                                    Hashtable::class.java as Type
                            )
                            // The URL comes from the "source" key of the layout's JSON content. A
                            // missing key passes null to the worker, and a non-string value throws
                            // ClassCastException.
                            val url = map["source"] as String?
                            val inputData = Data.Builder()
                                    .putString("url", url)
                                    .putString("fileName", layout.id)
                                    .putString("messageId", message.chat.messageId)
                                    .putString("layoutId", layout.id)
                                    .putString("downloadFor", message.chat.type)
                                    .putString("appId", message.chat.appId)
                                    .putString("domain", domain)
                                    .build()
                            val downloadWorkRequest = OneTimeWorkRequest.Builder(ZDDownloadWorker::class.java)
                                    .setInputData(inputData)
                                    .build()
                            // The unique work is named by layout id, and REPLACE cancels any
                            // unfinished job with that name in favour of this one.
                            preferenceManager.enqueueUniqueWork(layout.id, ExistingWorkPolicy.REPLACE, downloadWorkRequest)
                        }
                    }
                }
            }
        } else if (type == "ATTACHMENT") {
            val attachment = ZDAttachmentUtil.getAttachment(message)
            // For cacheDirectory "/c", appId "a1", messageId "m5" and attachment name "pic.png",
            // this is "/c/a1/m5_pic.png", whose last part matches the fileName given to the
            // worker.
            val tempPath =
                    cacheDirectory + "/" + message.chat.appId + "/" + message.chat.messageId + "_" + attachment.name

            if (!File(tempPath).exists()) {
                val downloadUrl = attachment.url
                val inputData = Data.Builder()
                        .putString("url", downloadUrl)
                        .putString("fileName", message.chat.messageId + "_" + attachment.name)
                        .putString("messageId", message.chat.messageId)
                        .putString("downloadFor", message.chat.type)
                        .putString("appId", message.chat.appId)
                        .putString("domain", domain)
                        .build()
                val downloadWorkRequest = OneTimeWorkRequest.Builder(ZDDownloadWorker::class.java)
                        .setInputData(inputData)
                        .build()
                // The work is named by message id, so a later enqueue for the same message
                // replaces this job under REPLACE.
                preferenceManager.enqueueUniqueWork(message.chat.messageId, ExistingWorkPolicy.REPLACE, downloadWorkRequest)
            }
        }
    }

    /**
     * Suspends until auth headers are available, then makes the conversation call. The HTTP
     * response is returned as it is, and its status is left to the caller.
     */
    suspend fun requestConversation(
            offset: Long, pageSize: Long, session: ZDGCSessionEntity
    ): Response<ZDGCConversation> {
        val authHeaders =
                suspendCoroutine<Map<String, String>> { continuation ->
                    if (ZInternalUtil.tokenHookMap.containsKey(appId)) {
                        val tokenProvider = ZInternalUtil.tokenHookMap[appId]!!
                        tokenProvider.invoke(AuthHeaderContinuationHook(continuation))
                    } else {
                        ContinuationUtils.resumeWithEmptyMap(continuation)
                    }
                }
        // The paging values go into the same map as the fixed fields. With offset 40 and pageSize
        // 20, the request carries from=40 and limit=20 next to sessionId, appId, integOrgId,
        // integOrgType and action.
        val queryParams = HashMap<String, Any>()
        queryParams["limit"] = pageSize
        queryParams["from"] = offset
        val options = hashMapOf<String, Any?>("sessionId" to session.sessionId)
        // The appId sent is the network client's, while the token hook is looked up by this
        // class's own appId.
        options["appId"] = networkClient.appId
        options["integOrgId"] = networkClient.integOrgId
        options["integOrgType"] = "ZOHO_DESK"
        options["action"] = "conversation"
        options.putAll(queryParams)
        return networkClient.networkInterface.getConversation(options, authHeaders)
    }
}
