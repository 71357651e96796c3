/*
 * View model that builds one ChatController2 from all the injected stores, network configs,
 * identifiers and dispatchers. It exposes that controller so the fragment and the helper lambdas
 * reach the chat use cases through it. Construction already starts a resume coroutine in
 * viewModelScope on the IO dispatcher. Message sends run in fresh IO scopes that are not tied to
 * viewModelScope. When the view model is cleared, the stored session's PEX connection is closed
 * and the sync manager is marked disconnected.
 */
package com.zoho.businesschat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import com.zoho.bm.chat.database.ChatDbProvider
import com.zoho.bm.network.ChatNetworkConfig
import com.zoho.bm.usecases.ChatController2
import com.zoho.bm.usecases.ChatStatusUpdateAction
import com.zoho.bm.usecases.MarkErrorLambda
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.chat.database.ZDChatDb
import com.zoho.desk.conversation.chat.database.ZDChatLocalDataStore
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.pojo.ZDArticleMeta
import com.zoho.gc.gc_base.Logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch
import pex.PexStatusChecker

class ChatViewModel2(
    authService: WorkManager,
    departmentStore: ChatDbProvider,
    primaryService: ChatNetworkConfig,
    backupService: ChatNetworkConfig,
    newChatDataStore: NewChatDataStoreInterface,
    roomDatabase: ZDChatDb,
    localStore: ZDChatLocalDataStore,
    appId: String,
    userId: String,
    domain: String,
    token: String,
    ioDispatcher: CoroutineDispatcher,
    mainDispatcher: MainCoroutineDispatcher
) : ViewModel() {
    @JvmField
    val chatUseCases: ChatController2
    /**
     * The controller gets the same dispatcher, and init also uses it for the resume coroutine.
     */
    @JvmField
    val ioDispatcher: CoroutineDispatcher
    val chatDataStore: NewChatDataStoreInterface
    val pendingCache: HashMap<String, ZDArticleMeta>
    @JvmField
    val statusLiveData: MutableLiveData<Any>

    init {
        this.ioDispatcher = ioDispatcher
        this.chatDataStore = newChatDataStore
        this.pendingCache = HashMap<String, ZDArticleMeta>()
        this.statusLiveData = MutableLiveData("")
        // The arguments are passed in the order of the constructor parameters; swapping the two
        // network configs or the id strings would silently change which service or identity is
        // used.
        this.chatUseCases = ChatController2(authService, departmentStore, primaryService, backupService, newChatDataStore, roomDatabase, localStore, appId, userId, domain, token, ioDispatcher, mainDispatcher)
        // Because it runs in viewModelScope, the resume work is cancelled when the view model is
        // cleared, and it runs off the main thread.
        viewModelScope.launch(ioDispatcher) { ResumeChatCoroutine(this@ChatViewModel2)() }
    }

    fun sendMessage(message: Message) {
        val sendChatMessageUseCase = chatUseCases.chatRepository
        // Each call gets a new scope with its own job, so the send keeps running after onCleared
        // and is independent of other sends.
        val ioScope = CoroutineScope(Dispatchers.IO)
        ioScope.launch { ChatStatusUpdateAction(sendChatMessageUseCase, message)() }
    }

    fun sendMessageWithText(message: Message, text: String) {
        val sendChatMessageUseCase = chatUseCases.chatRepository
        val ioScope = CoroutineScope(Dispatchers.IO)
        // MarkErrorLambda is passed straight in as the launch block, carrying the message, the
        // text and the repository.
        ioScope.launch(block = MarkErrorLambda(message, text, sendChatMessageUseCase))
    }

    override fun onCleared() {
        val session = chatUseCases.sessionStore.loadSession()
        // With no stored session there is nothing to disconnect, and only super.onCleared runs.
        if (session != null) {
            val sessionSyncManager = chatUseCases.sessionSyncManager
            val pexKey = session.wmsId
            // The sync manager is marked disconnected before the PEX check, so this happens even
            // when no PEX connection is open.
            sessionSyncManager.isConnected = false
            // Drop the PEX connection of the session when it is still open
            if (PexStatusChecker.isConnected(pexKey)) {
                PexStatusChecker.disconnect(pexKey)
                Logger.checkAndLogMessage("PEX Disconnected")
            }
        }
        super.onCleared()
    }
}
