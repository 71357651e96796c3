/*
 * Coordinates an answer-bot chat for one app id by building a label syncer, a session repository
 * and a message use case that share the same API client and IO dispatcher. It then routes
 * start-up, outgoing text, user chat actions and ticket-created notices through them. Sending and
 * ticket notices read sessionManager.cachedSession and do nothing when it is null. On a 401 or 403
 * ChatException while sending, it posts SESSION_EXPIRED to initLiveData, deletes the app's data
 * from four stores, clears the cached session and runs initialize again.
 */
package com.zoho.answerbot.usecases

import androidx.lifecycle.MutableLiveData
import com.zoho.answerbot.chat.database.SessionRepository
import com.zoho.answerbot.chat.exceptions.ChatException
import com.zoho.answerbot.chat.util.ChatDataUtil
import com.zoho.answerbot.chat.util.ZDGCSessionInfo
import com.zoho.answerbot.network.AnswerBotApi
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.chat.database.ZDChatLocalDataStore
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.gc.gc_base.ZDUtil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch

internal class AnswerBotUseCase(
    private val appId: String,
    isBot: Boolean,
    integOrgId: String,
    locale: String,
    private val chatDatabase: SessionRepository,
    private val localDataStore: ZDChatLocalDataStore,
    private val newChatDataStore: NewChatDataStoreInterface,
    apiClient: AnswerBotApi,
    private val ioDispatcher: CoroutineDispatcher,
    mainDispatcher: MainCoroutineDispatcher
) {
    private val sessionSyncer = LabelSyncUseCase(
        appId,
        locale,
        integOrgId,
        apiClient,
        localDataStore,
        ioDispatcher
    )
    internal val sessionManager = ChatSessionRepository(
        appId,
        chatDatabase,
        newChatDataStore,
        isBot,
        integOrgId,
        ioDispatcher,
        apiClient
    )
    private val ticketRepository = ChatMessageUseCase(
        appId,
        integOrgId,
        apiClient,
        newChatDataStore,
        ioDispatcher
    )

    internal val initLiveData = MutableLiveData<Any>()
    internal val maxRetries = 2

    suspend fun initialize() {
        // Label syncing runs in its own scope and is not awaited, so it can overlap
        // initializeSession; only initializeSession finishes before the completion flag is posted.
        CoroutineScope(ioDispatcher).launch {
            launch { sessionSyncer.syncLabelsAndSetLocale() }
        }

        sessionManager.initializeSession()
        ZDUtil.isInitOperationCompletedForAnswerBot.postValue(true)
    }

    suspend fun submitRequest(text: String) {
        val session = sessionManager.cachedSession ?: return
        val uuid = session.sessionId

        // Failures that are not a 401 or 403 ChatException are dropped here, and success needs no
        // further handling.
        val result = ticketRepository.sendTextMessage(text, uuid)

        result.onFailure { e ->
            // An unauthorized response means the session is no longer valid: clear local data and start over
            if (e is ChatException && (e.code == 403 || e.code == 401)) {
                // The reset runs in a fresh IO scope rather than the caller's. The expired status
                // is posted first, then every store is cleared, and cachedSession is set to null
                // before initialize runs again.
                CoroutineScope(ioDispatcher).launch {
                    initLiveData.postValue(ZDGCSessionInfo.SESSION_EXPIRED)
                    newChatDataStore.deleteApp(appId)
                    localDataStore.delete(appId)
                    chatDatabase.sessionDao.deleteByAppId(appId)
                    chatDatabase.sessionDao.deleteKeyValuesByAppId(appId)
                    sessionManager.cachedSession = null
                    initialize()
                }
            }
        }
    }

    suspend fun handleChatAction(action: ZDChatAction) {
        val messageId = action.messageId
        // An action whose message id is not stored ends here with no effect, whatever its type.
        val msg = newChatDataStore.findMessage(messageId) ?: return

        when (action) {
            is ZDChatAction.DeleteFailedMessage -> {
                val chat = msg.chat
                newChatDataStore.deleteChat(chat)
            }
            is ZDChatAction.ReSubmitAction -> {
                // A session must exist, but the stored message is sent as it is rather than under
                // the session id.
                sessionManager.cachedSession ?: return

                val result = ticketRepository.sendTypedMessage(msg)
                result.onFailure { e ->
                    // An unauthorized response means the session is no longer valid: clear local data and start over
                    if (e is ChatException && (e.code == 403 || e.code == 401)) {
                        CoroutineScope(ioDispatcher).launch {
                            initLiveData.postValue(ZDGCSessionInfo.SESSION_EXPIRED)
                            newChatDataStore.deleteApp(appId)
                            localDataStore.delete(appId)
                            chatDatabase.sessionDao.deleteByAppId(appId)
                            chatDatabase.sessionDao.deleteKeyValuesByAppId(appId)
                            sessionManager.cachedSession = null
                            initialize()
                        }
                    }
                }
            }
            is ZDChatAction.RateArticle -> {
                val rating = action.rating
                // Only the exact string "down" maps to 0, so "up" gives 1 and so does any other
                // value. The result replaces the chat's whole meta as a one-entry JSON array.
                val integer = if (rating == "down") 0 else 1
                val chat = msg.chat
                chat.meta = "[{\"name\":\"REACTION\",\"value\":\"$integer\"}]"
                newChatDataStore.updateChat(chat)
            }
            else -> {}
        }
    }

    suspend fun postTicketCreated(ticketId: String) {
        val session = sessionManager.cachedSession ?: return
        val uuid = session.sessionId

        // The !! throws if the label renders to null. Backslashes are escaped before quotes so the
        // added escapes are not doubled. For example, say "hi" becomes say \"hi\" inside the
        // message field.
        val text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.TICKET_CREATED, ticketId)!!
        val jsonMsg = ticketRepository.createSubmittedMessage(
            "TICKET",
            "{\"message\":\"${text.replace("\\", "\\\\").replace("\"", "\\\"")}\"}"
        )

        val msg = ChatDataUtil.buildMessage(jsonMsg, uuid, ticketRepository.appId).apply {
            // The built message is marked outgoing before it is stored under its own message id.
            chat.direction = "out"
        }
        ticketRepository.chatDataStore.updateChat(msg, msg.chat.messageId)
    }
}
