/*
 * Sends a reinitiate request for an existing chat session. It first obtains auth headers from the
 * app's token hook, then builds the language body and query parameters and calls initiateChat.
 * fetchReinitiateResult is the entry point: it turns the response, or any thrown exception, into a
 * Result.
 */
package com.zoho.bm.usecases

import com.zoho.answerbot.chat.util.ContinuationUtils
import com.zoho.bm.chat.database.ZDGCSessionEntity
import com.zoho.bm.chat.util.ApiResponseParser
import com.zoho.bm.chat.util.AuthHeaderContinuationHook
import com.zoho.bm.network.ChatNetworkConfig
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.gc.gc_base.ZInternalUtil
import retrofit2.Response
import kotlin.coroutines.suspendCoroutine

class ReinitiateChatRepository(
    private val appId: String,
    private val language: String?,
    newChatDataStore: NewChatDataStoreInterface,
    private val apiClient: ChatNetworkConfig
) {

    private suspend fun reinitiateChat(
        chatSession: ZDGCSessionEntity
    ): Response<*>? {

        // Auth headers come from the app's registered token hook, if any
        val headers = suspendCoroutine<Map<String, String>> { continuation ->

            if (ZInternalUtil.tokenHookMap.containsKey(appId)) {
                ZInternalUtil.tokenHookMap[appId]!!
                    .invoke(AuthHeaderContinuationHook(continuation))
            } else {
                ContinuationUtils.resumeWithEmptyMap(continuation)
            }
        }

        // The language may be null, and it is still sent under preferences.
        val body = hashMapOf(
            "preferences" to hashMapOf(
                "language" to language
            )
        )

        // The appId sent here comes from apiClient, while the constructor's appId is used only to
        // look up the token hook.
        val params =

            hashMapOf(
                "sessionId" to chatSession.sessionId,
                "appId" to apiClient.appId,
                "integOrgId" to apiClient.integOrgId,
                "integOrgType" to "ZOHO_DESK",
                "action" to "reinitiate"

            )

        return apiClient.networkInterface.initiateChat(params, body, headers)
    }

    // Reinitiates the chat session, wrapping any failure in a Result
    internal suspend fun fetchReinitiateResult(chatSession: ZDGCSessionEntity): Result<Any> {
        return try {

            val response = reinitiateChat(
                chatSession
            )

            // The response may be null here, and parseResponse decides the Result for it.
            ApiResponseParser.parseResponse(response)
        }catch (e: Exception) {
            // Any Exception thrown by the header step, the network call or parsing becomes a
            // failed Result instead of propagating.
            Result.failure(e)
        }
    }
}
