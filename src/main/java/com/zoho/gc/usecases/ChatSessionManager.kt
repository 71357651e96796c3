/*
 * Starts and restores a chat session for one app id and publishes its state to observers.
 * initSession blocks overlapping runs, fetches a token from the host's hook if one is registered,
 * and calls startChatSession. startChatSession sends the initiate request, turns the reply into a
 * session entity and message list, and records the session id and language. It then calls
 * updateSessionState, which restores the saved language and posts either a typing reset or the
 * session screen.
 */
package com.zoho.gc.usecases

import androidx.lifecycle.MutableLiveData
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.pojo.SelectedLanguage
import com.zoho.desk.conversation.pojo.ZDLanguage
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.ZohoGC
import com.zoho.desk.conversation.pojo.Message
import com.zoho.gc.chat.pojo.ZDGCSession
import retrofit2.Response
import com.zoho.gc.chat.ChatScreen
import com.zoho.gc.chat.DefaultItem
import com.zoho.gc.chat.database.SessionHolder
import com.zoho.gc.chat.database.ZDGCSessionEntity
import com.zoho.gc.chat.exceptions.ChatException
import com.zoho.answerbot.chat.util.ChatDataUtil
import com.zoho.gc.chat.util.ChatGlobals
import com.zoho.gc.chat.util.ChatUtilHolder
import com.zoho.gc.chat.util.TokenHookContinuation
import com.zoho.gc.gc_base.ZDChatCallback
import com.zoho.gc.gc_base.ZInternalUtil
import com.zoho.gc.network.ZDGCNetworkHolder
import com.zoho.gc.util.SessionVariableUpdater
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine
import java.util.Locale

class ChatSessionManager(
    internal val appId: String,
    internal val sessionDatabase: SessionHolder,
    internal val chatDataStore: NewChatDataStoreInterface,
    integOrgId: String,
    private val params: HashMap<String, Any?>,
    private val ioDispatcher: CoroutineDispatcher
) {
    private val scope: CoroutineScope = CoroutineScope(ioDispatcher)
    internal var sessionEntity: ZDGCSessionEntity? = null
    /**
     * Starts with a DefaultItem so observers have a value before any session exists; it later
     * holds a ChatScreen or null.
     */
    internal val sessionLiveData = MutableLiveData<Any>(DefaultItem())
    lateinit var remoteDataHandler: ZDGCNetworkHolder

    /**
     * Set while initSession runs, so a second call that arrives while the first is suspended
     * returns at once.
     */
    private var isInitializing = false
    private var sessionId: String = ""
    suspend fun startChatSession(appId: String, tokenMap: HashMap<String, Any?>?): Result<Pair<ZDGCSessionEntity, ArrayList<Message>>> {

        // The cached session variables for this app are sent under sessionVariableValues, or an
        // empty list when none are cached.
        val sessionVariables: HashMap<String, Any?> = HashMap()
        val variableMap = SessionVariableUpdater.sessionVariablesCache
        sessionVariables["sessionVariableValues"] = variableMap[appId] ?: arrayListOf<Any>()

        ZohoGC.enableLog(true)
        return try {
            val response = remoteDataHandler.networkInterface.initiateChat(
                params.apply {
                    // Writes into the shared params map, so the language stays there for later
                    // calls; a null selected language throws here and is returned as a failure by
                    // the catch below.
                    put("language", ZDUtil.selectedLanguage!!.code)
                },
                sessionVariables,
                tokenMap ?: HashMap()
            )
            val result = ChatUtilHolder.scope.mapResponse(response as Response<ZDGCSession>)

            if (result.isFailure) {
                return Result.failure(ChatException("SOMETHING_WENT_WRONG", "ERROR", 0))
            }
            val session = result.getOrNull()
                ?: return Result.failure(ChatException("SOMETHING_WENT_WRONG", "ERROR", 0))

            val entity = ZDGCSessionEntity().apply {
                // The id field wins and sessionId is the fallback when it is empty, e.g. id "" and
                // sessionId "s1" give "s1".
                this.sessionId = session.id.ifEmpty { session.sessionId }
                this.appId = appId
                this.isInitiated = true
                this.scopeId = session.scopeId
                this.type = session.user?.get("type")?.asString ?: ""
                this.wmsId = session.user?.get("wmsId")?.asString ?: ""
            }
            sessionId = session.id.ifEmpty { session.sessionId }

            val chatList: ArrayList<Message> = arrayListOf<Message>().apply {
                session.data?.let { data ->
                    data.forEach { chat ->
                        add(
                            ChatDataUtil.buildMessage(
                                chat,
                                sessionId,
                                appId
                            )
                        )
                    }
                }
            }
            // The entity must be stored before updateSessionState runs, or that method would fall
            // back to the database copy.
            sessionEntity = entity
            chatDataStore.updateSessionIdByAppId(entity.sessionId, appId)
            com.zoho.gc.gc_base.ZDUtil.sessionId = sessionEntity?.sessionId
            if (ZDUtil.selectedLanguage != null) {

                val selectedLanguageData = SelectedLanguage()
                selectedLanguageData.sessionId = session.sessionId
                selectedLanguageData.code = ZDUtil.selectedLanguage!!.code
                selectedLanguageData.language = ZDUtil.selectedLanguage!!.displayName
                selectedLanguageData.appId = appId
                chatDataStore.insertSelectedLanguage(selectedLanguageData)
            }
            updateSessionState()
            Result.success(Pair(entity, chatList))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun initSession() {
        if (isInitializing) return
        isInitializing = true

        try {
            var pair: Pair<ZDGCSessionEntity, ArrayList<Message>>? = null
            // Local copy of the field; a new session is started only when none is held or the
            // typing state is true.
            var sessionEntity = sessionEntity
            if (sessionEntity == null || ChatGlobals.typingState.value == true) {
                // Tokens come from the host app's hook when one is registered for this app
                val token =
                    if (ZInternalUtil.tokenHookMap.containsKey(appId)) {
                        // Suspends until the hook resumes the continuation; a null token map is
                        // replaced by an empty one.
                        HashMap<String, Any?>(suspendCoroutine<HashMap<String, String>?> { cont ->
                            ZInternalUtil.tokenHookMap[appId]!!.invoke(
                                TokenHookContinuation(cont)
                            )
                        } ?: HashMap())
                    } else {
                        HashMap<String, Any?>()
                    }

                // A failed start yields null here, so nothing is saved and the error is not
                // rethrown.
                pair = startChatSession(appId, token).getOrNull()
                pair?.let { (sessionEntity, chatList) ->
                    scope.launch(ioDispatcher) {
                        // The two launches are independent, so the session row and the messages
                        // may be written in either order.
                        sessionDatabase.sessionDao.insertSession(sessionEntity)
                    }
                    scope.launch(ioDispatcher) {
                        InsertMessagesLambda(this@ChatSessionManager, Pair(sessionEntity, chatList)).invoke()
                    }
                }

            }
        } finally {
            // Cleared in finally so an exception from the hook or the network does not block later
            // calls.
            isInitializing = false
        }
    }

    fun updateSessionState() {
        // Prefers the entity already held, otherwise loads the stored one for this app; with
        // neither, no id or language is restored.
        sessionEntity = sessionEntity ?: sessionDatabase.sessionDao.getSession(appId)
        sessionEntity?.let { session ->
            com.zoho.gc.gc_base.ZDUtil.sessionId = session.sessionId
            // A stored language whose code is null or empty leaves the current language and locale
            // unchanged.
            chatDataStore.getSelectedLanguage(appId)?.let { language ->
                language.code?.takeIf { it.isNotEmpty() }?.let { code ->
                    ZDUtil.selectedLanguage = ZDLanguage(code, language.language)
                    com.zoho.gc.gc_base.ZDUtil.locale = Locale(code)
                }
            }
        }

        (if (ChatGlobals.typingState.value == true) {
            // When the typing state is true, only that flag is reset to false and sessionLiveData
            // is left alone; postValue allows this to run off the main thread.
            ChatGlobals.typingState to false
        } else {
            // Otherwise observers get a ChatScreen for the entity, or null when no session was
            // found.
            sessionLiveData to sessionEntity?.let { ChatScreen(it) }
        }).let { (liveData, value) ->
            @Suppress("UNCHECKED_CAST")
            (liveData as MutableLiveData<Any?>).postValue(value)
        }
    }

}
