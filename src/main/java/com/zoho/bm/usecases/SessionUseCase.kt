package com.zoho.bm.usecases

import com.zoho.answerbot.chat.util.ContinuationUtils
import com.zoho.businesschat.BusinessMessaging
import com.zoho.bm.chat.database.ChatDbProvider
import com.zoho.bm.chat.database.GCChatDao
import com.zoho.bm.chat.database.ZDGCSessionEntity
import com.zoho.bm.chat.exceptions.ChatException
import com.zoho.bm.chat.pojo.ZDGCSession
import com.zoho.bm.chat.util.ApiResponseParser
import com.zoho.bm.chat.util.AuthHeaderContinuationHook
import com.zoho.bm.chat.util.ChatMessageUtil
import com.zoho.bm.network.ChatNetworkConfig
import com.zoho.bm.util.CacheRegistry
import com.zoho.bm.util.ZDContactInfoUtil
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.pojo.Message
import com.zoho.gc.gc_base.ZDChatCallback
import com.zoho.gc.gc_base.ZInternalUtil
import kotlin.coroutines.suspendCoroutine
import retrofit2.Response

/**
 * Manages the GC session lifecycle:
 * initiate a new session via the API and persist it locally.
 */
class SessionUseCase(
    private val appId: String,
    private val language: String,
    private val chatDatabase: ChatDbProvider,
    private val chatDataStore: NewChatDataStoreInterface,
    private val networkService: ChatNetworkConfig
) {

    /** In-memory cache of the last loaded session */
    internal var cachedSession: ZDGCSessionEntity? = null

    // ---------------------------------------------------------------------------
    // Public API
    // ---------------------------------------------------------------------------

    /**
     * Retrieves an existing session from cache or database.
     */
    fun loadSession(): ZDGCSessionEntity? {
        // A cache hit skips the database. A null read is not cached, so the next call queries the
        // database again. A dao that is not a GCChatDao throws ClassCastException.
        return cachedSession ?: (chatDatabase.dao as GCChatDao).getSession(appId)
            .also { cachedSession = it }
    }

    /**
     * Initiates a new GC session with the API.
     * On success:
     *  - Persists the session entity to the database.
     *  - Inserts any messages returned in the initial response.
     *  - Caches and returns the session entity.
     * Any failure is returned as a failed [Result].
     */
    suspend fun createSession(): Result<ZDGCSessionEntity> {
        // Any exception thrown while building the request, parsing, mapping or persisting comes
        // back as Result.failure instead of being thrown.
        return try {
            val response = ApiResponseParser.parseResponse(
                initiateChat()
            )
            // Passes on the parser's own exception, or a generic ChatException if it gave none.
            if (response.isFailure) {
                return Result.failure(
                    response.exceptionOrNull() ?: ChatException("SOMETHING_WENT_WRONG", "ERROR", 0)
                )
            }
            // A successful parse with a null payload is also treated as a failure.
            val data = response.getOrNull()
                ?: return Result.failure(ChatException("SOMETHING_WENT_WRONG", "ERROR", 0))
            val (session, messages) = mapSession(data)
            // Set before anything is persisted, and it can be an empty string when the response
            // carries no wmsId.
            BusinessMessaging.userId = session.wmsId
            // Persist session
            (chatDatabase.dao as GCChatDao).insertSession(session)

            // Persist initial messages from the server response
            chatDataStore.insertMessages(messages)

            // The session is cached only after both inserts succeed, so a failed insert leaves the
            // previous cache in place.
            cachedSession = session
            Result.success(session)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    // ---------------------------------------------------------------------------
    // Internal helpers
    // ---------------------------------------------------------------------------

    private suspend fun initiateChat(): Response<ZDGCSession> {
        val authType = ZInternalUtil.ZDServiceType.GC


        // Retrieve the auth headers from the host app's token hook before calling the API;
        // without a registered hook an empty map is used
        val authInfo = suspendCoroutine<Map<String, String>> { continuation ->
            if (ZInternalUtil.tokenHookMap.containsKey(appId)) {
                val hook = ZInternalUtil.tokenHookMap.get(appId)!! as ZDChatCallback.ZDHook
                // The coroutine stays suspended until the hook resumes it through
                // AuthHeaderContinuationHook.
                hook.invoke(AuthHeaderContinuationHook(continuation))
            } else {
                ContinuationUtils.resumeWithEmptyMap(continuation)
            }

        }

        // Session variables come from CacheRegistry for this appId, or an empty list when none
        // were cached.
        val body = hashMapOf<String, Any>(
            "preferences" to hashMapOf("language" to language),
            "contactInfo" to ZDContactInfoUtil.getContactInfo(appId),
            "sessionVariableValues" to (CacheRegistry.cache.takeIf { it.containsKey(appId) }
                ?.get(appId) as ArrayList<Any?>? ?: arrayListOf<Any?>())
        )

        // These query values come from networkService, not from the constructor's appId.
        val params = hashMapOf<String, Any>(
            "appId" to networkService.appId,
            "integOrgId" to networkService.integOrgId,
            "integOrgType" to "ZOHO_DESK",
            "action" to "initiate"
        )

        return networkService.networkInterface.initiateChat(
            params,
            body,
            authInfo
        )
    }

    /**
     * One message per event in session.data, and none when data is null. Inside apply, appId is
     * the entity's copy from the response. The messages use this use case's appId.
     */
    private fun mapSession(session: ZDGCSession): Pair<ZDGCSessionEntity, ArrayList<Message>> {
        val entity = ZDGCSessionEntity().apply {
            sessionId = session.id
            appId = session.appId
            isInitiated = true
            scopeId = session.scopeId
            // A missing user object or field becomes an empty string rather than null.
            type = session.user?.get("type")?.asString ?: ""
            wmsId =
                session.user?.get("wmsId")?.asString
                    ?: ""
        }
        val messages = ArrayList<Message>()
        session.data?.forEach { eventData ->
            messages.add(ChatMessageUtil.generateMessage(eventData, entity.sessionId, appId))
        }
        return Pair(entity, messages)
    }
}
