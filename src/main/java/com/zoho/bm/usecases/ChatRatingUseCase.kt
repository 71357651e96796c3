/*
 * Records a thumbs reaction on a chat message. rateMessage first stores the reaction in the
 * message's meta locally and then calls submitRating, which gathers auth headers from the app's
 * token hook and sends the rating through the network interface. The local update happens before
 * the request, so a failed request still leaves the reaction stored. rateMessage turns
 * non-cancellation exceptions into a failed Result.
 */
package com.zoho.bm.usecases

import com.zoho.answerbot.chat.util.ContinuationUtils
import com.zoho.bm.chat.database.ZDGCSessionEntity
import com.zoho.bm.chat.util.AuthHeaderContinuationHook
import com.zoho.bm.chat.util.ApiResponseParser
import com.zoho.bm.network.ChatNetworkConfig
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.pojo.Message
import com.zoho.gc.gc_base.ZInternalUtil
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.suspendCoroutine

class ChatRatingUseCase(
    val appId: String,
    val newChatDataStore: NewChatDataStoreInterface,
    val network: ChatNetworkConfig
) {

    suspend fun rateMessage(
        message: Message,
        rating: String,
        entity: ZDGCSessionEntity
    ): Result<Any> {
        val messageObj = message.chat
        // Any rating other than "down" is stored as 1: "up" gives value "1" and "down" gives "0".
        // The rating string itself is still sent to submitRating unchanged.
        val meta = """[{"name":"REACTION","value":"${if (rating == "down") 0 else 1}"}]"""
        messageObj.meta = meta
        newChatDataStore.updateChat(messageObj)
        return try {
            // Thrown errors other than cancellation become failures, so callers only need to inspect the Result.
            ApiResponseParser.parseResponse(submitRating(messageObj.messageId,rating,entity))
        }catch (e: CancellationException){
            // Cancellation is rethrown so the coroutine's cancellation still propagates instead of
            // being reported as a failed rating.
            throw e
        }catch (e: Exception){
            Result.failure(e)
        }
    }

    suspend fun submitRating(
        messageId: String,
        rating: String,
        entity: ZDGCSessionEntity
    ): Response<*> {

        // Request headers come from the app's token hook when one is registered for this app id
        val responseMap = suspendCoroutine<Map<String, String>> { continuation ->
            val tokenHookMap = ZInternalUtil.tokenHookMap
            if (tokenHookMap.containsKey(appId)) {
                ZInternalUtil.tokenHookMap[appId]!!.invoke(AuthHeaderContinuationHook(continuation))
            } else {
                ContinuationUtils.resumeWithEmptyMap(continuation)
            }
        }

        val data = HashMap<String, Any>().apply {
            put("rating", rating)
        }

        val params = hashMapOf(
            "sessionId" to entity.sessionId,
            "appId" to network.appId,
            "integOrgId" to network.integOrgId,
            "integOrgType" to "ZOHO_DESK",
            "messageId" to messageId,
               "action" to "rate"
        )

        return network.networkInterface.giveRating(params, data, responseMap)
    }
}
