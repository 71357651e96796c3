/*
 * Routes a user's actions on stored chat messages to the right work. It builds one Retrofit API
 * bound to the given domain and shares it, through a network holder, with the send, skip and
 * upload use cases. handleAction looks up the message, then either changes layout state directly
 * or hands off to submit or skip. Messages returned from submit or skip go to the downloader, and
 * failures go to handleError. clearAppData wipes this app's stored data, files and session, then
 * calls initChat to start over.
 */
package com.zoho.gc.usecases

import androidx.lifecycle.MutableLiveData
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.chat.database.ZDChatLocalDataStore
import com.zoho.desk.conversation.chat.util.ZDSkipUtil
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.chat.DefaultItem
import com.zoho.gc.chat.ChatStoreHolder
import com.zoho.gc.chat.database.SessionHolder
import com.zoho.gc.chat.exceptions.ChatException
import com.zoho.gc.chat.network.ChatNetworkProvider
import com.zoho.gc.chat.network.HostRewriteInterceptor
import com.zoho.gc.chat.usecase.ChatDataStoreUseCase
import com.zoho.gc.chat.util.ChatDialogUtil
import com.zoho.gc.chat.util.ChatGlobals
import com.zoho.gc.gc_base.Logger
import com.zoho.gc.gc_base.ZohoNetworkProvider
import com.zoho.gc.network.GcInfoNetworkHolder
import com.zoho.gc.network.ZDGCNetworkHolder
import com.zoho.gc.network.ZDGCNewNetworkInterface
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File

class ChatActionUseCase(
    internal val appId: String,
    userId: String?,
    domain: String,
    private val isPinned: Boolean,
    private val integOrgId: String,
    gcInfo: GcInfoNetworkHolder,
    private val db: ZDChatLocalDataStore,
    internal val chatDataStore: NewChatDataStoreInterface,
    private val oldDb: SessionHolder,
    private val root: String,
    internal val ioDispatcher: CoroutineDispatcher,
    internal val mainDispatcher: MainCoroutineDispatcher,
    msgSync: ChatStoreHolder,
    internal val scope: CoroutineScope
) {

    var isBusy = false
    var isReady = false
    /**
     * Running upload jobs, keyed by message id; StopUpload cancels the job and removes its entry.
     */
    internal val pendingUploads = HashMap<String, Job>()
    /**
     * Assigned once in the first init block, which must run before networkRepository is
     * initialised below, because initialisers run top to bottom.
     */
    private val api: ZDGCNewNetworkInterface

    init {
        ChatNetworkProvider()
        val clientBuilder = ZohoNetworkProvider.clientBuilder
        // The interceptor is added before build(), so every request made through this client
        // passes through it.
        clientBuilder.addInterceptor(HostRewriteInterceptor(domain))
        val client = clientBuilder.build()

        // Retrofit requires the domain to be a full URL ending in "/", or baseUrl throws.
        api = Retrofit.Builder()
            .baseUrl(domain)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ZDGCNewNetworkInterface::class.java)
    }

    /**
     * Shared by messageUseCase, sendUseCase and uploadUseCase, so all three call the same API
     * instance.
     */
    val networkRepository = ZDGCNetworkHolder().apply {
        networkInterface = api
    }

    init {
        scope.launch(mainDispatcher) { ObserverSetup(this@ChatActionUseCase)() }
    }

    val messagesLiveData = MutableLiveData<Any?>()
    val chatsLiveData = MutableLiveData<Any?>()
    val dbErrorLiveData = MutableLiveData(false)

    val initUseCase: ChatConfigUseCase = ChatConfigUseCase(
        appId, userId, domain, isPinned, integOrgId,
        gcInfo, db, ioDispatcher
    )
    /**
     * Each use case gets its own map built from params(), so a change in one does not show up in
     * another.
     */
    val sessionUseCase: ChatSessionManager = ChatSessionManager(
        appId,
        oldDb,
        chatDataStore,
        integOrgId,
        HashMap<String, Any?>(params()),
        ioDispatcher
    )
    val messageUseCase: ChatMessageUseCase = ChatMessageUseCase(
        appId, networkRepository, chatDataStore,
        HashMap<String, Any>(params()), root, ioDispatcher
    )
    val sendUseCase: SkipChatUseCase = SkipChatUseCase(
        appId,
        ioDispatcher,
        networkRepository,
        chatDataStore,
        params()
    )
    val uploadUseCase: AttachmentUploader = AttachmentUploader(
        appId, integOrgId, networkRepository, chatDataStore
    )
    val messageSyncUseCase: MessageDownloader = MessageDownloader(
        domain, root, ioDispatcher, msgSync
    )
    val layoutUseCase: ChatDataStoreUseCase = ChatDataStoreUseCase(
        chatDataStore,
    )
    val sessionLiveData = MutableLiveData<Any?>()

    /**
     * Does nothing if no stored message matches the action's message id.
     */
    suspend fun handleAction(action: ZDChatAction) {
        val message = chatDataStore.findMessage(action.messageId)
            ?: return

        when (action) {

            is ZDChatAction.ButtonSelection -> {
                // This is the state before the tap, so the new state is its negation.
                val selectedState = action.selectedState
                val chatLayouts = message.chatLayouts ?: emptyList()
                for ((layout, chatLayout) in message.combineLayout() ?: emptyList()) {
                    // Only button-like layouts take part in selection
                    when (layout.type) {
                        "URL_BUTTON", "CARD", "AUDIO", "EMOJI", "IMAGE", "VIDEO", "BUTTON" -> Unit
                        else -> continue
                    }
                    val content = ZDUtil.safeParseJson(layout.content)
                    // The match is case-sensitive, and missing or unparsable content never
                    // matches. Example: reply buttons A and B, tap B with selectedState false,
                    // then B is selected and A is cleared. Tap B again with selectedState true,
                    // then both are cleared.
                    if (content?.optString("action").equals("REPLY", false)) {
                        // Reply buttons are exclusive: only the tapped one can end up selected
                        chatLayout.isSelected = chatLayout.id == action.buttonId && !selectedState
                        continue
                    }
                    // Select buttons toggle only the tapped one and leave the others as they are,
                    // so several can be selected at once.
                    if (content?.optString("action").equals("SELECT", false) &&
                        chatLayout.id == action.buttonId
                    ) {
                        chatLayout.isSelected = !selectedState
                    }
                }
                // The whole chatLayouts list is written back in one call after the loop.
                layoutUseCase.newChatDataStore.updateChatLayout(chatLayouts)
            }

            is ZDChatAction.SubmitAction -> {
                submitMessage(message)
            }

            is ZDChatAction.SkipMessage -> {
                skipMessage(message)
            }

            is ZDChatAction.UserInput -> {
                val dataStore = layoutUseCase.newChatDataStore
                // Throws NullPointerException if the message has no INPUT layout.
                val input = (message.combineLayout() ?: emptyList())
                    .find { it.first.type == "INPUT" }!!
                dataStore.updateChatLayout(listOf(input.second.apply { value = action.value }))
                // Typing into a failed message clears its error status and text so the chat no
                // longer carries the error.
                if (message.chat.status == "ERROR") {
                    val chat = message.chat
                    chat.status = ""
                    chat.message = ""
                    dataStore.updateChat(chat)
                }
            }

            is ZDChatAction.StopUpload -> {
                val id = message.chat.messageId
                // Acts only when a job is recorded for this message, then resets the uploaded
                // value to empty.
                if (id in pendingUploads) {
                    pendingUploads[id]?.cancel()
                    pendingUploads.remove(id)
                    uploadUseCase.updateChatLayoutValue(message, "")
                }
            }

            is ZDChatAction.ReSubmitAction -> {
                // A resubmit of a skipped message is retried as a skip, not a submit.
                if (ZDSkipUtil.isSkipped(message)) {
                    skipMessage(message)
                    return
                }
                messageUseCase.submitMessage(
                    message
                ).onFailure { handleError(it) }
            }

            is ZDChatAction.DeleteFailedMessage -> {
                // Runs in its own coroutine, so handleAction returns without waiting for the skip.
                scope.launch(ioDispatcher) {
                    skipMessage(message)
                }
            }

            else -> { /* no-op */ }
        }
    }

    private suspend fun skipMessage(
        message: Message
    ) {
        // On success, each non-null returned message is queued for download.
        sendUseCase.skipChat(message)
            .onSuccess { messages -> messages?.forEach { messageSyncUseCase.enqueueDownloads(it) } }
            .onFailure { handleError(it) }
    }

    private suspend fun submitMessage(
        message: Message
    ) {
        messageUseCase.processLayoutSubmit(message)
            .onSuccess { messages -> messages?.forEach { messageSyncUseCase.enqueueDownloads(it) } }
            .onFailure { handleError(it) }
    }

    suspend fun clearAppData() {
        val sessionDao = oldDb.sessionDao
        // LiveData.value may only be set on the main thread, so the assignment is launched there.
        scope.launch(mainDispatcher) {
            messagesLiveData.value = null
        }
        chatDataStore
            .deleteApp(appId)
        db.delete(appId)

        val dir = File(root, appId)
        try {
            // Removes only the direct children of the app folder, then the folder itself.
            dir.listFiles()?.forEach { it.delete() }
            dir.delete()
            ChatDialogUtil.clearCache(root)
            ChatDialogUtil.clearDownloads(root)
            Logger.checkAndLogMessage("Local Files Cleared")
        } catch (e: Exception) {
            // Failing to remove local files does not stop the reset
        }

        // Session rows and keyed values for this app are removed before the in-memory session is
        // dropped and a DefaultItem is posted.
        sessionDao.deleteSessionByAppId(appId)
        sessionDao.performKeyValueOperation(appId)
        sessionUseCase.sessionEntity = null
        sessionUseCase.sessionLiveData.postValue(
            DefaultItem()
        )
        messageUseCase.chatService = null

        chatDataStore.deleteSelectedLanguage(appId)
        // Starts a fresh session once everything for this app is gone.
        initChat()
    }

    suspend fun endChat() {
        // Falls back to the stored session when none is held in memory. If there is neither, no
        // request is sent.
        val session = sessionUseCase.sessionEntity
            ?: oldDb.sessionDao.getSession(appId)

        session?.let {
            networkRepository.networkInterface
                .endChat(
                    HashMap<String, Any?>(params()).apply {
                        put("sessionId", it.sessionId)
                    }
                )
        }
    }

    suspend fun initChat() {
        // A null or true unread state skips session setup.
        if (ChatGlobals.unreadState.value == false) {
            sessionUseCase.initSession()
        }

        // The two jobs run independently, with no order between them.
        scope.launch(ioDispatcher) {
            initUseCase.fetchGcInfo()
        }
        scope.launch(ioDispatcher) {
            sessionUseCase.updateSessionState()
        }
    }

    private fun params(): HashMap<String, String> {
        val map = HashMap<String, String>()
        // Example: isPinned true, appId "a1", integOrgId "o1" gives {botId=a1, orgId=o1}. With
        // isPinned false, the key is flowId.
        map[if (isPinned) "botId" else "flowId"] = appId
        map["orgId"] = integOrgId

        return map
    }

    internal fun handleError(e: Throwable) {
        if (e is ChatException) {
            when (e.code) {
                // Auth failures start a new session and return early, so the database-failure
                // check below is skipped for them.
                403, 401 -> {
                    scope.launch(ioDispatcher) {
                        sessionUseCase.initSession()
                    }

                    return
                }
            }
        }
        // Any other errors, including those that are not ChatException, are dropped without
        // effect.
        if ((e as? ChatException)?.detail == "db_operation_failure") {
            dbErrorLiveData.postValue(true)
        }
    }
}
