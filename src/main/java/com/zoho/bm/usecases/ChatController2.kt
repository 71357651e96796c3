/*
 * Runs one chat session for the UI. It builds the repositories and use cases from shared
 * dependencies, exposes LiveData for the screen state, composer input type, loading, errors and
 * refreshing, and routes each chat action to the matching repository call. initialize chooses
 * between restoring a stored session, showing the welcome screen or creating a session;
 * initSession creates one, connects realtime sync if needed and starts message loading. Repository
 * calls return Result values whose failures go to handleError. After a successful send,
 * syncIfNeeded polls recent messages only while the realtime connection is down.
 */
package com.zoho.bm.usecases

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.WorkManager
import com.zoho.bm.chat.ChatScreenSession
import com.zoho.bm.chat.InputType
import com.zoho.bm.chat.RequestQueue
import com.zoho.bm.chat.WelcomeScreenState
import com.zoho.bm.chat.database.ChatDbProvider
import pex.PexStatusChecker
import com.zoho.bm.chat.exceptions.ChatException
import com.zoho.bm.chat.util.ChatFlags
import com.zoho.bm.chat.util.LoginContinuationHook
import com.zoho.bm.chat.util.ZDGCSessionInfo
import com.zoho.bm.network.ChatNetworkConfig
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.chat.database.ZDChatDb
import com.zoho.desk.conversation.chat.database.ZDChatLocalDataStore
import com.zoho.desk.conversation.chat.util.ZDSkipUtil
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.util.ZDSubmitTicketUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.ZInternalUtil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import com.zoho.gc.gc_base.ZDUtil as GCBaseUtil

/**
 * networkConfig2 is passed only to LabelSyncUseCase; clientId and domain go only to the
 * repositories that take them and are not kept as fields.
 */
class ChatController2(
    workManager: WorkManager,
    sessionCallbacks: ChatDbProvider,
    networkConfig: ChatNetworkConfig,
    networkConfig2: ChatNetworkConfig,
    newChatDataStore: NewChatDataStoreInterface,
    db: ZDChatDb,
    localDataStore: ZDChatLocalDataStore,
    val appId: String,
    clientId: String,
    domain: String,
    val accountId: String,
    val ioDispatcher: CoroutineDispatcher,
    val mainDispatcher: MainCoroutineDispatcher
) {
    val chatDataStore: NewChatDataStoreInterface = newChatDataStore
    val sessionDatabase: ChatDbProvider = sessionCallbacks
    val localDataStore: ZDChatLocalDataStore = localDataStore
    /**
     * Keyed by a message's chat messageId; stopUpload cancels and removes the job for that id.
     */
    val uploadJobs = HashMap<String, Job>()

    /**
     * Used for the skipMessage launches in handleAction; other background work here starts on
     * fresh CoroutineScope instances instead.
     */
    val scope: CoroutineScope = CoroutineScope(ioDispatcher)

    var sessionHolder = ChatLifecycleOwner()

    /**
     * Typed Any because this class posts either a ChatScreenSession (chat view) or a
     * WelcomeScreenState (welcome view) to it.
     */
    val chatLiveData = MutableLiveData<Any>()
    val inputTypeLiveData = MutableLiveData(InputType.NOTHING)
    val inputTypeSource = MutableLiveData(InputType.NOTHING)
    /**
     * Mirrors whichever of the two input-type sources changed last, so observers need watch only
     * one stream.
     */
    val combinedChatLiveData = MediatorLiveData<Any>().apply {
        addSource(inputTypeSource) { value = it }
        addSource(inputTypeLiveData) { value = it }
    }
    val loadingLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<ZDGCSessionInfo>()
    /**
     * Reset to false on the main dispatcher at the end of session setup in initSession and
     * initialize.
     */
    val refreshingLiveData = MutableLiveData(false)

    /**
     * Supplies fetchConfig for initialize and syncLabels, which runs in the background after a
     * session is ready.
     */
    val conversationRepository = LabelSyncUseCase(appId, clientId, domain, sessionCallbacks, networkConfig, networkConfig2, localDataStore)
    val messageRepository = ChatStoreHolder(appId, sessionCallbacks, newChatDataStore)
    val sessionStore = SessionUseCase(appId, clientId, sessionCallbacks, newChatDataStore, networkConfig)
    /**
     * The callback is handed this controller, so realtime events can drive the controller's
     * LiveData and repositories.
     */
    val sessionSyncManager = ChatSessionManager(appId, domain, sessionCallbacks, networkConfig, ChatConnectionCallback(this))
    val chatRepository: AttachmentService
    val attachmentRepository: AttachmentUploader
    val messageSync: ConversationSyncUseCase

    /**
     * chatRepository, attachmentRepository and messageSync are assigned here rather than inline so
     * that the first and last receive the same RequestQueue instance.
     */
    init {
        // Chat and message sync share one request queue
        val requestQueue = RequestQueue(SupervisorJob())
        chatRepository = AttachmentService(appId, domain, newChatDataStore, networkConfig, requestQueue, accountId, db)
        attachmentRepository = AttachmentUploader(appId, newChatDataStore, networkConfig)
        messageSync = ConversationSyncUseCase(appId, domain, networkConfig, newChatDataStore, accountId, workManager, requestQueue, sessionCallbacks)
    }

    val layoutRepository = ChatTransferUseCase(appId, domain, newChatDataStore, networkConfig)
    val ratingRepository = ChatRatingUseCase(appId, newChatDataStore, networkConfig)
    val botRepository = ReinitiateChatRepository(appId, clientId, newChatDataStore, networkConfig)

    /**
     * Does nothing without a stored session; a failed load is reported through handleError and is
     * not rethrown.
     */
    suspend fun syncMessages(from: Long, to: Long) {
        val session = sessionStore.loadSession() ?: return
        messageSync.loadConversation(from, to, session).onFailure { handleError(it) }
    }

    /**
     * Actions whose message id is not in the data store are dropped; action types not listed below
     * are ignored.
     */
    suspend fun handleAction(action: ZDChatAction) {
        val message = chatDataStore.findMessage(action.messageId) ?: return
        when (action) {
            is ZDChatAction.ButtonSelection -> {
                // For SELECT buttons this toggles: a button that was selected becomes unselected
                // and the reverse.
                val resetLayouts = !action.selectedState
                val updatedLayouts = message.chatLayouts.orEmpty()
                // REPLY buttons act as a single choice: with buttons A and B, tapping B while
                // unselected marks B true and A false; if the tapped button was already selected,
                // every REPLY button ends false.
                message.combineLayout().forEach { (layout, combined) ->
                    when (layout.type) {
                        "URL_BUTTON", "CARD", "AUDIO", "EMOJI", "IMAGE", "VIDEO", "BUTTON" -> {
                            val content = ZDUtil.safeParseJson(layout.content)
                            if (content?.optString("action").equals("REPLY", false)) {
                                combined.isSelected = combined.id == action.buttonId && !action.selectedState
                            } else if (content?.optString("action").equals("SELECT", false) && combined.id == action.buttonId) {
                                combined.isSelected = resetLayouts
                            }
                        }
                    }
                }
                // Writes the message's layout list back to the store once the selection flags
                // above are set.
                chatDataStore.updateChatLayout(updatedLayouts)
            }
            is ZDChatAction.UserInput -> {
                val dataStore = chatDataStore
                // Throws if the message has no INPUT layout, so UserInput must only come from
                // messages that carry one.
                val inputLayout = message.combineLayout().find { it.first.type == "INPUT" }!!.second
                inputLayout.value = action.value
                dataStore.updateChatLayout(listOf(inputLayout))
                // Clear a previous error once the user enters a new value
                if (message.chat.status == "ERROR") {
                    val chat = message.chat
                    chat.status = ""
                    chat.message = ""
                    dataStore.updateChat(chat)
                }
            }
            is ZDChatAction.SkipMessage -> {
                sessionStore.loadSession()?.let { session ->
                    scope.launch(ioDispatcher) { attachmentRepository.skipMessage(message, session) }
                }
            }
            is ZDChatAction.SyncMessage -> {
                // Loads a page ending at the requested position, with the start floored at 1: from
                // 120 gives 70, while from 30 or 50 gives 1 because the difference is not above
                // zero.
                val newFrom = if (action.from - 50 > 0) action.from - 50 else 1L
                syncMessages(newFrom, 50)
            }
            is ZDChatAction.RateArticle -> {
                rateArticle(message, action.rating)
            }
            is ZDChatAction.DeleteFailedMessage -> {
                val chat = message.chat
                // Deletion runs on its own IO scope and gets the controller so it can reach the
                // stores and LiveData.
                CoroutineScope(ioDispatcher).launch { ChatSkipDeleteAction(message, this@ChatController2, chat)() }
            }
            is ZDChatAction.SubmitAction -> {
                sessionStore.loadSession()?.let { session ->
                    val result = chatRepository.sendLayoutMessage(message, session)
                    // A success holding null means nothing new was sent, so no sync is triggered.
                    if (result.isSuccess) {
                        if (result.getOrNull() != null) {
                            syncIfNeeded()
                        }
                    } else {
                        result.onFailure { handleError(it) }
                    }
                }
            }
            is ZDChatAction.ReSubmitAction -> {
                // A resubmitted skipped message is skipped again rather than retried as a send.
                if (ZDSkipUtil.isSkipped(message)) {
                    sessionStore.loadSession()?.let { session ->
                        scope.launch(ioDispatcher) { attachmentRepository.skipMessage(message, session) }
                    }
                } else {
                    sessionStore.loadSession()?.let { session ->
                        val result = chatRepository.retryMessage(message, session)
                        if (result.isSuccess) {
                            if (result.getOrNull() != null) {
                                syncIfNeeded()
                            }
                        } else {
                            result.onFailure { handleError(it) }
                        }
                    }
                }
            }
            is ZDChatAction.StopUpload -> {
                stopUpload(message)
            }
            else -> {}
        }
    }

    /**
     * A null rating is sent as an empty string; without a session nothing is sent.
     */
    suspend fun rateArticle(message: Message, event: String?) {
        val session = sessionStore.loadSession() ?: return
        ratingRepository.rateMessage(message, event ?: "", session).onFailure { handleError(it) }
    }

    /**
     * Creates a session first if none is stored, then sends sessionId as a text message in that
     * session; if creation fails the second lookup returns null and nothing is sent.
     */
    suspend fun loadSession(sessionId: String) {
        if (sessionStore.loadSession() == null) {
            initSession(true)
        }
        val session = sessionStore.loadSession() ?: return
        // initSession(true) may already have posted the chat screen, so it is posted here only if
        // the screen is not already showing.
        if (chatLiveData.value !is ChatScreenSession) {
            chatLiveData.postValue(ChatScreenSession(session))
        }
        val result = chatRepository.sendTextMessage(sessionId, session)
        if (result.isFailure) {
            result.onFailure { handleError(it) }
        } else if (result.getOrNull() != null) {
            syncIfNeeded()
        }
    }

    /**
     * Pulls the latest messages only when realtime updates are not arriving; while connected, new
     * messages come through the connection instead.
     */
    suspend fun syncIfNeeded() {
        if (!sessionSyncManager.isConnected) {
            syncMessages(0, 5)
        }
    }

    /**
     * loadSession controls only whether the chat screen is posted and loading cleared; the session
     * is created, connected and observed in either case.
     */
    suspend fun initSession(loadSession: Boolean) {
        val result = sessionStore.createSession()
        if (result.isFailure) {
            result.onFailure { handleError(it) }
            return
        }
        // Creating a session always sets this flag to true, and initialize sets it to false before
        // it decides whether to create one.
        ChatFlags.fourthFalseFlag.postValue(true)
        val session = result.getOrNull()!!
        // Stores the new id in a process-wide field shared with other code through GCBaseUtil.
        GCBaseUtil.sessionId = session.sessionId
        if (loadSession) {
            chatLiveData.postValue(ChatScreenSession(session))
            loadingLiveData.postValue(false)
        }
        CoroutineScope(mainDispatcher).launch { refreshingLiveData.value = false }
        // Connects only when PexStatusChecker reports that this session's wmsId is not already
        // connected, so a live connection is not opened twice.
        if (!PexStatusChecker.isConnected(session.wmsId)) {
            sessionSyncManager.connect(session)
        }
        // Realtime events of this session reach sessionSyncManager, which hands them to ChatConnectionCallback
        LastMessageLauncher(messageSync, session)(messageSync.ioDispatcher)
        // The composer follows the session's newest messages
        CoroutineScope(mainDispatcher).launch { LoadAndObserveLambda(this@ChatController2, session)(this) }
    }

    /**
     * No-op for a message without a registered job; otherwise the chat's status is cleared to an
     * empty string and stored.
     */
    fun stopUpload(message: Message) {
        val messageId = message.chat.messageId
        if (uploadJobs.containsKey(messageId)) {
            uploadJobs[messageId]?.cancel(null)
            uploadJobs.remove(messageId)
            chatDataStore.updateChat(message.chat.apply { status = "" })
        }
    }

    /**
     * Only a 403 ChatException while a session exists has any effect; every other error is ignored
     * here.
     */
    fun handleError(e: Throwable?) {
        if (e is ChatException && e.errorCode == 403 && sessionStore.loadSession() != null) {
            errorLiveData.postValue(ZDGCSessionInfo.SESSION_EXPIRED)
            // The expired session is cleared on a new IO scope after SESSION_EXPIRED is posted, so
            // observers learn of the expiry before the clearing finishes.
            sessionStore.loadSession()?.let { session ->
                CoroutineScope(ioDispatcher).launch { ClearSessionLambda(this@ChatController2, session).invokeSuspend() }
            }
        }
    }

    /**
     * Reads through messageSync's store and appId; a missing session or a null list both give an
     * empty list.
     */
    suspend fun getMessageList(): List<Message> {
        val session = sessionStore.loadSession() ?: return emptyList()
        return messageSync.chatDataStore.getMessageList(session.sessionId, messageSync.appId) ?: emptyList()
    }

    /**
     * Builds the ticket description from the messages currently stored for this session.
     */
    suspend fun getConversationDescription(): String {
        return ZDSubmitTicketUtil.getDescription(getMessageList())
    }

    /**
     * Every exit path posts isInitOperationCompletedForBM as true, so waiters are released whether
     * setup succeeded, failed or stopped at the welcome screen.
     */
    suspend fun initialize() {
        val session = sessionStore.loadSession()
        if (session == null) {
            ChatFlags.fourthFalseFlag.postValue(false)
            val configResult = conversationRepository.fetchConfig()
            if (configResult.isFailure) {
                configResult.onFailure { handleError(it) }
                GCBaseUtil.isInitOperationCompletedForBM.postValue(true)
                return
            }
            val config = configResult.getOrNull()
            if (config == null) {
                GCBaseUtil.isInitOperationCompletedForBM.postValue(true)
                return
            }
            // Without a default bot, a session is created only for a logged-in user; otherwise the
            // welcome screen is shown.
            if (!config.isDefaultBotPresent) {
                ChatFlags.thirdFalseFlag.postValue(true)
                // Ask the host app for the user's login state; without a hook the user is a guest
                val tokenResult = runCatching {
                    suspendCoroutine<String> { continuation ->
                        if (ZInternalUtil.tokenHookMap.containsKey(appId)) {
                            ZInternalUtil.tokenHookMap[appId]?.invoke(LoginContinuationHook(continuation))
                        } else {
                            continuation.resume("GUEST")
                        }
                    }
                }
                // Any answer other than exactly "LOGGEDIN", including "GUEST", counts as not
                // logged in.
                val loggedIn = tokenResult.isSuccess && tokenResult.getOrNull() == "LOGGEDIN"
                if (!loggedIn) {
                    chatLiveData.postValue(WelcomeScreenState(config))
                    loadingLiveData.postValue(false)
                    GCBaseUtil.isInitOperationCompletedForBM.postValue(true)
                    return
                }
                loadingLiveData.postValue(true)
                // The session is created without switching screens, so the choice below can still
                // end on the welcome screen.
                initSession(false)
                val newSession = sessionStore.loadSession()
                var hasMessages = false
                if (newSession != null) {
                    // Only the first 50 messages are loaded to decide the view: a session with any
                    // stored message opens the chat screen, and an empty one keeps the welcome
                    // screen.
                    val conversation = messageSync.loadConversation(0L, 50L, newSession).getOrNull()
                    if (conversation != null) {
                        val data = conversation.data
                        if (data != null && !data.isEmpty()) {
                            hasMessages = true
                        }
                    }
                }
                chatLiveData.postValue(
                    if (hasMessages && newSession != null) ChatScreenSession(newSession) else WelcomeScreenState(config)
                )
                loadingLiveData.postValue(false)
                GCBaseUtil.isInitOperationCompletedForBM.postValue(true)
                return
            }
            // With a default bot, the session is created and the chat screen is shown immediately,
            // whatever the login state.
            ChatFlags.thirdFalseFlag.postValue(false)
            loadingLiveData.postValue(true)
            initSession(true)
            CoroutineScope(ioDispatcher).launch { conversationRepository.syncLabels() }
            GCBaseUtil.isInitOperationCompletedForBM.postValue(true)
            return
        }
        // Restores a stored session: this repeats initSession's steps after creation, without
        // making a new session.
        ChatFlags.fourthFalseFlag.postValue(true)
        GCBaseUtil.sessionId = session.sessionId
        chatLiveData.postValue(ChatScreenSession(session))
        CoroutineScope(ioDispatcher).launch { conversationRepository.syncLabels() }
        if (!PexStatusChecker.isConnected(session.wmsId)) {
            sessionSyncManager.connect(session)
        }
        // Realtime events of this session reach sessionSyncManager, which hands them to ChatConnectionCallback
        LastMessageLauncher(messageSync, session)(messageSync.ioDispatcher)
        // The composer follows the session's newest messages
        CoroutineScope(mainDispatcher).launch { LoadAndObserveLambda(this@ChatController2, session)(this) }
                CoroutineScope(mainDispatcher).launch { refreshingLiveData.value = false }
        GCBaseUtil.isInitOperationCompletedForBM.postValue(true)
    }

    /**
     * Asks the bot to start again for the current session; on success it polls messages if
     * realtime is down, and on failure it only reports the error.
     */
    suspend fun syncBotState() {
        val session = sessionStore.loadSession() ?: return
        val result = botRepository.fetchReinitiateResult(session)
        if (result.isFailure) {
            result.onFailure { handleError(it) }
        } else {
            syncIfNeeded()
        }
    }
}
