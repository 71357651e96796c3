/*
 * Finds or creates the chat session for one app id and publishes it through sessionLiveData.
 * initializeSession first tries the in-memory cachedSession and then the database. Only when both
 * are empty does it gather auth headers and call createSession over the network. On success it
 * posts the new session and stores the entity and its first messages on background coroutines.
 * createSession sets cachedSession as a side effect, and initializeSession reads that value back
 * right after, so the two steps depend on that order.
 */
package com.zoho.answerbot.usecases

import androidx.lifecycle.MutableLiveData
import com.zoho.answerbot.chat.ChatScreen
import com.zoho.answerbot.chat.ChatScreenState
import com.zoho.answerbot.chat.DefaultKey
import com.zoho.answerbot.chat.database.SessionRepository
import com.zoho.answerbot.chat.database.ZDGCSessionEntity
import com.zoho.answerbot.chat.exceptions.ChatException
import com.zoho.gc.chat.pojo.ZDGCSession
import com.zoho.answerbot.chat.util.AuthHeaderTokenHook
import com.zoho.answerbot.chat.util.ChatDataUtil
import com.zoho.answerbot.chat.util.ChatLiveDataHolder
import com.zoho.answerbot.chat.util.ContinuationUtils
import com.zoho.answerbot.chat.util.ResponseResultMapper
import com.zoho.answerbot.network.AnswerBotApi
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.pojo.Message
import com.zoho.gc.gc_base.ZDChatCallback
import com.zoho.gc.gc_base.ZDUtil
import com.zoho.gc.gc_base.ZInternalUtil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Hashtable
import java.util.TimeZone
import kotlin.coroutines.suspendCoroutine

internal class ChatSessionRepository(
    private val appId: String,
    private val sessionDb: SessionRepository,
    private val newChatDataStore: NewChatDataStoreInterface,
    private val isBot:Boolean,
    private val integOrgId:String,
    private val ioDispatcher: CoroutineDispatcher,
    private val network: AnswerBotApi
    ) {

    /**
     * Nothing in this class cancels this scope, so the inserts it launches run apart from the
     * caller of initializeSession.
     */
    private val scope = CoroutineScope(ioDispatcher)


    /**
     * Starts as DefaultKey and becomes a ChatScreenState once a session is known; postValue lets
     * any thread set it, and observers get the value later on the main thread.
     */
    internal val sessionLiveData = MutableLiveData<ChatScreen>(DefaultKey())
    /**
     * Every exception, such as a network error or a failed cast, comes back as Result.failure
     * instead of being thrown, and a null mapped session gives a SOMETHING_WENT_WRONG
     * ChatException.
     */
    private suspend fun createSession(headerParams:HashMap<String,Any?>): Result<Pair<ZDGCSessionEntity,ArrayList<Message>>> = try {
        val bodyParam = HashMap<String,Any?>()
        val options = HashMap<String,Any?>()
        // The app id goes out as botId for bots and as flowId otherwise; for example, isBot false
        // with appId "a1" sends flowId=a1 along with orgId.
        if(isBot) options["botId"]=appId else options["flowId"]= appId
        options["orgId"] = integOrgId
        val response = network.fetchList(options,bodyParam,headerParams)
        // The cast only checks that the result is a Response, because the generic type argument is
        // not checked at runtime.
        val session = ResponseResultMapper.mapResponse(response as Response<ZDGCSession>).getOrNull()
        if (session != null) {
            val entity = ZDGCSessionEntity().apply {
                // An empty id falls back to sessionId; for example, id "" with sessionId "s9"
                // gives "s9".
                sessionId = session.id.ifEmpty { session.sessionId }
                this.appId = this@ChatSessionRepository.appId
                this.isBot = true
                scopeId = session.scopeId
                // A missing user object or a missing key gives an empty string here rather than
                // null.
                type = session.user?.get("type")?.asString.orEmpty()
                wmsId = session.user?.get("wmsId")?.asString.orEmpty()
            }
            val messages = ArrayList<Message>()

            // Messages returned with the new session are stamped with the current UTC time
            session.data?.forEach {
                val chatMessage = ChatDataUtil.buildMessage(Hashtable<String, Any?>(it), entity.sessionId, appId)
                // The pattern writes a literal Z, so the formatter's zone has to be UTC for that
                // suffix to hold.
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                val currentTime = simpleDateFormat.format(Calendar.getInstance(TimeZone.getTimeZone("UTC")).time)
                chatMessage.chat.createdTime = currentTime
                messages.add(chatMessage)
            }
            // Set before returning, because initializeSession reads cachedSession rather than the
            // returned entity.
            cachedSession = entity
            Result.success(entity to messages)
        } else {
            Result.failure(ChatException("SOMETHING_WENT_WRONG", "ERROR", 0))
        }
    } catch (e: Exception) {
        Result.failure(e)
    }

    internal var cachedSession: ZDGCSessionEntity? = null

    suspend fun initializeSession() {
        // Since the cache is checked first, the database is only queried while nothing is cached.
        val session = cachedSession ?: sessionDb.sessionDao.getSession(appId)
        cachedSession = session
        if (session != null) {
            ZDUtil.sessionId = session.sessionId
            sessionLiveData.postValue(ChatScreenState(session))
        } else {
            val  type =  ZInternalUtil.ZDServiceType.GC
            // Header params come from the app's token hook when one is registered for this app
            val headerParams = suspendCoroutine<HashMap<String, String>> {
                if (ZInternalUtil.tokenHookMap.containsKey(appId)) {
                    val hook = ZInternalUtil.tokenHookMap[appId]!! as ZDChatCallback.ZDHook<ZDChatCallback.ZDTokenHook>
                    hook.invoke(AuthHeaderTokenHook(it))
                } else
                 ContinuationUtils.resumeWithEmptyMap(it)
            }
            // Copied into a HashMap<String, Any?> to match the map type the network API expects.
            val result = createSession(HashMap(headerParams))
            // On failure nothing is posted or stored, so sessionLiveData keeps its value and a
            // later call tries to create the session again.
            if (result.isSuccess) {
                val session= cachedSession
                ZDUtil.sessionId = session?.sessionId
                result.getOrNull()?.let { (entity,messages) ->
                    sessionLiveData.postValue(ChatScreenState(session!!))
                    // The two inserts run as separate coroutines, so they may finish in either
                    // order and initializeSession does not wait for either.
                    scope.launch(ioDispatcher) { sessionDb.sessionDao.insert(entity) }
                    scope.launch(ioDispatcher) { newChatDataStore.insertMessages(messages) }
                }
            }
        }
    }

}
